/*
 * Decodes the host's audio file on a background thread, with the given listener receiving
 * progress, and hands the outcome to the UI side through the host's handler. A null result becomes
 * an unsupported-format message and an exception becomes a read error. A decoded file goes to
 * onAudioLoaded if loading is still set; if loading was cleared meanwhile, the activity is
 * finished.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.audio.soundfile.ProgressListener;
import com.Video.Status.Master.Photo.Video.Status.Maker.audio.soundfile.SoundFile;

import java.util.Locale;

class AudioLoadThread extends Thread {

    final MusixActivity_ host;

    private final ProgressListener listener;

    AudioLoadThread(MusixActivity_ host_, ProgressListener listener_) {
        host = host_;
        listener = listener_;
    }

    public void run() {
        try {
            host.soundFile = SoundFile.create(host.audioFile.getAbsolutePath(), listener);

            if (host.soundFile == null) {
                host.progressDialog.dismiss();
                // The extension is the text after the last dot: "Song.MP3" splits into "song" and
                // "mp3". A name with no dot gives one part and the generic message.
                String[] components = host.audioFile.getName().toLowerCase(Locale.ENGLISH).split("\\.");
                String errorMessage;
                if (components.length < 2) {
                    errorMessage = host.getResources().getString(R.string.aduicutereros);
                } else {
                    errorMessage = host.getResources().getString(R.string.eroernternces) + " " + components[components.length - 1];
                }
                host.handler.post(new UnsupportedExtensionRunnable(this, errorMessage));
            } else {
                host.progressDialog.dismiss();

                if(host.loading) {

                    host.handler.post(new ShowResultRunnable(this));
                } else {
                    host.finish();
                }
            }

        } catch (final Exception e) {
            host.progressDialog.dismiss();

            e.printStackTrace();
            host.handler.post(new LoadReadErrorRunnable(this, e));
        }
    }
}
