/*
 * Plays the video whose file path arrives in the starting intent's EXTRA_TEXT extra and lets the
 * user send it through a share chooser, while a small native ad fills a placeholder frame.
 * onCreate stores the path in videoPath, which sharevideo later reuses to build the attached
 * stream. The activity is its own ad-loaded listener and keeps the current ad in nativeAd, so a
 * newer ad or onDestroy can release it.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;

public class Activity_Share extends Activity implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    private String videoPath;
    private VideoView videoView;
    UnifiedNativeAd nativeAd;

    /**
     * Builds a file-scheme Uri straight from the path; the context argument is not used.
     */
    public static Uri getVideoUri(Context context, File file) {
        return Uri.fromFile(file);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xmlact_share_video);

        // The caller passes the path as a string in EXTRA_TEXT, not as a data Uri, and sharevideo
        // depends on this field.
        videoPath = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        videoView = (VideoView) findViewById(R.id.videoviewplay);
        videoView.setVideoPath(videoPath);
        videoView.start();

        findViewById(R.id.acotyvbacks).setOnClickListener(new ShareBackClickListener(this));

        try {
            // The activity itself receives the loaded ad in onUnifiedNativeAdLoaded; the ad unit
            // id comes from a string resource.
            new AdLoader.Builder(this, getResources().getString(R.string.NativeAdvance_Video)).forUnifiedNativeAd(this).build().loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
        }
    }

    /**
     * Called from the layout's onClick; it attaches the video as EXTRA_STREAM and adds the global
     * share message followed by the app's store page address as text.
     */
    public void sharevideo(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/mp4");
        shareIntent.putExtra(Intent.EXTRA_STREAM, getVideoUri(this, new File(videoPath)));
        shareIntent.putExtra(Intent.EXTRA_TEXT, Main_Globasl_calss.shareMessage + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(shareIntent, "Share Video"));
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The previous ad is destroyed before its reference is replaced, so only one native ad is
        // held at a time.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = unifiedNativeAd;
        // Inflated without a parent because it is added to the frame below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_small, null);
        Activity_create.populateNativeAdView(unifiedNativeAd, adView, new ShareVideoLifecycleListener(this));
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        // Clearing the frame first keeps only the newest ad view in it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

    @Override
    protected void onDestroy() {
        // The held ad is released together with the activity.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
