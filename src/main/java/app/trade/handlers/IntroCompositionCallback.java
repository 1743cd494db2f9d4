/*
 * Lottie load listener that stores the finished composition in the HelpFragment's introComposition
 * field, which the walkthrough can then play as its opening animation.
 */
package app.trade.handlers;

import com.gallazo.app.trade.HelpFragment;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class IntroCompositionCallback implements LottieListener {
    public final HelpFragment helpFragment;

    public IntroCompositionCallback(HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    @Override
    public final void onResult(Object result) {
        // The cast throws if the result is not a LottieComposition.
        helpFragment.introComposition = (LottieComposition) result;
    }
}
