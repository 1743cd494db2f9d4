/*
 * Single-layout base adapter that gives subclasses a currency-icon helper. The helper asks the
 * shared icon utility to load an icon into an ImageView, and a BaseSelfIconCallback writes the
 * chosen resource to that same view.
 */
package com.gallazo.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.tool.ImaMipmapIconUtils;

import java.util.List;

public abstract class BaseSelfQuickAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, BaseViewHolder> {
    public BaseSelfQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    // Only checks that the application instance has been set.
    public final void requireApp() {
        // Calling getClass() on INSTANCE throws NullPointerException when the application instance
        // is null.
        IMTradeApp.INSTANCE.getClass();
    }

    public final void loadIcon(final Activity activity, String currencyId, ImageView view) {
        ImaMipmapIconUtils.getInstance().loadIcon(activity, view, currencyId, new BaseSelfIconCallback(view));
    }
}
