/*
 * Installs itself as the process-wide default handler for uncaught exceptions, remembering the
 * handler that was there before. On a crash it writes a log file with a device and app header and
 * the stack trace, then hands the exception to the remembered handler. init must run before any
 * crash, since uncaughtException reads the stored context.
 */
package com.example.xylogistics.util;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes each uncaught exception to files/crash/crash-&lt;time&gt;.log, then lets the previous
 * handler end the process as usual.
 */
public class MyCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final MyCrashHandler INSTANCE = new MyCrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    public static MyCrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // Calling init twice must not store this instance as its own predecessor, which would make
        // uncaughtException call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        File dir = new File(context.getFilesDir(), "crash");
        // Names resolve to the second, so two crashes in the same second write to the same file
        // and the later one replaces the earlier.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date());
        if (dir.exists() || dir.mkdirs()) {
            try (PrintWriter w = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")))) {
                w.println(time + " " + Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE
                        + " app " + AppUtils.getVersionName(context));
                e.printStackTrace(w);
            } catch (Exception ex) {
                // A failed write is only logged, so the exception still reaches the previous
                // handler.
                Log.e("MyCrashHandler", "crash log not written", ex);
            }
        }
        // Null when no handler was installed before init; then nothing is called after the log is
        // written.
        if (defaultHandler != null) defaultHandler.uncaughtException(t, e);
    }
}
