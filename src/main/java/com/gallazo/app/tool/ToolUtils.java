/*
 * Loads an image from a content URI as a bitmap sized down toward the screen, then turns it
 * upright using the EXIF orientation tag. decodeSampledBitmap reads the bounds first, picks a
 * sample size and decodes; loadOrientedBitmap then copies the URI to a file so ExifInterface can
 * read it, and rotates by 90, 180 or 270 degrees when the tag asks for it.
 */
package com.gallazo.app.tool;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.user.kyc.ImaPanKycInfoActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ToolUtils {

    public static Bitmap loadOrientedBitmap(ImaPanKycInfoActivity activity, final String imgUri) {

        // 0 equals ExifInterface.ORIENTATION_UNDEFINED, so the bitmap stays unrotated unless a
        // rotate tag is found below.
        int orientation = 0;

        try {
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            Bitmap bitmap = decodeSampledBitmap(activity, imgUri,
                    displayMetrics.widthPixels,
                    displayMetrics.heightPixels);

            // A failed decode ends here; no copy or EXIF read is tried.
            if (bitmap == null) {
                return null;
            }

            try {
                Uri mUri = Uri.parse(imgUri);
                // A null path becomes FileNotFoundException, an IOException, so the inner catch
                // keeps orientation at 0 and the bitmap is returned as decoded.
                String copiedPath = FileUtils.copyUriToFile(activity, mUri);
                if (copiedPath == null) {
                    throw new FileNotFoundException(imgUri);
                }
                ExifInterface exif = new ExifInterface(copiedPath);
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
                int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
                switch (rotation) {
                    case ExifInterface.ORIENTATION_NORMAL:
                        // A normal tag needs no turn, so it gets the same no-rotation value as an
                        // unknown one.
                        orientation = ExifInterface.ORIENTATION_UNDEFINED;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        orientation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        orientation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        orientation = 270;
                        break;
                    case ExifInterface.ORIENTATION_UNDEFINED:
                    default:
                        orientation = ExifInterface.ORIENTATION_UNDEFINED;
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            if (orientation != ExifInterface.ORIENTATION_UNDEFINED) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                Matrix matrix = new Matrix();
                matrix.setRotate(orientation);
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
                // createBitmap can hand back the source object itself; recycling is skipped then,
                // because that object is what gets returned.
                if (!rotatedBitmap.equals(bitmap)) {
                    bitmap.recycle();
                }
                bitmap = rotatedBitmap;
            }

            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Two-pass decode that returns null when the URI cannot be opened or read; other exceptions reach the
     * caller.
     */
    public static Bitmap decodeSampledBitmap(ImaPanKycInfoActivity context, String source, int reqWidth, int reqHeight) {
        try {
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;

            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(source))) {
                BitmapFactory.decodeStream(in, null, options);
            }

            // Calculate inSampleSize
            int width = options.outWidth;
            int height = options.outHeight;
            options.inDither = false;                     //Disable Dithering mode
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inSampleSize = 1;

            // A zero side, from a failed bounds read or a zero request, keeps sample size 1 and
            // decodes at full size.
            if (width != 0 && height != 0 && reqWidth != 0 && reqHeight != 0) {
                if (height > reqHeight || width > reqWidth) {
                    // The shorter image side is divided by the matching requested side. Example: a
                    // 3000x4000 portrait photo with a 1080x2340 request takes 3000/1080 = 2.78,
                    // rounded to 3; a 4000x3000 landscape one takes 3000/2340 = 1.28, rounded to
                    // 1.
                    if (width > height) {
                        options.inSampleSize = Math.round((float) height / (float) reqHeight);
                    } else {
                        options.inSampleSize = Math.round((float) width / (float) reqWidth);
                    }
                }
            }

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            // The stream is opened again because the bounds pass consumed the first one.
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(source))) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }
}
