package com.gallazo.baselib.utils;

import android.os.CountDownTimer;

/**
 * A restartable count-down: start runs it for millisInFuture, then the finish delegate is told.
 * Starting again restarts it from the full time.
 */
public class ImaCountDownTimerUtils {
    private long millisInFuture;
    private FinishDelegate finishDelegate;
    private CountDownTimer timer;

    public interface FinishDelegate {
        void onFinish();
    }

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void setFinishDelegate(FinishDelegate finishDelegate) {
        this.finishDelegate = finishDelegate;
    }

    public void start() {
        cancel();
        timer = new CountDownTimer(millisInFuture, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (finishDelegate != null) {
                    finishDelegate.onFinish();
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
