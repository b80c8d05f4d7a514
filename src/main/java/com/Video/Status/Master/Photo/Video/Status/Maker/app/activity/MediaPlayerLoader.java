/*
 * Runs on its own thread. It records on the host whether SeekTest finds accurate seeking, using
 * the activity's preferences, and prepares a MediaPlayer for the host's audio file. The player is
 * stored on the host only after prepare succeeds. On an IOException it is released and a read
 * error is posted to the host's handler.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

class MediaPlayerLoader extends Thread {


    final MusixActivity_ host;

    MediaPlayerLoader(MusixActivity_ host_) {
        host = host_;
    }

    public void run() {
        host.subsetPlayable = SeekTest.canSeekAccurately(host.getPreferences(0));

        // create media player
        System.out.println("Seek test done, creating media player.");
        final MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(host.audioFile.getAbsolutePath());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepare();
            host.mediaPlayer = mediaPlayer;

        } catch (final IOException e) {
            mediaPlayer.release();
            host.handler.post(new PlayerReadErrorRunnable(this, e));
        }
    }
}
