package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ShareCloseAdListener extends AdListener {

    final Activity_create activity;

    ShareCloseAdListener(Activity_create activity) {
        this.activity = activity;
    }

    /**
     * Runs when the interstitial closes. It opens the share screen with the rendered video path
     * and finishes this screen, so back does not return to it.
     */
    public void onAdClosed() {
        Intent shareIntent = new Intent(activity, Activity_Share.class);
        // setFlags replaces any existing flags, so it must come before addFlags.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        shareIntent.putExtra("android.intent.extra.TEXT", activity.outputPath);
        activity.startActivity(shareIntent);
        activity.finish();
    }
}
