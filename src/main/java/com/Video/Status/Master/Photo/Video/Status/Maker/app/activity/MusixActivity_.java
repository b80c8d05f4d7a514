/*
 * Lets the user pick a song from the device's MP3 files or from an online list, then trim it. The
 * chosen file is loaded into a waveform view with a start marker and an end marker, the selection
 * can be played back, and the marked range is written to a temporary file. All positions are
 * waveform pixels. The touch, marker and key callbacks share startPos, endPos, scrollOffset and
 * scrollTarget; they change these and then call updateDisplay, which pushes them to the waveform
 * and lays out the markers. Set recordPath before loadAudioFile, which starts threads that fill
 * the player and the sound file. Saving passes a frame range to a writer thread, and
 * onSaveComplete registers the result with the media store and makes it the selected music.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.Video.Status.Master.Photo.Video.Status.Maker.R;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.metadata.SongMetadata;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.MediaFile;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.view.MarkerListener;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.view.MarkerView;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.view.WaveformListener;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.view.WaveformView;
import com.Video.Status.Master.Photo.Video.Status.Maker.audio.soundfile.SoundFile;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.OnlineMusicHolder;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.ArrayList;

public class MusixActivity_ extends Activity
        implements MarkerListener, WaveformListener {
    public static String name = "sam";
    /**
     * True while startPlayback has started the player and pausePlayback has not yet run;
     * updateDisplay reads it to move the playhead and to keep the view centred on it.
     */
    boolean playing;
    /**
     * Media-store entry that onDestroy deletes along with the file at tempFilePath, but only when
     * tempFilePath is set.
     */
    private Uri mediaUri;
    private String tempFilePath;
    /**
     * Player for the loaded song; startPlayback does nothing while it is null, and onDestroy
     * releases it and sets it back to null.
     */
    MediaPlayer mediaPlayer;
    private View.OnClickListener markerTouchListener = new MarkerTouchListener(this);
    private View.OnClickListener playListener = new PlayClickListener(this);
    private TextWatcher amountWatcher = new AmountTextWatcher(this);
    private View.OnClickListener rewindListener = new RewindClickListener(this);
    private ImageButton playButton;
    private ImageButton prevButton;
    private ImageButton rewindButton;
    private ImageButton nextButton;
    private View.OnClickListener forwardListener = new ForwardClickListener(this);
    private ImageButton forwardButton;
    Boolean enabled = true;
    /**
     * True while a finger is down on the waveform or a marker; while it is set, updateDisplay
     * neither flings nor eases the scroll, and setScrollTarget ignores new targets.
     */
    private boolean dragging;
    /**
     * Set by key-driven marker moves in markerLeft and markerRight and cleared on key up or focus;
     * while it is set, waveformDraw does not redraw just because the scroll is still catching up.
     */
    private boolean markerDragging;
    WaveformView waveform;
    MediaFile mediaFile;
    /**
     * Screen density, used to turn the dp marker offsets into pixels and passed on to the
     * waveform.
     */
    private float density;
    boolean startMarkerShown;
    /**
     * Start of the selection in waveform pixels, held within 0..maxPosition by clampPosition or by
     * explicit caps.
     */
    int startPos;
    MarkerView startMarker;
    /**
     * Pixel offsets that line the marker images up with the waveform; at density 2.0 the start
     * marker is shifted 92 px and the end marker 96 px, and both sit 20 px from their vertical
     * edge.
     */
    private int startMarkerOffsetX;
    private int startMarkerOffsetY;
    /**
     * Marker positions at touch-down; markerTouchMove adds the finger's travel to these rather
     * than to the current positions, so each move is measured from where the drag began.
     */
    private int startDragStart;
    TextView startEditText;
    boolean endMarkerShown;
    int endPos;
    MarkerView endMarker;
    private int endMarkerOffsetX;
    private int endMarkerOffsetY;
    private int endDragStart;
    TextView endEditText;
    /**
     * When true, onAudioLoaded starts playback from startPos straight after drawing.
     */
    boolean autoPlay = false;
    /**
     * When true, onBackPressed releases the player after the base class has handled the key.
     */
    boolean releaseOnBack = false;
    /**
     * X of the last touch-down on the waveform or on a marker, in view pixels.
     */
    private float touchX;
    private long touchDownTime;
    /**
     * Scroll velocity left by a fling, with the gesture's sign flipped; updateDisplay moves a
     * thirtieth of it per frame and decays it by 80 until it reaches zero.
     */
    private int flingVelocity;
    private View.OnClickListener saveListener = new SaveClickListener(this);
    private View.OnClickListener prevListener = new PrevClickListener(this);
    private View.OnClickListener nextListener = new NextClickListener(this);
    /**
     * scrollOffset at touch-down; waveformTouchMove offsets from this value, not from the running
     * offset.
     */
    private int scrollStart;
    /**
     * Waveform pixel shown at the view's left edge; scrollTarget is the value it eases toward,
     * frame by frame, in updateDisplay.
     */
    private int scrollOffset;
    private int scrollTarget;
    ProgressDialog progressDialog;
    ProgressDialog extraDialog;
    /**
     * Path of the song to load; loadAudioFile reads it, so it must name a real file before that
     * call.
     */
    String recordPath = "record";
    File audioFile;
    /**
     * Extension of recordPath, including the dot; it is reused for the saved file name.
     */
    private String fileExtension;
    private String songTitle;
    private String artistName;
    Toast toast;
    TextView headerText;
    private View.OnClickListener redoListener = new RedoClickListener(this);
    SoundFile soundFile;
    private int waveformWidth;
    boolean loading;
    /**
     * Pixel length of the loaded song at the current zoom; it stays 0 until a sound file is set,
     * and at 0 clampPosition pins every position to 0.
     */
    int maxPosition;
    /**
     * Song milliseconds that come before what the player holds: playStartMs when the player was
     * given only a byte range, 0 when it has the whole file. updateDisplay adds it to the player's
     * position to get song time.
     */
    int playOffset;
    /**
     * Song-time range being played; updateDisplay pauses once song time reaches playEndMs.
     */
    int playStartMs;
    int playEndMs;
    /**
     * Cleared by loadAudioFile; when true, startPlayback tries to give the player only the
     * selected byte range of the file.
     */
    boolean subsetPlayable;
    long loadStartTime;
    Handler handler;
    /**
     * Both reset to -1 whenever the waveform is pointed at a sound file.
     */
    int lastPlayPos;
    int lastSeekPos;
    /**
     * Posted 100 ms after onCreate on the main-thread handler.
     */
    Runnable startupRunnable = new StartupRunnable(this);
    private RecyclerView deviceRecycler;
    private RecyclerView onlineRecycler;
    /**
     * Device songs as MediaFile items, handed to the list adapter by setupDeviceList.
     */
    ArrayList musicItems;
    private MusicListAdapter deviceAdapter;
    private OnlineMusicAdapter onlineAdapter;
    boolean musicChanged;
    boolean onlineMode;

    /**
     * 47 is '/'. Returns the text after the last slash, or the whole string when there is none,
     * because lastIndexOf then returns -1. For "a/b/song.mp3" it returns "song.mp3".
     */
    public static String getFileName(String str) {
        return str.substring(str.lastIndexOf(47) + 1);
    }

    /**
     * Same rule applied to the URL's path only, so any query string or fragment is left out.
     */
    public static String getFileName(URL url) {
        String path = url.getPath();
        return path.substring(path.lastIndexOf(47) + 1);
    }

    /**
     * Both onCreateView overrides only delegate to the base Activity.
     */
    @Override
    public View onCreateView(View view, String str, Context context, AttributeSet attributeSet) {
        return super.onCreateView(view, str, context, attributeSet);
    }

    @Override
    public View onCreateView(String str, Context context, AttributeSet attributeSet) {
        return super.onCreateView(str, context, attributeSet);
    }

    /**
     * Clears the playback state, builds the views, starts the device-song scan, and schedules
     * startupRunnable 100 ms later.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        tempFilePath = null;
        mediaUri = null;
        mediaPlayer = null;
        playing = false;
        soundFile = null;
        markerDragging = false;
        // Created on the UI thread inside onCreate, so everything posted to it runs on that
        // thread.
        handler = new Handler();
        setupViews(bundle);
        loadLocalMusic();
        handler.postDelayed(startupRunnable, 100);
    }

    private void findViews() {
        this.deviceRecycler = (RecyclerView) findViewById(R.id.recyviewmusics);
        this.onlineRecycler = (RecyclerView) findViewById(R.id.listarrymusics);
    }

    private void loadLocalMusic() {
        // The scan runs as an async task, so musicItems is filled later rather than on return.
        new LoadLocalMusicTask(this).execute(new Void[0]);
    }

    /**
     * Shows OnlineMusicHolder.items in the recycler found under recyviewmusics as a vertical list
     * (1 is LinearLayoutManager.VERTICAL).
     */
    final void setupOnlineList() {
        this.onlineAdapter = new OnlineMusicAdapter(this, OnlineMusicHolder.items);
        this.deviceRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), 1, false));
        this.deviceRecycler.setItemAnimator(new DefaultItemAnimator());
        this.deviceRecycler.setAdapter(this.onlineAdapter);
    }

    /**
     * Shows musicItems in the recycler under listarrymusics as a vertical list; call it after
     * musicItems has been filled, since its current contents are passed to the adapter.
     */
    final void setupDeviceList() {
        this.deviceAdapter = new MusicListAdapter(this, this.musicItems);
        this.onlineRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), 1, false));
        this.onlineRecycler.setItemAnimator(new DefaultItemAnimator());
        this.onlineRecycler.setAdapter(this.deviceAdapter);
    }

    /**
     * Queries external audio flagged as music, sorted by title, and keeps only rows whose path
     * ends in ".mp3". The check is case-sensitive, so ".MP3" files are dropped. Column indexes are
     * looked up once, before the loop. The returned list is newly built and may be empty.
     */
    final ArrayList queryDeviceMusic() {
        ArrayList arrayList = new ArrayList();
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "title", "_data", "_display_name", "duration"}, "is_music != 0", null, "title ASC");
        int idColumn = cursor.getColumnIndex("_id");
        int titleColumn = cursor.getColumnIndex("title");
        int nameColumn = cursor.getColumnIndex("_display_name");
        int dataColumn = cursor.getColumnIndex("_data");
        int durationColumn = cursor.getColumnIndex("duration");
        while (cursor.moveToNext()) {
            String path = cursor.getString(dataColumn);
            if (isMp3(path)) {
                MediaFile item = new MediaFile();
                item.id = cursor.getLong(idColumn);
                item.title = cursor.getString(titleColumn);
                item.path = path;
                item.duration = cursor.getLong(durationColumn);
                item.name = cursor.getString(nameColumn);
                arrayList.add(item);
            }
        }
        cursor.close();
        return arrayList;
    }

    /**
     * False for a null or empty path; otherwise a plain suffix test.
     */
    private boolean isMp3(String str) {
        return TextUtils.isEmpty(str) ? false : str.endsWith(".mp3");
    }

    /**
     * Stops the player if it is running, releases it and sets it to null. If a temp path is set,
     * deletes that file and its media-store row; a failed delete or any exception opens the error
     * dialog.
     */
    @Override
    protected void onDestroy() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        if (tempFilePath != null) {
            try {
                if (!new File(tempFilePath).delete()) {
                    showResultDialog(new Exception(), R.string.empoyfiles);
                }
                getContentResolver().delete(mediaUri, null, null);
            } catch (Exception e) {
                showResultDialog(e, R.string.empoyfiles);
            }
        }
        super.onDestroy();
    }

    /**
     * The space key passes startPos to startPlayback, which pauses instead when already playing;
     * every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        boolean handled;
        // 62 is the space key: toggles playback from the start marker
        if (i != 62) {
            handled = super.onKeyDown(i, keyEvent);
        } else {
            startPlayback(startPos);
            handled = true;
        }
        return handled;
    }

    /**
     * Runs when the waveform draws. It records the view width, then calls updateDisplay while the
     * scroll is still easing (unless a key-driven marker move is active), while playing, or while
     * a fling is decaying. updateDisplay invalidates the waveform, so this forms a frame loop that
     * stops once all three conditions are idle.
     */
    @Override
    public void waveformDraw() {
        waveformWidth = waveform.getMeasuredWidth();
        if (scrollTarget != scrollOffset && !markerDragging) {
            updateDisplay();
        } else if (playing) {
            updateDisplay();
        } else if (flingVelocity != 0) {
            updateDisplay();
        }
    }

    /**
     * Begins a drag: stores the finger's x and the current offset, stops any fling, and notes the
     * time for tap detection.
     */
    @Override
    public void waveformTouchStart(float f) {
        dragging = true;
        touchX = f;
        scrollStart = scrollOffset;
        flingVelocity = 0;
        touchDownTime = System.currentTimeMillis();
    }

    @Override
    public void waveformTouchMove(float f) {
        // Scrolls against the finger's travel: moving the finger 50 px left of touchX raises the
        // offset by 50, clamped to 0..maxPosition.
        scrollOffset = clampPosition((int) (scrollStart + (touchX - f)));
        updateDisplay();
    }

    @Override
    public void waveformTouchEnd() {
        dragging = false;
        // Freezes the target where the drag left the view, so easing does not pull it back.
        scrollTarget = scrollOffset;
        // a short touch counts as a tap: seek or start playback there
        if (System.currentTimeMillis() - touchDownTime < 300) {
            if (playing) {
                // Converts the tapped point to song milliseconds. Inside the playing range, the
                // player seeks there less playOffset, because the player may hold only the bytes
                // starting at playStartMs; a tap outside the range pauses.
                int ms = waveform.pixelsToMillisecs((int) (touchX + scrollOffset));
                if (ms >= playStartMs && ms < playEndMs) {
                    mediaPlayer.seekTo(ms - playOffset);
                } else {
                    pausePlayback();
                }
            } else {
                // When stopped, a tap starts playback from the tapped waveform pixel.
                startPlayback((int) (touchX + scrollOffset));
            }
        }
    }

    @Override
    public void waveformFling(float f) {
        dragging = false;
        scrollTarget = scrollOffset;
        // Negated because content moves opposite to the finger; updateDisplay turns this value
        // into decaying steps.
        this.flingVelocity = (int) (-f);
        updateDisplay();
    }

    @Override
    public void waveformZoom() {
    }

    /**
     * Stores both positions, so a drag of either marker is measured from the touch-down state.
     */
    @Override
    public void markerTouchStart(MarkerView markerView, float f) {
        dragging = true;
        touchX = f;
        startDragStart = startPos;
        endDragStart = endPos;
    }

    /**
     * f becomes the finger's travel since touch-down. Dragging the start marker shifts both
     * positions by that amount, each clamped separately, so the pair moves together until a clamp
     * squeezes it. Dragging the end marker moves only the end and never lets it pass the start.
     */
    @Override
    public void markerTouchMove(MarkerView markerView, float f) {
        f -= touchX;
        if (markerView == startMarker) {
            startPos = clampPosition((int) (((float) startDragStart) + f));
            endPos = clampPosition((int) (f + ((float) endDragStart)));
        } else {
            endPos = clampPosition((int) (f + ((float) endDragStart)));
            if (endPos < startPos) {
                endPos = startPos;
            }
        }
        updateDisplay();
    }

    /**
     * Scrolls so the released marker is centred in the view, then redraws.
     */
    @Override
    public void markerTouchEnd(MarkerView markerView) {
        dragging = false;
        if (markerView == startMarker) {
            scrollToStartMarker();
        } else {
            scrollToEndMarker();
        }
    }

    /**
     * Key-driven move left by i pixels. For the start marker, the end moves by the distance the
     * start actually moved: startPos 5, endPos 100 and i 10 give startPos 0 and endPos 95. For the
     * end marker, if both coincide they move together; otherwise only the end moves, clamped at 0.
     */
    @Override
    public void markerLeft(MarkerView markerView, int i) {
        markerDragging = true;
        if (markerView == startMarker) {
            int oldStart = startPos;
            startPos = clampPosition(startPos - i);
            endPos = clampPosition(endPos - (oldStart - startPos));
            scrollToStartMarker();
        }
        if (markerView == endMarker) {
            if (endPos == startPos) {
                startPos = clampPosition(startPos - i);
                endPos = startPos;
            } else {
                endPos = clampPosition(endPos - i);
            }
            scrollToEndMarker();
        }
        updateDisplay();
    }

    /**
     * Mirror of markerLeft, capped at maxPosition. The end moves by startPos minus oldStart, then
     * is capped: with maxPosition 200, startPos 195, endPos 198 and i 10, the start becomes 200
     * and the end 203, capped to 200.
     */
    @Override
    public void markerRight(MarkerView markerView, int i) {
        markerDragging = true;
        if (markerView == startMarker) {
            int oldStart = startPos;
            startPos += i;
            if (startPos > maxPosition) {
                startPos = maxPosition;
            }
            endPos = (endPos + startPos) - oldStart;
            if (endPos > maxPosition) {
                endPos = maxPosition;
            }
            scrollToStartMarker();
        }
        if (markerView == endMarker) {
            endPos += i;
            if (endPos > maxPosition) {
                endPos = maxPosition;
            }
            scrollToEndMarker();
        }
        updateDisplay();
    }

    @Override
    public void markerEnter(MarkerView markerView) {
    }

    /**
     * Ends a key-driven move, so waveformDraw resumes easing the scroll, and redraws.
     */
    @Override
    public void markerKeyUp() {
        markerDragging = false;
        updateDisplay();
    }

    /**
     * Sets the scroll target so the focused marker is centred, then posts UpdateRunnable 100 ms
     * later on the UI handler.
     */
    @Override
    public void markerFocus(MarkerView markerView) {
        markerDragging = false;
        if (markerView == startMarker) {
            setTargetToStartMarker();
        } else {
            setTargetToEndMarker();
        }
        this.handler.postDelayed(new UpdateRunnable(this), 100);
    }

    /**
     * Inflates the layout, sets up the banner, wires the header buttons, and starts the online
     * song loader when a network is present. It then lays out the waveform and both markers. Both
     * try blocks swallow any exception.
     */
    private void setupViews(Bundle bundle) {
        setContentView(R.layout.xmlact_song);
        try {
            // With a network, loads a banner ad request tagged for child-directed treatment;
            // without one, collapses the banner to zero height.
            if (Main_Globasl_calss.isNetworkAvailable(getApplicationContext())) {
                ((AdView) findViewById(R.id.banneviews)).loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
            } else {
                ((AdView) findViewById(R.id.banneviews)).getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        this.headerText = (TextView) findViewById(R.id.musicsecltore);
        findViewById(R.id.acotyvbacks).setOnClickListener(new BackButtonListener(this));
        findViewById(R.id.offlineonlinermusics).setOnClickListener(new OfflineOnlineToggleListener(this));
        findViewById(R.id.musicimgview).setOnClickListener(new SelectMusicClickListener(this));
        try {
            if (Main_Globasl_calss.isNetworkAvailable(getApplicationContext())) {
                // Lifts the calling thread's StrictMode limits just before the online loader is
                // started.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                new LoadOnlineMusicTask(this).execute(new String[0]);
            } else {
                Toast.makeText(getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e2) {
        }
        findViews();
        // Density of the default display, which scales the dp marker offsets below.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.density = displayMetrics.density;
        this.startMarkerOffsetX = (int) (46.0f * this.density);
        this.endMarkerOffsetX = (int) (48.0f * this.density);
        this.startMarkerOffsetY = (int) (10.0f * this.density);
        this.endMarkerOffsetY = (int) (10.0f * this.density);
        this.startEditText = (TextView) findViewById(R.id.edittexgtview);
        this.startEditText.addTextChangedListener(this.amountWatcher);
        this.endEditText = (TextView) findViewById(R.id.editextvewended);
        this.endEditText.addTextChangedListener(this.amountWatcher);
        this.playButton = (ImageButton) findViewById(R.id.plyimgviews);
        this.playButton.setOnClickListener(this.playListener);
        this.rewindButton = (ImageButton) findViewById(R.id.rewindimgviewbuttons);
        this.rewindButton.setOnClickListener(this.rewindListener);
        this.forwardButton = (ImageButton) findViewById(R.id.foreardimgview);
        this.forwardButton.setOnClickListener(this.forwardListener);
        // playing is still false here, so the button shows the play icon.
        updatePlayButton();
        this.waveform = (WaveformView) findViewById(R.id.wvformoone);
        this.waveform.setListener(this);
        // maxPosition stays 0 unless a sound file already exists; onCreate nulls soundFile first,
        // so on launch the markers sit at pixel 0 until onAudioLoaded runs.
        this.maxPosition = 0;
        this.lastPlayPos = -1;
        this.lastSeekPos = -1;
        if (this.soundFile != null) {
            this.waveform.setSoundFile(this.soundFile);
            this.waveform.applyDensity(this.density);
            this.maxPosition = this.waveform.maxPos();
        }
        this.startMarker = (MarkerView) findViewById(R.id.makestartwaveform);
        this.startMarker.setListener(this);
        // Fully opaque; updateDisplay sets alpha to 0 when a marker scrolls off the left edge.
        this.startMarker.setAlpha(255);
        this.startMarker.setFocusable(true);
        this.startMarker.setFocusableInTouchMode(true);
        this.startMarkerShown = true;
        this.endMarker = (MarkerView) findViewById(R.id.wavefromendded);
        this.endMarker.setListener(this);
        this.endMarker.setAlpha(255);
        this.endMarker.setFocusable(true);
        this.endMarker.setFocusableInTouchMode(true);
        this.endMarkerShown = true;
        updateDisplay();
    }

    /**
     * Reads the extension and tag metadata of recordPath and sets the window title. It then shows
     * a cancelable progress dialog (style 1 is horizontal) and starts two threads: one builds the
     * player, and one decodes the sound with a progress callback. subsetPlayable is cleared before
     * either thread starts.
     */
    final void loadAudioFile() {
        this.audioFile = new File(this.recordPath);
        this.fileExtension = getExtension(this.recordPath);
        SongMetadata metadata = new SongMetadata(this, this.recordPath);
        this.songTitle = metadata.title;
        this.artistName = metadata.artist;
        // The title reads "title - artist" when an artist is present, e.g. "Song - Band", else
        // just the title.
        CharSequence charSequence = this.songTitle;
        if (this.artistName != null && this.artistName.length() > 0) {
            charSequence = charSequence + " - " + this.artistName;
        }
        setTitle(charSequence);
        this.loadStartTime = System.currentTimeMillis();
        this.loading = true;
        this.progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        this.progressDialog.setProgressStyle(1);
        this.progressDialog.setTitle(R.string.lodings);
        this.progressDialog.setCancelable(true);
        this.progressDialog.setOnCancelListener(new CancelDialogListener(this));
        this.progressDialog.show();
        PlaybackProgressCallback playbackProgressCallback = new PlaybackProgressCallback(this);
        this.subsetPlayable = false;
        new MediaPlayerLoader(this).start();
        new AudioLoadThread(this, playbackProgressCallback).start();
    }

    /**
     * Points the waveform at the decoded sound, takes its pixel length as maxPosition, and resets
     * scroll, fling, drag and markers before drawing. It touches views, so it must run on the UI
     * thread.
     */
    final void onAudioLoaded() {
        this.waveform.setSoundFile(this.soundFile);
        this.waveform.applyDensity(this.density);
        this.maxPosition = this.waveform.maxPos();
        this.lastPlayPos = -1;
        this.lastSeekPos = -1;
        this.dragging = false;
        this.scrollOffset = 0;
        this.scrollTarget = 0;
        this.flingVelocity = 0;
        resetMarkerPositions();
        // resetMarkerPositions passes maxPosition to secondsToPixels as a number of seconds, which
        // can land past the last pixel; this cap pulls endPos back to maxPosition.
        if (this.endPos > this.maxPosition) {
            this.endPos = this.maxPosition;
        }
        updateDisplay();
        if (this.autoPlay) {
            startPlayback(this.startPos);
        }
    }

    /**
     * After a zoom step the waveform has rescaled the markers and the scroll offset; the screen
     * takes its positions back from it.
     */
    final void takeZoomedPositions() {
        this.startPos = this.waveform.getStart();
        this.endPos = this.waveform.getEnd();
        this.maxPosition = this.waveform.maxPos();
        this.scrollOffset = this.waveform.getOffset();
        // Setting the target equal to the offset stops updateDisplay from easing away after the
        // zoom.
        this.scrollTarget = this.scrollOffset;
        updateDisplay();
    }

    /**
     * One animation frame. While playing, it moves the playhead and recentres the view on it. Then
     * it advances a fling or eases toward scrollTarget, pushes the selection and offset to the
     * waveform, and places both markers in AbsoluteLayout coordinates. It shares one lock with
     * startPlayback and pausePlayback.
     */
    final synchronized void updateDisplay() {
        int endX = 0;
        if (this.playing) {
            // Player position plus playOffset gives song time: a player at 2000 ms with playOffset
            // 30000 means 32000 ms into the song. The target keeps the playhead mid-view.
            int positionMs = this.mediaPlayer.getCurrentPosition() + this.playOffset;
            int playbackPos = this.waveform.millisecsToPixels(positionMs);
            this.waveform.setPlayback(playbackPos);
            setScrollTarget(playbackPos - (this.waveformWidth / 2));
            if (positionMs >= this.playEndMs) {
                pausePlayback();
            }
        }
        if (!this.dragging) {
            int step;
            int delta;
            if (this.flingVelocity != 0) {
                // Each frame moves a thirtieth of the velocity and decays it by 80 toward zero:
                // velocity 400 moves 13 px and leaves 320, and any value within ±80 stops after
                // this step.
                step = this.flingVelocity / 30;
                if (this.flingVelocity > 80) {
                    this.flingVelocity -= 80;
                } else if (this.flingVelocity < -80) {
                    this.flingVelocity += 80;
                } else {
                    this.flingVelocity = 0;
                }
                this.scrollOffset += step;
                // Keeps the view's centre at or before the last pixel and the offset at or above
                // 0; hitting either edge ends the fling.
                if (this.scrollOffset + (this.waveformWidth / 2) > this.maxPosition) {
                    this.scrollOffset = this.maxPosition - (this.waveformWidth / 2);
                    this.flingVelocity = 0;
                }
                if (this.scrollOffset < 0) {
                    this.scrollOffset = 0;
                    this.flingVelocity = 0;
                }
                this.scrollTarget = this.scrollOffset;
            } else {
                // ease the offset toward the scroll target
                step = this.scrollTarget - this.scrollOffset;
                // A far target closes a tenth of the gap per frame and a near one a pixel per
                // frame: a gap of 55 moves 5, a gap of 7 moves 1, and a gap of -25 moves -2.
                if (step > 10) {
                    delta = step / 10;
                } else {
                    delta = step > 0 ? 1 : step < -10 ? step / 10 : step < 0 ? -1 : 0;
                }
                this.scrollOffset = delta + this.scrollOffset;
            }
        }
        this.waveform.setParameters(this.startPos, this.endPos, this.scrollOffset);
        this.waveform.invalidate();
        // Accessibility text names each marker with its time from formatPosition, e.g. the label
        // followed by "12.50".
        this.startMarker.setContentDescription(getResources().getText(R.string.stakers) + " " + formatPosition(this.startPos));
        this.endMarker.setContentDescription(getResources().getText(R.string.editmker) + " " + formatPosition(this.endPos));
        // startX is the start marker's left edge in view pixels. Once the marker lies wholly left
        // of the view, it is hidden and parked at 0; when it is back in range while hidden,
        // ShowPlayButtonRunnable is posted with no delay.
        int startX = this.startPos - this.scrollOffset - this.startMarkerOffsetX;
        if (startX + this.startMarker.getWidth() < 0) {
            if (this.startMarkerShown) {
                this.startMarker.setAlpha(0);
                this.startMarkerShown = false;
            }
            startX = 0;
        } else if (!this.startMarkerShown) {
            this.handler.postDelayed(new ShowPlayButtonRunnable(this), 0);
        }
        // The end marker's x is endPos minus the offset minus its width plus its offset. If its
        // right edge is left of the view, it is hidden and left at x 0; otherwise it takes that x,
        // and ShowButtonRunnable is posted if it was hidden.
        int endCandidate = (this.endPos - this.scrollOffset) - this.endMarker.getWidth();
        endCandidate += this.endMarkerOffsetX;
        if (endCandidate + this.endMarker.getWidth() < 0) {
            if (this.endMarkerShown) {
                this.endMarker.setAlpha(0);
                this.endMarkerShown = false;
            }
        } else {
            if (!this.endMarkerShown) {
                this.handler.postDelayed(new ShowButtonRunnable(this), 0);
            }
            endX = endCandidate;
        }
        this.startMarker.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, startX, this.startMarkerOffsetY));
        // The end marker is placed endMarkerOffsetY above the waveform's bottom; the start marker
        // sits at y startMarkerOffsetY.
        this.endMarker.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, endX, (this.waveform.getMeasuredHeight() - this.endMarker.getHeight()) - this.endMarkerOffsetY));
    }

    /**
     * Shows the pause icon while playing and the play icon otherwise, each with matching
     * accessibility text.
     */
    private void updatePlayButton() {
        if (this.playing) {
            this.playButton.setImageResource(android.R.drawable.ic_media_pause);
            this.playButton.setContentDescription(getResources().getText(R.string.vidostops));
            return;
        }
        this.playButton.setImageResource(android.R.drawable.ic_media_play);
        this.playButton.setContentDescription(getResources().getText(R.string.plyavideos));
    }

    private void resetMarkerPositions() {
        this.startPos = this.waveform.secondsToPixels(0.0);
        this.endPos = this.waveform.secondsToPixels((double) this.maxPosition);
    }

    /**
     * Limits a pixel to 0..maxPosition: with maxPosition 500, -3 gives 0 and 620 gives 500.
     */
    private int clampPosition(int i) {
        if (i < 0) {
            return 0;
        }
        return i > this.maxPosition ? this.maxPosition : i;
    }

    /**
     * The scrollTo variants set the target and redraw at once; the setTarget variants only set the
     * target and leave the motion to later frames.
     */
    private void scrollToStartMarker() {
        scrollTo(this.startPos - (this.waveformWidth / 2));
    }

    private void setTargetToStartMarker() {
        setScrollTarget(this.startPos - (this.waveformWidth / 2));
    }

    private void scrollToEndMarker() {
        scrollTo(this.endPos - (this.waveformWidth / 2));
    }

    private void setTargetToEndMarker() {
        setScrollTarget(this.endPos - (this.waveformWidth / 2));
    }

    private void scrollTo(int i) {
        setScrollTarget(i);
        updateDisplay();
    }

    /**
     * Ignored while dragging. Clamps the target so the view's centre never passes maxPosition and
     * the offset never drops below 0: with width 400 and maxPosition 1000, a request of 900
     * becomes 800.
     */
    private void setScrollTarget(int i) {
        if (!this.dragging) {
            this.scrollTarget = i;
            if (this.scrollTarget + (this.waveformWidth / 2) > this.maxPosition) {
                this.scrollTarget = this.maxPosition - (this.waveformWidth / 2);
            }
            if (this.scrollTarget < 0) {
                this.scrollTarget = 0;
            }
        }
    }

    /**
     * Returns an empty string until the waveform reports that it is initialized.
     */
    final String formatPosition(int i) {
        if (this.waveform == null || !this.waveform.isInitialized()) {
            return "";
        }
        return formatSeconds(this.waveform.pixelsToSeconds(i));
    }

    /**
     * Prints seconds with two decimals, rounding hundredths half up: 3.456 gives "3.46", and 3.996
     * rounds to 100, which carries into the seconds and leaves 0, giving "4.00".
     */
    private String formatSeconds(double d) {
        String str;
        int seconds = (int) d;
        int hundredths = (int) ((100.0d * (d - seconds)) + 0.5d);
        if (hundredths >= 100) {
            seconds++;
            hundredths -= 100;
            if (hundredths < 10) {
                hundredths *= 10;
            }
        }
        if (hundredths < 10) {
            str = seconds + ".0" + hundredths;
        } else {
            str = seconds + "." + hundredths;
        }
        return str;
    }

    /**
     * Pauses only a player that is running, so it also works with no player. It hides the playhead
     * with -1 and switches the button back to play.
     */
    final synchronized void pausePlayback() {
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
        }
        this.waveform.setPlayback(-1);
        this.playing = false;
        updatePlayButton();
    }

    /**
     * Pauses when playing. Otherwise, given a player and a position other than -1, it plays from
     * pixel i to an end that depends on where i lies. With startPos 100 and endPos 300: i 50 plays
     * 50..100, i 200 plays 200..300, and i 350 plays 350..maxPosition.
     */
    final synchronized void startPlayback(int i) {
        if (this.playing) {
            pausePlayback();
        } else if (this.mediaPlayer != null) {
            if (i != -1) {
                try {
                    this.playStartMs = this.waveform.pixelsToMillisecs(i);
                    if (i < this.startPos) {
                        this.playEndMs = this.waveform.pixelsToMillisecs(this.startPos);
                    } else if (i > this.endPos) {
                        this.playEndMs = this.waveform.pixelsToMillisecs(this.maxPosition);
                    } else {
                        this.playEndMs = this.waveform.pixelsToMillisecs(this.endPos);
                    }
                    this.playOffset = 0;
                    // Converts the range to frame indexes and then to byte offsets in the file; a
                    // negative offset rules out subset playback.
                    int startFrame = this.waveform.secondsToFrames(this.playStartMs * 0.001d);
                    int endFrame = this.waveform.secondsToFrames(this.playEndMs * 0.001d);
                    int startByte = this.soundFile.getFrameByteOffset(startFrame);
                    int endByte = this.soundFile.getFrameByteOffset(endFrame);
                    // play only the selected byte range if possible, else fall back to the whole file
                    if (this.subsetPlayable && startByte >= 0 && endByte >= 0) {
                        try {
                            this.mediaPlayer.reset();
                            // 3 is AudioManager.STREAM_MUSIC.
                            this.mediaPlayer.setAudioStreamType(3);
                            // The player keeps its own copy of the descriptor, so the stream is closed.
                            FileInputStream subsetStream = new FileInputStream(this.audioFile.getAbsolutePath());
                            this.mediaPlayer.setDataSource(subsetStream.getFD(), startByte, endByte - startByte);
                            subsetStream.close();
                            this.mediaPlayer.prepare();
                            // The player now begins at playStartMs of the song, so that value
                            // becomes the offset added to its positions.
                            this.playOffset = this.playStartMs;
                        } catch (Exception e) {
                            System.out.println("Exception trying to play file subset");
                            // If the subset load fails, the player reloads the whole file and the
                            // offset falls back to 0.
                            this.mediaPlayer.reset();
                            this.mediaPlayer.setAudioStreamType(3);
                            this.mediaPlayer.setDataSource(this.audioFile.getAbsolutePath());
                            this.mediaPlayer.prepare();
                            this.playOffset = 0;
                        }
                    }
                    this.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
                    this.playing = true;
                    // With the whole file loaded, seek to the start; with a subset, the player
                    // already begins there.
                    if (this.playOffset == 0) {
                        this.mediaPlayer.seekTo(this.playStartMs);
                    }
                    this.mediaPlayer.start();
                    updateDisplay();
                    updatePlayButton();
                } catch (Exception e2) {
                    // Any failure while preparing or starting opens the error dialog with the
                    // playback error text.
                    showResultDialog(e2, R.string.eolayres);
                }
            }
        }
    }

    /**
     * An exception selects the error title and sets RESULT_CANCELED; null selects the success
     * title. The dialog cannot be cancelled, only closed with its button.
     */
    void showResultDialog(Exception exception, CharSequence charSequence) {
        CharSequence text;
        if (exception != null) {
            text = getResources().getText(R.string.errortitlr);
            setResult(RESULT_CANCELED, new Intent());
        } else {
            text = getResources().getText(R.string.succesfiles);
        }
        new AlertDialog.Builder(this, R.style.Theme_MovieMaker_AlertDialog).setTitle(text).setMessage(charSequence).setPositiveButton(R.string.kbuttons, new FinishDialogListener(this)).setCancelable(false).show();
    }

    private void showResultDialog(Exception exception, int i) {
        showResultDialog(exception, getResources().getText(i));
    }

    /**
     * Builds name plus extension under the temp audio folder, creating the folder and deleting any
     * earlier file of that name: "temp" and ".mp3" give tempAudioDir/temp.mp3.
     */
    private String buildOutputPath(CharSequence charSequence, String str) {
        FolderPaths.tempAudioDir.mkdirs();
        File file = new File(FolderPaths.tempAudioDir, charSequence + str);
        if (file.exists()) {
            FolderPaths.deleteRecursive(file);
        }
        return file.getAbsolutePath();
    }

    /**
     * Turns the marker pixels into seconds and then frames, and shows a non-cancelable
     * indeterminate dialog (style 0 is a spinner). It then passes the range to WriteFileThread
     * with the duration rounded to whole seconds: 12.4 s to 42.7 s gives 30.
     */
    private void saveAudio(CharSequence charSequence) {
        String outputPath = buildOutputPath(charSequence, this.fileExtension);
        if (outputPath == null) {
            showResultDialog(new Exception(), R.string.uniqfiles);
            return;
        }
        double startSeconds = this.waveform.pixelsToSeconds(this.startPos);
        double endSeconds = this.waveform.pixelsToSeconds(this.endPos);
        int startFrame = this.waveform.secondsToFrames(startSeconds);
        int endFrame = this.waveform.secondsToFrames(endSeconds);
        this.progressDialog = new ProgressDialog(this, R.style.AppCompatAlertDialogStyle);
        this.progressDialog.setProgressStyle(0);
        this.progressDialog.setTitle(R.string.savdiols);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        new WriteFileThread(this, outputPath, startFrame, endFrame, (int) ((endSeconds - startSeconds) + 0.5d), charSequence).start();
    }

    /**
     * A file of 512 bytes or fewer is deleted and reported as too short. Otherwise it inserts a
     * media-store row with size, MPEG type, a fixed artist string and duration i, and returns that
     * row's URI with RESULT_OK. mediaFile must already be set; it receives the path and i×1000 as
     * its duration before it becomes the selected music and the screen finishes.
     */
    final void onSaveComplete(CharSequence charSequence, String str, File file, int i) {
        if (file.length() <= 512) {
            file.delete();
            new AlertDialog.Builder(this).setTitle(R.string.errortitlr).setMessage(R.string.smalleopeoe).setPositiveButton(R.string.kbuttons, null).setCancelable(false).show();
            return;
        }
        long length = file.length();
        String artist = (String) getResources().getText(R.string.tittlemovies);
        ContentValues contentValues = new ContentValues();
        contentValues.put("_data", str);
        contentValues.put("title", charSequence.toString());
        contentValues.put("_size", Long.valueOf(length));
        contentValues.put("mime_type", "audio/mpeg");
        contentValues.put("artist", artist);
        contentValues.put("duration", Integer.valueOf(i));
        contentValues.put("is_music", Boolean.valueOf(true));
        setResult(RESULT_OK, new Intent().setData(getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(str), contentValues)));
        this.mediaFile.path = str;
        this.mediaFile.duration = i * 1000;
        Main_Globasl_calss.getInstance().setSelectedMusic(this.mediaFile);
        finish();
    }

    final void onSaveError(CharSequence charSequence, CharSequence charSequence2, Exception exception) {
    }

    /**
     * Pauses first, then saves the selection under the name "temp" with the source file's
     * extension.
     */
    final void saveTemp() {
        if (this.playing) {
            pausePlayback();
        }
        saveAudio((CharSequence) "temp");
    }

    /**
     * Enables the prev and next buttons by whether the waveform can still zoom in or out.
     */
    final void updateNavButtons() {
        this.prevButton.setEnabled(this.waveform.canZoomIn());
        this.nextButton.setEnabled(this.waveform.canZoomOut());
    }

    /**
     * 46 is '.'. Returns the text from the last dot on, so "song.mp3" gives ".mp3"; for a path
     * with no dot, lastIndexOf returns -1 and substring throws.
     */
    private String getExtension(String str) {
        return str.substring(str.lastIndexOf(46), str.length());
    }

    /**
     * Reports cancel before the base class handles back; the player is released afterwards only
     * when releaseOnBack is set.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
        if (this.releaseOnBack) {
            this.mediaPlayer.release();
        }
    }

    /**
     * Shows the online panel, hides the device panel, pauses any playing preview and shows a
     * centred toast.
     */
    public void onlinemusic(View view) {
        this.headerText.setText(getResources().getString(R.string.onlinemusic));
        findViewById(R.id.devicemains).setVisibility(View.GONE);
        findViewById(R.id.onlinemians).setVisibility(View.VISIBLE);
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
        }
        this.toast = Toast.makeText(getApplicationContext(), "Online Music", Toast.LENGTH_LONG);
        this.toast.setGravity(Gravity.CENTER, 0, 0);
        this.toast.show();
    }

    /**
     * Mirror of onlinemusic: shows the device panel, hides the online one and pauses any playing
     * preview.
     */
    public void offlinemusic(View view) {
        this.headerText.setText(getResources().getString(R.string.offlinesong));
        findViewById(R.id.devicemains).setVisibility(View.VISIBLE);
        findViewById(R.id.onlinemians).setVisibility(View.GONE);
        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
        }
        this.toast = Toast.makeText(getApplicationContext(), "Offline Music", Toast.LENGTH_LONG);
        this.toast.setGravity(Gravity.CENTER, 0, 0);
        this.toast.show();
    }

    /**
     * Starts the temp save, which finishes on its own thread, and at once stores mediaFile as the
     * selected music; onSaveComplete stores it again later with the new path and duration.
     */
    public void savemuscis(View view) {
        saveTemp();
        Main_Globasl_calss.getInstance().setSelectedMusic(this.mediaFile);
        this.toast = Toast.makeText(getApplicationContext(), "Save Music", Toast.LENGTH_LONG);
        this.toast.setGravity(Gravity.CENTER, 0, 0);
        this.toast.show();
    }
}
