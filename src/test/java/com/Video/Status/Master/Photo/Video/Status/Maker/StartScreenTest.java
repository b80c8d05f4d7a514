/*
 * Drives the launcher activity through Robolectric. The tests cover each entry button and the
 * intent it starts, the storage permission dialog and the gallery scan after a grant, and the back
 * press with and without a network. The back test overwrites the static
 * Main_Globasl_calss.cipherTextC, which is captured when each test instance is built and written
 * back in tearDown.
 */
package com.Video.Status.Master.Photo.Video.Status.Maker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import com.Video.Status.Master.Photo.Video.Status.Maker.app.Main_Globasl_calss;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_cateogorys;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_creionas;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.activity.Activity_startactivty;
import com.Video.Status.Master.Photo.Video.Status.Maker.app.util.PermissionHelper;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launcher is the start screen: its buttons, the storage permission and the ways out. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds one instance per test method, so this holds the value as it was before the
     * current test ran.
     */
    private final String savedExitPage = Main_Globasl_calss.cipherTextC;

    @After
    public void tearDown() {
        Main_Globasl_calss.cipherTextC = savedExitPage;
    }

    /**
     * Grants the permissions before building. The permission test builds without a grant and sees
     * the dialog instead.
     */
    private Activity_startactivty start() {
        shadowOf(app).grantPermissions(PermissionHelper.PERMISSIONS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Also checks that the manifest's launcher is this activity, then starts it with the real
        // launch intent.
        assertEquals(Activity_startactivty.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Activity_startactivty.class, launch).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so repeated calls walk through started
     * activities in order and give null when none are left.
     */
    private Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void entryButtonsOpenTheirScreens() {
        Activity_startactivty start = start();
        int[] buttons = {R.id.btn_templates, R.id.btn_status, R.id.btn_myvideos};
        // Parallel to buttons: button i must start screen i.
        Class<?>[] screens = {Activity_cateogorys.class, Catrogrybutton.class, Activity_creionas.class};
        for (int i = 0; i < buttons.length; i++) {
            start.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), next(start).getComponent().getClassName());
        }
        start.findViewById(R.id.btn_rate).performClick();
        // Rating opens the store page for this package by a market: address.
        assertEquals("market://details?id=" + app.getPackageName(), next(start).getDataString());
        start.findViewById(R.id.btn_moreapps).performClick();
        assertEquals(Main_Globasl_calss.storeUrl, next(start).getDataString());
        start.findViewById(R.id.btn_share).performClick();
        // Share starts a chooser, and the send intent it wraps is carried in EXTRA_INTENT.
        Intent send = next(start).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(Main_Globasl_calss.shareMessage));
    }

    @Test
    public void permissionDialogAsksAndGrantScansGallery() throws Exception {
        MyVideosShareTest.Media media = MyVideosShareTest.Media.register();
        media.add("images", new File("/sdcard/DCIM/a.jpg"), "a", 1);
        media.add("images", new File("/sdcard/DCIM/b.gif"), "b", 2);
        Activity_startactivty start = Robolectric.buildActivity(Activity_startactivty.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Tapping the positive button and idling lets the permission request go out before it is
        // checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(PermissionHelper.PERMISSIONS, shadowOf(start).getLastRequestedPermission().requestedPermissions);

        shadowOf(app).grantPermissions(PermissionHelper.PERMISSIONS);
        // Request code 1, with each result 0, which is PackageManager.PERMISSION_GRANTED.
        start.onRequestPermissionsResult(1, PermissionHelper.PERMISSIONS, new int[]{0, 0});
        // Of the two entries added above, only one ends up in bucket "b1".
        assertEquals(1, Main_Globasl_calss.getInstance().getBucketItems("b1").size());
    }

    @Test
    public void backWithoutNetworkAsksAndExitFinishes() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat itself as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity_startactivty start = start();
        start.findViewById(R.id.acotyvbacks).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the dialog finishes the start screen.
        assertTrue(start.isFinishing());
    }

    @Test
    public void backWithNetworkOpensExitScreenWhoseStartReturnsHere() {
        // A plain address. The exit page URL is this value followed by the package name and .html.
        Main_Globasl_calss.cipherTextC = "http://localhost:8000/";
        Activity_startactivty start = start();
        // Robolectric's default network counts as connected, so back opens the exit screen and
        // finishes the start screen.
        start.onBackPressed();
        assertTrue(start.isFinishing());
        Intent exit = next(start);
        assertEquals(Exitapps1.class.getName(), exit.getComponent().getClassName());

        Exitapps1 exitScreen = Robolectric.buildActivity(Exitapps1.class, exit).setup().get();
        WebView page = exitScreen.findViewById(R.id.vuewwbaview);
        // The shadow WebView only records the URL, so nothing needs to listen on port 8000.
        assertEquals("http://localhost:8000/" + app.getPackageName() + ".html", shadowOf(page).getLastLoadedUrl());
        exitScreen.findViewById(R.id.imraetuaps).performClick();
        // The exit screen's button returns to the start screen and finishes itself.
        assertEquals(Activity_startactivty.class.getName(), next(exitScreen).getComponent().getClassName());
        assertTrue(exitScreen.isFinishing());
    }
}
