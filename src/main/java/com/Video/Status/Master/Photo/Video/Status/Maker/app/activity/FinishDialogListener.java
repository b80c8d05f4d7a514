/*
 * Dialog button handler that closes the music activity by calling finish, whichever button it is
 * attached to.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {

    final MusixActivity_ host;

    FinishDialogListener(MusixActivity_ host_) {host = host_;}

    @Override
    public void onClick(DialogInterface dialog, int i) {
        host.finish();
    }
}
