/*
 * Shows a tabbed screen of video-status categories with a banner ad, and loads each category's
 * list in the background when its tab is chosen. onCreate builds the eleven tabs and starts the
 * first load, and onResume reloads whichever tab index is held in the static selectedTab. Each
 * setupXList method wires the one shared RecyclerView in the layout to a new adapter over the
 * static ActivityCategoryData.showImages list. The ad view follows the activity lifecycle through
 * pause, resume and destroy. A static helper turns Base64 DES text back into a string, with a key
 * built from a static field of VideoCategoryAdapter.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.ActivityCategoryAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.BirthdayCategoryAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.CategoryAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.EffectAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.FilterAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.GalleryAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.StickerAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.ThumbnailAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.TransitionAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.VideoAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.VideoCategoryAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.view.Null_reycview;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ActivityCategoryData;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Tab positions 0 to 10 are set by the order of the addTab calls in onCreate, and showCategory
 * maps those same numbers to loaders, so the two lists must stay in step.
 */
public class Activity_cateogorys extends AppCompatActivity {



    /**
     * Created from the layout in onCreate; it stays null if findViewById or the ad setup fails,
     * which is why every lifecycle method checks it before use.
     */
    private AdView adView;
    /**
     * Absolute path of FolderPaths.statusVideoDir, set in onCreate after the directory has been
     * created when it was missing.
     */
    private String outputDirPath;

    /**
     * Static, so the chosen tab index outlives this activity instance; it starts at 0 (Festival),
     * and onResume passes it to showCategory.
     */
    static int selectedTab;
    /**
     * Shared static sort key, initially "new"; nothing in this class reads or changes it.
     */
    public static String defaultSort = "new";

    /**
     * Each category has its own recycler and adapter field, but every recycler field points at the
     * same view, R.id.emprtyerevyiews, so only the most recently set up adapter is on screen.
     */
    private Null_reycview festivalRecycler;
    private ActivityCategoryAdapter festivalAdapter;
    private Null_reycview birthdayRecycler;
    private ActivityCategoryAdapter birthdayAdapter;
    private Null_reycview lyricsRecycler;
    private ActivityCategoryAdapter lyricsAdapter;
    private Null_reycview entertainmentRecycler;
    private ActivityCategoryAdapter entertainmentAdapter;
    private ActivityCategoryAdapter creativeAdapter;
    private Null_reycview creativeRecycler;

    /**
     * Static and replaced on every onCreate, so it always refers to the tabs of the most recently
     * created instance.
     */
    static TabLayout tabLayout;
    private Null_reycview magicRecycler;
    private ActivityCategoryAdapter magicAdapter;
    private Null_reycview bollywoodRecycler;
    private ActivityCategoryAdapter bollywoodAdapter;
    private Null_reycview creativeRecyclerB;
    private ActivityCategoryAdapter creativeAdapterB;
    private Null_reycview friendshipRecycler;
    private ActivityCategoryAdapter friendshipAdapter;
    private Null_reycview funnyRecycler;
    private ActivityCategoryAdapter funnyAdapter;
    private Null_reycview loveRecycler;
    private ActivityCategoryAdapter loveAdapter;

    /**
     * Both onCreateView overrides only hand off to the superclass; they change no inflation
     * behaviour.
     */
    @Override
    public View onCreateView(View view, String s, Context context, AttributeSet attributeSet) {
        return super.onCreateView(view, s, context, attributeSet);
    }

    @Override
    public View onCreateView(String s, Context context, AttributeSet attributeSet) {
        return super.onCreateView(s, context, attributeSet);
    }

