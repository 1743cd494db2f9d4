/*
 * Handles uncaught exceptions for the whole process by tidying up, logging the crash and ending
 * the app. It closes the database helper, stops the buried-event executor, and records the
 * exception class and full stack trace as an event. It then finishes all activities, waits one
 * second, and passes the exception to defaultHandler when one is set. The process is killed at the
 * end whatever happens in those steps.
 */
package com.gallazo.app.tool;

import android.os.Process;

import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.plib.db.ImaDBCreate;
import com.gallazo.plib.db.ImaSynBuried;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.ExecutorService;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Handler to delegate to after cleanup; null means no delegation happens.
     */
    public static Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Holder内部类
     */
    public static class CrashHandlerHolder {
        /**
         * Created on the first getInstance call; class initialization guarantees it is created
         * only once.
         */
        public static final CrashHandler INSTANCE = new CrashHandler();
    }

    public static CrashHandler getInstance() {
        return CrashHandlerHolder.INSTANCE;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {

        // Any Exception from cleanup or logging is caught and printed, so the kill below still
        // runs.
        try {
            ImaDBCreate dbCreate = ImaDBCreate.getInstance();
            if (dbCreate.helper != null) {
                dbCreate.helper.close();
            }
            ImaSynBuried buried = ImaSynBuried.getInstance();
            ExecutorService executorService = buried.executor;
            if (executorService != null) {
                // shutdownNow interrupts running tasks, and clearing the field stops later code
                // from reusing the stopped executor.
                executorService.shutdownNow();
                buried.executor = null;
            }

            String errorMsg = ex.getClass().getCanonicalName();
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            ex.printStackTrace(pw);
            pw.flush();
            sw.flush();
            String errrorsTrace = sw.toString();
            ImaBuriedController.getInstance().recordEvent(errorMsg, "exception", "request", errrorsTrace);

            try {
                ActivityManagerTools.finishAll();
                Thread.sleep(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, ex);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

}
