/*
 * Puts a loaded value into an ImageView: a Bitmap is set directly, and an Integer is used as a
 * drawable resource id. Any other type, null, or a null view is ignored.
 */
package dialoglisteners;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ui.widget.ValueConsumer;

public final class ImageViewTarget implements ValueConsumer {
    public final ImageView imageView;

    public ImageViewTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void accept(Object u) {
        if (u instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) u;
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        } else if (u instanceof Integer) {
            if (imageView != null) {
                imageView.setImageResource(((Integer) u).intValue());
            }
        }
    }
}
