/*
 * Downloads an image from a URL on the calling thread, decodes it into a bitmap and shows it in
 * the given ImageView on the main thread. The result is stored in the activity's qrBitmap before
 * the UI step, so a failed download replaces any earlier bitmap with null. Each outcome is
 * recorded as a tracking event.
 */
package com.gallazo.trade.deposit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.tracking.EventTracker;

/**
 * 下载二维码图片
 */
public final class QrCodeDownloader implements Runnable {
    public final ImaDepositWithPaymentActivity activity;
    public final String url;
    public final ImageView imageView;

    public QrCodeDownloader(ImaDepositWithPaymentActivity activity, String url, ImageView imageView) {
        this.activity = activity;
        this.url = url;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // This is a 10-second connect limit, and the same limit applies to each read, so a
            // stalled transfer fails instead of blocking this thread.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            inputStream = connection.getInputStream();
            connection.getContentLength();
            // The whole body is buffered in memory through 1024-byte reads until read returns -1,
            // then decoded in one call.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                stream.write(buffer, 0, read);
            }
            byte[] data = stream.toByteArray();
            Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length);
            // A body that fails to decode, or decodes to zero width or height, counts as a failure
            // and leaves bitmap null.
            if (decoded != null && decoded.getWidth() > 0 && decoded.getHeight() > 0) {
                bitmap = decoded;
            }
        } catch (Exception e) {
            e.printStackTrace();
            EventTracker.getInstance().trackEventWithRemark("down QR", "qf_deposit", "response", "down fail:" + e.getMessage());
        } finally {
            // The stream and the connection are released on every path, and an error while closing
            // is ignored because the bitmap has already been decided.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        activity.qrBitmap = bitmap;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The UI step reads qrBitmap from the activity. When an exception was thrown, this
                // branch logs a second failure event after the one logged in the catch.
                if (activity.qrBitmap != null) {
                    EventTracker.getInstance().trackEvent("down QR", "qf_deposit", "response");
                    imageView.setImageBitmap(activity.qrBitmap);
                } else {
                    EventTracker.getInstance().trackEventWithRemark("down QR", "qf_deposit", "response", "down fail, show retry button");
                }
            }
        });
    }
}
