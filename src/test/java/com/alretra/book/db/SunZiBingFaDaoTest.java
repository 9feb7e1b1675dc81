/*
 * Reads the book table without any setup, so every expected row comes from the database the app
 * builds at start. Chapters are the rows with pid 0 and ids 1 to 13. A chapter's sections carry
 * its id as their pid and hold the text columns. tearDown deletes the database after each test, so
 * the next test starts from a rebuilt one.
 */
package com.alretra.book.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alretra.book.db.dao.SunZiBingFaDao;
import com.alretra.book.db.model.SunZiBingFaPO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The book's rows, from the database the app makes from its shipped script.
 */
@RunWith(RobolectricTestRunner.class)
public class SunZiBingFaDaoTest {

    @After
    public void tearDown() {
        Rows.dropDataBase();
    }

    @Test
    public void seleteAllGivesTheChaptersInOrder() {
        List<SunZiBingFaPO> chapters = SunZiBingFaDao.getInstance().seleteAll();
        // Thirteen chapters, with ids 1 to 13 matching their list positions, and every one with
        // pid 0.
        assertEquals(13, chapters.size());
        for (int i = 0; i < chapters.size(); i++) {
            assertEquals(i + 1, chapters.get(i).get_id());
            assertEquals(0, chapters.get(i).getPid());
        }
        assertEquals("始计 第一", chapters.get(0).getTitle());
        assertEquals("用间 第十三", chapters.get(12).getTitle());
        // Chapter rows carry titles only; their text columns are null.
        assertNull(chapters.get(0).getOriginal_t());
    }

    @Test
    public void getTitleListByNumGivesAChaptersSectionsWithEveryColumn() {
        // Chapter 1 has two sections, and the first has id 14, right after the 13 chapters.
        List<SunZiBingFaPO> sections = SunZiBingFaDao.getInstance().getTitleListByNum(1);
        assertEquals(2, sections.size());
        SunZiBingFaPO first = sections.get(0);
        assertEquals(14, first.get_id());
        assertEquals(1, first.getPid());
        assertEquals("兵者，国之大事", first.getTitle());
        assertTrue(first.getOriginal_t().startsWith("孙子曰：兵者，国之大事"));
        assertTrue(first.getNote().startsWith("兵：兵事"));
        assertTrue(first.getTranslation().startsWith("孙子说：战争是国家的大事"));
        assertTrue(first.getUnscramble().length() > 0);
        // A war case keeps its title and lines in one string, separated by the § sign.
        assertTrue(first.getWar_case1().startsWith("长平之战§"));
        assertTrue(first.getWar_case2().startsWith("马陵之战§"));
        // A section with two cases leaves the third column null.
        assertNull(first.getWar_case3());
        assertEquals("经之以五事", sections.get(1).getTitle());

        // A chapter with no sections yields an empty list, not null.
        assertEquals(0, SunZiBingFaDao.getInstance().getTitleListByNum(2).size());
    }

    @Test
    public void deleteAllEmptiesTheBookAndNoOtherTable() {
        // A row in another table shows that deleteAll clears the book table only.
        Rows.insert("tbl_issure_company_info", "COMPANY_NUM, COMPANY_NAME", "C1", "甲公司");

        SunZiBingFaDao.getInstance().deleteAll();

        assertEquals(0, Rows.count("SunZiBingFa"));
        assertEquals(1, Rows.count("tbl_issure_company_info"));
    }

    @Test
    public void queriesGiveNullWithoutADataBase() {
        // With the database closed and its file deleted, both queries give null instead of an
        // empty list. tearDown still runs its own drop afterwards.
        Rows.dropDataBase();
        assertNull(SunZiBingFaDao.getInstance().seleteAll());
        assertNull(SunZiBingFaDao.getInstance().getTitleListByNum(1));
    }
}
