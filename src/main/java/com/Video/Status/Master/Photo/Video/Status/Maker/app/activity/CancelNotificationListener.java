/*
 * Dialog button handler for the start screen that removes the notification with id 1001 but,
 * unlike ExitDialogListener, does not finish the activity.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;

class CancelNotificationListener implements DialogInterface.OnClickListener {

    final Activity_startactivty host;

    CancelNotificationListener(Activity_startactivty host_) {host = host_;}

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ((NotificationManager) host.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(1001);
    }
}
