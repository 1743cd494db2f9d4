/*
 * Media scanner client that scans its stored path as a PNG once ImageFileUtils.mediaScanner
 * connects, then disconnects that shared connection when the scan finishes.
 */
package app.tracking;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {
    @Override
    public final void onMediaScannerConnected() {
        MediaScannerConnection scanner = ImageFileUtils.mediaScanner;
        // Skipped when the shared connection is null or not connected, and then no scan follows to
        // trigger the disconnect.
        if(scanner != null && scanner.isConnected()) {
            ImageFileUtils.mediaScanner.scanFile(path, "image/png");
        }
    }

    @Override
    public final void onScanCompleted(String scannedPath, Uri uri) {
        MediaScannerConnection scanner = ImageFileUtils.mediaScanner;
        if(scanner != null) {
            scanner.disconnect();
        }
    }

    public MediaScanListener(String path) {
        this.path = path;
    }

    public final String path;
}
