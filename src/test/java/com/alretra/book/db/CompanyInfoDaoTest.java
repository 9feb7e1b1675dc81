/*
 * Tests CompanyInfoDao against two company rows inserted before each test out of ranking order:
 * the row with id 7 and ranking 2 comes first, then the row with id 3 and ranking 1. It checks the
 * lookup by number, the filter list and the full list, each ordered by ascending ranking, and
 * checks that deleteAll empties only the company table. The database is dropped after each test.
 */
package com.alretra.book.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alretra.book.db.dao.CompanyInfoDao;
import com.alretra.book.db.model.CompanyInfoPO;
import com.alretra.book.szbf.model.FilterSelectorList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CompanyInfoDaoTest {

    private final CompanyInfoDao dao = CompanyInfoDao.getInstance();

    @Before
    public void setUp() {
        String columns = "COMPANY_ID, COMPANY_NUM, COMPANY_NAME, PHONE, RANKING";
        // Inserted before the ranking-1 row, so a result in insertion order would fail the
        // ordering asserts.
        Rows.insert("tbl_issure_company_info", columns, 7, "C7", "乙保险", "95500", 2);
        Rows.insert("tbl_issure_company_info", columns, 3, "C3", "甲保险", "95511", 1);
    }

    @After
    public void tearDown() {
        Rows.dropDataBase();
    }

    @Test
    public void getCompanyNameByNumFindsTheName() {
        assertEquals("乙保险", dao.getCompanyNameByNum("C7"));
        assertNull(dao.getCompanyNameByNum("C9"));
        // An empty number gives null, just as an unknown one does.
        assertNull(dao.getCompanyNameByNum(""));
    }

    @Test
    public void getFilterSelectorListGivesCompaniesByRanking() {
        FilterSelectorList list = dao.getFilterSelectorList();
        assertEquals(2, list.size());
        assertEquals("C3", list.get(0).getCode());
        assertEquals("甲保险", list.get(0).getName());
        // Tag 1 marks a company entry in the shared FilterSelectorList.
        assertEquals(1, list.get(0).getTag());
        assertEquals("C7", list.get(1).getCode());
    }

    @Test
    public void seleteAllGivesEveryColumnByRanking() {
        List<CompanyInfoPO> companies = dao.seleteAll();
        assertEquals(2, companies.size());
        CompanyInfoPO first = companies.get(0);
        // The integer id comes back as the string "3".
        assertEquals("3", first.getCompany_id());
        assertEquals("C3", first.getCompany_num());
        assertEquals("甲保险", first.getCompany_name());
        assertEquals("95511", first.getPhone());
        assertEquals("7", companies.get(1).getCompany_id());
    }

    @Test
    public void deleteAllEmptiesTheTable() {
        dao.deleteAll();
        assertEquals(0, dao.seleteAll().size());
        // SunZiBingFa still holds its 17 rows, so deleteAll touched only the company table.
        assertEquals(17, Rows.count("SunZiBingFa"));
    }
}
