package app.trade.handlers;

import com.gallazo.app.trade.HelpFragment;

/**
 * Stores the loaded result as the help page's intro composition.
 */
public final class IntroCompositionCallback implements d2.e0_2 {
    public final HelpFragment helpFragment;

    public IntroCompositionCallback(HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    @Override
    public final void onResult(Object result) {
        // The cast throws if the result is not a d2.h_2.
        helpFragment.introComposition = (d2.h_2) result;
    }
}
