/*
 * Places a loaded native ad into the fl_adplaceholder frame of a dialog for Activity_preivso, and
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

class PreivsoNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final Activity_preivso activity;
    private final Dialog dialog;

    PreivsoNativeAdLoadedListener(Activity_preivso activity2, Dialog dialog2) {
        activity = activity2;
        dialog = dialog2;
    }

    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

        // The old ad is destroyed before the activity's reference moves to the new one, so only
        // the latest stays held.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) dialog.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent since it is attached to the frame by hand. Clearing the frame
        // first leaves exactly one ad view in it.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_small, null);
        activity.populateNativeAdView(unifiedNativeAd, adView);
        dialog.findViewById(R.id.txt_native_mgs).setVisibility(View.GONE);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
