/*
 * Turns an image named by a content URI string into JPEG bytes small enough to upload. It reads
 * the bounds first to pick a subsample factor, decodes at that factor in RGB_565, reads the EXIF
 * orientation from a copied file and rotates the bitmap. It then re-encodes at falling JPEG
 * quality until the output drops under a kilobyte cap. compressImage does this synchronously with
 * a 100 KB cap. compressAsync does it on an RxJava io thread with a 10 MB pre-check and a 200 KB
 * cap, hands results to OnBitmapCallBack on the main thread, and leaves side results in the
 * instance fields fileSize and quality.
 */
package com.gallazo.app.tool;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.DisplayMetrics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.trade.deposit.ImaBaseUploadBankTransActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 压缩bitmap，返回byte[]数组流
 */
public class ImaPictureCompressUtils {

    /**
     * Set by compressAsync to the provider's reported size in bytes, as decimal text, before the
     * 10 MB check; it is written from the io thread.
     */
    public String fileSize;

    /**
     * Last JPEG quality compressAsync settled on; written on the io thread and left unchanged when
     * the call exits early or fails.
     */
    public int quality; //质量

    /**
     * 加载bitmap
     */
    public static Bitmap decodeSampledBitmap(BaseIMActivity act, String url, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: decodeStream fills outWidth and outHeight without allocating pixels,
        // and the stream is consumed, so a second stream is opened for the real decode.
        options.inJustDecodeBounds = true;
        try {
            InputStream boundsStream = act.getContentResolver().openInputStream(Uri.parse(url));
            try {
                BitmapFactory.decodeStream(boundsStream, null, options);
            } finally {
                closeQuietly(boundsStream);
            }
            // Calculate inSampleSize
            int width = options.outWidth;
            int height = options.outHeight;
            // RGB_565 uses two bytes per pixel instead of four and drops alpha, which JPEG output
            // does not keep anyway.
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inSampleSize = 1;
            // A zero here, such as a failed bounds decode or a zero target, leaves the sample size
            // at 1 and avoids dividing by zero.
            if (width != 0 && height != 0 && reqWidth != 0 && reqHeight != 0) {
                if (height > reqHeight || width > reqWidth) {
                    // The ratio is taken on the image's shorter side against the matching target:
                    // a 6000x4000 image with a 1080x1920 target gives 4000/1920 = 2.08, rounded to
                    // 2; a result of 0 acts as 1 in BitmapFactory.
                    if (width > height) {
                        options.inSampleSize = Math.round((float) height / (float) reqHeight);
                    } else {
                        options.inSampleSize = Math.round((float) width / (float) reqWidth);
                    }
                }
            }
            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            // Reopened because the bounds pass already read the first stream to its end.
            InputStream stream = act.getContentResolver().openInputStream(Uri.parse(url));
            try {
                return BitmapFactory.decodeStream(stream, null, options);
            } finally {
                closeQuietly(stream);
            }
        } catch (FileNotFoundException e) {
            // Only FileNotFoundException is handled here; any other exception propagates to the
            // caller.
            e.printStackTrace();
            //上报firebase
            try {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.recordException(e);
            } catch (Exception ex) {
                // When Crashlytics cannot be reached, a tracking event is sent in its place.
                ImaBuriedController.getInstance().trackEvent("firebaseAppFail", "main", "response");
            }
            //埋点
            ImaBuriedController.getInstance().trackEventWithRemark("picFindError", "picture", "response", "url:" + url);
            return null;
        }
    }


    /**
     * 获取旋转角度
     */
    public static int getExifRotation(BaseIMActivity act, String url) {
        // Stays 0 when no copy is made, on IOException, and for every orientation other than the
        // three pure rotations, so mirrored orientations are not corrected.
        int degree = 0;
        try {
            Uri uri = Uri.parse(url);
            // ExifInterface reads a File here, so the URI content is first copied to a local path;
            // a null path means no copy and no rotation.
            String copiedPath = FileUtils.copyUriToFile(act, uri);
            if (copiedPath == null) {
                return degree;
            }
            File picFile = new File(copiedPath);
            ExifInterface exifInterface = new ExifInterface(picFile);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }


    /**
     * 旋转bitmap
     */
    public static Bitmap rotateBitmap(Bitmap origin, float alpha) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        // The angle is in degrees; for 90 or 270 the new bitmap has width and height swapped.
        matrix.setRotate(alpha);
        // 围绕原地进行旋转
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        // createBitmap can hand back the source itself, for example with a 0 degree matrix, so
        // recycling it would destroy the result.
        if (newBM.equals(origin)) {
            return newBM;
        }
        // The source is recycled, so callers must use only the returned bitmap afterwards.
        origin.recycle();
        return newBM;
    }


