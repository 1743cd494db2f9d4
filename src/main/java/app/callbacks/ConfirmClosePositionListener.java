package app.callbacks;

import com.gallazo.app.dialog.ATMDialogConfirmClosePosition;
import com.gallazo.app.home.ATMNewPositionsFragment;

public final class ConfirmClosePositionListener implements ATMDialogConfirmClosePosition.ConfirmCloseCallback {
    public final ATMNewPositionsFragment positionsFragment;

    /**
     * Holds the positions fragment. This class overrides no ConfirmCloseCallback method itself.
     */
    public ConfirmClosePositionListener(ATMNewPositionsFragment fragment) {
        positionsFragment = fragment;
    }

}
