/*
 * Wraps one open SQLiteDatabase and passes queries, raw SQL and deletes straight to it, returning
 * its Cursor or row count.
 */
package com.alretra.book.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库连接：包装DBConnectPool打开的SQLiteDatabase
 */
public class DBConnect {

    /**
     * The pool holds the same database, so closing it there also makes isOpen false here, as
     * DBConnectPoolTest checks.
     */
    private final SQLiteDatabase mDatabase;

    /**
     * Only the pool creates connections; it closes the database itself.
     */
    public DBConnect(SQLiteDatabase db, DBConnectPool pool) {
        mDatabase = db;
    }

    public SQLiteDatabase getDatabase() {
        return mDatabase;
    }

    public boolean isOpen() {
        return mDatabase.isOpen();
    }

    public boolean isReadOnly() {
        return mDatabase.isReadOnly();
    }

    /**
     * The caller owns the returned Cursor and must close it, for example with
     * ApplicationUtils.closeCursor.
     */
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
            String groupBy, String having, String orderBy) {
        return mDatabase.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return mDatabase.rawQuery(sql, selectionArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return mDatabase.delete(table, whereClause, whereArgs);
    }
}
