/*
 * Handles any uncaught exception by stopping the trade cache executor, sending the exception class
 * name and full stack trace as a tracked event, finishing all activities and waiting one second.
 * It then passes the throwable to defaultHandler and kills the process. The shared instance comes
 * from Holder, and chaining happens only when defaultHandler has been set.
 */
package app.tracking;

import android.os.Process;

import androidx.annotation.NonNull;

import com.gallazo.baselib.utils.ActivityManagerTools;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.trade.cache.TradeCacheManager;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    /**
     * Previous handler to chain to; while null, the chaining step is skipped.
     */
    public static Thread.UncaughtExceptionHandler defaultHandler;

    public static final class Holder {
        public static final CrashReporter instance = new CrashReporter();
    }

    @Override
    public final void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        try {
            TradeCacheManager.getInstance().shutdownExecutor();

            String exceptionType = throwable.getClass().getCanonicalName();
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer, true);
            throwable.printStackTrace(printWriter);
            printWriter.flush();
            writer.flush();
            String exceptionLine = writer.toString();
            EventTracker.getInstance().trackEventWithRemark(exceptionType, "exception", "request", exceptionLine);

            try {
                ActivityManagerTools.finishAll();
                Thread.sleep(1000);
            }catch (Exception exx) {
                exx.printStackTrace();
            }

            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Also reached after the outer catch, so a failing report step still ends the process.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

}
