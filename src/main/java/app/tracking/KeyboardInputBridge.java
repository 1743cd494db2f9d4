/*
 * Bridges ImaAmountKeyBoardView's KeyboardListener callback back into the view: every
 * onInputChanged forwards the amount builder to setInput on the view given at construction.
 */
package app.tracking;

import com.gallazo.trade.view.ImaAmountKeyBoardView;

/**
 * Forwards keyboard input to the amount keyboard view.
 */
public final class KeyboardInputBridge implements ImaAmountKeyBoardView.KeyboardListener {
    public final ImaAmountKeyBoardView keyboardView;

    public KeyboardInputBridge(ImaAmountKeyBoardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public void onInputChanged(StringBuilder amount) {
        keyboardView.setInput(amount);
    }
}