    /**
     * 压缩图片为JPEG字节数组，失败时返回空数组
     */
    public static byte[] compressImage(ImaBaseUploadBankTransActivity act, String url) {
        try {
            ByteArrayOutputStream baos = null;
            // The screen size from ImaScreenUtils is the decode target.
            Bitmap bitmap = decodeSampledBitmap(act, url, ImaScreenUtils.Width(act), ImaScreenUtils.Height(act));
            // A failed decode gives an empty array, the same result as any exception caught below.
            if (bitmap == null) return new byte[0];
            int angle = getExifRotation(act, url);
            if (angle != 0) {
                bitmap = rotateBitmap(bitmap, angle);
            }
            // A first encode at quality 100 only measures the size to pick a starting quality.
            int options = 100;
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);

            int fileSize = baos.toByteArray().length;

            // The loop subtracts 10 before each retry, so the first retry runs at 30 for over 3
            // MB, 40 for over 2 MB, 60 for over 1 MB, otherwise 90.
            if (fileSize > 3 * 1024 * 1024) {
                options = 40;
            } else if (fileSize > 2 * 1024 * 1024) {
                options = 50;
            } else if (fileSize > 1024 * 1024) {
                options = 70;
            }

            // Records the chosen starting quality and the full-quality length.
            ImaBuriedController.getInstance().trackEventWithRemark("img_compress_2", "img_compress", "request", "option:" + options+", length:"+fileSize);

            byte[] byteArray;
            // Stops once integer kilobytes reach 100 or less, or when quality falls to 0; on that
            // break the buffer still holds the last, larger encoding, e.g. starting at 40 it tries
            // 30, 20, 10 and returns the quality-10 output.
            while (baos.toByteArray().length / 1024 > 100) {
                options -= 10;
                if (options <= 0) break;
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }
            byteArray = baos.toByteArray();
            return byteArray;
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }


    /*
     * 异步压缩bitmap
     * */
    public void compressAsync(BaseIMActivity activity, String url, OnBitmapCallBack callback) {
        try {
            // The body runs on Schedulers.io() and its single value is observed on the main
            // thread; onComplete is never emitted.
            Observable.create(new ObservableOnSubscribe<byte[]>() {
                        @Override
                        public void subscribe(ObservableEmitter<byte[]> emitter) throws Exception {
                            byte[] byteArray;
                            try {

                                long size;

                                //先看图片是否超过 10M
                                Cursor cursor = activity.getContentResolver().query(Uri.parse(url), null, null, null, null);
                                try {
                                    int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                                    cursor.moveToFirst();
                                    size = cursor.getLong(sizeIndex);
                                } finally {
                                    closeQuietly(cursor);
                                }

                                fileSize = size + "";
                                // Over 10 MB the callback is posted to the UI thread only while
                                // the activity is alive, and nothing is emitted to the observer.
                                if (size > 10 * 1024 * 1024) {
                                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                                        activity.runOnUiThread(() -> {
                                            callback.onSizeExceeded(size);
                                        });
                                    }
                                    return;
                                }

                                // A finishing or destroyed activity ends the work with no emission
                                // and no callback.
                                if (activity.isFinishing() || activity.isDestroyed()) {
                                    return;
                                }

                                //获取旋转角度
                                int angle = getExifRotation(activity, url);
                                //获取设备屏幕大小
                                DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
                                //获取图片bitmap对象
                                Bitmap bitmap = decodeSampledBitmap(activity, url, metrics.widthPixels, metrics.heightPixels);
                                //旋转角度
                                if (angle != 0) {
                                    bitmap = rotateBitmap(bitmap, angle);
                                }

                                //再进行质量压缩
                                if (bitmap == null) {
                                    // Fallback full-size decode with default options when the
                                    // sampled decode returns null; this bitmap is not rotated, and
                                    // if it is also null the compress call throws and yields an
                                    // empty array.
                                    InputStream fallbackStream = activity.getContentResolver().openInputStream(Uri.parse(url));
                                    try {
                                        bitmap = BitmapFactory.decodeStream(fallbackStream);
                                    } finally {
                                        closeQuietly(fallbackStream);
                                    }
                                }

                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                int quality = 100;
                                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                                long fileLength = baos.toByteArray().length;

                                if (fileLength > 3 * 1024 * 1024) {
                                    //>3M
                                    quality = 40;
                                } else if (fileLength > 2 * 1024 * 1024) {
                                    //>2M
                                    quality = 50;
                                } else if (fileLength > 1024 * 1024) {
                                    //>1M
                                    quality = 70;
                                }
                                // Same stepping as compressImage but with a 200 KB cap.
                                while (baos.toByteArray().length / 1024 > 200) {
                                    quality -= 10;
                                    if (quality <= 0) break;
                                    baos.reset();
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                                }
                                //获取当前质量
                                ImaPictureCompressUtils.this.quality = quality;
                                byteArray = baos.toByteArray();
                            } catch (Exception e) {
                                // Any failure becomes an empty array, which the observer reports
                                // as onSizeExceeded(0).
                                byteArray = new byte[0];
                            }
                            emitter.onNext(byteArray);
                        }
                    }
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<byte[]>() {
                        @Override
                        public void onNext(byte[] bytes) {
                            int length = bytes.length;

                            // Oversized and empty results share onSizeExceeded with the byte
                            // length, so 0 marks a failure.
                            if (length > 10 * 1024 * 1024 || length <= 0) {
                                callback.onSizeExceeded(length);
                            } else {
                                // Decodes the final JPEG so the callback gets a bitmap matching
                                // the bytes it will upload.
                                Bitmap btm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                callback.onBitmapReady(btm, bytes);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            //上报firebase
            try {
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.recordException(e);
            } catch (Exception ex) {
                ImaBuriedController.getInstance().trackEvent("firebaseAppFail", "main", "response");
            }
            //埋点
            ImaBuriedController.getInstance().trackEventWithRemark("zipBitmapError", "picture", "response", e.getLocalizedMessage());
        }
    }

    /**
     * Accepts null and swallows IOException so that close failures never hide the real result;
     * Cursor qualifies as a Closeable.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * onBitmapReady gets the decoded JPEG and its bytes; onSizeExceeded gets either the provider
     * size in bytes or the output length, 0 on failure.
     */
    public interface OnBitmapCallBack {
        void onBitmapReady(Bitmap bitmap, byte[] bytes);

        void onSizeExceeded(long size);
    }
}
