/*
 * Two checks of the running API level against 16; exactly one of the two is true on any device.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.util;

import android.os.Build;

class DeviceCompat {

    static boolean isScaleUpUnsupported() {
        return Build.VERSION.SDK_INT < 16;
    }

    static boolean supportsCustomAnimation() {
        return Build.VERSION.SDK_INT >= 16;
    }
}
