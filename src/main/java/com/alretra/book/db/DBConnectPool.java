package com.alretra.book.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.alretra.book.utils.FileUtil;

/**
 * 数据库连接池（单例模式）
 *
 */
public class DBConnectPool{

    private static final String TAG = DBConnectPool.class.getSimpleName();

    /**
     * Built once in the static block, so getDBConnectPool never returns null.
     */
    private static DBConnectPool instance ; 

    /**
     * 数据库路径名
     */
    private final String mPath ;

    private DBConnect connect = null;

    /**
     * True only while a database is being opened; the open methods and close throw if they are
     * re-entered during that window.
     */
    private boolean mIsInitializing = false;
    
    static{
    	instance = new DBConnectPool();
    }
    
    public static DBConnectPool getDBConnectPool() {
        return instance;
    }

    /**
     * 关闭数据库连接池service结束时调用
     */
    public synchronized void closeDataBase() {
        // Both public methods act on the shared static instance, whichever pool object they are
        // called on.
        if(instance != null) {
            instance.close();
        }
    }
    /**
     * 获取数据库连接
     * @return 数据库连接
     */
    public synchronized DBConnect getDBConnect() {
        // Returns null when the file cannot be opened or opens read-only, so every caller must
        // check for null.
        return instance.getWritableDatabase();
    }
    /**
     * Create a helper object to open and/or manage a database.
     * This method always returns very quickly.  The database is not actually
     * opened until one of {@link #getWritableDatabase} or
     * {@link #getReadableDatabase} is called.
     *
     */
    public DBConnectPool() {
        // Only the path is stored here; no file is touched until a connection is requested.
        this.mPath = FileUtil.DB_FILE_PATH;
    }

    /**
     * Open a database that will be used for reading and writing.
     * The first time this is called, the database will be opened and
     * {@link #onOpen} will be called.
     *
     * <p>Once opened successfully, the database is cached, so you can
     * call this method every time you need to write to the database.
     * (Make sure to call {@link #close} when you no longer need the database.)
     * Errors are logged and null is returned; future attempts may succeed
     * if the problem is fixed.</p>
     *
     * @return a read/write database object valid until {@link #close} is called,
     *     or null if the database cannot be opened for writing
     */
    private synchronized DBConnect getWritableDatabase() {
    	DBConnect result = null;
        // A cached connection is reused only if it is open and writable; otherwise a new one is
        // opened.
        if (connect != null && connect.isOpen() && !connect.isReadOnly()) {
            result = connect;  // The database is already open for business
        } else{
            // Blocks a nested open, for example from onOpen, which would otherwise create a second
            // handle.
            if (mIsInitializing) {
                throw new IllegalStateException("getWritableDatabase called recursively");
            }

            try {
            	mIsInitializing = true;
                SQLiteDatabase db = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READWRITE);
                if (db.isReadOnly()) {
                    // A read-only open is closed, yields null and caches nothing, so the next call
                    // tries again.
                    db.close();
                    return result; // 数据库只读无法使用 
                }
                // onOpen runs before the connection is cached.
                onOpen(db);
                connect = new DBConnect(db,this);
                return connect;
            } catch (Exception e) {
                // Any failure is logged and null is returned instead of throwing.
                Log.e(TAG,e.getMessage());
            } finally {
            	// Clearing the flag in finally keeps a failed open from blocking every later call.
            	mIsInitializing = false;
            }
        }

        return result;
    }

    /**
     * Open a database.  This will be the same object returned by
     * {@link #getWritableDatabase} unless opening it for writing throws an
     * {@link SQLiteException}.  In that case, a read-only database object
     * will be returned.
     *
     * @return a database object valid until {@link #close} is called.
     */
    private synchronized DBConnect getReadableDatabase() {
    	DBConnect result = null;
        // Here any open connection is accepted, writable or not.
        if (connect != null && connect.isOpen()) {
            result = connect;// The database is already open for business
        } else{
            if (mIsInitializing) {
                throw new IllegalStateException("getReadableDatabase called recursively");
            }

            try {
                return getWritableDatabase();
            } catch (SQLiteException e) {
                if (mPath == null) {
                    throw e;
                }
                Log.e(TAG, "Couldn't open " + mPath + " for writing (will try read-only):", e);
            }

            try {
            	mIsInitializing = true;
                // This is reached only when the writable attempt threw SQLiteException.
                SQLiteDatabase db = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READONLY);
                onOpen(db);
                Log.w(TAG, "Opened " + mPath + " in read-only mode");
                connect = new DBConnect(db,this);
                result = connect;
            } finally {
            	mIsInitializing = false;
            }
        }
        return result;
    }

    /**
     * Close any open database object.
     */
    public synchronized void close() {
        // Closing midway through an open is refused rather than racing it.
        if (mIsInitializing){
        	throw new IllegalStateException("Closed during initialization");
        }
        
        if (connect != null && connect.isOpen()) {
            connect.getDatabase().close();
            // Dropping the cache makes the next request reopen the file.
            connect = null;
        }
    }

    /**
     * Called when the database is opened.  The default implementation does nothing.
     *
     * @param db the database.
     */
    public void onOpen(SQLiteDatabase db) {
    	
    }
}
