/*
 * Groups stateless static helpers: closing a cursor, turning null into empty text, converting dp
 * to pixels, checking that a package is installed, checking external storage, and queuing a
 * download with the system DownloadManager. downloadFile uses App's context, so it needs
 * App.onCreate to have run.
 */
package com.alretra.book.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.alretra.book.App;

/**
 * 应用工具类
 */
public class ApplicationUtils {

    /**
     * Null and already-closed cursors are skipped, so this can run in a finally block whatever
     * happened before.
     */
    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    /**
     * Text to show for a value that may be null: null shows as empty.
     */
    public static String getContent(String content) {
        return content == null ? "" : content;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds a positive value to the nearest int: 3dp at density
        // 1.5 is 4.5, plus 0.5 gives 5.0, so 5 and not 4.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 判断应用是否已安装
     */
    public static boolean checkApkExist(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Throws NameNotFoundException when the package is not installed, which becomes false.
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 通过系统下载管理器下载文件到外部存储的下载目录，返回下载任务的id
     */
    public static long downloadFile(String url, String title, String description) {
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle(title);
        request.setDescription(description);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is named after the URL's last path segment, so a URL ending in /files/book.apk
        // saves as book.apk.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        DownloadManager manager = (DownloadManager) App.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
