package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_create;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Lists the ten status categories. A tap stores the category's number (1 to 10, in the order
 * Birhtday_private reads it) in selectedCategory and opens Birhtday_private.
 */
public class Catrogrybutton extends AppCompatActivity {
    public static int selectedCategory;
    UnifiedNativeAd adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catrogrybutton);
        findViewById(R.id.ctgrybacks).setOnClickListener(new BackButtonListener(this));
        loadNativeAd();
    }

    /**
     * Called by each category button (android:onClick); its tag holds the category number.
     * Birhtday_private's back opens this screen again, so this one finishes.
     */
    public void openCategory(View view) {
        selectedCategory = Integer.parseInt((String) view.getTag());
        startActivity(new Intent(this, Birhtday_private.class));
        finish();
    }

    private void loadNativeAd() {
        Activity_create.loadNativeAd(this, new NativeAdLoadedListener(this), new AdFailureListener(this));
    }

    final void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        Activity_create.populateNativeAdView(nativeAd, adView, new VideoLifecycleListener(this));
    }

    @Override
    protected void onDestroy() {
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }
}
