/*
 * Lottie load listener that stores the finished composition in the HelpFragment's
 * step2ButtonComposition field, so later walkthrough steps can play it.
 */
package app.trade.handlers;

import com.gallazo.app.trade.HelpFragment;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class Step2ButtonCompositionCallback implements LottieListener {
    public final HelpFragment helpFragment;

    public Step2ButtonCompositionCallback(HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    @Override
    public final void onResult(Object result) {
        helpFragment.step2ButtonComposition = (LottieComposition) result;
    }
}
