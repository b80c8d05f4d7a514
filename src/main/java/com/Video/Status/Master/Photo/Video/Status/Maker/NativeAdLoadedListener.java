/*
 * When a unified native ad arrives, stores it on the owning Catrogrybutton and inflates the big ad
 * layout. populateAdView fills that layout, the txt_native_mgs view is hidden, and the filled view
 * becomes the only child of the fl_adplaceholder frame.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
	final Catrogrybutton owner;

	NativeAdLoadedListener(Catrogrybutton owner)
	{
		this.owner = owner;
	}

	@SuppressLint("InflateParams")
	@Override
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
	{
		// Destroys the previously held ad before the reference is overwritten, so only the newest
		// ad stays alive.
		if (owner.adView != null)
		{
			owner.adView.destroy();
		}
		owner.adView = unifiedNativeAd;
		FrameLayout frameLayout = (FrameLayout) owner.findViewById(R.id.fl_adplaceholder);
		UnifiedNativeAdView adView = (UnifiedNativeAdView) owner.getLayoutInflater().inflate(R.layout.ad_unified_big, null);
		owner.populateAdView(unifiedNativeAd, adView);
		owner.findViewById(R.id.txt_native_mgs).setVisibility(View.GONE);
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}
}
