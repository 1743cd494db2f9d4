package app.trade.handlers;

import com.gallazo.app.trade.HelpFragment;

/**
 * Stores the loaded result as the help page's step-two composition.
 */
public final class Step2CompositionCallback implements d2.e0_2 {
    public final HelpFragment helpFragment;

    public Step2CompositionCallback(HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    @Override
    public final void onResult(Object result) {
        helpFragment.step2Composition = (d2.h_2) result;
    }
}
