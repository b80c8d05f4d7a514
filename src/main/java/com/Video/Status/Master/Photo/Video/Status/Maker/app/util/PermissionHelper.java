/*
 * Checks the storage-write permission and, when it is missing, shows a dialog that leads to the
 * runtime permission request. showPermissionDialog hands a PermissionDialogListener to the dialog.
 * That listener calls requestPermission and writes to the shared preferences field.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;

@SuppressLint({"NewApi"})
public class PermissionHelper {
    // Both permissions are requested together, though needsPermission checks only the write
    // permission.
    public static final String[] PERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private Context context;
    // Package-private so PermissionDialogListener can edit it.
    SharedPreferences preferences;

    public PermissionHelper(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean needsPermission() {
        // A result of 0 means granted. Below API 23 it always returns false, because permissions
        // are granted at install.
        if (Build.VERSION.SDK_INT < 23 || this.context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            return false;
        }
        return true;
    }

    public void showPermissionDialog() {
        // Not cancelable, so back or an outside tap cannot dismiss it. Only the OK button closes
        // it.
        new AlertDialog.Builder(this.context, R.style.Theme_MovieMaker_AlertDialog).setTitle(R.string.permistitle).setMessage(R.string.permismisons).setPositiveButton(R.string.ok, new PermissionDialogListener(this)).setCancelable(false).create().show();
    }

    // The context must be an Activity or the cast throws. Request code 1 identifies the result in
    // the activity's permission callback.
    final void requestPermission() {
        ((Activity) this.context).requestPermissions(PERMISSIONS, 1);
    }
}
