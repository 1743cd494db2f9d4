/*
 * Decodes an image from a content URI string at reduced size and turns it upright from its EXIF
 * orientation. decodeSampled reads the URI twice, first for dimensions only and then for pixels
 * with a sample size picked from those dimensions. loadRotatedBitmap requests a decode bounded by
 * the screen size, reads the orientation from a copy made by ImageFileUtils, and rotates for 90,
 * 180 or 270 degrees.
 */
package app.tracking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * 位图解码工具类
 */
public final class BitmapUtils {
    /** 解码采样 */
    public static Bitmap decodeSampled(Context context, String imgUrl, int halfWidth, int halfHeight) {
        final int reqWidth;
        final int reqHeight;
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only pass: the decode yields no pixels but fills outWidth and outHeight,
            // which the sample size is chosen from.
            options.inJustDecodeBounds = true;
            try (InputStream boundsStream = context.getContentResolver().openInputStream(Uri.parse(imgUrl))) {
                bitmap = BitmapFactory.decodeStream(boundsStream, null, options);
            }
            final int width = options.outWidth;
            final int height = options.outHeight;
            options.inDither = false;
            // RGB_565 stores two bytes per pixel instead of four, halving the decoded bitmap's
            // memory and dropping alpha.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inSampleSize = 1;
            // Any zero dimension, including an image whose bounds could not be read, keeps sample
            // size 1.
            if (height != 0 && width != 0 && halfWidth != 0 && halfHeight != 0) {
                reqWidth = halfWidth;
                reqHeight = halfHeight;
                if (height > reqHeight || width > reqWidth) {
                    // The shorter side is divided by its request: a 4000x3000 image against
                    // 1080x1920 takes 3000 / 1920 = 1.56, rounded to 2.
                    if (width > height) {
                        options.inSampleSize = Math.round((float) height
                                / (float) reqHeight);
                    } else {
                        options.inSampleSize = Math.round((float) width
                                / (float) reqWidth);
                    }
                }
            }
            options.inJustDecodeBounds = false;
            // A fresh stream is needed because the bounds pass consumed the first one and
            // try-with-resources closed it.
            try (InputStream decodeStream = context.getContentResolver().openInputStream(Uri.parse(imgUrl))) {
                bitmap = BitmapFactory.decodeStream(decodeStream, null, options);
            }
        } catch (IOException e) {
            // An I/O failure in either pass is logged, sent to Crashlytics, and answered with
            // null.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
        return bitmap;
    }

    public static Bitmap loadRotatedBitmap(Context c, String imgUrl) {
        Bitmap result = null;
        try {
            DisplayMetrics dm = c.getResources().getDisplayMetrics();

            Bitmap bitmap = decodeSampled(c, imgUrl, dm.widthPixels, dm.heightPixels);
            if (bitmap == null) {
                return null;
            }

            int rotation = 0;
            try {
                Uri uri = Uri.parse(imgUrl);
                String copiedPath = ImageFileUtils.copyUriToAppFiles(c, uri);
                // A failed copy becomes a FileNotFoundException, caught just below, so the bitmap
                // is returned unrotated.
                if (copiedPath == null) {
                    throw new FileNotFoundException(imgUrl);
                }
                ExifInterface ei = new ExifInterface(copiedPath);
                ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
                int exifInterfaceRotation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);

                // Orientation values other than these three, including the default -1 and mirrored
                // ones, leave rotation at 0.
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

            if (rotation != 0) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();

                Matrix mtx = new Matrix();
                mtx.setRotate(rotation);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, false);
                // createBitmap can return its source when the transform changes nothing; the
                // source is recycled only when a new bitmap was made.
                if (!rotated.equals(bitmap)) {
                    bitmap.recycle();
                }
                result = rotated;
            } else {
                result = bitmap;
            }
        } catch (Exception e) {
            // Any other exception leaves result null.
            e.printStackTrace();
        }


        return result;
    }

}
