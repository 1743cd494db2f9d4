/*
 * Focus-change callback for an ImaInputView whose onChange does nothing.
 */
package app.deposit.callback;

import android.view.View;

import com.gallazo.baselib.view.ImaInputView;

public final class InputFocusChangeListener implements ImaInputView.OnFocusChangeEvent {
    @Override
    public void onChange(View v, boolean hasFocus) {
        // no op
    }
}
