/*
 * Keeps the positions fragment as the close-all dialog's listener; it declares no methods of its
 * own beyond storing that reference.
 */
package app.callbacks;

import com.gallazo.app.dialog.DialogCloseAllPosition;
import com.gallazo.app.home.PositionsNewFragment;

/** 清仓弹窗回调，持有仓位页引用。 */
public final class CloseAllPositionListener implements DialogCloseAllPosition.CloseAllListener {

    public final PositionsNewFragment fragment;

    public CloseAllPositionListener(PositionsNewFragment fragment) {
        this.fragment = fragment;
    }

}
