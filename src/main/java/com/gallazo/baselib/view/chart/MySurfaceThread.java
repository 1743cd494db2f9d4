/*
 * Runs a background loop that renders frames onto a SurfaceHolder on request. Each pass checks for
 * detachment, then, if not paused, draws under lockSurfaceObject while the surface is alive: it
 * clears the canvas, hands it to the listener and posts it. It then waits on lockObject while
 * paused. surfaceCreated marks the surface alive and requests a frame, surfaceInvalidate wakes the
 * loop, closeSurfaceDraw marks the surface dead, and detachWindowReleaseThread ends the loop.
 * Errors and state notes go to the listener through sendException.
 */
package com.gallazo.baselib.view.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;

/**
 * Draws one frame per resume: each pass pauses it before drawing, and it needs
 * surfaceInvalidate to resume it and notify it again.
 */
public class MySurfaceThread extends Thread {
    private final SurfaceHolder mSurfaceHolder;
    private boolean isDetachedWindow;
    /**
     * volatile because callers on other threads write it while the loop reads it.
     */
    private volatile boolean isPauseDraw;
    private OnSurfaceThreadDrawListener onSurfaceThreadDrawListener;
    /**
     * Held during drawing, so closeSurfaceDraw waits for an in-progress frame before marking the
     * surface dead.
     */
    private final  Object lockSurfaceObject = new Object();
    /**
     * Monitor on which the loop waits and which surfaceInvalidate and detachWindowReleaseThread
     * notify.
     */
    private final Object lockObject = new Object();
    private boolean surfaceIsAlive;
    private boolean threadIsBreak;
    /**
     * Counts surfaceInvalidate calls since the loop last passed its top, where it is reset to 0.
     */
    private int safeCount = 0;
    private String tagThreadStr;

    public MySurfaceThread(SurfaceHolder surfaceHolder) {
        this.mSurfaceHolder = surfaceHolder;
        isDetachedWindow = false;
        threadIsBreak = false;
        // Starts paused, so the loop waits until surfaceCreated or surfaceInvalidate resumes it.
        pauseSurfaceThread();
    }

    public void closeSurfaceDraw() {
        try{
            if (onSurfaceThreadDrawListener!=null){
                onSurfaceThreadDrawListener.sendException("surfaceDestroyed:"+tagThreadStr,null);
            }
            // The flag is set under the draw lock, then set again unconditionally in finally in
            // case reporting or locking threw.
            synchronized (lockSurfaceObject) {
                surfaceIsAlive = false;
                pauseSurfaceThread();
            }
        }catch (Exception e){
            e.getLocalizedMessage();
            if (onSurfaceThreadDrawListener!=null){
                onSurfaceThreadDrawListener.sendException("closeSurfaceDraw", e);
            }
        }finally {
            surfaceIsAlive = false;
            pauseSurfaceThread();
        }
    }

    public void detachWindowReleaseThread() {
        // The listener is cleared first, so no callbacks are made after detachment. The notify
        // wakes a waiting loop, which then sees isDetachedWindow and returns.
        onSurfaceThreadDrawListener = null;
        isDetachedWindow = true;
        surfaceIsAlive = false;
        synchronized (lockObject) {
            lockObject.notifyAll();
        }
    }

