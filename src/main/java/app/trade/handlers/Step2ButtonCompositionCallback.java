package app.trade.handlers;

import com.gallazo.app.trade.HelpFragment;

/**
 * Stores the loaded result as the help page's step-two button composition.
 */
public final class Step2ButtonCompositionCallback implements d2.e0_2 {
    public final HelpFragment helpFragment;

    public Step2ButtonCompositionCallback(HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    @Override
    public final void onResult(Object result) {
        helpFragment.step2ButtonComposition = (d2.h_2) result;
    }
}
