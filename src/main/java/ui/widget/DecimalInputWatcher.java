/*
 * Limits an input field to 8 characters when there is no decimal point after the first character,
 * or to two digits after the point.
 */
package ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

public final class DecimalInputWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        String str = s.toString();
        int posDot = str.indexOf(".");
        // A missing dot (-1) and a leading dot (0) both fall under the 8-character limit. Removing
        // the ninth character changes the Editable, which calls afterTextChanged again, so
        // "123456789" becomes "12345678".
        if (posDot <= 0) {
            if (str.length() > 8) {
                s.delete(8, 9);
            }
            return;
        }
        int dotIndex = posDot + 1;
        // For "1.234" the dot is at 1 and dotIndex is 2; three characters follow the dot, so the
        // one at index 4 is removed, leaving "1.23".
        if (str.length() - dotIndex > 2) {
            s.delete(dotIndex + 2, dotIndex + 3);
        }
    }
}
