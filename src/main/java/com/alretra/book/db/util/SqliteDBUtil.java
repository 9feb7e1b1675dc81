package com.alretra.book.db.util;

import com.alretra.book.db.DBConnect;
import com.alretra.book.db.DBConnectPool;

/**
 * 数据库操作工具类
 */
public class SqliteDBUtil {

    /**
     * Deletes the matching rows through the pool's connection; a null where clause deletes every
     * row. Returns the number of rows deleted, or -1 when no connection is available.
     */
    public static int delete(String table, String whereClause, String[] whereArgs) {
        DBConnect db = DBConnectPool.getDBConnectPool().getDBConnect();
        if (db == null) {
            return -1;
        }
        return db.delete(table, whereClause, whereArgs);
    }
}
