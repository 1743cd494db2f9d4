package widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.gallazo.trade.view.ChartBannerView;

/**
 * When the banner has slid out, the next banner is bound and slides in.
 */
public final class SlideOutAnimatorListener extends AnimatorListenerAdapter {
    private final ChartBannerView view;

    public SlideOutAnimatorListener(ChartBannerView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // bindBanner wraps an index past the end back to the first banner.
        view.setBannerIndex(view.getBannerIndex() + 1);
        view.bindBanner();
        if (view.getSlideInAnimator() != null) {
            view.getSlideInAnimator().start();
        }
    }
}
