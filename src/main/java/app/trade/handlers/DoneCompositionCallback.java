/*
 * Lottie load listener that stores the finished composition in the done composition field of the
 * HelpFragment it was built with, so later steps can play it.
 */
package app.trade.handlers;

import com.gallazo.app.trade.HelpFragment;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class DoneCompositionCallback implements LottieListener {
    public final HelpFragment helpFragment;

    public DoneCompositionCallback(HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    @Override
    public final void onResult(Object result) {
        helpFragment.doneComposition = (LottieComposition) result;
    }
}
