package com.Video.Status.Master.Photo.Video.Status.Maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_preivso;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Each status category: its button, its feed in the list, and a tap that opens the preview. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class StatusCategoriesTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0} {1}")
    public static Collection<Object[]> categories() {
        String[] files = {"lovetest", "magiceffect", "lyrics", "birthday", "funny", "creative_mind",
                "entertintmaent", "bollywood", "friendship", "greeting"};
        Object[][] data = new Object[files.length][];
        // For example, category 1 uses lovetest and category 10 uses greeting. The number is
        // matched as a view tag in openCategory.
        for (int i = 0; i < files.length; i++) data[i] = new Object[] {i + 1, files[i]};
        return Arrays.asList(data);
    }

    private final int category;
    private final String file;
    private HttpServer server;
    /**
     * The server thread adds to this list while the test thread polls it, hence a copy-on-write
     * list.
     */
    private final List<String> gets = new CopyOnWriteArrayList<>();
    private String host;
    private final String savedBase = Main_Globasl_calss.cipherTextB;
    /**
     * Read by feed() when a request arrives, so it must be set before openCategory fetches the
     * feed.
     */
    private boolean lacking;

    public StatusCategoriesTest(int category, String file) {
        this.category = category;
        this.file = file;
    }

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            gets.add(ex.getRequestURI().getPath());
            String f = "/t/videostatus/" + file + ".json";
            // Only the exact feed path gets a body. Every other path, thumbnails included, gets
            // 404 with length -1, meaning no body, yet it is still recorded in gets.
            byte[] body = ex.getRequestURI().getPath().equals(f) ? feed().getBytes("UTF-8") : new byte[0];
            ex.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(body);
            }
        });
        server.start();
        host = "http://localhost:" + server.getAddress().getPort();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        server.stop(0);
        Main_Globasl_calss.cipherTextB = savedBase;
    }

    /**
     * For example, item("two", 5) gives VideoLink host/t/two.mp4, Filter_Zip host/t/two.zip and
     * PhotoNumber "5". These are the values a tap on the second row must write back.
     */
    private String item(String name, int photos) {
        String b = host + "/t/" + name;
        return "{\"Show_Image\":\"" + b + ".png\",\"Filter_Name\":\"" + name + "\",\"Filter_Zip\":\"" + b
                + ".zip\",\"VideoLink\":\"" + b + ".mp4\",\"PhotoNumber\":\"" + photos + "\"}";
    }

    private String feed() {
        // With lacking set, a third element has no VideoLink.
        String third = lacking ? "," + item("three", 4).replaceAll(",\"VideoLink\":\"[^\"]*\"", "") : "";
        return "{\"Applications\":[" + item("one", 3) + "," + item("two", 5) + third + "]}";
    }

    /** Taps the category's button and opens the list it starts, fed from base. */
    private Birhtday_private openCategory(String base) {
        Main_Globasl_calss.cipherTextB = base;
        Catrogrybutton categories = Robolectric.buildActivity(Catrogrybutton.class).setup().get();
        // Each category button carries its number as a String tag.
        categories.findViewById(android.R.id.content).findViewWithTag(String.valueOf(category)).performClick();
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(Birhtday_private.class.getName(), next.getComponent().getClassName());
        Birhtday_private list = Robolectric.buildActivity(Birhtday_private.class, next).setup().get();
        // Idling delivers the fetched feed to the list before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void twoItemsShowTwoRowsAndTheSecondOpensThePreview() throws Exception {
        Birhtday_private list = openCategory(host + "/t/");
        RecyclerView rows = list.findViewById(R.id.emprtyerevyiews);
        assertEquals(2, rows.getAdapter().getItemCount());
        // The adapter count and the laid-out rows must both be 2.
        assertEquals(2, rows.getChildCount());
        // Each row loads its item's Show_Image.
        List<String> images = Arrays.asList("/t/one.png", "/t/two.png");
        // Thumbnails load off the main thread, so this polls up to 250 times at 20 ms, about five
        // seconds.
        for (int i = 0; i < 250 && !gets.containsAll(images); i++) Thread.sleep(20);
        assertTrue(gets.toString(), gets.containsAll(images));
        rows.getChildAt(1).findViewById(R.id.vlicviiews).performClick();

        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(Activity_preivso.class.getName(), preview.getComponent().getClassName());
        Main_Globasl_calss app = Main_Globasl_calss.getInstance();
        assertEquals(host + "/t/two.mp4", app.getCurrentPath());
        assertEquals(host + "/t/two.zip", app.getFolderName());
        // The mode equals the second element's PhotoNumber.
        assertEquals(5, app.getMode());
    }

    @Test
    public void aFeedThatCannotBeFetchedShowsTheEmptyViewAndBackReturnsToCategories() {
        // Under /x/ the feed path does not match, so the server answers 404.
        Birhtday_private list = openCategory(host + "/x/");
        RecyclerView rows = list.findViewById(R.id.emprtyerevyiews);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.nummltextviimgview).getVisibility());

        list.findViewById(R.id.acotyvbacks).performClick();
        // The back view returns to Catrogrybutton and finishes the list.
        assertEquals(Catrogrybutton.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void anElementLackingAKeyShowsNoRow() {
        lacking = true;
        RecyclerView rows = openCategory(host + "/t/").findViewById(R.id.emprtyerevyiews);
        // Three elements are served, but only the two complete ones reach the adapter.
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
