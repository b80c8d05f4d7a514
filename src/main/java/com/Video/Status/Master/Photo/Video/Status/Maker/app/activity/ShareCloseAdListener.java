package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ShareCloseAdListener extends AdListener {

    final Activity_create SleMorePhoto2MusicActivity;

    ShareCloseAdListener(Activity_create sleMorePhoto2MusicActivity1) {
        SleMorePhoto2MusicActivity = sleMorePhoto2MusicActivity1;
    }

    /**
     * Runs when the interstitial closes. It opens the share screen with the rendered video path
     * and finishes this screen, so back does not return to it.
     */
    public void onAdClosed() {
        Intent shareIntent = new Intent(SleMorePhoto2MusicActivity, Activity_Share.class);
        // setFlags replaces any existing flags, so it must come before addFlags.
        shareIntent.setFlags(268435456);
        shareIntent.addFlags(67108864);
        shareIntent.putExtra("android.intent.extra.TEXT", SleMorePhoto2MusicActivity.outputPath);
        SleMorePhoto2MusicActivity.startActivity(shareIntent);
        SleMorePhoto2MusicActivity.finish();
    }
}
