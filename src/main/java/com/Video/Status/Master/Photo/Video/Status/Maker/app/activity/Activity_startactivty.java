/*
 * Home screen: asks for storage permission when needed, sets up a native ad and an interstitial,
 * and routes its buttons to the template, category and my-videos screens, the store page, more
 * apps, app sharing and exit. The three navigation buttons go through openAfterAd, which stores
 * the target in nextScreen; continueAfterAd then starts that stored intent, either at once or
 * later once the interstitial closes. nextScreen is the state these two methods share, so
 * continueAfterAd needs openAfterAd to have run first. The native ad is held in nativeAd and
 * released in onDestroy.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.Video.Status.Master.Photo.Video.Status.Maker.Catrogrybutton;
import com.Video.Status.Master.Photo.Video.Status.Maker.Exitapps1;
import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.util.PermissionHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class Activity_startactivty extends Activity {

    public static String namePrefix = "vs";

    UnifiedNativeAd nativeAd;
    InterstitialAd interstitialAd;
    private Intent nextScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xmlact_startactivty);

        PermissionHelper permissionHelper = new PermissionHelper(this);
        // The dialog appears only when a permission is still missing; the gallery is loaded later
        // in onRequestPermissionsResult once storage is granted.
        if (permissionHelper.needsPermission()) {
            permissionHelper.showPermissionDialog();
        }

        try {
            // The SDK is initialized with the app id before either ad is requested.
            MobileAds.initialize(this, getResources().getString(R.string.Admob_AppID));
            loadNativeAd();
            // One interstitial is created and loaded here; StartAdListener gets the activity so it
            // can react to the ad's events.
            this.interstitialAd = new InterstitialAd(this);
            this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
            this.interstitialAd.setAdListener(new StartAdListener(this));
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
        }

        findViewById(R.id.acotyvbacks).setOnClickListener(new StartBackClickListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is PermissionHelper's storage request.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Reloads the gallery images right after the grant, since they could not be read
            // before it.
            Main_Globasl_calss.getInstance().loadGalleryImages();
        }
    }

    private void loadNativeAd() {
        Activity_create.loadNativeAd(this, new StartNativeAdLoadedListener(this), new StartAdFailListener(this));
    }

    /**
     * Hands the ad and its view to the shared fill helper, with a listener for the ad's video
     * lifecycle.
     */
    final void populateNativeAdView(UnifiedNativeAd nativeAdvance2, UnifiedNativeAdView adView) {
        Activity_create.populateNativeAdView(nativeAdvance2, adView, new StartVideoLifecycleListener(this));
    }

    /**
     * Shows the interstitial when one is loaded; the chosen screen opens when it closes, or at
     * once when there is no ad.
     */
    private void openAfterAd(Intent intent) {
        nextScreen = intent;
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            continueAfterAd();
        }
    }

    final void continueAfterAd() {
        // Starts the intent openAfterAd stored last.
        startActivity(nextScreen);
    }

    /**
     * Layout onClick handler; like statuscategorys and myvideos, it goes through openAfterAd, so
     * an interstitial may show before the screen opens.
     */
    public void videotemplates(View view) {
        openAfterAd(new Intent(this, Activity_cateogorys.class));
    }

    public void statuscategorys(View view) {
        openAfterAd(new Intent(this, Catrogrybutton.class));
    }

    public void myvideos(View view) {
        openAfterAd(new Intent(this, Activity_creionas.class));
    }

    /**
     * The market scheme opens the store app on this app's page; a failed start is caught, and with
     * no network only a toast appears.
     */
    public void raetappicon(View view) {
        try {
            if (Main_Globasl_calss.isNetworkAvailable(getApplicationContext())) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } else {
                Toast.makeText(getApplicationContext(), "Please connect internet or wifi...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    public void moreapps(View view) {
        try {
            if (Main_Globasl_calss.isNetworkAvailable(getApplicationContext())) {
                // storeUrl from the global class is opened in whatever app handles a VIEW of it.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Main_Globasl_calss.storeUrl)));
            } else {
                Toast.makeText(getApplicationContext(), "Please connect internet or wifi...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    public void shareapp(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Sends the same global share message and store page address that the share screen uses,
        // but as plain text without a file.
        shareIntent.putExtra(Intent.EXTRA_TEXT, Main_Globasl_calss.shareMessage + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(shareIntent, "Share App"));
    }

    /**
     * With a network the exit screen shows its page; without one a confirm dialog asks instead.
     */
    @Override
    public void onBackPressed() {
        if (Main_Globasl_calss.isNetworkAvailable(getApplicationContext())) {
            startActivity(new Intent(this, Exitapps1.class));
            // Finishing here removes the home screen, so going back from the exit screen does not
            // return to it.
            finish();
        } else {
            new AlertDialog.Builder(this).setTitle("Exit").setMessage("Do you want to exit?")
                    .setPositiveButton("Exit", new ExitDialogListener(this))
                    .setNegativeButton("Cancel", new CancelNotificationListener(this)).show();
        }
    }

    @Override
    protected void onDestroy() {
        // The held native ad is released together with the activity.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
