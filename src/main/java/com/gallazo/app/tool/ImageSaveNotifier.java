package com.gallazo.app.tool;

import android.content.Intent;
import android.net.Uri;

import com.gallazo.app.base.BaseIMActivity;

/**
 * Tells the media scanner about a saved image, so it shows in the gallery.
 */
final class ImageSaveNotifier implements Runnable {
    public final BaseIMActivity activity;
    public final Uri uri;

    ImageSaveNotifier(BaseIMActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }
}
