/*
 * Saves the selected span of the host's decoded sound to a file on a background thread, then
 * decodes the written file again with a listener that never cancels. Both outcomes go back through
 * the host's handler. Success passes the message, path, file and position to onSaveComplete, and
 * failure passes an error message to the result dialog. The progress dialog is dismissed on both
 * paths.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.audio.soundfile.SoundFile;

import java.io.File;

class WriteFileThread extends Thread {
    private final String filePath;
    private final int startOffset;
    private final int endOffset;
    private final int position;
    private final CharSequence message;

    final MusixActivity_ host;

    WriteFileThread(MusixActivity_ host_, String filePath_, int startOffset_, int endOffset_, int position_, CharSequence message_) {
        host = host_;
        filePath = filePath_;
        startOffset = startOffset_;
        endOffset = endOffset_;
        position = position_;
        message = message_;
    }

    public void run() {
        final File file = new File(filePath);
        try {
            // The span is given as a start and a length: offsets 100 and 350 write 250 units
            // starting at 100.
            host.soundFile.writeFile(file, startOffset, endOffset - startOffset);
            SoundFile.create(filePath, new WriteProgressCallback(this));
            host.progressDialog.dismiss();


            final String outPath = filePath;
            final int saveResult = position;

            host.handler.post(new WriteSuccessRunnable(this, message, outPath, file, saveResult));
        } catch (Exception e) {
            CharSequence errorMessage;
            Exception finalError;
            final Exception error = e;
            host.progressDialog.dismiss();
            if ("No space left on device".equals(error.getMessage())) {
                errorMessage = host.getResources().getText(R.string.errosds);
                finalError = null;
            } else {
                errorMessage = host.getResources().getText(R.string.weirterrors);
                finalError = error;
            }
            host.handler.post(new WriteErrorRunnable(this, errorMessage, finalError));
        }
    }
}
