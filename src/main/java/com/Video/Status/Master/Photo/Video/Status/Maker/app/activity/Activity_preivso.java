package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Window;
import android.widget.TextView;
import android.widget.VideoView;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.Theme;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;

/**
 * Plays the preview of the template chosen on a status screen. Create downloads and extracts the
 * template when it is not on disk yet and opens Activity_create; share downloads the preview video
 * and sends it.
 */
public class Activity_preivso extends Activity {

    public static String encryptionKey = "statusmakerkey";

    /**
     * Static, so Activity_create still reads the chosen template after this screen has finished.
     */
    public static Theme theme;

    TextView statusText;
    TextView progressText;
    Dialog progressDialog;
    File videoFile;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xmlact_preivso);
        // The create taps check the template's address on this thread, so network work on it is
        // allowed here as on the screens that load the lists.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // The tap on the status screen set the video link, the zip address (folder name), the
        // photo count (mode) and the category folder (pathPrefix).
        Main_Globasl_calss globals = Main_Globasl_calss.getInstance();
        theme = new Theme(globals.getFolderName(), globals.getCurrentPath(), new File(Main_Globasl_calss.pathPrefix).getName(), globals.getMode());

        VideoView videoView = (VideoView) findViewById(R.id.preivsovideo);
        videoView.setVideoPath(theme.getPreviewUrl());
        videoView.start();

        findViewById(R.id.preivsoback).setOnClickListener(new PreivsoBackClickListener(this));
        findViewById(R.id.preivsocreate).setOnClickListener(new DownloadClickListener(this));
        findViewById(R.id.preivsonext).setOnClickListener(new RetryDownloadClickListener(this));
        findViewById(R.id.preivsoshare).setOnClickListener(new ShareClickListener(this));

        progressDialog = new Dialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.xmlact_preivso_dilog);
        progressDialog.setCancelable(false);
        statusText = (TextView) progressDialog.findViewById(R.id.preivsostatus);
        progressText = (TextView) progressDialog.findViewById(R.id.preivsoprogress);
    }

    void showProgressDialog() {
        progressDialog.show();
        Activity_create.loadNativeAd(this, new PreivsoNativeAdLoadedListener(this, progressDialog), new PreivsoAdFailedListener(this));
    }

    /**
     * The name the shared video is saved under: the last part of the preview address.
     */
    String getVideoFileName() {
        return MusixActivity_.getFileName(theme.getPreviewUrl());
    }

    final void populateNativeAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        Activity_create.populateNativeAdView(ad, adView, new PreivsoVideoEndListener(this));
    }

    @Override
    protected void onDestroy() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
