/*
 * Turns an image behind a content URI string into JPEG bytes near a size target. decodeSampled,
 * readRotation and rotateBitmap form the shared pipeline: a sampled decode bounded by a requested
 * size, an EXIF orientation read from a copied file, and a rotation that recycles its source.
 * compressAsync runs it on an RxJava io thread with a 10 MB input cap and a 200 KB target and
 * reports to an ImageCompressCallback on the main thread, also recording fileSize and quality.
 * compress runs it synchronously against the screen size with a 100 KB target.
 */
package app.tracking;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.DisplayMetrics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.baselib.utils.ImaScreenUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public final class ImageCompressor {
    /**
     * Both methods are reached on the main thread; onSizeExceeded gets either the input file size
     * or the output length.
     */
    public interface ImageCompressCallback {
        void onCompressed(Bitmap stamped, byte[] byteArray);

        void onSizeExceeded(long imgSizeRaw);
    }

    /**
     * Final JPEG quality of the last compressAsync run, written from the io thread.
     */
    public int quality;
    /**
     * Input size in bytes as text, taken from the provider's SIZE column.
     */
    public String fileSize;

    /**
     * Same two-pass sampled decode as BitmapUtils, with streams closed through closeQuietly; a
     * missing file is logged, reported, tracked as picFindError with the URL, and answered with
     * null.
     */
    public Bitmap decodeSampled(Context context, String imgUrl, int halfWidth, int halfHeight) {
        final int reqWidth;
        final int reqHeight;
        Bitmap bitmap = null;

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream boundsStream = context.getContentResolver().openInputStream(Uri.parse(imgUrl));
            try {
                bitmap = BitmapFactory.decodeStream(boundsStream, null, options);
            } finally {
                closeQuietly(boundsStream);
            }
            final int width = options.outWidth;
            final int height = options.outHeight;
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inSampleSize = 1;

            if (height != 0 && width != 0 && halfWidth != 0 && halfHeight != 0) {
                reqWidth = halfWidth;
                reqHeight = halfHeight;

                // Example: a 3000x4000 portrait image against 1080x1920 takes width 3000 / 1080 =
                // 2.78, rounded to 3.
                if (height > reqHeight || width > reqWidth) {
                    if (width > height)
                        options.inSampleSize = Math.round((float) height / (float) reqHeight);
                    else
                        options.inSampleSize = Math.round((float) width / (float) reqWidth);
                }
            }

            options.inJustDecodeBounds = false;
            InputStream decodeStream = context.getContentResolver().openInputStream(Uri.parse(imgUrl));
            try {
                bitmap = BitmapFactory.decodeStream(decodeStream, null, options);
            } finally {
                closeQuietly(decodeStream);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            reportError(e);
            EventTracker.getInstance().trackEventWithRemark("picFindError", "picture", "response", "url:" + imgUrl);
            return null;
        }

        return bitmap;
    }

    /**
     * Accepts null and swallows IOException, so a failed close never replaces the decode result.
     */
    private static void closeQuietly(InputStream in) {
        if (in == null)
            return;
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * If getting the Crashlytics instance or recording throws, a firebaseAppFail event is tracked
     * instead of letting that exception out.
     */
    public void reportError(Exception e) {
        try {
            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            instance.recordException(e);
        } catch (Exception e1) {
            EventTracker.getInstance().trackEvent("firebaseAppFail", "main", "response");
        }
    }

    /**
     * Returns 90, 180 or 270 for the matching EXIF orientation and 0 otherwise, including when the
     * copy fails or an IOException occurs.
     */
    public int readRotation(Context c, String imgUrl) {
        int rotation = 0;
        try {
            Uri uri = Uri.parse(imgUrl);

            // ExifInterface is built from a file path here, so the URI content is first copied
            // into app files.
            String copiedPath = ImageFileUtils.copyUriToAppFiles(c, uri);
            if (copiedPath == null) {
                return rotation;
            }
            ExifInterface ei = new ExifInterface(copiedPath);
            ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            int exifInterfaceRotation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);

            switch (exifInterfaceRotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }

    /**
     * Null passes through as null; a 90 or 270 degree turn swaps width and height in the result.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, float rotationDegrees) {
        if (bitmap == null)
            return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix mtx = new Matrix();
        mtx.setRotate(rotationDegrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false);
        // The source is recycled only when a different instance came back, so callers must use the
        // returned bitmap afterwards.
        if (!rotated.equals(bitmap)) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * Starts the work and returns at once; the returned array is empty in every case and results
     * arrive only through imageCompressCallback.
     */
    public byte[] compressAsync(Activity activity, String imgUrl, ImageCompressCallback imageCompressCallback) {
        try {
            ObservableOnSubscribe<byte[]> compressCall = new ObservableOnSubscribe<byte[]>() {
                @Override
                public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                    byte[] byteArray;
                    try {
                        // A null cursor or one with no rows throws inside the try, which ends in
                        // the catch below and emits an empty array.
                        Cursor returnCursor = activity.getContentResolver().query(Uri.parse(imgUrl), null, null, null, null);
                        long fileSize;
                        try {
                            int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                            returnCursor.moveToFirst();
                            fileSize = returnCursor.getLong(sizeIndex);
                        } finally {
                            returnCursor.close();
                        }

                        ImageCompressor.this.fileSize = "" + fileSize;

                        // Inputs over 10,485,760 bytes skip decoding: onSizeExceeded gets the file
                        // size on the UI thread and nothing is emitted, so onNext never runs.
                        if (fileSize > (10 * 1024 * 1024)) {//10M
                            if (imageCompressCallback != null) {
                                if (!activity.isDestroyed() && !activity.isFinishing()) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            imageCompressCallback.onSizeExceeded(fileSize);
                                        }
                                    });
                                }
                            }
                            return;
                        }
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }

                        int rotation = readRotation(activity, imgUrl);

                        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                        Bitmap bitmap = decodeSampled(activity, imgUrl, dm.widthPixels, dm.heightPixels);

                        // Rotation comes before the null check; rotateBitmap passes null through,
                        // so a failed sampled decode still reaches the full-size, unrotated
                        // fallback.
                        if (rotation != 0) {
                            bitmap = rotateBitmap(bitmap, rotation);
                        }
                        if (bitmap == null) {
                            InputStream fullStream = activity.getContentResolver().openInputStream(Uri.parse(imgUrl));
                            try {
                                bitmap = BitmapFactory.decodeStream(fullStream);
                            } finally {
                                closeQuietly(fullStream);
                            }
                        }

                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

                        byteArray = bos.toByteArray();
                        // Start quality depends on the quality-100 size: above 3 MB gives 40,
                        // above 2 MB 50, above 1 MB 70, otherwise 100.
                        int quality = 100;
                        if (byteArray.length > (3 * 1024 * 1024)) {
                            quality = 40;
                        } else if (byteArray.length > (2 * 1024 * 1024)) {
                            quality = 50;
                        } else if (byteArray.length > (1024 * 1024)) {
                            quality = 70;
                        }

                        // 逐步降低质量，直到不超过 200KB
                        while (byteArray.length / 1024 > 200) {
                            // Each pass lowers quality by 10 and recompresses until length / 1024
                            // is at most 200, so up to 205,823 bytes passes. Starting at 70 it
                            // tries 60, 50 and so on down to 10; reaching 0 stops the loop with
                            // the last output kept even if still larger.
                            quality -= 10;
                            if (quality <= 0)
                                break;
                            bos.reset();
                            Bitmap compressedBitmap = bitmap;
                            compressedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                            byteArray = bos.toByteArray();
                        }

                        ImageCompressor.this.quality = quality;
                        byteArray = bos.toByteArray();
                    } catch (Exception e) {
                        // Any failure emits an empty array, which onNext turns into
                        // onSizeExceeded(0).
                        byteArray = new byte[0];
                    }
                    emitter.onNext(byteArray);
                }
            };

            Observable<byte[]> compressFlow = Observable.create(compressCall);

            // Compression runs on the io scheduler and onNext runs on the main thread.
            compressFlow.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<byte[]>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(byte[] byteArray) {
                            if (imageCompressCallback != null) {
                                // Outputs of 1 byte up to 10 MB are decoded back into a bitmap and
                                // passed on with the bytes; empty or larger ones go to
                                // onSizeExceeded with their length.
                                if (byteArray.length <= (10 * 1024 * 1024) && byteArray.length > 0) {
                                    Bitmap stamped = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);

                                    imageCompressCallback.onCompressed(stamped, byteArray);
                                } else {
                                    imageCompressCallback.onSizeExceeded(byteArray.length);
                                }
                            }
                        }

                    });
        } catch (Exception e) {
            // Setup failures are logged, reported, and tracked as zipBitmapError with the
            // exception message.
            e.printStackTrace();
            reportError(e);
            EventTracker.getInstance().trackEventWithRemark("zipBitmapError", "picture", "response", e.getLocalizedMessage());
        }
        return new byte[0];
    }

    /**
     * Synchronous variant: ImaScreenUtils' screen size bounds the decode, rotation is applied only
     * after a successful decode, and any failure gives an empty array.
     */
    public byte[] compress(Context c, String imgUrl) {
        try {
            int width = ImaScreenUtils.Width(c);
            int height = ImaScreenUtils.Height(c);

            Bitmap bitmap = decodeSampled(c, imgUrl, width, height);
            if (bitmap == null) {
                return new byte[0];
            }

            int rotation = readRotation(c, imgUrl);

            if (rotation != 0) {
                bitmap = rotateBitmap(bitmap, rotation);
            }

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

            byte[] byteArray = bos.toByteArray();
            int quality = 100;
            if (byteArray.length > (3 * 1024 * 1024)) {
                quality = 40;
            } else if (byteArray.length > (2 * 1024 * 1024)) {
                quality = 50;
            } else if (byteArray.length > (1024 * 1024)) {
                quality = 70;
            }

            // Records the start quality and quality-100 length as an img_compress_2 event before
            // the loop runs.
            EventTracker.getInstance().trackEventWithRemark("img_compress_2", "img_compress", "request", "option:" + quality + ", length:" + byteArray.length);

            // Same descent as compressAsync with a 100 KB target; up to 103,423 bytes passes.
            while (byteArray.length / 1024 > 100) {
                quality -= 10;
                if (quality <= 0)
                    break;
                bos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                byteArray = bos.toByteArray();
            }

            return bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }
}
