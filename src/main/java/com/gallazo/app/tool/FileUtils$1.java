package com.gallazo.app.tool;

import android.graphics.Bitmap;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.listener.DownListener;

/**
 * 后台保存图片到相机目录并回调结果
 */
class SaveBitmapTask implements Runnable {
    public final DownListener downListener;
    public final BaseIMActivity activity;
    public final Bitmap bitmap;
    public final String displayName;

    public SaveBitmapTask(Bitmap bitmap, BaseIMActivity activity, DownListener downListener, String displayName) {
        this.downListener = downListener;
        this.activity = activity;
        this.bitmap = bitmap;
        this.displayName = displayName;
    }

    /**
     * saveBitmapToCamera catches its own exceptions, so a failed save still reaches onDownStart.
     * onDownEnd runs only when something here throws, such as onDownStart itself.
     */
    @Override
    public final void run() {
        try {
            FileUtils.saveBitmapToCamera(activity, bitmap, displayName);
            downListener.onDownStart();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            downListener.onDownEnd();
        }
    }
}
