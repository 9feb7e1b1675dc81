package com.alretra.book.utils;

import com.alretra.book.App;

/**
 * 文件路径
 */
public class FileUtil {

    public static final String DB_NAME = "szbf.db";

    /**
     * The database in the app's own storage. Read once, after App has set its context.
     */
    public static final String DB_FILE_PATH = App.getContext().getDatabasePath(DB_NAME).getPath();
}
