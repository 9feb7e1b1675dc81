/*
 * Tests the top bar's popup of recommended apps on the start screen. add_view toggles the popup,
 * and its background switches between a selected and a normal drawable to match. The popup lists
 * two apps: row 0 is installed and shows an open button, row 1 is not and shows a download button.
 * A download goes to the system DownloadManager when external storage is mounted, and otherwise
 * only a toast appears.
 */
package com.alretra.book.szbf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alretra.book.MainActivity;
import com.alretra.book.R;
import com.alretra.book.StartTest;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The top bar's popup of recommended apps, from the start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendedAppsTest {

    private Activity main;
    /**
     * The toggle button whose background tracks whether the popup is showing.
     */
    private View addView;

    @Before
    public void setUp() throws Exception {
        main = StartTest.launch();
        addView = main.findViewById(R.id.add_view);
    }

    private static void idle() {
        // Runs only the tasks already due on the main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PopupWindow popup() {
        // The popup is read back from the application's shadow, which tracks the most recently
        // shown PopupWindow.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static int background(View view) {
        // Resolves a view's background to the resource id it was created from, so the two
        // drawables can be told apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Shows the popup and gives its row for the app at a position.
     */
    private View showAppRow(int position) {
        addView.performClick();
        idle();
        // After idle the popup's rows are laid out, so a child index equals the app position.
        return ((ListView) popup().getContentView()).getChildAt(position);
    }

    @Test
    public void addViewTogglesThePopupOfApps() throws Exception {
        View installed = showAppRow(0);
        View other = ((ListView) popup().getContentView()).getChildAt(1);

        assertTrue(popup().isShowing());
        assertEquals(R.drawable.case_war_sel_bg, background(addView));
        assertEquals(2, ((ListView) popup().getContentView()).getCount());
        assertEquals("孙子兵法", ((TextView) installed.findViewById(R.id.app_title)).getText().toString());
        assertEquals("先秦诸子名篇，逐句对照今译", ((TextView) other.findViewById(R.id.app_desc)).getText().toString());
        // The installed app shows only its open button, and the other app shows only its download
        // button.
        assertEquals(View.VISIBLE, installed.findViewById(R.id.yidu_open_btn).getVisibility());
        assertEquals(View.GONE, installed.findViewById(R.id.yidu_download_btn).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.yidu_open_btn).getVisibility());
        assertEquals(View.VISIBLE, other.findViewById(R.id.yidu_download_btn).getVisibility());

        // The logo loads from assets in the background and is drawn rounded.
        ImageView logo = installed.findViewById(R.id.app_logo);
        // Polls for up to 100 rounds of 50 ms, about five seconds. Each round idles the looper so
        // the image loader can post the rounded drawable from its background thread.
        for (int i = 0; i < 100 && !(logo.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(logo.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);

        // A second tap closes the popup and restores the normal background.
        addView.performClick();
        assertFalse(popup().isShowing());
        assertEquals(R.drawable.case_war_nor_bg, background(addView));

        // Dismissing the popup directly also restores the background, so the reset follows the
        // dismissal and not just the button.
        addView.performClick();
        popup().dismiss();
        assertEquals(R.drawable.case_war_nor_bg, background(addView));
    }

    @Test
    public void openLaunchesTheInstalledApp() {
        showAppRow(0).findViewById(R.id.yidu_open_btn).performClick();

        Intent launched = shadowOf(main).getNextStartedActivity();
        // The open button starts a MAIN, LAUNCHER Intent aimed at this app's MainActivity, the app
        // listed as installed.
        assertEquals(Intent.ACTION_MAIN, launched.getAction());
        assertTrue(launched.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(MainActivity.class.getName(), launched.getComponent().getClassName());
    }

    @Test
    public void downloadRequestsTheApk() {
        // Storage must be mounted before the tap for the download path to be taken.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        View download = showAppRow(1).findViewById(R.id.yidu_download_btn);
        download.performClick();

        ShadowDownloadManager manager = shadowOf((DownloadManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        // A single tap makes exactly one request, carrying the app's title, the description string
        // and a file in the Download folder.
        assertEquals(1, manager.getRequestCount());
        DownloadManager.Request request = manager.getRequest(0);
        assertEquals(Uri.parse("https://example.com/apps/guwen.apk"), shadowOf(request).getUri());
        assertEquals("古文阅读", shadowOf(request).getTitle().toString());
        assertEquals(main.getString(R.string.apk_download_text), shadowOf(request).getDescription().toString());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/guwen.apk"));
        // The button is disabled after the tap, so a second request cannot be made from it.
        assertFalse(download.isEnabled());

        // The list hands the row on to another app.
        ListView list = (ListView) popup().getContentView();
        // Passing row 1's view as the convertView for position 0 reuses it, and the reuse
        // re-enables the button, so the disabled state does not carry over to another app's row.
        list.getAdapter().getView(0, list.getChildAt(1), list);
        assertTrue(download.isEnabled());
    }

    @Test
    public void withoutExternalStorageDownloadShowsAToast() {
        // Without mounted storage, the tap shows a toast and requests nothing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        View download = showAppRow(1).findViewById(R.id.yidu_download_btn);
        download.performClick();

        View toast = ShadowToast.getLatestToast().getView();
        assertEquals(main.getString(R.string.sdcard_unable),
                ((TextView) toast.findViewById(R.id.message)).getText().toString());
        // The button stays enabled, since no download started.
        assertTrue(download.isEnabled());
        assertEquals(0, shadowOf((DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }
}
