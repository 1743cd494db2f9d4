/*
 * Lottie load listener that stores the finished composition in the HelpFragment's
 * lowResultComposition field, where the touch handler later reads it.
 */
package app.trade.handlers;

import com.gallazo.app.trade.HelpFragment;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class LowResultCompositionCallback implements LottieListener {
    public final HelpFragment helpFragment;

    public LowResultCompositionCallback(HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    @Override
    public final void onResult(Object result) {
        helpFragment.lowResultComposition = (LottieComposition) result;
    }
}
