package app.callbacks;

import com.gallazo.app.dialog.DialogConfirmClosePosition;
import com.gallazo.app.home.PositionsNewFragment;

/** 平仓确认弹窗回调，持有仓位页引用。 */
public final class PositionsCloseListener implements DialogConfirmClosePosition.CloseActionListener {

    /**
     * Only holds the positions fragment; the dialog reads it when the close is confirmed.
     */
    public final PositionsNewFragment fragment;

    public PositionsCloseListener(PositionsNewFragment fragment) {
        this.fragment = fragment;
    }
}
