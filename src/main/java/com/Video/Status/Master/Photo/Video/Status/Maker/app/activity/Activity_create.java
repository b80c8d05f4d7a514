/*
 * Previews a video template on a looping ExoPlayer, lets the user fill the template's image slots
 * and choose music, then turns the template's JSON config into one ffmpeg command and runs it,
 * with a progress dialog that can host a native ad. Image slots go through a picker result (102),
 * then a crop result (100), which writes the cropped path into imageNames and imagePaths at the
 * static selectedIndex. A music result (101) sets globalState.ready and builds a looped audio.mp3
 * with a separate ffmpeg process. The ready flag later decides whether startEncoding adds an audio
 * input and how it rewrites the "c" entries. Saving checks that every slot is filled, names the
 * output file, builds and runs the command, and then opens the progress dialog.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.adapter.ImagePickerAdapter;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.MediaFile;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FfmpegLoader;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.ProcessUtils;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.errors.FfmpegLoadException;
import com.Video.Status.Master.Photo.Video.Status.Maker.photocorp.Crp_acticys;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_create extends Activity {


    /**
     * The player, its track selector, load control and handler are rebuilt together by initPlayer
     * in both onCreate and onRestart, because onStop releases the player.
     */
    private SimpleExoPlayerView playerView;
    private SimpleExoPlayer player;
    private MediaSource mediaSource;
    private TrackSelection.Factory trackSelectionFactory;
    private TrackSelector trackSelector;
    private Handler handler;
    private LoadControl loadControl;
    private Uri videoUri;
    private DataSource.Factory dataSourceFactory;
    private ImagePickerAdapter imageAdapter;

    /**
     * Slot being replaced; static, so it holds its value across the picker and crop round trips
     * that selectImageAt, cropImage and handleCropResult share.
     */
    public static int selectedIndex;
    public static CardView cardView;
    public static String defaultTag = "mysat";

    /**
     * Template config; startEncoding reads its arrays "images", "initial_inputs", "a", "b", "c"
     * and "d", and selectImageAt reads "w" and "h" from an images entry, so a missing key throws
     * JSONException.
     */
    JSONObject config;

    /**
     * One meter is shared by adaptive track selection and both data source factories.
     */
    private static final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

    /**
     * Needs player and playerView already built (initPlayer, then attachPlayer); resize mode 0 is
     * the library's fit mode and repeat mode 1 repeats the single item.
     */
    public void setupMediaSource() {
        parseVideoUri();
        dataSourceFactory = createDataSourceFactory(bandwidthMeter);
        mediaSource = new ExtractorMediaSource(videoUri, dataSourceFactory, new DefaultExtractorsFactory(), handler, null);
        playerView.setVisibility(View.VISIBLE);
        playerView.setResizeMode(0);
        player.setRepeatMode(1);
        // onCreate and onRestart prepare again right after this with a LoopingMediaSource wrapping
        // the same source, which replaces this preparation.
        player.prepare(mediaSource);
    }

    /**
     * Read by createUpstreamFactory, so it must be set before setupMediaSource runs; onCreate and
     * onRestart both do this.
     */
    private String userAgent;
    /**
     * Empty until onCreate copies globalState.getCurrentPath() into it; onRestart reuses that
     * value, so the same preview resumes.
     */
    private String videoPath = "";

    public void parseVideoUri() {
        videoUri = Uri.parse(videoPath);
    }

    private DataSource.Factory createDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // DefaultDataSourceFactory reads local file and content URIs itself and hands only http(s)
        // URIs to the upstream factory.
        return new DefaultDataSourceFactory(this, bandwidthMeter, createUpstreamFactory(bandwidthMeter));
    }

    private HttpDataSource.Factory createUpstreamFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);
    }

    InterstitialAd interstitialAd;

    Main_Globasl_calss globalState;

    private FfmpegLoader ffmpeg;
    private RecyclerView recyclerView;
    private File audioFile;
    /**
     * First unfilled slot that savemakervideo finds; it is set only while null, and selectImageAt
     * resets it to null.
     */
    private Integer firstEmptyIndex;

    public ArrayList selectedImages = new ArrayList();


    String outputPath;
    private File audioListFile;
    TextView progressText;
    Dialog progressDialog;
    private ImageView progressImage;

    /**
     * One entry per template slot, where the "" literal marks an unfilled slot; handleCropResult
     * keeps it index-aligned with imageNames.
     */
    public ArrayList imagePaths = new ArrayList();
    /**
     * Defaults to 17; startEncoding overwrites it from entry 1 of "d". A music pick before any
     * encode therefore sizes the audio loop for 17 seconds.
     */
    int durationSeconds = 17;
    /**
     * Image paths put into the ffmpeg command; index i must exist for each entry i of config
     * "images", or startEncoding ends with the retry toast.
     */
    public ArrayList<String> imageNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xmlact_creatie_acts);
        // ffmpeg loading starts first, so it has the longest possible time to finish before a save
        // calls runFfmpeg.
        initFfmpeg();
        cardView = (CardView) findViewById(R.id.cedviewnms);

        globalState = Main_Globasl_calss.getInstance();
        // false means the bundled default track is in use: startEncoding then adds no audio input
        // and leaves the "c" entries unreplaced.
        globalState.ready = false;
        videoPath = globalState.getCurrentPath();
        // The template's own inputs ("initial_inputs") are read from its folder.
        globalState.setTempPath(Activity_preivso.theme.getThemePath());
        playerView = (SimpleExoPlayerView) findViewById(R.id.ecoplayervies);
        // userAgent must exist before setupMediaSource builds the HTTP upstream factory.
        userAgent = Util.getUserAgent(this, "SimpleDashExoPlayer");
        initPlayer();
        attachPlayer();
        setupMediaSource();
        player.setPlayWhenReady(true);
        // Wraps the already prepared source and prepares it again, so the preview plays from the
        // looping source.
        LoopingMediaSource loopingSource = new LoopingMediaSource(mediaSource);
        playerView.setVisibility(View.VISIBLE);
        playerView.setResizeMode(0);
        player.setRepeatMode(1);
        player.prepare(loopingSource);
        findViewById(R.id.acotyvbacks).setOnClickListener(new CreateBackClickListener(this));


        // Copy the bundled default music track into the temp folder
        try {
            FolderPaths.tempAudioDir.mkdirs();
            File audioFile = new File(FolderPaths.tempAudioDir, "temp.mp3");
            this.audioFile = audioFile;
            // Any old temp.mp3 is removed before the raw resource is copied in.
            if (audioFile.exists()) {
                FolderPaths.deleteRecursive(audioFile);
            }
            InputStream is = getResources().openRawResource(R.raw.simlplmusics);
            FileOutputStream fos = new FileOutputStream(audioFile);
            byte[] bytes = new byte[1024];
            // Copies in 1024-byte chunks until read returns no bytes, then closes both streams and
            // registers the copy as the selected music named "temp"; any exception is swallowed
            // and leaves the selected music unchanged.
            while (true) {
                int len = is.read(bytes);
                if (len > 0) {
                    fos.write(bytes, 0, len);
                } else {
                    is.close();
                    fos.close();
                    MediaFile mediaFile = new MediaFile();
                    mediaFile.path = audioFile.getAbsolutePath();
                    mediaFile.name = "temp";
                    globalState.setSelectedMusic(mediaFile);
                    break;
                }
            }
        } catch (Exception e) {
        }

        // Built here so that progressText and progressImage already exist when showSaveProgress
        // runs during a save.
        setupProgressDialog();

        new SystemLogLoadTask(this).execute(new Void[0]);
        this.interstitialAd = new InterstitialAd(this);
        // The unit id and listener are set before loadInterstitial requests the first ad.
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new ShareCloseAdListener(this));
        loadInterstitial();
    }

    /**
     * outputPath must be set before startEncoding, which adds it as the last argument;
     * openShareScreen later passes the same path on.
     */
    private void prepareOutput() {
        this.outputPath = new File(FolderPaths.statusVideoDir, generateVideoFileName()).getAbsolutePath();
        startEncoding();
    }

    @Override
    @SuppressLint("NewApi")
    public void onBackPressed() {
        // Back always goes to the preview screen and finishes this one.
        Intent intent = new Intent(this, Activity_preivso.class);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }


    /**
     * A load failure is swallowed; later runFfmpeg calls rely on FfmpegLoader's state with no
     * check here.
     */
    private void initFfmpeg() {
        this.ffmpeg = FfmpegLoader.getInstance(this);
        try {
            this.ffmpeg.load(new FfmpegSuccessListener(this));
        } catch (FfmpegLoadException e) {
        }
    }

    /**
     * Argument order is fixed: per-image prefix, image path and postfix; then the initial inputs
     * from the temp folder; the picked audio when ready; then the "a", "b", "c" and "d" entries;
     * then the flags and the output path last. Any exception ends the whole build with the retry
     * toast, with no command run and no dialog shown.
     */
    public void startEncoding() {
        ArrayList<String> commandList = new ArrayList<>();
        JSONArray entries;
        JSONArray args;
        try {
            entries = this.config.getJSONArray("images");
            // Per slot, the prefix strings, then the slot's image path, then the postfix strings:
            // prefix ["-i"], an empty postfix and imageNames ["/p/a.png"] give "-i", "/p/a.png".
            for (int i = 0; i < entries.length(); i++) {
                JSONObject image = entries.getJSONObject(i);
                args = image.getJSONArray("prefix");
                if (args.length() > 0) {
                    for (int j = 0; j < args.length(); j++) {
                        commandList.add(args.getString(j));
                    }
                }
                commandList.add(this.imageNames.get(i));
                args = image.getJSONArray("postfix");
                if (args.length() > 0) {
                    for (int j = 0; j < args.length(); j++) {
                        commandList.add(args.getString(j));
                    }
                }
            }
            JSONArray inputs = this.config.getJSONArray("initial_inputs");
            for (int i = 0; i < inputs.length(); i++) {
                JSONObject input = inputs.getJSONObject(i);
                JSONArray inputArgs = input.getJSONArray("prefix");
                if (inputArgs.length() > 0) {
                    for (int j = 0; j < inputArgs.length(); j++) {
                        commandList.add(inputArgs.getString(j));
                    }
                }
                StringBuilder stringBuilder = new StringBuilder();
                // The input path is the theme folder set in onCreate, a separator and the entry's
                // "name".
                stringBuilder.append("" + globalState.getTempPath()).append(File.separator).append(input.getString("name"));
                System.out.println("jSONObject2= " + stringBuilder);
                commandList.add(stringBuilder.toString());
                inputArgs = input.getJSONArray("postfix");
                if (inputArgs.length() > 0) {
                    for (int j = 0; j < inputArgs.length(); j++) {
                        commandList.add(inputArgs.getString(j));
                    }
                }
            }
            // ready becomes true only after a music result, and by then mergeAudioTracks has
            // pointed audioFile at the merged audio.mp3, so that file is the one added as input.
            if (globalState.ready) {
                commandList.add("-i");
                commandList.add(this.audioFile.getAbsolutePath());
            }
            entries = this.config.getJSONArray("a");
            if (entries.length() > 0) {
                for (int i = 0; i < entries.length(); i++) {
                    commandList.add(replaceTemplateTokens(entries.getString(i)));
                }
            }
            entries = this.config.getJSONArray("b");
            if (entries.length() > 0) {
                for (int i = 0; i < entries.length(); i++) {
                    commandList.add(replaceTemplateTokens(entries.getString(i)));
                }
            }
            entries = this.config.getJSONArray("c");
            if (entries.length() > 0) {
                int i = 0;
                // Entry 4 is only a replacement value for entry 3, so it is skipped
                while (i < entries.length()) {
                    if (globalState.ready) {
                        // With ready, every entry, not only entry 3, has each occurrence of entry
                        // 3's text replaced by entry 4's text before tokens are expanded.
                        commandList.add(replaceTemplateTokens(entries.getString(i).replace(entries.getString(3), entries.getString(4))));
                        if (i == 3) {
                            i = 4;
                        }
                    } else {
                        commandList.add(replaceTemplateTokens(entries.getString(i)));
                        if (i == 3) {
                            i = 4;
                        }
                    }
                    i++;
                }
            }
           entries = this.config.getJSONArray("d");
            if (entries.length() > 0) {
                for (int i = 0; i < entries.length(); i++) {
                    commandList.add(replaceTemplateTokens(entries.getString(i)));
                    // Entry 1 is parsed again on every pass, so "d" needs at least two entries and
                    // entry 1 must be an integer after token expansion; for example "d" = ["-t",
                    // "15"] sets durationSeconds to 15.
                    durationSeconds = Integer.valueOf(replaceTemplateTokens(entries.getString(1))).intValue();
                }
            }
            commandList.add("-flags");
            commandList.add("+global_header");
            commandList.add(this.outputPath);
            // runFfmpeg swallows its own exceptions, so the progress dialog opens even when
            // execute throws.
            runFfmpeg(commandList.toArray(new String[commandList.size()]));
            showSaveProgress();
        } catch (Throwable th) {
            // Throwable covers JSON errors, a short imageNames list and a non-numeric duration,
            // and each ends in this toast.
            Toast.makeText(getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
        }
    }

    // Expands the placeholder tokens used in the template commands into ffmpeg keywords
    public String replaceTemplateTokens(String str) {
        // Replacements run in order on the whole string. Each token includes its closing brace, so
        // "{system}" does not match inside "{systembeta}"; "{system}" becomes "-filter_complex",
        // "{dashcode}" becomes "-map", and unknown tokens stay as they are.
        return str.replace("{pythoncomplex}", "filter_complex").replace("{pythonmerge}", "alphamerge").replace("{pythono}", "overlay").replace("{pythonz}", "zoom").replace("{pythonf}", "fade").replace("{system}", "-filter_complex").replace("{systembeta}", "alphamerge").replace("{sarlog}", "setsar").replace("{alphaversion}", "zoompan").replace("{scancode}", "fade").replace("{syscon}", "concat").replace("{logdash}", "overlay").replace("{dashcode}", "-map");
    }

    private String generateVideoFileName() {
        // Locale.ENGLISH keeps the month abbreviation in English whatever the device locale is.
        return "video_" + new SimpleDateFormat("yyyy_MMM_dd_HH_mm_ss", Locale.ENGLISH).format(new Date()) + ".mp4";
    }

    public void runFfmpeg(String[] cm) {
        try {
            // Progress and completion are reported to FfmpegProgressListener; exceptions from
            // execute are swallowed.
            this.ffmpeg.execute(cm, new FfmpegProgressListener(this));
        } catch (Exception e) {
        }
    }

    public void setupProgressDialog() {
        // Full-screen translucent and not cancelable, so back cannot dismiss it during a render;
        // the text starts at "0%".
        this.progressDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.progressDialog.setContentView(R.layout.xmlact_vido_svdilog);
        this.progressDialog.setCancelable(false);
        this.progressText = (TextView) this.progressDialog.findViewById(R.id.textviewprogbars);
        this.progressText.setText("0%");
        this.progressImage = (ImageView) this.progressDialog.findViewById(R.id.igmviwegidf);
    }

    /**
     * When online, AdMob is initialized and a native ad is loaded into the dialog; when offline,
     * the ad container's layout height is set to 0. Any exception, such as a missing container, is
     * swallowed.
     */
    public void showAds() {
        try {
            RelativeLayout relativeLayout = (RelativeLayout) this.progressDialog.findViewById(R.id.Rel_nativeads);
            if (Main_Globasl_calss.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(this, getResources().getString(R.string.Admob_AppID));
                loadNativeAdInto(this.progressDialog);
                return;
            }
            android.view.ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
            params.height = 0;
        } catch (Exception e) {
        }
    }

    public void showSaveProgress() {
        GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(this.progressImage);
        // The drawable is loaded through a GlideDrawableImageViewTarget, which plays animated GIFs
        // in progressImage.
        Glide.with(this).load(Integer.valueOf(R.drawable.saveloder)).into(imageViewTarget);
        this.progressDialog.show();
        showAds();
    }

    /**
     * The slot's "w" and "h" are stored in globalState as target sizes; a JSON error is only
     * logged, and the picker still opens for that slot.
     */
    public void selectImageAt(int position) {
        try {
            JSONObject jsonObject = config.getJSONArray("images").getJSONObject(position);
            globalState.setTargetWidth(Integer.valueOf(jsonObject.getString("w")));
            globalState.setTargetHeight(Integer.valueOf(jsonObject.getString("h")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        selectedIndex = position;
        startActivityForResult(new Intent(new Intent(Activity_create.this, Activity_Sle_photo.class)), 102);
        firstEmptyIndex = null;
    }

    public void setupRecycler() {
        recyclerView = (RecyclerView) findViewById(R.id.seliomgviews);
        // Horizontal, non-reversed list of slots backed by selectedImages.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        imageAdapter = new ImagePickerAdapter(this, selectedImages);
        recyclerView.setAdapter(imageAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled picker, crop or music screen leaves
        // every slot and the music unchanged.
        if (resultCode != 0 && resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // ready is set before the merge, so the next startEncoding adds the merged file as
                // input and applies the "c" replacement.
                globalState.ready = true;
                MediaFile mediaFile = globalState.getSelectedMusic();
                audioFile = new File(mediaFile.path);
                mergeAudioTracks();
            } else if (requestCode == 102) {
                // Picker results carry the image location as the string extra "imgUrl".
                Uri uri = Uri.parse(data.getStringExtra("imgUrl"));
                if (uri != null) {
                    cropImage(uri);
                } else {
                    Toast.makeText(this, "can not retrieve selected image", Toast.LENGTH_LONG).show();
                }
            } else if (requestCode == 100) {
                handleCropResult(data);
            }
        }
    }

    /**
     * Opens the share screen with the rendered video and finishes this screen, so back does not
     * return to it.
     */
    void openShareScreen() {
        Intent shareIntent = new Intent(this, Activity_Share.class);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The output path travels under the standard EXTRA_TEXT key.
        shareIntent.putExtra("android.intent.extra.TEXT", outputPath);
        startActivity(shareIntent);
        finish();
    }

    private void openMusicPicker() {
        startActivityForResult(new Intent(this, MusixActivity_.class), 101);
    }

    private void handleCropResult(Intent data) {
        // Crop results carry the cropped file's location as the string extra "cropUrl".
        Uri resultUri = Uri.parse(data.getStringExtra("cropUrl"));
        if (resultUri != null) {
            String imagePath = resultUri.getPath();
            FolderPaths.scanMedia(this, new File(imagePath));
            // Remove and insert at the same index keep size and order: paths ["a", "", "c"] with
            // selectedIndex 1 and a crop at "/p/x.png" become ["a", "/p/x.png", "c"].
            imageNames.remove(selectedIndex);
            imageNames.add(selectedIndex, imagePath);
            imagePaths.remove(selectedIndex);
            imagePaths.add(selectedIndex, imagePath);
            // The adapter is handed the updated list so the slot shows the cropped image.
            imageAdapter.setPaths(imagePaths);
        }
    }

    public void cropImage(Uri myurl) {
        new StringBuilder().append(FolderPaths.getFilesFolderPath(Activity_create.this)).append("image").append(selectedIndex).append(".png");

        Intent i = new Intent(Activity_create.this, Crp_acticys.class);
        // The picked Uri is passed to the crop screen as a Parcelable "mUrl" extra, and the result
        // returns as request 100.
        i.putExtra("mUrl", myurl);
        startActivityForResult(i, 100);

    }

    public void initPlayer() {
        handler = new Handler();
        // Adaptive selection uses the shared static bandwidth meter.
        trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        loadControl = new DefaultLoadControl();
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector, loadControl);
    }

    public void attachPlayer() {
        playerView.setPlayer(player);
    }


    @Override
    public void onStop() {
        super.onStop();
        // A new player is built in onRestart rather than reusing this one once it is released.
        player.release();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats onCreate's player setup in the same order, because onStop released the previous
        // player.
        playerView = (SimpleExoPlayerView) findViewById(R.id.ecoplayervies);
        userAgent = Util.getUserAgent(this, "SimpleDashExoPlayer");
        initPlayer();
        attachPlayer();
        setupMediaSource();
        player.setPlayWhenReady(true);
        LoopingMediaSource loopingSource = new LoopingMediaSource(mediaSource);
        playerView.setVisibility(View.VISIBLE);
        playerView.setResizeMode(0);
        player.setRepeatMode(1);
        player.prepare(loopingSource);

    }

    // Repeats the chosen track in a concat list until it covers the video length, then joins it with ffmpeg
    private void mergeAudioTracks() {
        int wavCount = 0;

        // Both files are deleted first: appendToAudioList only appends, so the list must start
        // empty, and ffmpeg writes a fresh audio.mp3.
        this.audioListFile = new File(FolderPaths.tempAudioDir, "audio.txt");
        this.audioFile = new File(FolderPaths.statusVideoDir, "audio.mp3");
        this.audioFile.delete();
        this.audioListFile.delete();
        while (true) {
            // A line is written before the check, so wavCount + 1 lines exist at each test; 17 s
            // (17000) against a 6000 duration breaks at wavCount 3 with four lines, or 24000 of
            // audio.
            appendToAudioList(String.format("file '%s'", new Object[]{globalState.getSelectedMusic().path}));
            Log.e("audio 1", wavCount + " is D  " + (durationSeconds * 1000.0f) + "___" + (globalState.getSelectedMusic().duration * wavCount));
            // The track duration is compared with milliseconds and must be positive, since
            // otherwise the condition never holds and the loop keeps appending.
            if (durationSeconds * 1000.0f <= globalState.getSelectedMusic().duration * wavCount) {
                break;
            }
            wavCount++;
        }
        Process process = null;
        try {
            // Runs the ffmpeg binary directly: the concat demuxer reads the list, "-safe 0"
            // accepts absolute paths in it, and "-c copy" joins without re-encoding.
            process = Runtime.getRuntime().exec(new String[]{FolderPaths.getFfmpegPath(this), "-f", "concat", "-safe", "0", "-i", this.audioListFile.getAbsolutePath(), "-c", "copy", "-preset", "ultrafast", "-ac", "2", this.audioFile.getAbsolutePath()});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            // Reading stderr to its end waits for ffmpeg to close it and keeps the process from
            // blocking on a full pipe; this call blocks the thread that handled the result.
            while (reader.readLine() != null) {
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("audio 2", "io", e);
        } finally {
            ProcessUtils.destroyProcess(process);
        }
    }

    /**
     * Creates the folder and the list file when absent, then appends one line and closes the
     * writer, so each call adds exactly one entry in concat-list form.
     */
    public static void appendToAudioList(String audio) {
        if (!FolderPaths.tempAudioDir.exists()) {
            FolderPaths.tempAudioDir.mkdirs();
        }
        File audioList = new File(FolderPaths.tempAudioDir, "audio.txt");
        if (!audioList.exists()) {
            try {
                audioList.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(audioList, true));
            bufferedWriter.append(audio);
            bufferedWriter.newLine();
            bufferedWriter.close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        try {
            // Any native ad still held is destroyed before the screen resumes; failures are
            // ignored.
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        } catch (Exception e) {
        }

        super.onResume();
    }

    UnifiedNativeAd nativeAd;

    @Override
    protected void onDestroy() {
        try {
            // Same cleanup as onResume, done before the activity is torn down.
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    private void loadNativeAdInto(Dialog progressDialog) {
        // The loaded listener receives the dialog so the ad can be placed inside it.
        loadNativeAd(this, new NativeAdLoadedListener(this,progressDialog), new AdFailedListener(this));
    }

    /**
     * Requests a muted-video native ad; every screen with a native ad loads it this way.
     */
    public static void loadNativeAd(Context context, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener, AdListener failListener) {

        // The ad unit id comes from the NativeAdvance_Video string resource.
        AdLoader.Builder builder = new AdLoader.Builder(context, context.getResources().getString(R.string.NativeAdvance_Video));

        builder.forUnifiedNativeAd(loadedListener);

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();


        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);


        AdLoader adLoader = builder.withAdListener(failListener).build();

        // A plain request with no extra targeting; results go to the listeners set on the builder.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    final void populateNativeAdView(UnifiedNativeAd nativeAdvance2, UnifiedNativeAdView adView) {
        // Binds the ad using this screen's VideoEndListener as the video callbacks.
        populateNativeAdView(nativeAdvance2, adView, new VideoEndListener(this));
    }

    /**
     * Shared by every screen that shows a native ad; the callbacks are the screen's own.
     */
    public static void populateNativeAdView(UnifiedNativeAd nativeAdvance2, UnifiedNativeAdView adView, VideoController.VideoLifecycleCallbacks callbacks) {
        // The layout must contain every id bound here, and the casts below need TextViews for
        // headline, body, price, store and advertiser, a Button for the call to action, an
        // ImageView for the icon and a RatingBar for the stars.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAdvance2.getHeadline());
        if (nativeAdvance2.getBody() == null) {
            // Missing text assets become INVISIBLE and keep their space, while a missing icon
            // below becomes GONE and frees its space.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAdvance2.getBody());
        }
        if (nativeAdvance2.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAdvance2.getCallToAction());
        }
        if (nativeAdvance2.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdvance2.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAdvance2.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAdvance2.getPrice());
        }
        if (nativeAdvance2.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAdvance2.getStore());
        }
        if (nativeAdvance2.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAdvance2.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAdvance2.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAdvance2.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // setNativeAd comes after all asset views are registered and filled.
        adView.setNativeAd(nativeAdvance2);
        VideoController vc = nativeAdvance2.getVideoController();
        // Callbacks are attached only when the ad has video content.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(callbacks);
        }
    }

    private void loadInterstitial() {
        // No new request is made while an interstitial is already loaded; requests are tagged for
        // child-directed treatment.
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Click handler that opens the music screen (request 101), swallowing any exception.
     */
    public void changemuscic(View view) {
        try {
            openMusicPicker();
        } catch (Exception e) {
        }

    }

    public void savemakervideo(View view) {
        Boolean allSelected = true;
        // A slot counts as unfilled when its entry is the "" literal. ["a", "", "c"] records index
        // 1 (if none is recorded yet) and shows the toast, while an empty list passes and starts
        // the save.
        for (int i = 0; i < imagePaths.size(); i++) {
            if (imagePaths.get(i) == "") {
                if (firstEmptyIndex == null) {
                    firstEmptyIndex = i;
                }
                allSelected = false;
            }
        }
        if (allSelected == true) {
            prepareOutput();
        } else {
            Boolean.valueOf(true);
            Toast.makeText(getApplicationContext(), "Please select all image first!", Toast.LENGTH_LONG).show();
        }

    }

    public void raetappicon(View view) {
        try {
            if (Main_Globasl_calss.isNetworkAvailable(getApplicationContext())) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" +getPackageName())));
            } else {
                Toast.makeText(getApplicationContext(), "Please connect internet or wifi...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }
}
