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
    public void onScrollChange(@NonNull NestedScrollView v, int scrollY) {
        int buyAreaH = anchorView.getHeight();
        // Hides the floating layout once the scroll passes the content height minus the viewport
        // minus the anchor height, plus 100 px. For example, content 2000, viewport 800 and anchor
        // 200 give a threshold of 1100.
        if (scrollY > v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - buyAreaH + 100) {
            positionsFragment.binding56.floatingLayout.clearAnimation();
            positionsFragment.binding56.floatingLayout.setVisibility(View.GONE);
        } else {
            // The show animation runs only when the layout changes to visible, not on every scroll
            // event.
            if (positionsFragment.binding56.floatingLayout.getVisibility() != View.VISIBLE) {
                positionsFragment.binding56.floatingLayout.setVisibility(View.VISIBLE);
                positionsFragment.binding56.floatingLayout.startAnimation(showAnimation);
            }
        }
    }
}
