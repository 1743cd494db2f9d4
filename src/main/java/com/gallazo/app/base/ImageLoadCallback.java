/*
 * Receives IconCache results for loadImage and shows them in the ImageView given at construction.
 * A Bitmap is set directly, and an Integer is used as a drawable resource id. Any other value, or
 * a null view, leaves the image unchanged.
 */
package com.gallazo.app.base;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ui.widget.ValueConsumer;

final class ImageLoadCallback implements ValueConsumer {
    private final ImageView imageView;

    ImageLoadCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void accept(Object drawable) {
        if (drawable instanceof Bitmap) {
            Bitmap image = (Bitmap)drawable;
            ImageView imageView = this.imageView;
            if (imageView != null) {
                imageView.setImageBitmap(image);
            }
        } else if (drawable instanceof Integer) {
            int defaultDrawable = ((Integer)drawable).intValue();
            ImageView imageView = this.imageView;
            if (imageView != null) {
                imageView.setImageResource(defaultDrawable);
            }
        }
    }
}
