package keyboard;

import android.view.View;

import com.gallazo.trade.view.ImaAmountKeyBoardView;

/**
 * Long press on the keypad's delete key: the whole amount is deleted at once. As with deleting the
 * last digit, the amount is then "0" and the listener gets the change.
 */
public final class DeleteKeyLongClickListener implements View.OnLongClickListener {
    public final ImaAmountKeyBoardView keyboard;

    public DeleteKeyLongClickListener(ImaAmountKeyBoardView keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public boolean onLongClick(View v) {
        keyboard.hideInputMessage();
        keyboard.inputBuilder.setLength(0);
        keyboard.clearInputBackground();
        keyboard.inputBuilder.append("0");
        keyboard.listener.onInputChanged(keyboard.inputBuilder);
        return true;
    }
}
