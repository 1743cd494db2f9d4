package app.trade.handlers;

import com.gallazo.app.trade.HelpFragment;

/**
 * Stores the loaded result as the help page's low-result composition.
 */
public final class LowResultCompositionCallback implements d2.e0_2 {
    public final HelpFragment helpFragment;

    public LowResultCompositionCallback(HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    @Override
    public final void onResult(Object result) {
        helpFragment.lowResultComposition = (d2.h_2) result;
    }
}
