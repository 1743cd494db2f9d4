/*
 * Receives an icon load result and applies it to the stored ImageView. A Bitmap is set directly
 * and an Integer is treated as a drawable resource id. Any other value, or a null view, changes
 * nothing.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ui.widget.ValueConsumer;

/**
 * 回调，封装 Bitmap 或 ResId 赋值
 */
public final class BaseImageCallback implements ValueConsumer {
	public final ImageView imageView;
	
	public BaseImageCallback(ImageView imageView) {
		this.imageView = imageView;
	}
	
	@Override
	public void accept(Object value) {
		// Type checks pick the setter, so a null value matches neither branch and is ignored.
		if (value instanceof Bitmap) {
			Bitmap bitmap = (Bitmap) value;
			if (imageView != null) {
				imageView.setImageBitmap(bitmap);
			}
		} else if (value instanceof Integer) {
			// The Integer is unboxed into the int that setImageResource takes.
			Integer res = (Integer) value;
			if (imageView != null) {
				imageView.setImageResource(res);
			}
		}
	}
}
