/*
 * Tests the pool's lifecycle: it shares one connection until closeDataBase and hands out a new
 * writable one afterwards. It gives no connection while the database file is missing. App.onCreate
 * makes the file only when it is absent.
 */
package com.alretra.book.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alretra.book.db.dao.SunZiBingFaDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBConnectPoolTest {

    private final DBConnectPool pool = DBConnectPool.getDBConnectPool();

    @After
    public void tearDown() {
        Rows.dropDataBase();
    }

    @Test
    public void closeDataBaseClosesAndTheNextCallReopens() {
        DBConnect first = pool.getDBConnect();
        assertTrue(first.isOpen());
        assertFalse(first.isReadOnly());
        // Repeated calls return the same connection while it stays open.
        assertSame(first, pool.getDBConnect());

        pool.closeDataBase();

        assertFalse(first.isOpen());
        DBConnect second = pool.getDBConnect();
        assertNotSame(first, second);
        assertTrue(second.isOpen());
        // An insert after reopening must succeed and be counted.
        Rows.insert("tbl_dic_info", "DIC_NUM", "005");
        assertEquals(1, Rows.count("tbl_dic_info"));
    }

    @Test
    public void aMissingFileGivesNoConnectionUntilTheAppMakesIt() {
        Rows.dropDataBase();
        // With the file gone, the pool returns null rather than creating an empty database.
        assertNull(pool.getDBConnect());

        // Running onCreate again rebuilds the file from the asset script.
        RuntimeEnvironment.getApplication().onCreate();

        assertTrue(pool.getDBConnect().isOpen());
        assertTrue(SunZiBingFaDao.getInstance().seleteAll().size() > 0);
    }

    @Test
    public void theAppKeepsADataBaseThatIsThere() {
        SunZiBingFaDao.getInstance().deleteAll();
        pool.closeDataBase();

        RuntimeEnvironment.getApplication().onCreate();

        // The emptied table stays empty, so onCreate did not rerun the script over the existing
        // file.
        assertTrue(SunZiBingFaDao.getInstance().seleteAll().isEmpty());
    }
}
