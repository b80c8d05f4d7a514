/*
 * Checks the My videos screen and the share screen against a media provider held in an in-memory
 * SQLite database with images and video tables. A test registers that provider, inserts video rows
 * whose files lie inside or outside the app's videos folder, or do not exist, then builds the list
 * screen, lays its grid out and reads the rows it shows. Tapping a row leads into the share
 * screen, whose share button must wrap an ACTION_SEND of the tapped file in a chooser. Every
 * cursor the screen opened on the video table must be closed by then. A second test covers the
 * empty view and where it leads.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_Share;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_Sle_photo;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_creionas;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** My videos lists the media store's videos of the app's folder; a tap opens the share screen. */
@RunWith(RobolectricTestRunner.class)
public class MyVideosShareTest {

    /** Stand-in for the device's media provider: tables "images" and "video" in memory. */
    public static class Media extends ContentProvider {
        /**
         * create(null) gives a database that lives only in memory, for as long as this instance
         * does.
         */
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        static Media register() {
            Media media = new Media();
            for (String table : new String[]{"images", "video"}) {
                media.db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _data TEXT, bucket_display_name TEXT,"
                        + " bucket_id TEXT, duration INTEGER, title TEXT, datetaken INTEGER, _display_name TEXT)");
            }
            ShadowContentResolver.registerProviderInternal("media", media);
            return media;
        }

        /**
         * Every row gets a 5000 ms duration and the same bucket, so only the path, title and date
         * differ between rows.
         */
        void add(String table, File file, String title, long taken) {
            ContentValues row = new ContentValues();
            row.put("_data", file.getAbsolutePath());
            row.put("title", title);
            row.put("datetaken", taken);
            row.put("duration", 5000);
            row.put("bucket_id", "b1");
            row.put("bucket_display_name", "Camera");
            db.insert(table, null, row);
        }

        /**
         * Collected so the test can check afterwards that the screen closed every video cursor it
         * opened.
         */
        final List<Cursor> videoCursors = new ArrayList<>();

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            Cursor rows = db.query(uri.getPathSegments().get(1), projection, selection, args, null, null, sort);
            if (uri.getPathSegments().get(1).equals("video")) videoCursors.add(rows);
            return rows;
        }
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Creates an empty file, making its folder first; a row whose file is never created models a
     * video deleted from disk.
     */
    static File file(File dir, String name) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        f.createNewFile();
        return f;
    }

    @Test
    public void listShowsAppVideosAndShareSendsTheTappedOne() throws Exception {
        Media media = Media.register();
        File first = file(FolderPaths.statusVideoDir, "first.mp4");
        media.add("video", first, "First", 1000);
        media.add("video", file(FolderPaths.statusVideoDir, "second.mp4"), "Second", 2000);
        // This file is in the cache folder, outside the app's videos folder, so it must not be
        // listed.
        media.add("video", file(RuntimeEnvironment.getApplication().getCacheDir(), "other.mp4"), "Other", 3000);
        // Only the row exists; the file itself is never created.
        media.add("video", new File(FolderPaths.statusVideoDir, "deleted.mp4"), "Deleted", 4000);

        Activity_creionas list = Robolectric.buildActivity(Activity_creionas.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.albuivos);
        // Measuring and laying out by hand at 1080×1920 creates the child views that the asserts
        // read.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // Of the four rows only First and Second remain: other.mp4 is outside the folder and
        // deleted.mp4 is not on disk.
        assertEquals(2, grid.getAdapter().getItemCount());
        // newest first
        assertEquals("Second", ((TextView) grid.getChildAt(0).findViewById(R.id.videotitileview)).getText().toString());
        assertEquals("First", ((TextView) grid.getChildAt(1).findViewById(R.id.videotitileview)).getText().toString());
        // 5000 ms is shown as minutes and seconds, 00:05.
        assertEquals("00:05", ((TextView) grid.getChildAt(1).findViewById(R.id.textvidurations)).getText().toString());
        // Every cursor opened on the video table must already be closed.
        for (Cursor rows : media.videoCursors) assertTrue(rows.isClosed());

        // Child 1 is First, given the newest-first order above.
        grid.getChildAt(1).findViewById(R.id.vlicviiews).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Activity_Share.class.getName(), open.getComponent().getClassName());
        assertEquals(first.getAbsolutePath(), open.getStringExtra(Intent.EXTRA_TEXT));

        // The share screen is built from the very intent the list started.
        Activity_Share share = Robolectric.buildActivity(Activity_Share.class, open).setup().get();
        share.findViewById(R.id.sharevideoview).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        assertEquals(Uri.fromFile(first), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void noVideosShowsEmptyViewThatOpensThePicker() {
        // Both tables stay empty.
        Media.register();
        Activity_creionas list = Robolectric.buildActivity(Activity_creionas.class).setup().get();
        View empty = list.findViewById(R.id.nummltextviimgview);
        assertEquals(View.VISIBLE, empty.getVisibility());
        empty.performClick();
        assertEquals(Activity_Sle_photo.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
