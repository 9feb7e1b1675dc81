/*
 * Tests InsureTypeDao on five types inserted before each test: T2 and T3 share a name, T4 has an
 * empty operation list and T5 a null one. It checks the filter list, the lookup of a description
 * by code and the search for types by operation code.
 */
package com.alretra.book.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alretra.book.db.dao.InsureTypeDao;
import com.alretra.book.szbf.model.FilterSelectorList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InsureTypeDaoTest {

    private final InsureTypeDao dao = InsureTypeDao.getInstance();

    @Before
    public void setUp() {
        String columns = "INSURE_TYPE_NO, INSURE_TYPE_NAME, INSURE_TYPE_DESC, INSURE_OPER_NO";
        Rows.insert("tbl_insure_type", columns, "T2", "寿险", "人寿保险", "003#005#");
        Rows.insert("tbl_insure_type", columns, "T1", "健康险", "健康保险", "005#");
        Rows.insert("tbl_insure_type", columns, "T3", "寿险", "终身寿险", "005#006#");
        // T4 and T5 have no operation codes, so they must be left out of the filter list.
        Rows.insert("tbl_insure_type", columns, "T4", "意外险", "意外保险", "");
        Rows.insert("tbl_insure_type", columns, "T5", "财产险", "财产保险", null);
    }

    @After
    public void tearDown() {
        Rows.dropDataBase();
    }

    @Test
    public void getFilterSelectorListLeavesOutTypesWithoutOperNo() {
        FilterSelectorList list = dao.getFilterSelectorList();
        assertEquals(3, list.size());
        // Expected in code order T1, T2, T3, although T2 was inserted first.
        assertEquals("T1", list.get(0).getCode());
        assertEquals("健康险", list.get(0).getName());
        // Tag 2 marks an insurance-type entry.
        assertEquals(2, list.get(0).getTag());
        assertEquals("T2", list.get(1).getCode());
        assertEquals("T3", list.get(2).getCode());
    }

    @Test
    public void getInsureTypeNameGivesTheDescription() {
        // The description is returned, not the name.
        assertEquals("人寿保险", dao.getInsureTypeName("T2"));
        assertNull(dao.getInsureTypeName("T9"));
    }

    @Test
    public void getInsureTypeByIdGivesEachMatchingNameOnce() {
        // Code 005 appears in T1, T2 and T3, but T2 and T3 share a name, so that name appears
        // once; the expected order puts the shared name first.
        assertEquals(Arrays.asList("寿险", "健康险"), dao.getInsureTypeById("005"));
        assertEquals(Arrays.asList("寿险"), dao.getInsureTypeById("006"));
        assertEquals(0, dao.getInsureTypeById("009").size());
    }
}
