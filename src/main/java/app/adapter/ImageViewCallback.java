/*
 * Applies a loaded image to one ImageView. A Bitmap value is set as the bitmap and an Integer
 * value as a resource id. Other values and a null view are ignored.
 */
package app.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import ui.widget.ValueConsumer;

public final class ImageViewCallback implements ValueConsumer {
	public final ImageView imageView;
	
	public ImageViewCallback(ImageView imageView) {
		this.imageView = imageView;
	}
	
	@Override
	public void accept(Object value) {
		if (value instanceof Bitmap) {
			Bitmap bitmap = (Bitmap) value;
			if (imageView != null) {
				imageView.setImageBitmap(bitmap);
			}
		} else if (value instanceof Integer) {
			Integer res = (Integer) value;
			if (imageView != null) {
				imageView.setImageResource(res);
			}
		}
	}
}
