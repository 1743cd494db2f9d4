package app.trade.handlers;

import com.gallazo.app.trade.HelpFragment;

/**
 * Stores the loaded result as the help page's done composition.
 */
public final class DoneCompositionCallback implements d2.e0_2 {
    public final HelpFragment helpFragment;

    public DoneCompositionCallback(HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    @Override
    public final void onResult(Object result) {
        helpFragment.doneComposition = (d2.h_2) result;
    }
}
