/*
 * Starts an activity from a view with a launch animation. launch wraps launchWithAnimation and
 * turns a missing target activity into a toast and a false result. The animation is chosen in
 * order: the reflectively found makeClipRevealAnimation, then a scale-up, then a custom resource
 * animation, each tried only when the earlier step produced no options. The static
 * clipRevealMethod is shared by every call and is set to null after a failed invoke.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ActivityLauncher {
    // Looked up reflectively; left null where the platform lacks it
    private static Method clipRevealMethod = null;

    static {
        try {
            // The expected signature is a View followed by four ints, matching the source
            // rectangle passed at invoke time.
            clipRevealMethod = ActivityOptions.class.getDeclaredMethod("makeClipRevealAnimation", new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE});
        } catch (Exception e) {
        }
    }

    @SuppressLint({"ShowToast"})
    public static boolean launch(View view, Intent intent) {
        boolean launched = false;
        try {
            launched = launchWithAnimation(view, intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(view.getContext(), R.string.applicationnotfoundeds, Toast.LENGTH_SHORT).show();
        }
        return launched;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean launchWithAnimation(View view, Intent intent) {
        Bundle bundle = null;
        // The flag lets the launch work when the view's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context = view.getContext();
        if (view != null) {
            try {
                ActivityOptions activityOptions;
                int measuredWidth;
                int measuredHeight;
                if (clipRevealMethod != null) {
                    measuredWidth = view.getMeasuredWidth();
                    measuredHeight = view.getMeasuredHeight();
                    try {
                        // A static method, so the receiver is null. The rectangle covers the whole
                        // view, for example 0,0,300,120 for a view measured at 300 by 120.
                        activityOptions = (ActivityOptions) clipRevealMethod.invoke(null, new Object[]{view, Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(measuredWidth), Integer.valueOf(measuredHeight)});
                    } catch (IllegalAccessException e) {
                        activityOptions = null;
                        // Clearing the shared method means later launches skip reflection and go
                        // straight to the fallbacks.
                        clipRevealMethod = null;
                    } catch (InvocationTargetException e) {
                        activityOptions = null;
                        clipRevealMethod = null;
                    }
                } else {
                    activityOptions = null;
                }
                // Scale-up is used only when reflection gave no options and
                // DeviceCompat.isScaleUpUnsupported returns false.
                if (activityOptions == null && !DeviceCompat.isScaleUpUnsupported()) {
                    ActivityOptions activityOptions2 = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    Bundle bundle2;
                    if (activityOptions2 != null) {
                        bundle2 = activityOptions2.toBundle();
                    } else {
                        bundle2 = null;
                    }
                    bundle = bundle2;
                    activityOptions = activityOptions2;
                }
                // Last fallback: the custom open animation, used only when neither earlier step
                // built options.
                if (activityOptions == null && DeviceCompat.supportsCustomAnimation()) {
                    bundle = ActivityOptions.makeCustomAnimation(context, R.anim.anim_taskingopen, R.anim.anim_nulanimas).toBundle();
                }
            } catch (SecurityException e) {
                // The intent is not started on this path.
                return false;
            }
        }
        // Bundle is null when no branch set it, which starts the activity with default options.
        context.startActivity(intent, bundle);
        return true;
    }
}
