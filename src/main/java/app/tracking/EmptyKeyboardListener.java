package app.tracking;

import com.gallazo.trade.view.ImaAmountKeyBoardView;

/**
 * No-op listener.
 */
public final class EmptyKeyboardListener implements ImaAmountKeyBoardView.ApplyButtonListener {
}
