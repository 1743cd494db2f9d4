package app.trade.handlers;

import com.gallazo.app.trade.HelpFragment;

/**
 * Stores the loaded result as the help page's next composition.
 */
public final class NextCompositionCallback implements d2.e0_2 {
    public final HelpFragment helpFragment;

    public NextCompositionCallback(HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    @Override
    public final void onResult(Object result) {
        helpFragment.nextComposition = (d2.h_2) result;
    }
}
