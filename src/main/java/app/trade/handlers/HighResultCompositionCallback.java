package app.trade.handlers;

import com.gallazo.app.trade.HelpFragment;

/**
 * Stores the loaded result as the help page's high-result composition.
 */
public final class HighResultCompositionCallback implements d2.e0_2 {
    public final HelpFragment helpFragment;

    public HighResultCompositionCallback(HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    @Override
    public final void onResult(Object result) {
        helpFragment.highResultComposition = (d2.h_2) result;
    }
}
