/*
 * Focus-change listener whose handler ignores every focus change.
 */
package app.callbacks;

import android.view.View;

public final class EmptyFocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }
}
