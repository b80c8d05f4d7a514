/*
 * Exercises the music screen under Robolectric, with a ContentProvider under the media authority
 * listing device tracks and recording inserts, and a local HttpServer serving the online list and
 * its audio files. Setup runs AsyncTasks inline, gives every MediaPlayer a 4 s duration and points
 * Main_Globasl_calss.cipherTextB at the server. Audio files are made and measured with the ffmpeg
 * and ffprobe tools through SoundFileTest.run. One test follows a device track from the list,
 * through trimming, back into the create screen; the other loads an online MP3 and expects a WAV
 * link to end in an error dialog.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_create;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_preivso;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.MusixActivity_;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.MediaFile;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.Theme;
import com.Video.Status.Master.Photo.Video.Status.Maker.audio.soundfile.SoundFileTest;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.view.WaveformView;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Started fresh in setUp for each test and stopped in tearDown.
     */
    private HttpServer server;
    private String base;
    /**
     * Served for any path ending in music.json; it is an empty list by default, and a test
     * replaces it before opening the online list.
     */
    private String musicJson = "{\"Applications\":[]}";
    /**
     * Every path the server was asked for, in order, so a test can check which file a tap
     * downloaded.
     */
    private final List<String> gets = new ArrayList<>();

    /** Stands in for the device's media provider: lists the test's tracks, keeps the last insert. */
    public static class Tracks extends ContentProvider {
        /**
         * Static, so it is shared by all instances and tests; setUp clears it so one test's rows
         * do not show in the next.
         */
        static final List<Object[]> rows = new ArrayList<>();
        /**
         * Holds only the most recent insert; each call overwrites it.
         */
        static ContentValues inserted;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Each added row must give its values in this column order: id, title, file path,
            // display name, duration in ms.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title", "_data", "_display_name", "duration"});
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            inserted = values;
            // Returns the table URI with id 7 appended, giving the caller a non-null URI for the
            // new row.
            return Uri.withAppendedPath(uri, "7");
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        Tracks.rows.clear();
        // The template screens create the videos folder, where the merged music goes.
        FolderPaths.statusVideoDir.mkdirs();
        Robolectric.setupContentProvider(Tracks.class, "media");
        // Every data source reports a 4000 ms duration, whatever file it names.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4000, 0));
        // Runs AsyncTask work on the calling thread at once, so background loading finishes within
        // the click or idle that starts it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            // Paths ending in music.json get the current musicJson. Any other path is answered
            // with the file of the same last segment in the temporary folder, so /t/tune.mp3 reads
            // tune.mp3 and the extra t/ segment added below does no harm.
            String path = ex.getRequestURI().getPath();
            gets.add(path);
            byte[] body = path.endsWith("music.json") ? musicJson.getBytes("UTF-8")
                    : Files.readAllBytes(new File(tmp.getRoot(), path.substring(path.lastIndexOf('/') + 1)).toPath());
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://localhost:" + server.getAddress().getPort() + "/";
        // a count of base64 letters that leaves 1 when divided by 4 would not pass decryptString
        if (base.replaceAll("[^A-Za-z0-9+/]", "").length() % 4 == 1) {
            base += "t/";
        }
        // Set on the shared static field before any screen of the test is built.
        Main_Globasl_calss.cipherTextB = base;
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once and frees its port.
        server.stop(0);
    }

    private File audio(String name, int seconds) throws Exception {
        File file = new File(tmp.getRoot(), name);
        // Uses ffmpeg's lavfi sine source: a 440 Hz tone of the given number of seconds, encoded
        // at 64 kbit/s into the named file.
        SoundFileTest.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-b:a", "64k", file.getPath());
        return file;
    }

    private static double seconds(File file) throws Exception {
        // csv=p=0 makes ffprobe print only the number, such as 3.000000, which parses directly.
        return Double.parseDouble(SoundFileTest.run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.getPath()));
    }

    /**
     * Unlike the other settle helpers this one never throws. After at most 1000 rounds of idling
     * plus a 10 ms sleep, it idles once more and returns, leaving any failure to the asserts that
     * follow.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the waveform is as long as the file, then checks it and the markers at its ends. */
    private static WaveformView assertLoaded(MusixActivity_ activity, File file) throws Exception {
        // The file's measured length is the yardstick, about 4.0 s for beta.mp3, rather than the
        // 4000 ms the media player reports.
        double expected = seconds(file);
        WaveformView wave = activity.findViewById(R.id.wvformoone);
        // The track counts as loaded when the waveform is built, its full width converts to the
        // file's length within 0.1 s, the end marker sits at that width and the loading dialog is
        // hidden.
        settle(() -> wave.isInitialized() && Math.abs(wave.pixelsToSeconds(wave.maxPos()) - expected) < 0.1
                && wave.getEnd() == wave.maxPos() && !ShadowDialog.getLatestDialog().isShowing());
        // The screen takes the loaded file's name as its title.
        assertEquals(file.getName(), activity.getTitle().toString());
        assertEquals(expected, wave.pixelsToSeconds(wave.maxPos()), 0.1);
        assertEquals(0, wave.getStart());
        assertEquals(wave.maxPos(), wave.getEnd());
        return wave;
    }

    private static View row(RecyclerView list, int index) {
        // Rows are taken by child index, which matches list position only while every row is on
        // screen.
        return list.getChildAt(index).findViewById(R.id.nammusicsview);
    }

    @Test
    public void listsLoadsTrimsAndHandsTrackBack() throws Exception {
        File alpha = audio("alpha.mp3", 3);
        File beta = audio("beta.mp3", 4);
        // Columns are id, title, path, display name and duration in ms; the list should show the
        // titles in this order.
        Tracks.rows.add(new Object[]{1, "Alpha", alpha.getPath(), "alpha.mp3", 3000});
        Tracks.rows.add(new Object[]{2, "Beta", beta.getPath(), "beta.mp3", 4000});
        // the music screen opened from the create screen of a 5 s template
        File theme = tmp.newFolder("theme");
        // Only the d entry is needed; its -t 5 gives the template a length of 5 s.
        Files.write(new File(theme, "system_log.json").toPath(), "{\"d\":[\"-t\",\"5\"]}".getBytes("UTF-8"));
        // The create screen reads this static theme when it starts, so it is set before building
        // that screen.
        Activity_preivso.theme = new Theme("", "", "Test", 1);
        Activity_preivso.theme.setThemePath(theme.getPath());
        Activity_create create = Robolectric.buildActivity(Activity_create.class).setup().get();
        // Starts the music picker for a result; the same intent then builds the music screen, as
        // the system would.
        create.changemuscic(null);
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        MusixActivity_ activity = Robolectric.buildActivity(MusixActivity_.class, pick).setup().get();
        RecyclerView list = activity.findViewById(R.id.listarrymusics);
        settle(() -> list.getChildCount() == 2);
        assertEquals("Alpha", ((TextView) row(list, 0)).getText().toString());
        assertEquals("Beta", ((TextView) row(list, 1)).getText().toString());
        // The first track loads by itself when the screen opens.
        assertLoaded(activity, alpha);

        // Tapping Beta replaces the loaded track.
        row(list, 1).performClick();
        WaveformView wave = assertLoaded(activity, beta);

        // the end marker typed to the middle of the 4 s track
        TextView end = activity.findViewById(R.id.editextvewended);
        end.requestFocus();
        // Typing 2.00 into the focused end field moves the end marker to the pixel for 2 s, half
        // of the 4 s track.
        end.setText("2.00");
        assertEquals(wave.secondsToPixels(2.0), wave.getEnd());
        // The done button trims the selection and finishes the screen, which settle waits for.
        activity.findViewById(R.id.musicimgview).performClick();
        settle(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        MediaFile track = Main_Globasl_calss.getInstance().getSelectedMusic();
        // The trimmed copy is temp.mp3 in the temp audio folder, and the 0–2 s selection gives it
        // a duration of 2000 ms.
        assertEquals(new File(FolderPaths.tempAudioDir, "temp.mp3").getAbsolutePath(), track.path);
        assertEquals(2000, track.duration);
        assertEquals(2.0, seconds(new File(track.path)), 0.1);
        // The trimmed file is also inserted into the media provider, and Tracks keeps that
        // insert's values.
        assertEquals(track.path, Tracks.inserted.getAsString("_data"));

        // the create screen repeats the 2 s track to cover its 5 s
        shadowOf(create).receiveResult(pick, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        List<String> lines = Files.readAllLines(new File(FolderPaths.tempAudioDir, "audio.txt").toPath());
        // audio.txt is a list of identical file lines; with a 2 s track and a 5 s template, lines
        // × 2 ≥ 5 needs at least 3 lines, and 3 lines cover 6 s.
        assertTrue(lines.toString(), lines.size() * 2 >= 5 && new HashSet<>(lines).equals(Collections.singleton("file '" + track.path + "'")));
    }

    @Test
    public void onlineTrackIsDownloadedAndNonMp3ShowsError() throws Exception {
        File tune = audio("tune.mp3", 2);
        // A one-second WAV file, served as clip.wav.
        SoundFileTest.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=1", new File(tmp.getRoot(), "clip.wav").getPath());
        // Both links point at the local server, so tapping a row downloads from the temporary
        // folder.
        musicJson = "{\"Applications\":[{\"Music_Name\":\"Tune\",\"Music_Link\":\"" + base + "tune.mp3\"},"
                + "{\"Music_Name\":\"Clip\",\"Music_Link\":\"" + base + "clip.wav\"}]}";
        MusixActivity_ activity = Robolectric.buildActivity(MusixActivity_.class).setup().get();
        // This toggle swaps the device list for the online list.
        activity.findViewById(R.id.offlineonlinermusics).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.devicemains).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.onlinemians).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recyviewmusics);
        // The online list comes from music.json, whose two entries give two rows.
        settle(() -> list.getChildCount() == 2);
        assertEquals("Tune", ((TextView) row(list, 0)).getText().toString());

        row(list, 0).performClick();
        // The last request shows that the tap downloaded tune.mp3.
        assertTrue(gets.toString(), gets.get(gets.size() - 1).endsWith("/tune.mp3"));
        assertLoaded(activity, tune);
        // The download is kept in the temp audio folder under its original name.
        assertTrue(new File(FolderPaths.tempAudioDir, "tune.mp3").exists());

        row(list, 1).performClick();
        // ProgressDialog is itself an AlertDialog, so the wait skips it and holds out for the
        // error dialog.
        settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.errortitlr), shadowOf(dialog).getTitle().toString());
        // The message ends with the rejected extension, here wav.
        assertTrue(shadowOf(dialog).getMessage().toString().endsWith(" wav"));
        // No track was handed back, so the result stays canceled.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
