/*
 * Focus-change callback for ImaInputView that ignores every event.
 */
package com.gallazo.user.cpf;

import android.view.View;

import com.gallazo.baselib.view.ImaInputView;

public final class NoOpFocusChangeListener implements ImaInputView.OnFocusChangeEvent {

    @Override
    public final void onChange(View v, boolean hasFocus) {

    }
}
