/*
 * Shows each newly loaded native ad in the start screen's placeholder frame. Any previous ad is
 * destroyed before the new one is stored on the host. A fresh ad view is inflated and filled by
 * populateNativeAdView. The placeholder text is hidden, and the frame's old children are removed
 * so that only this ad view remains.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class StartNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final Activity_startactivty host;

    StartNativeAdLoadedListener(Activity_startactivty host_) {
        host = host_;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        if (host.nativeAd != null) {
            host.nativeAd.destroy();
        }
        host.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) host.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) host.getLayoutInflater().inflate(R.layout.ad_unified_big, null);
        host.populateNativeAdView(unifiedNativeAd, adView);
        host.findViewById(R.id.txt_native_mgs).setVisibility(View.GONE);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }


}
