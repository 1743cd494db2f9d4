/*
 * Holds the positions fragment as a position-click callback for the item touch listener; it
 * declares no methods of its own and only keeps that reference.
 */
package app.callbacks;

import com.gallazo.app.home.ATMNewPositionsFragment;

import app.tracking.RecyclerItemTouchListener;

/** 持仓列表项回调，持有持仓页引用。 */
public final class ATMPositionsListener implements RecyclerItemTouchListener.PositionClickListener {

    public final ATMNewPositionsFragment fragment;

    public ATMPositionsListener(ATMNewPositionsFragment fragment) {
        this.fragment = fragment;
    }

}
