/*
 * Drives the create screen end to end under Robolectric. A template folder with a JSON description
 * and a background image is written, the screen is opened on it, each photo slot is filled by
 * answering the picker and crop screens with generated PNGs, and Save is pressed. The main case
 * then uses the ffprobe tool to check that an MP4 of about two seconds landed in the videos
 * folder, went to the media scanner and opened the share screen. Other cases break one template
 * entry or leave a slot empty and expect a toast, no lasting dialog and a screen that stays open.
 * The helpers share the per-test temporary folder and the static theme on Activity_preivso, so
 * open must run before fill, and fill before save.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_Share;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_Sle_photo;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_create;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_preivso;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.model.Theme;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;
import com.Video.Status.Master.Photo.Video.Status.Maker.photocorp.Crp_acticys;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class CreateVideoTest {
    /**
     * Fresh for each test; the template folder, the background image and every picked or cropped
     * PNG are written here, so nothing carries over between tests.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** Two one-second photos joined, laid over the template's own bg.png: a two-second video. */
    private static final String TEMPLATE = "{'images':["
            + "{'prefix':['-loop','1','-t','1','-i'],'postfix':[],'w':'64','h':'64'},"
            + "{'prefix':['-loop','1','-t','1','-i'],'postfix':[],'w':'72','h':'128'}],"
            + "'initial_inputs':[{'prefix':['-loop','1','-t','2','-i'],'name':'bg.png','postfix':[]}],"
            + "'a':['{system}','[0:v][1:v]{syscon}=n=2:v=1:a=0[s];[2:v][s]{logdash},format=yuv420p[v]'],"
            + "'b':['{dashcode}','[v]'],'c':['-r','10'],'d':['-t','2','-y']}";

    /**
     * Polls up to 600 rounds. Each round moves the main looper's clock on by 20 ms so posted and
     * delayed work runs, checks the condition, then sleeps 25 ms of real time so background
     * threads such as the video run can progress. That gives roughly 15 s of wall time (600 × 25
     * ms) before the AssertionError.
     */
    private static void settle(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.call()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Writes a 64×64 all-black PNG under the temporary root; a name with a slash, such as
     * template/bg.png, needs its folder to exist first.
     */
    private String image(String name) throws Exception {
        File file = new File(tmp.getRoot(), name);
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getAbsolutePath();
    }

    private Activity_create open(String template) throws Exception {
        File dir = tmp.newFolder("template");
        // The template is kept in single quotes so the Java source needs no escapes; swapping them
        // for double quotes here makes it valid JSON, so the template text must not contain a
        // literal single quote.
        Files.write(new File(dir, "system_log.json").toPath(), template.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        // The template's initial input names bg.png, so that file must exist beside
        // system_log.json.
        image("template/bg.png");
        // The screen reads the theme from this static field when it starts, so it must be set
        // before buildActivity; the theme path points it at the folder just written.
        Activity_preivso.theme = new Theme("", "", "Test", 2);
        Activity_preivso.theme.setThemePath(dir.getAbsolutePath());
        // The template screens create the videos folder before a template can be opened.
        FolderPaths.statusVideoDir.mkdirs();
        Activity_create activity = Robolectric.buildActivity(Activity_create.class).setup().get();
        // There is one slot per entry in the template's images list, so two here; the wait covers
        // the list being filled after setup returns.
        settle(() -> activity.selectedImages.size() == 2);
        return activity;
    }

    /** Taps slot i, answers the photo picker and the crop screen, and checks the slot shows the photo. */
    private void fill(Activity_create activity, int slot) throws Exception {
        RecyclerView slots = (RecyclerView) activity.findViewById(R.id.seliomgviews);
        // A slot's view holder exists only after the RecyclerView has laid out, hence the wait.
        settle(() -> slots.findViewHolderForAdapterPosition(slot) != null);
        slots.findViewHolderForAdapterPosition(slot).itemView.performClick();
        // Tapping a slot publishes that slot's size: the template gives a width of 64 for the
        // first image and 72 for the second.
        assertEquals(slot == 0 ? 64 : 72, Main_Globasl_calss.getInstance().getTargetWidth());
        // The tap starts the photo picker for a result; the test answers it directly instead of
        // running the picker.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Activity_Sle_photo.class.getName(), pick.getComponent().getClassName());
        String picked = image("picked" + slot + ".png");
        // Answering with imgUrl sends the screen straight on to the crop screen, which must
        // receive the same path as its mUrl.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("imgUrl", picked));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Crp_acticys.class.getName(), crop.getComponent().getClassName());
        assertEquals(Uri.parse(picked), crop.getParcelableExtra("mUrl"));
        String cropped = image("cropped" + slot + ".png");
        // The crop result's cropUrl is the path the screen keeps for this slot.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("cropUrl", cropped));
        assertEquals(cropped, activity.imagePaths.get(slot));
        // The cropped image may appear on a later frame, so this waits for the slot's image view
        // to turn visible.
        settle(() -> slots.findViewHolderForAdapterPosition(slot) != null && slots.findViewHolderForAdapterPosition(slot)
                .itemView.findViewById(R.id.cropimgviews).getVisibility() == View.VISIBLE);
    }

    /** Clicks the screen's Save button. */
    private static void save(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        // The button is found by its visible text rather than by an id; if no view reads Save,
        // get(0) throws IndexOutOfBoundsException.
        activity.getWindow().getDecorView().findViewsWithText(found, "Save", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Where the screen asked the device's media scanner to look (Robolectric records the asks). */
    private static List<String> scanned(Activity activity) {
        List<String> paths = new ArrayList<>();
        // Each scan request is a broadcast; only their data paths are kept, in the order they were
        // sent.
        for (Intent sent : shadowOf(activity).getBroadcastIntents()) {
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(sent.getAction())) paths.add(sent.getData().getPath());
        }
        return paths;
    }

    @Test
    public void rendersFilledTemplateAndOpensShare() throws Exception {
        Activity_create activity = open(TEMPLATE);
        fill(activity, 0);
        fill(activity, 1);
        save(activity);
        // Save shows a progress dialog while the video is made; the wait ends only once that
        // dialog exists and is no longer showing, meaning the run is over.
        settle(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Share.class.getName(), share.getComponent().getClassName());
        // The share screen receives the video's path as EXTRA_TEXT.
        File video = new File(share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(FolderPaths.statusVideoDir, video.getParentFile());
        // My videos lists the media store, so the made video is handed to the scanner.
        assertTrue(scanned(activity).contains(video.getPath()));
        // Needs ffprobe on the PATH; default=nw=1 prints plain lines such as duration=2.000000,
        // without section headers.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=format_name,duration",
                "-of", "default=nw=1", video.getPath()).start();
        // The \A delimiter makes the whole output a single token; reading it before waitFor stops
        // the child from blocking on a full pipe.
        String info = new Scanner(probe.getInputStream()).useDelimiter("\\A").next();
        assertEquals(0, probe.waitFor());
        assertTrue(info, info.contains("mp4"));
        // Takes the number after duration= (for example 2.000000 becomes 2.0) and allows 0.3 s
        // either side of the template's -t 2.
        assertEquals(2.0, Double.parseDouble(info.replaceAll("(?s).*duration=([0-9.]+).*", "$1")), 0.3);
        // Once it has handed off to the share screen, the create screen finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveWithEmptySlotRunsNothing() throws Exception {
        Activity_create activity = open(TEMPLATE);
        fill(activity, 0);
        // Slot 1 is still empty, so Save must stop before starting any work.
        save(activity);
        assertEquals("Please select all image first!", ShadowToast.getTextOfLatestToast());
        // No progress dialog was ever created, which shows that no command was started.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rejectedCommandEndsInFailure() throws Exception {
        // Replacing the first 'a' entry with an option ffmpeg does not know makes the run fail
        // after it has begun.
        Activity_create activity = open(TEMPLATE.replace("'a':['{system}'", "'a':['-no_such_option'"));
        fill(activity, 0);
        fill(activity, 1);
        save(activity);
        // Save shows the progress dialog at once, before the background run ends.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The failure toast marks the end of the run; only after it is the dialog checked.
        settle(() -> "Please try again...".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        // No file inside the videos folder may be reported to the media scanner.
        for (String path : scanned(activity)) assertFalse(path, path.startsWith(FolderPaths.statusVideoDir.getPath()));
        // The screen stays for a retry; no share screen opens for a video that was not made.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void templateLackingAnEntryTellsTheUser() throws Exception {
        // Dropping the d entry leaves the template incomplete; the screen reports this before any
        // run, so neither a dialog nor a share screen appears.
        Activity_create activity = open(TEMPLATE.replace(",'d':['-t','2','-y']", ""));
        fill(activity, 0);
        fill(activity, 1);
        save(activity);
        assertEquals("Please try again...", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }
}