    /**
     * The lint suppression covers passing a colour resource id where a colour value is expected.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.xmlact_vidcatogty);


        // Ad failures are swallowed so the category screen still opens without a banner, for
        // example when the ad view is missing from the layout.
        try {
            MobileAds.initialize(this, getResources().getString(R.string.Admob_AppID));
            adView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

        } catch (Exception e) {
        }

        // mkdir creates only the last path segment and its boolean result is ignored, so a failure
        // here shows up only later, when files are written.
        File file = new File(FolderPaths.appDir.getAbsolutePath().toString());
        if (!file.exists()) {
            file.mkdir();
        }
        this.outputDirPath = FolderPaths.statusVideoDir.getAbsolutePath().toString();
        File outputDir = new File(this.outputDirPath);
        if (!outputDir.exists()) {
            outputDir.mkdir();
        }
        // Eleven tabs are added in a fixed order; their positions 0 to 10 are the case labels in
        // showCategory.
        tabLayout = findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("Festival"));
        tabLayout.addTab(tabLayout.newTab().setText("Love"));
        tabLayout.addTab(tabLayout.newTab().setText("Birthday"));
        tabLayout.addTab(tabLayout.newTab().setText("Lyrics"));
        tabLayout.addTab(tabLayout.newTab().setText("Entertainment"));
        tabLayout.addTab(tabLayout.newTab().setText("Friendship"));
        tabLayout.addTab(tabLayout.newTab().setText("Magic"));
        tabLayout.addTab(tabLayout.newTab().setText("Creative"));
        tabLayout.addTab(tabLayout.newTab().setText("Bollywood"));
        tabLayout.addTab(tabLayout.newTab().setText("Funny"));
        tabLayout.addTab(tabLayout.newTab().setText("Greeting card"));

        // With no network, only the toast is shown: the Festival load is skipped and no tab
        // listener is attached, so changing tabs triggers no load.
        try {
            if (Main_Globasl_calss.isNetworkAvailable(getApplicationContext())) {
                // Turns off StrictMode checks for the main thread, so disk or network work done
                // there is no longer flagged.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                new FestivalLoader(this).execute(new String[0]);
                // An indicator height of zero hides the underline under the selected tab.
                tabLayout.setSelectedTabIndicatorHeight(0);
                tabLayout.setOnTabSelectedListener(new TabSelectionListener(this));
            } else {
                Toast.makeText(getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
        // The back control in the layout is wired to its own listener, separate from
        // onBackPressed.
        findViewById(R.id.acotyvbacks).setOnClickListener(new CategoryBackClickListener(this));
    }

    /**
     * Uses a GridLayoutManager with one span in horizontal orientation, which lays the items out
     * as a single scrollable row; the empty view shows while the adapter has no items.
     */
    final void setupLyricsList() {
        this.lyricsRecycler = findViewById(R.id.emprtyerevyiews);
        this.lyricsRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.lyricsRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.lyricsRecycler.setItemAnimator(new DefaultItemAnimator());
        this.lyricsAdapter = new ActivityCategoryAdapter(this, ActivityCategoryData.showImages);
        this.lyricsRecycler.setAdapter(this.lyricsAdapter);
    }

    /**
     * Same steps as setupLyricsList; only the field pair that receives the recycler and the new
     * adapter differs.
     */
    final void setupFestivalList() {
        this.festivalRecycler = findViewById(R.id.emprtyerevyiews);
        this.festivalRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.festivalRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.festivalRecycler.setItemAnimator(new DefaultItemAnimator());
        this.festivalAdapter = new ActivityCategoryAdapter(this, ActivityCategoryData.showImages);
        this.festivalRecycler.setAdapter(this.festivalAdapter);
    }

    /**
     * Same wiring again, stored in the creative pair; creativeRecyclerB and creativeAdapterB are
     * filled separately by setupCreativeBList.
     */
    final void setupCreativeList() {
        this.creativeRecycler = findViewById(R.id.emprtyerevyiews);
        this.creativeRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.creativeRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.creativeRecycler.setItemAnimator(new DefaultItemAnimator());
        this.creativeAdapter = new ActivityCategoryAdapter(this, ActivityCategoryData.showImages);
        this.creativeRecycler.setAdapter(this.creativeAdapter);
    }

    /**
     * Birthday version of the shared setup; it builds a new adapter over the current contents of
     * showImages each time it runs.
     */
    final void setupBirthdayList() {
        this.birthdayRecycler = findViewById(R.id.emprtyerevyiews);
        this.birthdayRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.birthdayRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.birthdayRecycler.setItemAnimator(new DefaultItemAnimator());
        this.birthdayAdapter = new ActivityCategoryAdapter(this, ActivityCategoryData.showImages);
        this.birthdayRecycler.setAdapter(this.birthdayAdapter);
    }

    /**
     * Entertainment version of the shared setup on the same view id.
     */
    final void setupEntertainmentList() {
        this.entertainmentRecycler = findViewById(R.id.emprtyerevyiews);
        this.entertainmentRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.entertainmentRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.entertainmentRecycler.setItemAnimator(new DefaultItemAnimator());
        this.entertainmentAdapter = new ActivityCategoryAdapter(this, ActivityCategoryData.showImages);
        this.entertainmentRecycler.setAdapter(this.entertainmentAdapter);
    }

