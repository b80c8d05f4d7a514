/*
 * Dialog button handler that removes the notification with id 1001 and then finishes the start
 * activity, whichever button it is attached to.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {

    final Activity_startactivty host;

    ExitDialogListener(Activity_startactivty host_) {host = host_;}

    @Override
    public void onClick(DialogInterface dialog, int i) {
        ((NotificationManager) host.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1001);
        host.finish();
    }
}
