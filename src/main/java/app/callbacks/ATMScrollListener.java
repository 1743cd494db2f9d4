/*
 * Watches the positions page scroll view and toggles the tip image imageView5 on the fragment's
 * binding. Near the bottom, the image is hidden and its animation cleared. Elsewhere it is shown
 * and the given animation started. The height of the passed view enters the bottom threshold.
 */
package app.callbacks;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.gallazo.app.home.ATMNewPositionsFragment;

/** 滚动接近底部时隐藏 tip，否则显示 tip 并播放动画。 */
public final class ATMScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ATMNewPositionsFragment fragment;
    public final View view;
    public final Animation animation;

    public ATMScrollListener(ATMNewPositionsFragment fragment, View view, Animation animation) {
        this.fragment = fragment;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onScrollChange(@NonNull NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int tipViewHeight = view.getHeight(); // 显示区域高度
        // 计算是否滚动到底部（内容滚动到tipView上方）
        boolean isScrolledToBottom = scrollY > (scrollView.getChildAt(0).getMeasuredHeight()
                - scrollView.getMeasuredHeight()
                - tipViewHeight + 100);
        // Worked example: content 2000, viewport 800 and tip 150 give a threshold of 2000 - 800 -
        // 150 + 100 = 1150, so a scrollY of 1151 or more hides the tip.
        if (isScrolledToBottom) {  //已到达底部
            fragment.positionsBinding.imageView5.clearAnimation();
            fragment.positionsBinding.imageView5.setVisibility(View.GONE);
        } else {
            // The visibility check stops the animation from restarting on every scroll event while
            // the tip is already shown.
            if (fragment.positionsBinding.imageView5.getVisibility() != View.VISIBLE) {
                fragment.positionsBinding.imageView5.setVisibility(View.VISIBLE);
                fragment.positionsBinding.imageView5.startAnimation(animation);
            }
        }
    }
}