    /**
     * Second creative pair, set up exactly like the others on the same shared recycler.
     */
    final void setupCreativeBList() {
        this.creativeRecyclerB = findViewById(R.id.emprtyerevyiews);
        this.creativeRecyclerB.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.creativeRecyclerB.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.creativeRecyclerB.setItemAnimator(new DefaultItemAnimator());
        this.creativeAdapterB = new ActivityCategoryAdapter(this, ActivityCategoryData.showImages);
        this.creativeRecyclerB.setAdapter(this.creativeAdapterB);
    }

    /**
     * Love version of the shared setup.
     */
    final void setupLoveList() {
        this.loveRecycler = findViewById(R.id.emprtyerevyiews);
        this.loveRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.loveRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.loveRecycler.setItemAnimator(new DefaultItemAnimator());
        this.loveAdapter = new ActivityCategoryAdapter(this, ActivityCategoryData.showImages);
        this.loveRecycler.setAdapter(this.loveAdapter);
    }

    /**
     * Magic version of the shared setup.
     */
    final void setupMagicList() {
        this.magicRecycler = findViewById(R.id.emprtyerevyiews);
        this.magicRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.magicRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.magicRecycler.setItemAnimator(new DefaultItemAnimator());
        this.magicAdapter = new ActivityCategoryAdapter(this, ActivityCategoryData.showImages);
        this.magicRecycler.setAdapter(this.magicAdapter);
    }

    /**
     * Funny version of the shared setup.
     */
    final void setupFunnyList() {
        this.funnyRecycler = findViewById(R.id.emprtyerevyiews);
        this.funnyRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.funnyRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.funnyRecycler.setItemAnimator(new DefaultItemAnimator());
        this.funnyAdapter = new ActivityCategoryAdapter(this, ActivityCategoryData.showImages);
        this.funnyRecycler.setAdapter(this.funnyAdapter);
    }

    /**
     * Bollywood version of the shared setup.
     */
    final void setupBollywoodList() {
        this.bollywoodRecycler = findViewById(R.id.emprtyerevyiews);
        this.bollywoodRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.bollywoodRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.bollywoodRecycler.setItemAnimator(new DefaultItemAnimator());
        this.bollywoodAdapter = new ActivityCategoryAdapter(this, ActivityCategoryData.showImages);
        this.bollywoodRecycler.setAdapter(this.bollywoodAdapter);
    }

    /**
     * Friendship version of the shared setup, with the same empty view and animator as the rest.
     */
    final void setupFriendshipList() {
        this.friendshipRecycler = findViewById(R.id.emprtyerevyiews);
        this.friendshipRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.friendshipRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.friendshipRecycler.setItemAnimator(new DefaultItemAnimator());

        friendshipAdapter = new ActivityCategoryAdapter(this, ActivityCategoryData.showImages);
        this.friendshipRecycler.setAdapter(friendshipAdapter);
    }

