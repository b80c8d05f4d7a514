package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.content.DialogInterface;

/**
 * Cancelling the dialog clears loading, which the progress callback returns in order to
 * stop loading.
 */
class CancelDialogListener implements DialogInterface.OnCancelListener {

    final MusixActivity_ host;

    CancelDialogListener(MusixActivity_ host_) {host = host_;}
    @Override
    public void onCancel(DialogInterface dialog) {
        // Stops the loading still in progress
        host.loading = false;
    }
}
