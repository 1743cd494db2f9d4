/*
 * Base for quick adapters whose rows load icons. loadImage passes the request to IconCache with a
 * BaseImageCallback that applies the result to the view. checkAppReady fails fast when the
 * application instance is not yet set.
 */
package app.adapter;

import android.app.Activity;
import android.widget.ImageView;

import app.tracking.IconCache;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;

import java.util.Objects;
import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class BaseImageAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, BaseViewHolder> {

	public BaseImageAdapter(int layoutResId) {
		// Starts with a null data list.
		super(layoutResId, null);
	}
	
	/**
	 * 检查应用实例是否已初始化
	 */
	public final void checkAppReady() {
		// Throws NullPointerException if IMTradeApp.instance has not been set.
		Objects.requireNonNull(IMTradeApp.instance);
	}
	
	/**
	 * 加载图标，带回调
	 */
	public final void loadImage(Activity activity, String url, ImageView imageView) {
		IconCache.getInstance().loadIcon(activity, imageView, url, new BaseImageCallback(imageView));
	}
}
