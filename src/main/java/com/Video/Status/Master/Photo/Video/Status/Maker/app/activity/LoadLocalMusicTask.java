package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.os.AsyncTask;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.MediaFile;

/**
 * Reads the device's MP3 tracks off the main thread, lists them and loads the first one, which
 * is the row the list starts with checked.
 */
class LoadLocalMusicTask extends AsyncTask<Void, Void, Void> {

    final MusixActivity_ host;

    LoadLocalMusicTask(MusixActivity_ host_) {
        host = host_;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        host.musicItems = host.queryDeviceMusic();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        host.setupDeviceList();
        if (host.musicItems.size() > 0) {
            host.mediaFile = (MediaFile) host.musicItems.get(0);
            host.recordPath = host.mediaFile.getPath();
            host.loadAudioFile();
        }
    }
}
