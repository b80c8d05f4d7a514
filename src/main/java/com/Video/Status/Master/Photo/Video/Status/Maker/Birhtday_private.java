/*
 * Screen that lists the status templates of one category. onCreate prepares the temp zip and
 * status video folders, shows or collapses the ad banner by network state and wires the back
 * arrow. It then reads the static Catrogrybutton.selectedCategory to start one of ten background
 * load tasks and set the title. The Birthday, Bollywood, Creative and Funny tasks fill a
 * ListHolder's static lists and then, on the main thread, call the matching setupXList method,
 * which binds the single recycler view with that category's adapter. The lifecycle methods pass
 * pause, resume and destroy on to the ad view, and back returns to the category chooser.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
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
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_preivso;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.view.Null_reycview;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderA;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderB;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderK;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderI;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderD;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderL;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderC;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderM;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderH;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ListHolderN;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class Birhtday_private extends AppCompatActivity {
    /**
     * Absolute path of the status video folder, set once in onCreate, which also creates the
     * folder when it is absent.
     */
    private String outputDirectory;
    ImageView backButton;
    /**
     * Every recycler field is bound by its setup method to the same view id, so they all name one
     * view; only the setup call for the chosen category assigns its field.
     */
    private Null_reycview birthdayRecycler;
    private Null_reycview magicRecycler;
    /**
     * Stays null if the ad block throws before findViewById, which is why every lifecycle method
     * checks it first.
     */
    private AdView adView;
    TextView titleText;
    /**
     * Adapter fields are assigned only by their own setup method and stay null for every other
     * category.
     */
    private GalleryAdapter bollywoodAdapter;
    private Null_reycview bollywoodRecycler;
    private StickerAdapter friendshipAdapter;
    private Null_reycview friendshipRecycler;
    private FilterAdapter loveAdapter;
    private Null_reycview loveRecycler;
    private EffectAdapter greetingAdapter;
    private Null_reycview greetingRecycler;
    private TransitionAdapter lyricalAdapter;
    private Null_reycview lyricalRecycler;
    private BirthdayCategoryAdapter creativeAdapter;
    private Null_reycview creativeRecycler;
    private VideoCategoryAdapter entertainmentAdapter;
    private Null_reycview entertainmentRecycler;
    private ThumbnailAdapter funnyAdapter;
    private Null_reycview funnyRecycler;
    private VideoAdapter magicAdapter;
    private CategoryAdapter birthdayAdapter;

    /**
     * Both onCreateView overloads only pass through to the superclass.
     */
    @Override
    public View onCreateView(View paramView, String paramString, Context paramContext, AttributeSet paramAttributeSet) {
        return super.onCreateView(paramView, paramString, paramContext, paramAttributeSet);
    }

    @Override
    public View onCreateView(String paramString, Context paramContext, AttributeSet paramAttributeSet) {
        return super.onCreateView(paramString, paramContext, paramAttributeSet);
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.showcrdview);
        // mkdir creates only the last level of the path and its result is ignored, so the folder
        // exists afterwards only if its parent already did.
        File mainDir = new File(FolderPaths.tempZipDir.getAbsolutePath().toString());
        if (!mainDir.exists()) {
            mainDir.mkdir();
        }
        this.outputDirectory = FolderPaths.statusVideoDir.getAbsolutePath().toString();
        File outputDir = new File(this.outputDirectory);
        if (!outputDir.exists()) {
            outputDir.mkdir();
        }
        // Lifts all StrictMode thread checks for the main thread, so disk or network calls made on
        // it are not flagged or penalised.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Any exception in the ad setup is swallowed; the screen carries on without a banner and
        // adView may remain null.
        try {
            if (Main_Globasl_calss.isNetworkAvailable(getApplicationContext())) {
                this.adView = findViewById(R.id.mainLayout1);
                // Built only when the network check passes; the request is tagged for
                // child-directed treatment and registers one test device.
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        .tagForChildDirectedTreatment(true)
                        .build();
                this.adView.loadAd(adRequest);
            } else {
                this.adView = findViewById(R.id.mainLayout1);
                // Offline, the banner's height is set to zero before the first layout pass, so it
                // takes no space on screen.
                this.adView.getLayoutParams().height = 0;
            }
        } catch (Exception ignored) {
        }

        this.titleText = findViewById(R.id.svcreaionviews);
        this.backButton = findViewById(R.id.acotyvbacks);
        // BackClickListener routes the arrow to onBackPressed below, giving it the same path as
        // the system back key.
        this.backButton.setOnClickListener(new BackClickListener(this));

        // selectedCategory is a static field of Catrogrybutton read once here. Values 1 to 10 each
        // start one task and set the title; for example, 4 starts BirthdayLoadTask and shows
        // Birthday Status. Any other value starts nothing, leaving the layout's own title and an
        // unbound list.
        if (Catrogrybutton.selectedCategory == 1) {
            // execute returns at once, so the title is set while the fetch is still running; the
            // list appears only when the task's onPostExecute calls back into this activity.
            new LoveTestLoadTask(this).execute();
            this.titleText.setText("Love Status");
        } else if (Catrogrybutton.selectedCategory == 2) {
            new MagicEffectLoadTask(this).execute();
            this.titleText.setText("Magic Status");
        } else if (Catrogrybutton.selectedCategory == 3) {
            new LyricsLoadTask(this).execute();
            this.titleText.setText("Lyrical Status");
        } else if (Catrogrybutton.selectedCategory == 4) {
            new BirthdayLoadTask(this).execute();
            this.titleText.setText("Birthday Status");
        } else if (Catrogrybutton.selectedCategory == 5) {
            new FunnyLoadTask(this).execute();
            this.titleText.setText("Funny Status");
        } else if (Catrogrybutton.selectedCategory == 6) {
            new CreativeLoadTask(this).execute();
            this.titleText.setText("Creative Status");
        } else if (Catrogrybutton.selectedCategory == 7) {
            new EntertainmentLoadTask(this).execute();
            this.titleText.setText("Entertainment Status");
        } else if (Catrogrybutton.selectedCategory == 8) {
            new BollywoodLoadTask(this).execute();
            this.titleText.setText("Bollywood Status");
        } else if (Catrogrybutton.selectedCategory == 9) {
            new FriendshipLoadTask(this).execute();
            this.titleText.setText("Friendship Status");
        } else if (Catrogrybutton.selectedCategory == 10) {
            new GreetingLoadTask(this).execute();
            this.titleText.setText("Greeting Card Status");
        }
    }

    /**
     * Called from BirthdayLoadTask.onPostExecute on the main thread once ListHolderA is filled. A
     * GridLayoutManager with one span and horizontal orientation puts every item in a single row
     * that scrolls sideways.
     */
    final void setupBirthdayList() {
        this.birthdayRecycler = (Null_reycview) findViewById(R.id.emprtyerevyiews);
        this.birthdayRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.birthdayRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.birthdayRecycler.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives the current itemsA (Show_Image) list, which is empty when the fetch
        // returned nothing.
        this.birthdayAdapter = new CategoryAdapter(this, ListHolderA.itemsA);
        this.birthdayRecycler.setAdapter(this.birthdayAdapter);
    }

    /**
     * Same binding as setupBirthdayList, with a VideoAdapter over ListHolderD.itemsA; that list is
     * read at call time, so it must already hold the fetched entries.
     */
    final void setupMagicList() {
        this.magicRecycler = findViewById(R.id.emprtyerevyiews);
        this.magicRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.magicRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.magicRecycler.setItemAnimator(new DefaultItemAnimator());
        this.magicAdapter = new VideoAdapter(this, ListHolderD.itemsA);
        this.magicRecycler.setAdapter(this.magicAdapter);
    }

    /**
     * Called from BollywoodLoadTask.onPostExecute; binds a GalleryAdapter over ListHolderB.itemsA,
     * the Show_Image values in feed order.
     */
    final void setupBollywoodList() {
        this.bollywoodRecycler = findViewById(R.id.emprtyerevyiews);
        this.bollywoodRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.bollywoodRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.bollywoodRecycler.setItemAnimator(new DefaultItemAnimator());
        this.bollywoodAdapter = new GalleryAdapter(this, ListHolderB.itemsA);
        this.bollywoodRecycler.setAdapter(this.bollywoodAdapter);
    }

    /**
     * Called from FunnyLoadTask.onPostExecute; binds a ThumbnailAdapter over ListHolderI.itemsA,
     * the Show_Image values of funny.json.
     */
    final void setupFunnyList() {
        this.funnyRecycler = findViewById(R.id.emprtyerevyiews);
        this.funnyRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.funnyRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.funnyRecycler.setItemAnimator(new DefaultItemAnimator());
        this.funnyAdapter = new ThumbnailAdapter(this, ListHolderI.itemsA);
        this.funnyRecycler.setAdapter(this.funnyAdapter);
    }

    /**
     * Same single-row binding with a VideoCategoryAdapter over ListHolderL.itemsA; because every
     * setup method looks up the same view id, a second setup call on one screen replaces the first
     * adapter.
     */
    final void setupEntertainmentList() {
        this.entertainmentRecycler = findViewById(R.id.emprtyerevyiews);
        this.entertainmentRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.entertainmentRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.entertainmentRecycler.setItemAnimator(new DefaultItemAnimator());
        this.entertainmentAdapter = new VideoCategoryAdapter(this, ListHolderL.itemsA);
        this.entertainmentRecycler.setAdapter(this.entertainmentAdapter);
    }

    /**
     * Same binding with a StickerAdapter over ListHolderN.itemsA.
     */
    final void setupFriendshipList() {
        this.friendshipRecycler = findViewById(R.id.emprtyerevyiews);
        this.friendshipRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.friendshipRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.friendshipRecycler.setItemAnimator(new DefaultItemAnimator());
        this.friendshipAdapter = new StickerAdapter(this, ListHolderN.itemsA);
        this.friendshipRecycler.setAdapter(this.friendshipAdapter);
    }

    /**
     * Same binding with a FilterAdapter over ListHolderC.itemsA.
     */
    final void setupLoveList() {
        this.loveRecycler = findViewById(R.id.emprtyerevyiews);
        this.loveRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.loveRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.loveRecycler.setItemAnimator(new DefaultItemAnimator());
        this.loveAdapter = new FilterAdapter(this, ListHolderC.itemsA);
        this.loveRecycler.setAdapter(this.loveAdapter);
    }

    /**
     * Same binding with an EffectAdapter over ListHolderM.itemsA.
     */
    final void setupGreetingList() {
        this.greetingRecycler = findViewById(R.id.emprtyerevyiews);
        this.greetingRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.greetingRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.greetingRecycler.setItemAnimator(new DefaultItemAnimator());
        this.greetingAdapter = new EffectAdapter(this, ListHolderM.itemsA);
        this.greetingRecycler.setAdapter(this.greetingAdapter);
    }

    /**
     * Same binding with a TransitionAdapter over ListHolderH.itemsA.
     */
    final void setupLyricalList() {
        this.lyricalRecycler = findViewById(R.id.emprtyerevyiews);
        this.lyricalRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.lyricalRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.lyricalRecycler.setItemAnimator(new DefaultItemAnimator());
        this.lyricalAdapter = new TransitionAdapter(this, ListHolderH.itemsA);
        this.lyricalRecycler.setAdapter(this.lyricalAdapter);
    }

    /**
     * Called from CreativeLoadTask.onPostExecute; binds a BirthdayCategoryAdapter over
     * ListHolderK.itemsA, which is filled from creative_mind.json.
     */
    final void setupCreativeList() {
        this.creativeRecycler = findViewById(R.id.emprtyerevyiews);
        this.creativeRecycler.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        this.creativeRecycler.setEmptyView(findViewById(R.id.nummltextviimgview));
        this.creativeRecycler.setItemAnimator(new DefaultItemAnimator());
        this.creativeAdapter = new BirthdayCategoryAdapter(this, ListHolderK.itemsA);
        this.creativeRecycler.setAdapter(this.creativeAdapter);
    }

    public void openPreview(String paramString) {
        // Opens the preview screen and finishes this one, which removes it from the back stack, so
        // back from the preview does not return here.
        startActivity(new Intent(this, Activity_preivso.class));
        finish();
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onBackPressed() {
        // Starts the category chooser and finishes this screen before the default back handling,
        // so back lands on the chooser.
        startActivity(new Intent(this, Catrogrybutton.class));
        finish();
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        // The ad view is paused before the activity pauses and resumed after it resumes; null
        // means onCreate never reached the banner.
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
        Main_Globasl_calss.logFreeMemory(this.getApplicationContext());
        Main_Globasl_calss.logMemoryUsage();
    }

    @Override
    public void onDestroy() {
        if (this.adView != null) {
            // The ad view is destroyed before the activity itself is torn down, releasing it while
            // the activity is still intact.
            this.adView.destroy();
        }
        super.onDestroy();
    }
}
