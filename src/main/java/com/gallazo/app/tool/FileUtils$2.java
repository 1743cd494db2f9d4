package com.gallazo.app.tool;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * 连接成功后扫描指定 PNG 文件，扫描完成后断开连接
 */
class PngScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    public final String path;

    public PngScanClient(String path) {
        this.path = path;
    }

    @Override
    public final void onMediaScannerConnected() {
        // Scans through whatever connection FileUtils.scanner holds at the moment of the callback.
        MediaScannerConnection scanner = FileUtils.scanner;
        if (scanner != null && scanner.isConnected()) {
            FileUtils.scanner.scanFile(path, "image/png");
        }
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Disconnects after the single scan so the connection is not held open.
        MediaScannerConnection scanner = FileUtils.scanner;
        if (scanner != null) {
            scanner.disconnect();
        }
    }
}