    // Decrypts a Base64 DES string; on failure the input is returned unchanged.
    public static String decryptString(String str) {
        try {
            // DESKeySpec takes the first 8 bytes of the UTF-8 form of
            // VideoCategoryAdapter.folderPath as the key; fewer than 8 bytes raises
            // InvalidKeyException, which is caught below.
            KeySpec dESKeySpec = new DESKeySpec(com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.VideoCategoryAdapter.folderPath.getBytes("UTF8"));
            SecretKey generateSecret = SecretKeyFactory.getInstance("DES").generateSecret(dESKeySpec);
            // Flag 0 is Base64.DEFAULT, the standard alphabet with padding.
            byte[] decode = Base64.decode(str, 0);
            Cipher instance = Cipher.getInstance("DES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, generateSecret);
            byte[] doFinal = instance.doFinal(decode);
            // The bytes are turned back into text with the platform default charset.
            str = new String(doFinal);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        } catch (InvalidKeySpecException e3) {
            e3.printStackTrace();
        } catch (NoSuchAlgorithmException e4) {
            e4.printStackTrace();
        } catch (BadPaddingException e5) {
            e5.printStackTrace();
        } catch (NoSuchPaddingException e6) {
            e6.printStackTrace();
        } catch (IllegalBlockSizeException e7) {
            e7.printStackTrace();
        }
        return str;
    }

    /**
     * The string argument is not read; the method opens the preview activity and then finishes
     * this one so that Back from the preview skips this screen.
     */
    public void openPreviewAndFinish(String str) {
        startActivity(new Intent(this, Activity_preivso.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // finish is called before the superclass handler, so this screen closes even if
        // super.onBackPressed would not close it.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // The global helper is initialised and refreshed with the application context each time
        // the screen becomes visible again.
        Main_Globasl_calss.init(getApplicationContext());
        Main_Globasl_calss.refresh();
        try {
            if (this.adView != null) {
                this.adView.resume();
            }
        } catch (Exception e) {
        }
        // Runs on every resume, including the first one right after onCreate, and it does not
        // check the network; with selectedTab 0 it starts the Festival loader again.
        showCategory(selectedTab);
        // super.onResume is called last, after the ad and category work above.
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The superclass is torn down first, then the ad view is destroyed; any error from the ad
        // is ignored.
        super.onDestroy();

        try {
            if (this.adView != null) {
                this.adView.destroy();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        // The banner is paused whenever the activity leaves the foreground, matching the resume
        // call in onResume.
        super.onPause();

        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each case from 0 to 10 starts the loader for that tab and shows a centred long toast with
     * the category name; for example i = 3 starts LyricsLoadTask and shows "lyrics". Any other
     * value falls through the switch and does nothing.
     */
    final void showCategory(int i) {
        Toast makeText;
        switch (i) {
            case 0:
                // Each call builds and executes a fresh loader, so returning to a tab loads it
                // again rather than reusing earlier results.
                new FestivalLoader(this).execute(new String[0]);
               makeText = Toast.makeText(this, "Festival", Toast.LENGTH_LONG);
                makeText.setGravity(Gravity.CENTER, 0, 0);
                makeText.show();
                break;
            case 1:
                new LovetestLoader(this).execute(new String[0]);
                makeText = Toast.makeText(this, "Love", Toast.LENGTH_LONG);
                makeText.setGravity(Gravity.CENTER, 0, 0);
                makeText.show();
                break;
            case 2:
                new BirthdayLoader(this).execute(new String[0]);
                makeText = Toast.makeText(this, "Birthday", Toast.LENGTH_LONG);
                makeText.setGravity(Gravity.CENTER, 0, 0);
                makeText.show();
                break;
            case 3:
                new LyricsLoadTask(this).execute(new String[0]);
                makeText = Toast.makeText(this, "lyrics", Toast.LENGTH_LONG);
                makeText.setGravity(Gravity.CENTER, 0, 0);
                makeText.show();
                break;
            case 4:
                new EntertainmentLoadTask(this).execute(new String[0]);
                makeText = Toast.makeText(this, "Entertainment", Toast.LENGTH_LONG);
                makeText.setGravity(Gravity.CENTER, 0, 0);
                makeText.show();
                break;
            case 5:
                new FriendshipLoader(this).execute(new String[0]);
                makeText = Toast.makeText(this, "Friendship", Toast.LENGTH_LONG);
                makeText.setGravity(Gravity.CENTER, 0, 0);
                makeText.show();
                break;
            case 6:
                new MagicEffectLoadTask(this).execute(new String[0]);
                makeText = Toast.makeText(this, "Magic", Toast.LENGTH_LONG);
                makeText.setGravity(Gravity.CENTER, 0, 0);
                makeText.show();
                break;
            case 7:
                new CreativeMindLoader(this).execute(new String[0]);
                makeText = Toast.makeText(this, "Creative", Toast.LENGTH_LONG);
                makeText.setGravity(Gravity.CENTER, 0, 0);
                makeText.show();
                break;
            case 8:
                new BollywoodLoader(this).execute(new String[0]);
                makeText = Toast.makeText(this, "Bollywood", Toast.LENGTH_LONG);
                makeText.setGravity(Gravity.CENTER, 0, 0);
                makeText.show();
                break;
            case 9:
                new FunnyLoader(this).execute(new String[0]);
                makeText = Toast.makeText(this, "Funny", Toast.LENGTH_LONG);
                makeText.setGravity(Gravity.CENTER, 0, 0);
                makeText.show();
                break;
            case 10:
                // Tab 10, "Greeting card", uses GreetingLoader; the toast reads "Greeting Card".
                new GreetingLoader(this).execute(new String[0]);
                makeText = Toast.makeText(this, "Greeting Card", Toast.LENGTH_LONG);
                makeText.setGravity(Gravity.CENTER, 0, 0);
                makeText.show();
                break;
        }
    }
}
