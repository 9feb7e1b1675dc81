/*
 * Checks under Robolectric that a cold start creates the database, initialises the image loader,
 * hides the top bar and lists the book's chapters. launch starts whatever activity the manifest's
 * launch intent names, not a fixed class. StartApp reuses launch to draw the first screen.
 */
package com.alretra.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alretra.book.szbf.view.SafeCompanyItem;
import com.alretra.book.utils.FileUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The launcher activity of the manifest, started and laid out as a phone would show it.
     */
    public static Activity launch() throws ClassNotFoundException {
        Intent intent = App.getContext().getPackageManager()
                .getLaunchIntentForPackage(App.getContext().getPackageName());
        // The class comes from the launch intent, so the test follows whichever activity the
        // manifest marks as the launcher.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs the work queued on the main thread, so the list has laid out its rows before the
        // asserts.
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startShowsTheChapterList() throws Exception {
        Activity activity = launch();

        // App.onCreate ran during setup, so the database file must already exist.
        assertTrue(new File(FileUtil.DB_FILE_PATH).exists());
        assertTrue(ImageLoader.getInstance().isInited());
        assertEquals(View.GONE, activity.findViewById(R.id.topbar_view).getVisibility());

        ListView chapters = activity.findViewById(R.id.safe_company_listview);
        assertEquals(13, chapters.getAdapter().getCount());
        SafeCompanyItem first = (SafeCompanyItem) chapters.getChildAt(0);
        SafeCompanyItem second = (SafeCompanyItem) chapters.getChildAt(1);
        assertEquals("始计  第一", ((TextView) first.findViewById(R.id.companyInfo_name)).getText().toString());
        // Row backgrounds alternate: the row at index 0 uses item2_bg and the row at index 1 uses
        // item1_bg.
        assertEquals(R.drawable.item2_bg, shadowOf(first.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.item1_bg, shadowOf(second.getBackground()).getCreatedFromResId());
    }
}
