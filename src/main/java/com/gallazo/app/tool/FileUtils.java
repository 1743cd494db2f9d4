/*
 * Saves bitmaps as PNG images to shared storage and copies content URIs into app storage.
 * saveBitmapToGallery inserts a MediaStore image entry, placed under DCIM/Camera on Android 10 and
 * later, and falls back to saveToPicturesDirectory on any failure. That fallback writes under
 * Pictures and starts a media scan through the static scanner field, which PngScanClient reads
 * back in its callbacks. saveBitmapAsync instead runs saveBitmapToCamera, a direct file write, on
 * a one-off background thread. Listener-taking paths report success with onDownStart; the fallback
 * and async paths report failure with onDownEnd.
 */
package com.gallazo.app.tool;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.listener.DownListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @description:文件相关操作
 */
public class FileUtils {

    /**
     * Copies a content URI into the app's external files directory, named after the last segment
     * of the URI path. A same-named file is replaced. A null URI, a path with no name after the
     * last slash, or a failed copy returns null.
     */
    public static String copyUriToFile(BaseIMActivity context, Uri sourceUri) {
        File externalFilePath = context.getExternalFilesDir(null);
        String uriFileName = null;
        if (sourceUri != null) {
            String sourceUriPath = sourceUri.getPath();
            // The name is the text after the last slash of the URI path, so "/media/x/photo.jpg"
            // gives "photo.jpg". A path ending in a slash gives an empty name, and the method then
            // returns null below.
            int i = sourceUriPath.lastIndexOf('/');
            if (i != -1) {
                uriFileName = sourceUriPath.substring(i + 1);
            }
        }

        if (TextUtils.isEmpty(uriFileName)) {
            return null;
        }
        String copiedFilePath = externalFilePath + File.separator + uriFileName;

        File copiedFile = new File(copiedFilePath);
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(sourceUri);
            if (inputStream != null) {
                FileOutputStream outputStream;
                try {
                    // If the output file cannot be opened, the input is closed before rethrowing,
                    // and the outer catch then returns null.
                    outputStream = new FileOutputStream(copiedFile);
                } catch (IOException e) {
                    inputStream.close();
                    throw e;
                }
                byte[] buffer = new byte[2048];
                BufferedInputStream bis = new BufferedInputStream(inputStream, 2048);
                BufferedOutputStream bos = new BufferedOutputStream(outputStream, 2048);
                int size = 0;
                try {
                    // Copies in 2048-byte chunks until read returns -1 at end of stream; the last
                    // chunk may be shorter, so only size bytes are written each time.
                    while((size= bis.read(buffer, 0, 2048)) != -1) {
                        bos.write(buffer, 0, size);
                    }

                    bos.flush();
                } finally {
                    // Closing the buffered wrappers also closes the streams they wrap; close
                    // errors are ignored here so one failed close cannot skip the other.
                    try {
                        bos.close();
                    } catch (IOException e) {
                    }
                    try {
                        bis.close();
                    } catch (IOException e) {
                    }
                }
                // A failure while closing the raw streams again is caught by the outer catch and
                // makes the method return null.
                inputStream.close();
                outputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return copiedFile.getAbsolutePath();
    }


    /**
     * Writes a PNG directly into the public DCIM/Camera folder, then asks the media scanner to
     * index it. A null bitmap or any failure throws an IOException.
     */
    public static void saveBitmapToCamera(BaseIMActivity activity, Bitmap bitmap, String displayName) throws IOException {
        if (bitmap == null) {
            throw new IOException("bitmap is null");
        }
        try {
            // This path-based write goes around MediaStore, which is why the scan below is needed
            // before the gallery lists the file.
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Camera");
            // mkdirs runs only when the folder is missing; a false result means the folder could
            // not be created.
            if (!file.exists() && !file.mkdirs()) {
                throw new IOException("Failed to create camera directory");
            }
            // displayName is used as the file name exactly as given, so an existing file with that
            // name is overwritten.
            File saveFile = new File(file, displayName);
            try (FileOutputStream fos = new FileOutputStream(saveFile)) {
                // PNG is lossless, so the quality value 100 has no effect; a false from compress
                // is turned into an IOException.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    throw new IOException("Failed to write bitmap");
                }
            }
            // 显式更新相册（确保部分设备立即识别文件变化）
            MediaScannerConnection.scanFile(activity,
                    new String[]{saveFile.getAbsolutePath()},
                    new String[]{"image/png"},
                    null
            );
        } catch (Exception e) {
            // Every failure, including the IOExceptions thrown above, is rethrown as "Failed to
            // save bitmap" with the real cause attached.
            e.printStackTrace();
            throw new IOException("Failed to save bitmap", e);
        }
    }

