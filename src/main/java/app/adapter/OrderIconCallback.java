/*
 * Writes one icon lookup result into one ImageView. A Bitmap is set directly and an Integer is
 * used as a drawable resource id. Any other result, or a null view, leaves the image unchanged.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ui.widget.ValueConsumer;

/**
 * IconCache返回结果处理器
 */
public final class OrderIconCallback implements ValueConsumer {
    public final ImageView imageView;

    public OrderIconCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void accept(Object result) {
        // 请求完成时候，设置图片
        if (result instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) result;
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        } else if (result instanceof Integer) {
            if (imageView != null) {
                imageView.setImageResource((int) result);
            }
        }
    }
}
