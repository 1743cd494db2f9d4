package widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.gallazo.trade.view.ChartBannerView;

/**
 * When a banner has slid in, it stays shown for a while before the handler slides it out.
 */
public final class SlideInAnimatorListener extends AnimatorListenerAdapter {
    private static final long SHOW_TIME = 3000L;
    private final ChartBannerView view;

    public SlideInAnimatorListener(ChartBannerView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.getAnimHandler().sendEmptyMessageDelayed(0, SHOW_TIME);
    }
}
