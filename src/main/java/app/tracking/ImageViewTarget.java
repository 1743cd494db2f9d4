/*
 * Shows a value in one ImageView: a Bitmap is set directly, an Integer is used as a drawable
 * resource id, and any other value, null included, is ignored.
 */
package app.tracking;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ui.widget.ValueConsumer;

public final class ImageViewTarget implements ValueConsumer {
    @Override
    public final void accept(Object content) {
        if(content instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap)content);
        } else if(content instanceof Integer) {
            imageView.setImageResource(((Number)content).intValue());
        }
    }

    public ImageViewTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    public final ImageView imageView;
}