    @Override
    public void run() {
        // Set inside run so getId names the drawing thread itself.
        tagThreadStr = "SFThread " + getId();
        setName(tagThreadStr);
        while (true) {
            if (isDetachedWindow) {
                threadIsBreak = true;
                return;
            }
            threadIsBreak = false;
            safeCount = 0;
            if (!isPauseDraw) {
                // The pause comes before the draw, so even a failed draw pauses the thread until
                // the next surfaceInvalidate, and an invalidate during the draw is kept.
                pauseSurfaceThread();
                synchronized (lockSurfaceObject) {
                    if (surfaceIsAlive){
                        Canvas canvas = null;
                        try {
                            canvas = mSurfaceHolder.lockCanvas();
                            if (canvas != null) {
                                // CLEAR mode erases the previous frame's pixels before the
                                // listener draws.
                                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                                if (onSurfaceThreadDrawListener != null) {
                                    onSurfaceThreadDrawListener.onThreadSurfaceDraw(canvas);
                                }
                            }
                        } catch (Exception e) {
                            if (onSurfaceThreadDrawListener != null) {
                                onSurfaceThreadDrawListener.sendException("runDraw", e);
                            }
                        }finally {
                            try {
                                if (canvas != null){
                                    mSurfaceHolder.unlockCanvasAndPost(canvas);
                                }
                            } catch (Exception e) {
                                if (onSurfaceThreadDrawListener != null) {
                                    onSurfaceThreadDrawListener.sendException("unlockCanvasAndPost:" + tagThreadStr, e);
                                }
                            }
                        }
                    }
                }
            }
            // Returns at once if a resume came in during the draw, so that request produces
            // another frame.
            waitThread();
        }
    }

    private void waitThread() {
        try {
            if (!isDetachedWindow)
                synchronized (lockObject) {
                    // isPauseDraw is checked under lockObject, and surfaceInvalidate notifies
                    // under the same lock after resuming, so a wake-up cannot fall between the
                    // check and wait. A caught exception just lets the loop run again.
                    if (!isDetachedWindow && isPauseDraw)
                        lockObject.wait();
                }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }

    }

    public void surfaceChanged(int format, int width, int height) {
        if (onSurfaceThreadDrawListener != null) {
            // Only reports the new format and size; the next frame uses whatever canvas lockCanvas
            // returns.
            onSurfaceThreadDrawListener.sendException("surfaceChange:w:"+width+"h:"+height+"f:"+format, null);
        }
    }

    public void surfaceCreated() {
        synchronized (lockSurfaceObject) {
            surfaceIsAlive = true;
        }
        resumeSurfaceThread();
        surfaceInvalidate();
    }

    public void surfaceInvalidate() {
        if (isDetachedWindow) {
            if (onSurfaceThreadDrawListener != null) {
                onSurfaceThreadDrawListener.sendException("Invalidate_isDetachedWindow", null);
            }
            return;
        }
        // Returns before threadSafeLoop, so calls on a dead surface do not advance safeCount.
        if (!surfaceIsAlive){
            return;
        }
        try {
            resumeSurfaceThread();
            synchronized (lockObject) {
                lockObject.notifyAll();
            }
        } catch (Exception e) {
            if (onSurfaceThreadDrawListener != null) {
                onSurfaceThreadDrawListener.sendException("surfaceInvalidate", e);
            }
        } finally {
            // Runs even when resuming or notifying threw, so exit detection still counts this
            // call.
            threadSafeLoop();
        }
    }

    /**
     * After the loop has returned, safeCount is no longer reset. The tenth later call sends the
     * "Invalidate_isBreak" report and asks the listener for a new thread, and every call after it
     * does the same because the count stays capped at 10.
     */
    private void threadSafeLoop() {
        safeCount++;
        if (safeCount >= 10){
            safeCount = 10;
        }
        if (threadIsBreak && (safeCount >= 10)) {
            if (onSurfaceThreadDrawListener != null) {
                onSurfaceThreadDrawListener.sendException("Invalidate_isBreak", null);
                onSurfaceThreadDrawListener.needCreateNewThread();
            }
        }
    }

    public boolean isThreadIsBreak() {
        return threadIsBreak;
    }

    public void pauseSurfaceThread() {
        isPauseDraw = true;
    }

    public void resumeSurfaceThread() {
        isPauseDraw = false;
    }

    public void setOnSurfaceThreadDrawListener(OnSurfaceThreadDrawListener onSurfaceThreadDrawListener) {
        this.onSurfaceThreadDrawListener = onSurfaceThreadDrawListener;
    }


    public interface OnSurfaceThreadDrawListener {
        void onThreadSurfaceDraw(Canvas canvas);
        void needCreateNewThread();
        void sendException(String where,Exception e);
    }

}
