package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

/**
 * Runs every 100 ms and writes the marker times into the start and end fields. A field that has
 * focus is left alone so typing in it is not overwritten; lastPlayPos and lastSeekPos keep the
 * start and end positions last written.
 */
class StartupRunnable implements Runnable {

    final MusixActivity_ host;

    StartupRunnable(MusixActivity_ host_) {
        host = host_;
    }

    @Override
    public void run() {
        if (host.startPos != host.lastPlayPos && !host.startEditText.hasFocus()) {
            host.startEditText.setText(host.formatPosition(host.startPos));
            host.lastPlayPos = host.startPos;
        }
        if (host.endPos != host.lastSeekPos && !host.endEditText.hasFocus()) {
            host.endEditText.setText(host.formatPosition(host.endPos));
            host.lastSeekPos = host.endPos;
        }
        host.handler.postDelayed(this, 100);
    }
}
