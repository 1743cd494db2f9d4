/*
 * Loads an image from a content URI, decodes it, and encodes it as JPEG. It lowers the quality
 * until the result is at most about 100 KB, then emits the bytes. Any failure along the way emits
 * an empty array instead of an error.
 */
package withdraw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ImageCompressor implements ObservableOnSubscribe<byte[]> {

    public final ResponseHolder request;
    public final Context context;
    public final String uri;
    public ImageCompressor(ResponseHolder bean, Context context, String uri) {
        this.request = bean;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public void subscribe(@NotNull ObservableEmitter<byte[]> em) throws Exception {
        byte[] results;
        try{
            Bitmap bitmap;
            // The stream is closed as soon as decoding ends.
            try (InputStream stream = context.getContentResolver().openInputStream(Uri.parse(uri))) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // A full-quality encode measures the size that picks the starting quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int quality;
            int len = baos.toByteArray().length;
            // Larger sources start lower; for example, 2.5 MB gives 50, and anything up to 1 MB
            // keeps 100.
            if(len > 3 * 1024 * 1024){
                quality = 40;
            } else if(len > 2 * 1024 * 1024){
                quality = 50;
            } else if(len > 1024 * 1024){
                quality = 70;
            } else{
                quality = 100;
            }

            // Lower the quality step by step until the image is at most 100 KB
            while ((baos.toByteArray().length / 1024) > 100) {
                quality -= 10;

                // Stops before quality 0, keeping the last encoding even if it is still above the
                // limit.
                if (quality <= 0) {
                    break;
                }

                // Clears the buffer so it holds only the new encoding.
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }

            results = baos.toByteArray();
        } catch (Exception e){
            e.printStackTrace();
            // Covers any failure, including decodeStream returning null for data it cannot decode,
            // which fails at compress.
            results = new byte[]{};
        }
        em.onNext(results);
    }
}
