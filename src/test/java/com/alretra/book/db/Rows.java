package com.alretra.book.db;

import com.alretra.book.utils.FileUtil;

import java.io.File;
import java.util.List;
import java.util.function.Function;

/**
 * Test rows put straight into the app's database, and its removal after a test.
 */
public final class Rows {

    /**
     * Inserts one row: columns is a comma-separated list, values bind to it in order.
     */
    public static void insert(String table, String columns, Object... values) {
        StringBuilder marks = new StringBuilder("?");
        for (int i = 1; i < values.length; i++) {
            marks.append(",?");
        }
        DBConnectPool.getDBConnectPool().getDBConnect().getDatabase().execSQL(
                "INSERT INTO " + table + " (" + columns + ") VALUES (" + marks + ")", values);
    }

    /**
     * One field of each row, in order, separated by spaces.
     */
    public static <T> String join(List<T> rows, Function<T, String> field) {
        StringBuilder joined = new StringBuilder();
        for (T row : rows) {
            joined.append(field.apply(row)).append(' ');
        }
        return joined.toString().trim();
    }

    public static int count(String table) {
        return (int) android.database.DatabaseUtils.queryNumEntries(
                DBConnectPool.getDBConnectPool().getDBConnect().getDatabase(), table);
    }

    /**
     * Closes the pool and deletes the database, so the next test's App start makes it anew.
     */
    public static void dropDataBase() {
        DBConnectPool.getDBConnectPool().closeDataBase();
        new File(FileUtil.DB_FILE_PATH).delete();
    }
}
