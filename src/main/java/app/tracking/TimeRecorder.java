package app.tracking;

import com.gallazo.app.tool.RecordTimeUtils;

/**
 * Start-up and first-screen timings, kept as RecordTimeUtils keeps them. The millis fields mark
 * the welcome screen's start and end and the main screen's pause and resume.
 */
public final class TimeRecorder extends RecordTimeUtils {
    public static volatile TimeRecorder recorder;
    public long startMillis;
    public long endMillis;
    public long pausedMillis;
    public long resumedMillis;

    public static TimeRecorder getInstance() {
        if (recorder == null) {
            synchronized (TimeRecorder.class) {
                if (recorder == null) {
                    recorder = new TimeRecorder();
                }
            }
        }
        return recorder;
    }

    public void putParam(String key, Object value) {
        putRecord(value, key);
    }

    public void reportUseTime() {
        reportFirstScreenTime();
    }
}
