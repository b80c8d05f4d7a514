/*
 * Checks the template preview screen against a local HTTP server. The server serves an in-memory
 * zip for any path ending in .zip and fixed video bytes for every other path. Paths containing
 * "gone" are answered 404, and paths containing "cut" are cut off mid-body. setUp starts the
 * server, makes AsyncTask work run on the calling thread and writes the tapped item's state into
 * the Main_Globasl_calss singleton. Each test rewrites the address it needs, then
 * clickOnNewPreview builds a fresh preview, taps one button and drains the main looper. The server
 * records every requested path, which lets the create test prove that a second tap fetches
 * nothing.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_Share;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_create;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_preivso;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The preview of a tapped template: create downloads and unzips it once; share sends its video. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /**
     * Served for every non-zip request and also stored as img/1.png inside the zip, so both a
     * saved download and an unzipped file can be compared byte for byte.
     */
    static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private HttpServer server;
    private String base;
    /**
     * Every request path in arrival order. Its size before and after a tap shows whether that tap
     * reached the server.
     */
    private final List<String> gets = new ArrayList<>();
    private Main_Globasl_calss app;

    /** Stands in for the device's media provider; records the files it is asked to scan. */
    public static class MediaStandIn extends ContentProvider {
        /**
         * Static, so the provider instance that Robolectric creates and the test read the same
         * list.
         */
        static final List<String> scanned = new ArrayList<>();

        /**
         * Only call does anything: it records the path passed as arg and returns an empty Bundle.
         * The other overrides are inert stubs.
         */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            scanned.add(arg);
            return new Bundle();
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        // Built once per test in memory and sent whole for every .zip request.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("system_log.json"));
            // This exact text is asserted after unzipping, so the extraction must not alter file
            // contents.
            out.write("{\"d\":[\"-t\",\"5\"]}".getBytes("UTF-8"));
            // A file in a folder that has no entry of its own.
            out.putNextEntry(new ZipEntry("img/1.png"));
            out.write(VIDEO);
        }
        // Port 0 lets the system pick a free port, which is read back when base is built.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            gets.add(path);
            // For example, /t/rose.zip gets the zip and /t/clip.mp4 gets VIDEO.
            byte[] body = path.endsWith(".zip") ? zip.toByteArray() : VIDEO;
            if (path.contains("cut")) {
                // The connection drops after the first chunk.
                ex.sendResponseHeaders(200, 0);
                ex.getResponseBody().write(body);
                ex.getResponseBody().flush();
                // Throwing leaves the handler before the body is closed, so the client's read
                // fails instead of ending normally.
                throw new IllegalStateException("cut");
            }
            // A 404 still carries a full body, so the app must check the status code and not just
            // whether bytes arrived.
            ex.sendResponseHeaders(path.contains("gone") ? 404 : 200, body.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(body);
            }
        });
        server.start();
        // Every address the tests build sits under /t/ on this server, for example base +
        // "clip.mp4" becomes /t/clip.mp4.
        base = "http://localhost:" + server.getAddress().getPort() + "/t/";
        // AsyncTask background work now runs inline on the caller. Results posted to the main
        // looper still wait for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // What a tap on a status item sets: category folder, video link, zip address, photos.
        app = Main_Globasl_calss.getInstance();
        // The template is expected under the files folder as Love/rose, which is this folder's
        // name followed by the zip name without .zip.
        Main_Globasl_calss.pathPrefix = tmp.newFolder("Love").getPath();
        app.setCurrentPath(base + "clip.mp4");
        app.setFolderName(base + "rose.zip");
        // The value 3 is what the create test later reads back as the theme's image count.
        app.setMode(3);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * setup() takes the activity through create, start and resume. Idling afterwards runs the
     * posted download results before the caller asserts.
     */
    private Activity_preivso clickOnNewPreview(int id) {
        Activity_preivso preview = Robolectric.buildActivity(Activity_preivso.class).setup().get();
        preview.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return preview;
    }

    @Test
    public void createDownloadsTheTemplateOnceThenOpensItDirectly() throws Exception {
        Activity_preivso preview = clickOnNewPreview(R.id.preivsocreate);
        File dir = new File(FolderPaths.getFilesFolderPath(preview) + "Love/rose");
        assertEquals("{\"d\":[\"-t\",\"5\"]}", new String(Files.readAllBytes(new File(dir, "system_log.json").toPath()), "UTF-8"));
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(dir, "img/1.png").toPath()));
        // No rose.zip may remain in pathPrefix once the template is extracted.
        assertFalse(new File(Main_Globasl_calss.pathPrefix, "rose.zip").exists());
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(Activity_create.class.getName(), next.getComponent().getClassName());
        // Opening the create screen also finishes the preview.
        assertTrue(preview.isFinishing());
        // What Activity_create reads: the template folder, its photo count and its files.
        assertEquals(dir.getPath(), Activity_preivso.theme.getThemePath());
        assertEquals(3, Activity_preivso.theme.getImageCount());

        // If the template folder already exists, the second tap must open the create screen
        // without another request.
        int fetched = gets.size();
        preview = clickOnNewPreview(R.id.preivsocreate);
        assertEquals(fetched, gets.size());
        assertEquals(Activity_create.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSavesTheVideoAndSendsItsAddress() throws Exception {
        Robolectric.setupContentProvider(MediaStandIn.class, "media");
        Activity_preivso preview = clickOnNewPreview(R.id.preivsoshare);
        // The video is saved under the last segment of its address, clip.mp4.
        File saved = new File(FolderPaths.downloadsDir, "clip.mp4");
        assertArrayEquals(VIDEO, Files.readAllBytes(saved.toPath()));
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared stream must be exactly the Uri that Activity_Share.getVideoUri gives for the
        // saved file.
        assertEquals(Activity_Share.getVideoUri(preview, saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The scan call can arrive late, so this polls up to 50 times at 20 ms, about one second,
        // before reading the first entry.
        for (int i = 0; i < 50 && MediaStandIn.scanned.isEmpty(); i++) Thread.sleep(20);
        // Canonical paths are compared, so two spellings of the same file still match.
        assertEquals(saved.getCanonicalPath(), new File(MediaStandIn.scanned.get(0)).getCanonicalPath());
    }

    @Test
    public void unreachableZipOpensNothing() throws Exception {
        int closed;
        // Binding and then closing a socket yields a port with nothing listening, so the download
        // is refused at connect time.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        app.setFolderName("http://localhost:" + closed + "/t/rose.zip");
        Activity_preivso preview = clickOnNewPreview(R.id.preivsocreate);
        assertNull(shadowOf(preview).getNextStartedActivity());
        assertFalse(preview.isFinishing());
        // A refused download must not leave an empty template folder behind.
        assertFalse(new File(FolderPaths.getFilesFolderPath(preview) + "Love/rose").exists());
    }

    @Test
    public void failedDownloadOpensNothing() throws Exception {
        // The path contains "gone", so the server answers 404.
        app.setFolderName(base + "gone.zip");
        Activity_preivso preview = clickOnNewPreview(R.id.preivsocreate);
        assertNull(shadowOf(preview).getNextStartedActivity());
        assertFalse(preview.isFinishing());
        // No folder is left, so the next tap downloads the template again.
        assertFalse(new File(FolderPaths.getFilesFolderPath(preview) + "Love/gone").exists());
    }

    @Test
    public void cutVideoDownloadSharesNothing() {
        // The path contains "cut", so the video body breaks off, and no chooser may open.
        app.setCurrentPath(base + "cut.mp4");
        assertNull(shadowOf(clickOnNewPreview(R.id.preivsoshare)).getNextStartedActivity());
    }
}