    /**
     * A null bitmap returns at once without calling the listener. On failure this method does not
     * call onDownEnd itself; it hands off to the Pictures fallback, which reports its own outcome.
     */
    public static void saveBitmapToGallery(BaseIMActivity activity, Bitmap bitmap, DownListener downListener) {
        if (bitmap == null) {
            return;
        }

        // 生成唯一文件名（包含时间戳）
        long timestamp = System.currentTimeMillis();
        // The name joins two numbers with no separator: millis 1700 and nanoTime 55 give
        // "qris__170055.png". The double underscore comes from the two literals.
        String fileName = "qris_" + "_" + timestamp + System.nanoTime() + ".png";

        // 配置 MediaStore 参数
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // MediaStore date columns hold seconds, hence the division of the millisecond timestamp by
        // 1000.
        values.put(MediaStore.Images.Media.DATE_ADDED, timestamp / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, timestamp / 1000);

        // On Android 10 and later, the file is placed through RELATIVE_PATH and marked pending,
        // which hides it from other apps until IS_PENDING is reset after the write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 设置存储路径为 DCIM/Camera
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
            values.put(MediaStore.Images.Media.BUCKET_ID, "camera_album_id");
            values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
            values.put(MediaStore.Images.Media.ORIENTATION, 0);
            values.put(MediaStore.Images.Media.DESCRIPTION, "QR Code Image");
            // An expiry one day ahead, in seconds, lets the system remove the entry if the write
            // never completes; it is cleared again on success.
            values.put(MediaStore.Images.Media.DATE_EXPIRES, (timestamp + DateUtils.DAY_IN_MILLIS) / 1000);
            values.put(MediaStore.Images.Media.DATE_TAKEN, timestamp);
            // ContentValues keeps only the last value put for a key, so this replaces the "Camera"
            // bucket name set above.
            values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, Environment.DIRECTORY_PICTURES);
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        }

        ContentResolver resolver = activity.getContentResolver();

        Uri uri = null;
        try {
            // 插入新记录并获取 URI
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // 写入图片数据
            try (OutputStream os = resolver.openOutputStream(uri)) {
                // A false from compress is turned into an exception so that the fallback runs
                // instead of success being reported.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                    throw new IOException("Failed to compress");
                }
            }

            // The same ContentValues object is reused; clearing it makes the update touch only the
            // pending flag and the expiry.
            values.clear();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 关键步骤：标记文件写入完成（Android 10+ 必须）
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                values.putNull(MediaStore.Images.Media.DATE_EXPIRES);
                // Resetting IS_PENDING publishes the image, and the null DATE_EXPIRES cancels its
                // automatic removal.
                resolver.update(uri, values, null, null);
            }
            final Uri finalImageUri = uri;
            // ImageSaveNotifier runs on the main thread one second later; onDownStart below is
            // called first, without waiting for it.
            new Handler(Looper.getMainLooper()).postDelayed(new ImageSaveNotifier(activity, finalImageUri),1000);

            downListener.onDownStart();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            // 失败时清理无效记录
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && uri != null) {
                // The Bundle form of ContentResolver.delete exists only from Android 11, hence the
                // R check. On Android 10 the row is left in place, to be removed by its expiry if
                // it is still pending.
                resolver.delete(uri, null);
            }
            // 备用方案：保存到 Pictures 目录
            saveToPicturesDirectory(activity, bitmap, downListener);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * 备用存储方案
     */
    private static void saveToPicturesDirectory(BaseIMActivity activity, Bitmap bitmap,
                                                DownListener downListener) {
        // 生成唯一文件名（包含时间戳）
        long timestamp = System.currentTimeMillis();
        // The name uses milliseconds only, so timestamp 1234 gives "qris_1234.png"; unlike the
        // DCIM path, no nanoTime is added.
        String fileName = "qris_" + timestamp + ".png";

        // 配置 MediaStore 参数
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.DATE_ADDED, timestamp / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, timestamp / 1000);

        // Uses the same pending-then-publish steps as saveBitmapToGallery, but under Pictures/.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 设置存储路径为 Pictures/
            values.put(MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator);

            // 设置过期时间（24小时后自动删除）
            values.put(MediaStore.Images.Media.DATE_EXPIRES,
                    (timestamp + DateUtils.DAY_IN_MILLIS) / 1000);
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        }

        ContentResolver resolver = activity.getContentResolver();
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream os = resolver.openOutputStream(uri)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                    throw new IOException("Failed to compress");
                }
            }

            values.clear();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                values.putNull(MediaStore.Images.Media.DATE_EXPIRES);
                resolver.update(uri, values, null, null);
            }
            // The DATA column gives a file-system path for the scanner. A missing row or a null
            // value leaves path null, so the scan is skipped but success is still reported.
            String path = null;
            try (Cursor cursor = resolver.query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
            }
            if (path != null) {
                // The connection is kept in the static scanner field because PngScanClient reads
                // it back in its callbacks. A second fallback save before the first scan finishes
                // replaces the field, and both clients then act on the newer connection.
                scanner = new MediaScannerConnection(activity, new PngScanClient(path));

                scanner.connect();
            }

            // Success is reported once the scan has been started, not when it finishes.
            downListener.onDownStart();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && uri != null) {
                resolver.delete(uri, null);
            }
            // There is no further fallback after this path, so onDownEnd is the only failure
            // signal the caller receives from it.
            downListener.onDownEnd();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Shared between saveToPicturesDirectory and PngScanClient; it is disconnected after a scan
     * but never cleared.
     */
    public static MediaScannerConnection scanner;

    /**
     * Creates a new single-thread executor per call; calling shutdown right after execute lets the
     * queued task finish and then ends the thread. The listener is called on that background
     * thread, not on the main thread.
     */
    public static void saveBitmapAsync(Bitmap bitmap, BaseIMActivity activity, DownListener downListener, String displayName) {
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new SaveBitmapTask(bitmap, activity, downListener, displayName));
        executor.shutdown();
    }

    /**
     * 后台保存图片到相机目录并回调结果
     */
    private static final class SaveBitmapTask implements Runnable {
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
         * saveBitmapToCamera throws when the save fails, so onDownStart runs only after a saved
         * file and a failed save (or a throwing onDownStart) reaches onDownEnd.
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

    /**
     * 连接成功后扫描指定 PNG 文件，扫描完成后断开连接
     */
    private static final class PngScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
        public final String path;

        public PngScanClient(String path) {
            this.path = path;
        }

        @Override
        public final void onMediaScannerConnected() {
            // Reads the shared static connection and scans only if it is still set and connected;
            // the path scanned is this client's own file.
            MediaScannerConnection scanner = FileUtils.scanner;
            if (scanner != null && scanner.isConnected()) {
                FileUtils.scanner.scanFile(path, "image/png");
            }
        }

        /**
         * The path parameter here shadows the field. Disconnecting whichever connection the static
         * field currently holds ends the scan session.
         */
        @Override
        public final void onScanCompleted(String path, Uri uri) {
            MediaScannerConnection scanner = FileUtils.scanner;
            if (scanner != null) {
                scanner.disconnect();
            }
        }
    }
}
