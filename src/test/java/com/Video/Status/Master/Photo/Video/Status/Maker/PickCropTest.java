/*
 * Covers the photo picker and the crop screen under Robolectric in legacy graphics mode. A
 * provider under the media authority returns the rows a test lists, from which the picker builds
 * bucket folders and image grids; pick taps a bucket, then an image once its thumbnail is drawn.
 * The crop tests set a 540×960 target on Main_Globasl_calss, open the crop screen on a 400×300 PNG
 * and check that saving writes a PNG of the target size, in both normal and full mode. Further
 * cases check that backing out, or opening without an image, ends the crop as canceled, and that
 * an empty gallery lists no folders.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_Sle_photo;
import com.Video.Status.Master.Photo.Video.Status.Maker.photocorp.Crp_acticys;
import com.Video.Status.Master.Photo.Video.Status.Maker.photocorp.Img_viws;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PickCropTest {

    /** Stand-in for the device's media provider: answers image queries from the rows a test gives. */
    public static class MediaRows extends ContentProvider {
        /**
         * Static and shared between tests; each test that uses it clears it before registering the
         * provider.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Rows must give path, id, bucket name, bucket id and date taken in this order; the
            // query's arguments are not used, so every query gets all rows.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "_id", "bucket_display_name", "bucket_id", "datetaken"});
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes an all-black PNG of the given size; newFile fails if the name already exists in this
     * test's folder, so each name can be used only once per test.
     */
    private String image(String name, int w, int h) throws Exception {
        File file = tmp.newFile(name);
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getAbsolutePath();
    }

    /** Runs the main looper, giving background work (image loading) time, until the check holds. */
    private static void settle(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Up to 200 rounds of idling the looper and sleeping 25 ms, about 5 s in all, before the
        // AssertionError.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    private static RecyclerView list(Activity activity, int id) {
        return (RecyclerView) activity.findViewById(id);
    }

    /** Opens the picker, taps the given bucket, then the given image once its thumbnail loaded. */
    private ActivityController<Activity_Sle_photo> pick(int bucket, final int image) throws Exception {
        ActivityController<Activity_Sle_photo> picker = Robolectric.buildActivity(Activity_Sle_photo.class).setup();
        final Activity_Sle_photo activity = picker.get();
        final RecyclerView folders = list(activity, R.id.folderlistviews);
        final RecyclerView images = list(activity, R.id.imagelistviews);
        // The rows name two buckets, which give two folder entries.
        settle(() -> folders.getChildCount() == 2);
        // The tap goes to the viewlcikcs view inside the item, not to the item view itself.
        folders.findViewHolderForAdapterPosition(bucket).itemView.findViewById(R.id.viewlcikcs).performClick();
        // The image is tapped only once its thumbnail drawable is set, because loading runs in the
        // background.
        settle(() -> images.findViewHolderForAdapterPosition(image) != null && ((ImageView) images
                .findViewHolderForAdapterPosition(image).itemView.findViewById(R.id.imgvlsimins)).getDrawable() != null);
        images.findViewHolderForAdapterPosition(image).itemView.findViewById(R.id.viewlcikcs).performClick();
        return picker;
    }

    @Test
    public void picksImageOfSecondBucketForEachSlot() throws Exception {
        String a = image("a.png", 40, 30), b1 = image("b1.png", 40, 30), b2 = image("b2.png", 30, 40);
        MediaRows.rows.clear();
        // Beta holds b2 and b1, and Alpha holds a; the rows run from the newest datetaken to the
        // oldest.
        MediaRows.rows.add(new Object[]{b2, 3, "Beta", "2", 300});
        MediaRows.rows.add(new Object[]{b1, 2, "Beta", "2", 200});
        MediaRows.rows.add(new Object[]{a, 1, "Alpha", "1", 100});
        // Registered under the media authority so the picker's image queries reach MediaRows.
        Robolectric.setupContentProvider(MediaRows.class, "media");

        ActivityController<Activity_Sle_photo> first = Robolectric.buildActivity(Activity_Sle_photo.class).setup();
        Activity_Sle_photo activity = first.get();
        RecyclerView folders = list(activity, R.id.folderlistviews);
        settle(() -> folders.getChildCount() == 2);
        // The folders show Alpha before Beta, even though Beta's rows come first.
        assertEquals("Alpha", ((TextView) folders.getChildAt(0).findViewById(R.id.txtvienfoldernams)).getText().toString());
        assertEquals("Beta", ((TextView) folders.getChildAt(1).findViewById(R.id.txtvienfoldernams)).getText().toString());
        // The first folder starts checked, and its single image is shown.
        assertTrue(((CheckBox) folders.getChildAt(0).findViewById(R.id.chmainvies)).isChecked());
        assertEquals(1, list(activity, R.id.imagelistviews).getAdapter().getItemCount());
        // The first picker is fully closed before the loop opens a new one.
        first.pause().stop().destroy();

        // One slot after another: each pick opens the picker anew and returns its own image.
        for (int slot = 0; slot < 2; slot++) {
            // Bucket 1 is Beta; slot 0 taps its first image and slot 1 its second.
            ActivityController<Activity_Sle_photo> controller = pick(1, slot);
            Activity_Sle_photo picker = controller.get();
            assertEquals(2, list(picker, R.id.imagelistviews).getAdapter().getItemCount());
            assertTrue(picker.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
            // Images appear in row order, so position 0 is b2 and position 1 is b1; the chosen
            // path comes back as imgUrl.
            assertEquals(slot == 0 ? b2 : b1, shadowOf(picker).getResultIntent().getStringExtra("imgUrl"));
            controller.pause().stop().destroy();
        }
    }

    private Crp_acticys openCrop() throws Exception {
        // The crop screen sizes its output from these shared values, as the 540×960 asserts below
        // show.
        Main_Globasl_calss.getInstance().setTargetWidth(540);
        Main_Globasl_calss.getInstance().setTargetHeight(960);
        // A 400×300 PNG passed as the mUrl Uri, smaller than the 540×960 target on both sides.
        Intent intent = new Intent().putExtra("mUrl", Uri.parse(image("photo.png", 400, 300)));
        return Robolectric.buildActivity(Crp_acticys.class, intent).setup().get();
    }

    private static void assertSavedPngOfSlotSize(Crp_acticys activity) throws Exception {
        // Save finishes with RESULT_OK and returns the saved file's path as cropUrl.
        activity.findViewById(R.id.savungbutosn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        BufferedImage saved = ImageIO.read(new File(shadowOf(activity).getResultIntent().getStringExtra("cropUrl")));
        // The saved file has the target size, not the 400×300 size of the source.
        assertEquals(540, saved.getWidth());
        assertEquals(960, saved.getHeight());
    }

    @Test
    public void cropSavesPngOfSlotSize() throws Exception {
        assertSavedPngOfSlotSize(openCrop());
    }

    /** Full mode saves the whole frame; its blurred background comes from a background task. */
    @Test
    public void fullModeSavesFrameOfSlotSize() throws Exception {
        final Crp_acticys activity = openCrop();
        activity.findViewById(R.id.fullbitms).performClick();
        // Waits until the background task has set the blurred frame image.
        settle(() -> ((ImageView) activity.findViewById(R.id.fullviewimgive)).getDrawable() != null);
        assertSavedPngOfSlotSize(activity);
    }

    @Test
    public void backFromCropIsCanceled() throws Exception {
        Crp_acticys activity = openCrop();
        // The back button ends the crop without a result.
        activity.findViewById(R.id.acotyvbacks).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void openWithoutImageClosesTheCropCanceled() {
        Img_viws opener = Robolectric.buildActivity(Img_viws.class).setup().get();
        // The button starts the crop screen for a result with no image; that same intent then
        // builds the crop screen.
        opener.findViewById(R.id.butonviwes).performClick();
        Intent open = shadowOf(opener).getNextStartedActivityForResult().intent;
        Crp_acticys crop = Robolectric.buildActivity(Crp_acticys.class, open).setup().get();
        // Without an mUrl the crop screen is already finishing after setup, with a canceled
        // result.
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }

    @Test
    public void emptyGalleryOpensThePicker() {
        MediaRows.rows.clear();
        Robolectric.setupContentProvider(MediaRows.class, "media");
        Activity_Sle_photo picker = Robolectric.buildActivity(Activity_Sle_photo.class).setup().get();
        // With no rows, the picker shows no folders.
        assertEquals(0, list(picker, R.id.folderlistviews).getAdapter().getItemCount());
    }
}
