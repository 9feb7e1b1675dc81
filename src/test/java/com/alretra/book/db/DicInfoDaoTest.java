/*
 * Tests DicInfoDao.getDicName, which turns a list of codes into their names, each followed by a
 * newline.
 */
package com.alretra.book.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alretra.book.db.dao.DicInfoDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DicInfoDaoTest {

    @After
    public void tearDown() {
        Rows.dropDataBase();
    }

    @Test
    public void getDicNameListsTheNamesOfTheGivenCodes() {
        Rows.insert("tbl_dic_info", "DIC_NUM, DIC_NAME", "005", "重大疾病");
        Rows.insert("tbl_dic_info", "DIC_NUM, DIC_NAME", "006", "意外伤残");
        Rows.insert("tbl_dic_info", "DIC_NUM, DIC_NAME", "007", "住院医疗");
        DicInfoDao dao = DicInfoDao.getInstance();

        assertEquals("重大疾病\n意外伤残\n", dao.getDicName("005#006#"));
        // Spaces, commas and empty parts are skipped as well, so " 005, ,006" gives the same two
        // names as "005#006#".
        assertEquals("重大疾病\n意外伤残\n", dao.getDicName(" 005, ,006"));
        // A code with no row gives empty text, while empty input gives null.
        assertEquals("", dao.getDicName("009"));
        assertNull(dao.getDicName(""));
    }
}
