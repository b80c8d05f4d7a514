/*
 * Places a loaded native ad into the fl_adplaceholder frame of a dialog for Activity_create, and
 * hides the txt_native_mgs text once the ad is shown.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final Activity_create activity;
    private final Dialog dialog;

    NativeAdLoadedListener(Activity_create activity, Dialog dialog2) {
        this.activity = activity;
        dialog = dialog2;
    }

    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        // The previous ad is destroyed before its reference is replaced, so the activity holds
        // only the newest one.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) dialog.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent because it is added to the frame by hand below. removeAllViews
        // runs first so the frame holds a single ad.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_small, null);
        activity.populateNativeAdView(unifiedNativeAd, adView);
        dialog.findViewById(R.id.txt_native_mgs).setVisibility(View.GONE);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
