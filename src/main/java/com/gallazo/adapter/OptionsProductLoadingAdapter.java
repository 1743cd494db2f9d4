/*
 * Shows loading placeholders. Each bound row registers its imgLoading view with one shared
 * Broccoli instance, which paints it with a background and a shared pulsing fade.
 * removePlaceholders() takes all of them away. The helpers are created lazily on the first
 * convert, so removePlaceholders() does nothing before any row has been bound.
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

public class OptionsProductLoadingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Shared by every placeholder, so all rows pulse in step.
     */
    public AlphaAnimation fadeAnimation;
    public Broccoli broccoli;
    /**
     * Holds every view registered so far. It is appended to on each bind and is never cleared
     * here.
     */
    public ArrayList<View> placeholderViews;

    public OptionsProductLoadingAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, String item) {
        View[] views = new View[]{
                helper.getView(R.id.imgLoading)
        };

        if (this.broccoli == null) {
            this.broccoli = new Broccoli();
        }
        if (this.placeholderViews == null) {
            this.placeholderViews = new ArrayList<>();
        }
        if (this.fadeAnimation == null) {
            // Alpha pulses from 0.2 to 0.5 and back. With 1000 repeats of 3000 ms, it runs for
            // about 50 minutes.
            this.fadeAnimation = new AlphaAnimation(0.20F, 0.50F);
            this.fadeAnimation.setDuration(3000L);
            this.fadeAnimation.setRepeatMode(Animation.REVERSE);
            this.fadeAnimation.setRepeatCount(1000);
        }

        for (View view : views) {
            this.placeholderViews.add(view);
            // Fill the parameter held by the builder directly
            PlaceholderParameter parameter = new PlaceholderParameter.Builder().setView(view)
                    .setAnimation(this.fadeAnimation)
                    .setBackgroundResource(R.drawable.img_tiet_du_trading_account_bg).build();
            broccoli.addPlaceholder(parameter);
        }

        // Shows every placeholder added so far, not only this row's.
        this.broccoli.show();
    }


    /**
     * Views are removed from broccoli but stay in placeholderViews.
     */
    public final void removePlaceholders() {
        if (this.broccoli != null && this.placeholderViews != null) {
            for (View view : this.placeholderViews) {
                this.broccoli.removePlaceholder(view);
            }
        }
    }
}
