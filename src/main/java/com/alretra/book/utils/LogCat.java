/*
 * Logging helper that writes to two files in the root of external storage. The constructor opens a
 * PrintStream over RemindMeException.log, and both log overloads print stack traces there only
 * while the debug flag is true; it is false by default. writeLog appends one timestamped line to
 * RemindMePushLog.log and opens and closes that file on each call.
 */
package com.alretra.book.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/***
 * 日志工具类
 * 
 */
public final class LogCat {
    
    private static LogCat instance;
    
    //Debug开关
    private boolean debug = false;
    
    private PrintStream printStream;
    
    private String pathname = "RemindMeException.log";
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    
    public LogCat(){
        try {
            // new PrintStream(File) creates or truncates the file. If that fails, for example with
            // no storage, printStream stays null, and both log methods check for that.
            printStream = new PrintStream(
                    new File(Environment.getExternalStorageDirectory().getPath(), pathname));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Synchronized, so concurrent first calls create only one instance and therefore open the
     * exception log only once.
     */
    public static synchronized LogCat getInstance() {
        if (instance == null) {
            instance = new LogCat();
        }
        return instance;
    }
    
    public void log(Exception ex) {
        if (debug) {
            try {
                if (printStream != null) {
                    // Any exception thrown while printing is swallowed, so logging never
                    // propagates an error to the caller.
                    ex.printStackTrace(printStream);
                }
            } catch (Exception e) {
            }
        }
    }
    
    public void log(Throwable ex) {
        if (debug) {
            try {
                if (printStream != null) {
                    ex.printStackTrace(printStream);
                }
            } catch (Exception e) {
            }
        }
    }
    
    
    public void writeLog(String log) {
        try {
            File file = new File(Environment.getExternalStorageDirectory().getPath(), "RemindMePushLog.log");
            OutputStream out = new FileOutputStream(file, true);
            try {
                StringBuilder builder = new StringBuilder();
                // Each line is the timestamp, a colon, the message and a newline, for example
                // "2000-01-01 12:00:00:hello"; getBytes uses the platform default charset.
                builder.append(dateFormat.format(new Date())).append(":").append(log).append("\n");
                out.write(builder.toString().getBytes());
            } finally {
                // The finally block closes the stream even if the write throws, and the outer
                // catch then prints the error.
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
