package com.gallazo.app.base;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ui.widget.ValueConsumer;

/**
 * Applies an IconCache result: a Bitmap is set directly and an Integer is used as a resource id.
 * Other values, or a null view, are ignored.
 */
public final class ImageLoadCallback implements ValueConsumer {
    private final ImageView imageView;

    public ImageLoadCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void accept(Object val) {
        if (val instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) val;
            if (this.imageView != null) {
                this.imageView.setImageBitmap(bitmap);
            }
        } else if (val instanceof Integer) {
            if (this.imageView != null) {
                this.imageView.setImageResource(((Integer) val).intValue());
            }
        }

    }
}
