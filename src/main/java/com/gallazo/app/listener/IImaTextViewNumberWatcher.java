package com.gallazo.app.listener;

import android.text.Editable;
import android.text.TextWatcher;

public class IImaTextViewNumberWatcher implements TextWatcher {

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Any edit to the Editable here fires this watcher again, so each pass removes only one
        // character until the limits hold.
        String temp = editable.toString();
        int posDot = temp.indexOf(".");    //The location of the decimal point
        if (posDot <= 0) {                //Decimal point missing or the first symbol
            if (temp.length() > 8) {
                // Without a point, drops the ninth character. For example, "123456789" becomes
                // "12345678".
                editable.delete(8, 9);//At most 8 integer digits
            }
            return;
        }
        // cut off the excess part after the decimal point
        if (temp.length() - posDot - 1 > 2) {       //Keep two decimal places after the decimal point
            // Removes the third decimal. For example, "12.345": point at 2, 3 decimals > 2, so
            // index 5 goes, giving "12.34".
            editable.delete(posDot + 3, posDot + 4);  //Delete
        }
    }

}
