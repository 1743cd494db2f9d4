/*
 * Shows skeleton rows while data loads. Each bind registers the row's loading_item view as a
 * Broccoli placeholder with the view_loading_bar background and a blink animation, then calls
 * show. The Broccoli instance, the animation and the views list are created lazily on the first
 * bind and shared by all rows. Each registered view is also added to views so that releaseViews
 * can remove every placeholder. Items are cast to String.
 */
package app.adapter;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Placeholder rows that blink through Broccoli placeholders until releaseViews is called.
 */
public final class LoadingAdapter extends BaseQuickAdapter {
    public Broccoli loadingManager;
    public AlphaAnimation blinkAnimation;
    /**
     * Grows on every bind, rebinds included, and is never cleared, so one view may be listed more
     * than once.
     */
    public ArrayList views;

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        String name = (String) item;
        int[] vs = new int[]{R.id.loading_item};

        View loadingView = helper.getView(vs[0]);
        if (loadingManager == null) {
            loadingManager = new Broccoli();
        }

        if (views == null) {
            views = new ArrayList();
        }

        if (blinkAnimation == null) {
            // Fades alpha between 0.2 and 0.5 over 3000 ms. With 1000 repeats it runs 1001 passes,
            // about 3003 s or some 50 minutes.
            blinkAnimation = new AlphaAnimation(0.2f, 0.5f);
            blinkAnimation.setDuration(3000);
            // 重复方式
            blinkAnimation.setRepeatMode(Animation.REVERSE);
            // 重复次数
            blinkAnimation.setRepeatCount(1000);
        }

        View[] loadingViews = new View[]{loadingView};
        int count = loadingViews.length;
        // The array holds one view, so show runs once per bind.
        for (int index = 0; index < count; ++index) {
            View v = loadingViews[index];
            views.add(v);
            loadingManager.addPlaceholder(new PlaceholderParameter.Builder().setView(v)
                    .setAnimation(blinkAnimation).setBackgroundResource(R.drawable.view_loading_bar).build());
            loadingManager.show();
        }
    }

    public final void releaseViews() {
        // Does nothing before the first bind, and leaves views and the animation in place.
        if (loadingManager != null && views != null) {
            Iterator iterator = views.iterator();

            while (iterator.hasNext()) {
                View v = (View) iterator.next();
                loadingManager.removePlaceholder(v);
            }
        }

    }

    public LoadingAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
}
