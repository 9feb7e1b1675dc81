package com.alretra.book;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.alretra.book.utils.FileUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Makes the book database on first start and sets up the image loader.
 */
public class App extends Application {

    private static final String TAG = App.class.getSimpleName();

    /**
     * The SQL script in assets that makes the database; each statement ends with ";" at the end of
     * a line.
     */
    private static final String DB_SCRIPT = "szbf.sql";

    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        createDataBase();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * DBConnectPool only opens an existing file, so the database is made here when it is missing.
     */
    private void createDataBase() {
        File dbFile = new File(FileUtil.DB_FILE_PATH);
        if (dbFile.exists()) {
            return;
        }
        dbFile.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        db.beginTransaction();
        try {
            for (String sql : readAsset(DB_SCRIPT).split(";\\s*\\n")) {
                if (sql.trim().length() > 0) {
                    db.execSQL(sql);
                }
            }
            db.setTransactionSuccessful();
        } catch (IOException e) {
            Log.e(TAG, "Couldn't read " + DB_SCRIPT, e);
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    private String readAsset(String name) throws IOException {
        InputStream in = getAssets().open(name);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
