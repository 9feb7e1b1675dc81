/*
 * Drives the reader through the UI: the chapter list on the start screen, the sliding panel of a
 * chapter's sections, and the detail activity's tabbed pager. Panel opening and closing finish
 * only after posted work runs, so the tests advance the main looper between steps. Detail pages
 * are found by the fragment tag that FragmentPagerAdapter assigns. Expected texts are read back
 * from SunZiBingFaDao, so they match whatever the database holds.
 */
package com.alretra.book.szbf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alretra.book.R;
import com.alretra.book.StartTest;
import com.alretra.book.db.dao.SunZiBingFaDao;
import com.alretra.book.db.model.SunZiBingFaPO;
import com.alretra.book.szbf.view.ProductViewItem;
import com.slidinglayer.SlidingLayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Reading the book from the start screen: chapters, the sections panel, the detail pages.
 */
@RunWith(RobolectricTestRunner.class)
public class BookTest {

    /**
     * A fresh start activity, launched before each test.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        main = StartTest.launch();
    }

    private static void idle() {
        // Advances the paused main looper by one second, so delayed posts such as the panel's
        // slide and close can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void tapRow(ListView list, int position) {
        // The child index equals the position only while the list is scrolled to the top, which
        // holds for these short lists.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
    }

    private void openChapter(int position) {
        tapRow((ListView) main.findViewById(R.id.safe_company_listview), position);
        idle();
    }

    @Test
    public void tapAChapterOpensItsSections() {
        // Position 2 is the third chapter, whose two sections are listed below.
        openChapter(2);

        SlidingLayer layer = main.findViewById(R.id.slidingLayer);
        assertTrue(layer.isOpened());
        assertEquals(View.VISIBLE, layer.getVisibility());
        assertEquals("谋攻 第三", text(main.getWindow().getDecorView(), R.id.company_name));
        ListView sections = main.findViewById(R.id.company_product_listview);
        assertEquals(2, sections.getAdapter().getCount());
        assertEquals("全国为上", text(sections.getChildAt(0), R.id.product_name));
        assertEquals("知彼知己", text(sections.getChildAt(1), R.id.product_name));
    }

    @Test
    public void closeEmptiesThePanelOnceClosed() {
        openChapter(0);
        ListView sections = main.findViewById(R.id.company_product_listview);

        // Right after the tap, the title is still shown. The panel is emptied only once closing
        // has finished.
        main.findViewById(R.id.close_view).performClick();
        assertEquals("始计 第一", text(main.getWindow().getDecorView(), R.id.company_name));

        idle();
        SlidingLayer layer = main.findViewById(R.id.slidingLayer);
        assertFalse(layer.isOpened());
        assertEquals(View.INVISIBLE, layer.getVisibility());
        assertEquals("", text(main.getWindow().getDecorView(), R.id.company_name));
        // The list reference was taken before closing, so the same adapter is now empty.
        assertEquals(0, sections.getAdapter().getCount());
    }

    /**
     * Taps the first section of the first chapter and starts the activity it asks for, with its
     * Intent carried through a Parcel as between processes.
     */
    private FragmentActivity openFirstSection() {
        openChapter(0);
        ListView sections = main.findViewById(R.id.company_product_listview);
        assertTrue(sections.getChildAt(0) instanceof ProductViewItem);
        tapRow(sections, 0);

        // Robolectric records the started Intent instead of launching it, so the test builds the
        // activity itself.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SunZiBingFaDetailActivity.class.getName(), started.getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        // Flattening and rebuilding the Intent makes the section reach the detail activity as a
        // parceled copy, not as the same object.
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        FragmentActivity detail = Robolectric.buildActivity(SunZiBingFaDetailActivity.class, delivered)
                .setup().get();
        idle();
        return detail;
    }

    /**
     * The page that the pager shows at a position.
     */
    private static View page(FragmentActivity detail, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:" plus the pager id and the
        // position, so a page can be looked up without the adapter.
        return detail.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.szbf_view_pager + ":" + position).getView();
    }

    @Test
    public void tapASectionShowsItsPagesTabByTab() {
        FragmentActivity detail = openFirstSection();
        SunZiBingFaPO section = SunZiBingFaDao.getInstance().getTitleListByNum(1).get(0);

        // Page 0 shows the original text without any tap.
        assertEquals(section.getOriginal_t(), text(page(detail, 0), R.id.content));
        int[] tabs = {R.id.text2, R.id.text3, R.id.text4};
        String[] texts = {section.getNote(), section.getTranslation(), section.getUnscramble()};
        // Tab text2 opens page 1, text3 page 2 and text4 page 3, each checked against the matching
        // database column.
        for (int i = 0; i < tabs.length; i++) {
            detail.findViewById(tabs[i]).performClick();
            idle();
            assertEquals(texts[i], text(page(detail, i + 1), R.id.content));
        }
        assertEquals("原文", text(detail.getWindow().getDecorView(), R.id.text1));
        assertEquals("战例", text(detail.getWindow().getDecorView(), R.id.text5));
    }

    @Test
    public void warCasePageShowsEachCaseWhenTapped() {
        FragmentActivity detail = openFirstSection();
        SunZiBingFaPO section = SunZiBingFaDao.getInstance().getTitleListByNum(1).get(0);
        // The fifth tab opens page 4, the war cases.
        detail.findViewById(R.id.text5).performClick();
        idle();
        View page = page(detail, 4);
        View case1 = page.findViewById(R.id.case_war_1);
        View case2 = page.findViewById(R.id.case_war_2);

        assertEquals(View.VISIBLE, page.findViewById(R.id.case_war_layout).getVisibility());
        assertEquals(View.VISIBLE, case2.getVisibility());
        // This section has two cases, so the third case button is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.case_war_3).getVisibility());
        // The first case is shown by default, with each § turned into a line break.
        assertEquals(section.getWar_case1().replace("§", "\n"), text(page, R.id.content));
        assertTrue(text(page, R.id.content).startsWith("长平之战\n"));
        assertEquals(R.drawable.case_war_sel_bg, shadowOf(case1.getBackground()).getCreatedFromResId());

        // Tapping case 2 swaps the text and moves the selected background from case 1 to case 2.
        case2.performClick();

        assertEquals("马陵之战\n齐军依孙膑之计逐日减灶，装作士卒逃亡。\n魏将庞涓轻敌冒进，日夜追赶，在马陵道中伏败亡。",
                text(page, R.id.content));
        assertEquals(R.drawable.case_war_sel_bg, shadowOf(case2.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.case_war_nor_bg, shadowOf(case1.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aSectionWithoutCasesHidesTheCaseBar() {
        openChapter(0);
        // The Intent is built directly for the first section of chapter 3, which has no war cases.
        Intent intent = SunZiBingFaDetailActivity.createIntent(main,
                SunZiBingFaDao.getInstance().getTitleListByNum(3).get(0));
        FragmentActivity detail = Robolectric.buildActivity(SunZiBingFaDetailActivity.class, intent)
                .setup().get();
        detail.findViewById(R.id.text5).performClick();
        idle();

        // With no cases, the case bar is gone and the content is empty rather than missing.
        assertEquals(View.GONE, page(detail, 4).findViewById(R.id.case_war_layout).getVisibility());
        assertEquals("", text(page(detail, 4), R.id.content));
    }
}
