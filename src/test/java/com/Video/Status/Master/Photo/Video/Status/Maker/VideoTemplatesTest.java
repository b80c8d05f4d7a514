/*
 * Runs once per tab index of the video templates screen. FILES maps tab i to the name of its feed.
 * A local HTTP server answers any path with a feed named after the last path segment, with status
 * 200 only when that name is in FILES and 404 otherwise, and records each requested segment.
 * cipherTextB is pointed at the server and the private static selectedTab is set by reflection
 * before Activity_cateogorys is built. One test switches tabs, waits for thumbnails and taps a row
 * to check the singleton fields and pathPrefix. The other checks that an element lacking VideoLink
 * is left out of all five ActivityCategoryData lists.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_cateogorys;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_preivso;
import com.Video.Status.Master.Photo.Video.Status.Maker.data.ActivityCategoryData;
import com.Video.Status.Master.Photo.Video.Status.Maker.libffmpeg.FolderPaths;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Each tab of the video templates screen loads its own feed; a tap opens the preview. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class VideoTemplatesTest {
    /**
     * Order matters: tab i must load FILES[i], so festival belongs to tab 0.
     */
    static final String[] FILES = {"festival", "lovetest", "birthday", "lyrics", "entertintmaent",
            "friendship", "magiceffect", "creative_mind", "bollywood", "funny", "greeting"};

    @ParameterizedRobolectricTestRunner.Parameters(name = "tab {0}")
    public static Collection<Object[]> tabs() {
        Object[][] p = new Object[FILES.length][];
        for (int i = 0; i < p.length; i++) p[i] = new Object[]{i};
        return Arrays.asList(p);
    }

    private final int tab;
    private HttpServer server;
    private String base;
    /**
     * Synchronized because the server thread adds while the test polls. Only the last segment is
     * kept, for example festival2.png.
     */
    private final Set<String> requested = Collections.synchronizedSet(new HashSet<String>());
    private final String savedBase = Main_Globasl_calss.cipherTextB;
    private boolean lacking;

    public VideoTemplatesTest(int tab) {
        this.tab = tab;
    }

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            requested.add(path.substring(path.lastIndexOf('/') + 1));
            // For example, a request ending in lyrics.json gives the name lyrics. A thumbnail
            // request gives lyrics2.png, which is not in FILES.
            String name = path.substring(path.lastIndexOf('/') + 1).replace(".json", "");
            // With lacking set, a third element has no VideoLink.
            String third = lacking ? "," + item(name, 3).replaceAll(",\"VideoLink\":\"[^\"]*\"", "") : "";
            // Every request gets elements k=1 and k=2, plus a third without VideoLink when lacking
            // is set.
            byte[] body = ("{\"Applications\":[" + item(name, 1) + "," + item(name, 2) + third + "]}").getBytes("UTF-8");
            // The 404 still sends the body, so only the status marks an unknown feed.
            ex.sendResponseHeaders(Arrays.asList(FILES).contains(name) ? 200 : 404, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // decryptString hands a plain address back unless its base64 letters leave 1 mod 4.
        base = "http://localhost:" + server.getAddress().getPort() + "/";
        if (base.replaceAll("[^A-Za-z0-9+/]", "").length() % 4 == 1) base += "t/";
        Main_Globasl_calss.cipherTextB = base;
        // Each test starts from tab 0 unless it selects another before building the activity.
        selectTab(0);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        server.stop(0);
        Main_Globasl_calss.cipherTextB = savedBase;
    }

    /**
     * PhotoNumber is k+3, so the second element gives 5, the mode expected after a tap.
     */
    private String item(String name, int k) {
        return "{\"Show_Image\":\"" + base + "img/" + name + k + ".png\",\"Filter_Name\":\"" + name + k
                + "\",\"Filter_Zip\":\"" + base + "zip/" + name + k + ".zip\",\"VideoLink\":\"" + base
                + "video/" + name + k + ".mp4\",\"PhotoNumber\":\"" + (k + 3) + "\"}";
    }

    private void selectTab(int index) throws Exception {
        // The field is static, so setInt takes null for the instance.
        Field selected = Activity_cateogorys.class.getDeclaredField("selectedTab");
        selected.setAccessible(true);
        selected.setInt(null, index);
    }

    private RecyclerView shownList(Activity_cateogorys activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.emprtyerevyiews);
        // Measuring and laying the list out at a fixed 1000 by 400 gives it a size, so rows exist
        // for getChildCount and findViewHolderForAdapterPosition.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 400);
        return list;
    }

    @Test
    public void tabShowsItsFeedAndTapOpensPreview() throws Exception {
        // A fresh install: no download folder has been made yet.
        FolderPaths.deleteRecursive(FolderPaths.tempZipDir);
        FolderPaths.deleteRecursive(FolderPaths.activityCategoryFolder);
        Activity_cateogorys activity = Robolectric.buildActivity(Activity_cateogorys.class).setup().get();
        RecyclerView list = shownList(activity);
        // The screen opens on tab 0, whose feed has two elements.
        assertEquals(2, list.getAdapter().getItemCount());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);

        String name = FILES[tab];
        // Another tab is selected first so that selecting this tab is a real change, even for tab
        // 0. For example, tab 10 goes through tab 0 first.
        tabs.getTabAt((tab + 1) % FILES.length).select();
        RecyclerView.Adapter other = shownList(activity).getAdapter();
        tabs.getTabAt(tab).select();
        list = shownList(activity);
        // Each tab switch must install a new adapter.
        assertTrue(list.getAdapter() != other);
        assertEquals(2, list.getChildCount());
        // The rows load the tab's Show_Image thumbnails.
        for (int t = 0; t < 100 && !requested.contains(name + "2.png"); t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(requested.contains(name + "2.png"));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.vlicviiews).performClick();
        Main_Globasl_calss app = Main_Globasl_calss.getInstance();
        assertEquals(base + "video/" + name + "2.mp4", app.getCurrentPath());
        assertEquals(base + "zip/" + name + "2.zip", app.getFolderName());
        assertEquals(5, app.getMode());
        // The tap points pathPrefix at the category folder deleted at the start and recreates that
        // folder.
        assertEquals(FolderPaths.activityCategoryFolder.getAbsolutePath(), Main_Globasl_calss.pathPrefix);
        // The preview downloads the template's zip into it.
        assertTrue(new File(Main_Globasl_calss.pathPrefix).isDirectory());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_preivso.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void elementLackingAKeyGoesIntoNoList() throws Exception {
        lacking = true;
        // lacking is set before this tab's feed is requested, so the feed served includes the
        // incomplete third element.
        selectTab(tab);
        Robolectric.buildActivity(Activity_cateogorys.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // All five lists must stay the same length. The element without VideoLink may enter none
        // of them.
        for (ArrayList<?> list : Arrays.asList(ActivityCategoryData.showImages, ActivityCategoryData.filterNames,
                ActivityCategoryData.filterZips, ActivityCategoryData.videoLinks, ActivityCategoryData.photoNumbers)) {
            assertEquals(2, list.size());
        }
        // Index 1 holds the second element, k=2.
        assertEquals(base + "video/" + FILES[tab] + "2.mp4", ActivityCategoryData.videoLinks.get(1));
    }
}
