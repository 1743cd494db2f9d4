/*
 * Base SurfaceView that hands drawing to a background MySurfaceThread. The constructor creates and
 * starts the thread, and the SurfaceHolder callbacks pass create, resize and destroy events on to
 * it. The thread calls back onThreadSurfaceDraw, which runs the subclass's onSurfaceDraw. A new
 * thread is made when surfaceCreated finds the thread missing or broken, or when
 * needCreateNewThread is invoked.
 */
package com.gallazo.baselib.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

public abstract class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback, MySurfaceThread.OnSurfaceThreadDrawListener {
    private MySurfaceThread mySurfaceThread;
    public final SurfaceHolder mSurfaceHolder;
    public MySurfaceView(Context context) {
        this(context, null);
    }

    private int surfaceW, surfaceH;
    public int mBgColorResource;

    public MySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        // A translucent format plus media-overlay Z order lets this surface sit above another
        // SurfaceView, with what is behind showing through transparent pixels.
        mSurfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
        setZOrderMediaOverlay(true);
        // The thread starts before any surface exists and learns of the surface later through
        // surfaceCreated.
        createSurfaceThread();
    }

    private void createSurfaceThread() {
        mySurfaceThread = new MySurfaceThread(mSurfaceHolder);
        mySurfaceThread.setOnSurfaceThreadDrawListener(MySurfaceView.this);
        mySurfaceThread.start();
    }

    public void detachWindowReleaseThread() {
        if(mySurfaceThread != null){
            mySurfaceThread.detachWindowReleaseThread();
        }
    }

    @Override
    public void needCreateNewThread() {
        createSurfaceThread();
        sendException("error:needCreateNewThread:" + mySurfaceThread.toString(), null);
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {
        if (mySurfaceThread != null) {
            mySurfaceThread.surfaceChanged(format, width, height);
        }
        // Sizes are zero after surfaceCreated, so the first change only records them; later a new
        // size also redraws. For example, 1080x600 then 600x1080 calls surfaceInvalidate, while a
        // repeated 1080x600 does nothing.
        if (surfaceH != 0 && surfaceW != 0) {
            if (surfaceW != width || surfaceH != height) {
                surfaceH = height;
                surfaceW = width;
                surfaceInvalidate();
            }
        } else {
            surfaceH = height;
            surfaceW = width;
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        // Zeroing the size makes the next surfaceChanged record the size without forcing a redraw.
        surfaceW = 0;
        surfaceH = 0;
        sendException("surfaceCreated:" + mySurfaceThread.toString(), null);
        if (mySurfaceThread == null || mySurfaceThread.isThreadIsBreak()) {
            createSurfaceThread();
            sendException("error:createNewThread" + mySurfaceThread.toString(), null);
        }
        if (mySurfaceThread != null) {
            mySurfaceThread.surfaceCreated();
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
        if (mySurfaceThread != null) {
            mySurfaceThread.closeSurfaceDraw();
        }
    }

    public void surfaceInvalidate() {
        if (mySurfaceThread != null) {
            mySurfaceThread.surfaceInvalidate();
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Stored for subclass drawing only; super is not called, so the View's own background
        // stays unchanged.
        mBgColorResource = color;
    }

    @Override
    public void onThreadSurfaceDraw(Canvas canvas) {
        onSurfaceDraw(canvas);
    }


    public abstract void onSurfaceDraw(Canvas canvas);

}
