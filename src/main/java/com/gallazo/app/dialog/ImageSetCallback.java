/*
 * Value consumer that BottomSheetSelfBaseDialog gives to IconCache.loadIcon. It sets a Bitmap, or
 * an Integer resource id, on its ImageView, and ignores any other value as well as a null view.
 */
package com.gallazo.app.dialog;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ui.widget.ValueConsumer;

public final class ImageSetCallback implements ValueConsumer {

    /**
     * May be null; accept then does nothing.
     */
    private final ImageView imageView;

    public ImageSetCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void accept(Object resource) {
        // 处理加载成功后的回调，设置图片
        if (resource instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) resource;
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        } else if (resource instanceof Integer) {
            // 处理资源 ID 的情况
            if (imageView != null) {
                imageView.setImageResource((Integer) resource);
            }
        }
    }
}
