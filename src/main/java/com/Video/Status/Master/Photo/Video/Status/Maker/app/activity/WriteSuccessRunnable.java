/*
 * Carries a finished save from WriteFileThread to the UI side: when the handler runs it, the
 * stored message, output path, file and position go unchanged to the activity's onSaveComplete.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import java.io.File;

class WriteSuccessRunnable implements Runnable {

    final WriteFileThread host;

    private final CharSequence message;
    private final String path;
    private final File file;
    private final int position;


    WriteSuccessRunnable(WriteFileThread host_, CharSequence message_, String path_, File file_, int position_) {
        host = host_;
        message = message_;
        path = path_;
        file = file_;
        position = position_;
    }

    @Override
    public void run() {
        host.host.onSaveComplete(message, path, file, position);

    }
}
