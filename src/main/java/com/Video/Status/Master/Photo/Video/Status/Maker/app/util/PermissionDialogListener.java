/*
 * Handles the permission dialog's button. It asks for storage permissions, then persists a
 * preference flag.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.util;

import android.content.DialogInterface;

class PermissionDialogListener implements DialogInterface.OnClickListener {
    final PermissionHelper helper;

    PermissionDialogListener(PermissionHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.helper.requestPermission();
        // commit writes synchronously on the calling thread, so the key is saved before onClick
        // returns.
        this.helper.preferences.edit().putBoolean("marshmallow_permission_check", false).commit();
    }
}
