/*
 * Hides the positions screen's imageView1 when the scroll view nears its bottom, and shows it
 * again with an animation when scrolled back up.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.gallazo.app.home.PositionsNewFragment;

public final class PositionsScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final Animation showAnimation;
    public final View anchorView;
    public final PositionsNewFragment positionsFragment;

    public PositionsScrollListener(PositionsNewFragment fragment, View view, Animation animation) {
        positionsFragment = fragment;
        anchorView = view;
        showAnimation = animation;
    }

    @Override
    public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int buyAreaH = anchorView.getHeight();
        // The limit is the content height minus the viewport and anchor heights, plus 100 pixels.
        // For example, content 2000, viewport 800 and anchor 200 give 1100, so any scrollY above
        // 1100 hides the image.
        if (scrollY > v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - buyAreaH + 100) {
            positionsFragment.positionsBinding.imageView1.clearAnimation();
            positionsFragment.positionsBinding.imageView1.setVisibility(View.GONE);
        } else {
            // The animation starts only on a change from hidden to visible, so repeated scroll
            // events do not restart it.
            if (positionsFragment.positionsBinding.imageView1.getVisibility() != View.VISIBLE) {
                positionsFragment.positionsBinding.imageView1.setVisibility(View.VISIBLE);
                positionsFragment.positionsBinding.imageView1.startAnimation(showAnimation);
            }
        }
    }
}
