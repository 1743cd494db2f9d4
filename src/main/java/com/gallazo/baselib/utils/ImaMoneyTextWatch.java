/*
 * Limits decimal input in an EditText as the user types, treating both "." and "," as decimal
 * separators. After each change it cuts everything after a second separator of the same kind and
 * drops fraction digits beyond the limit. The limit defaults to 2, and setDigits changes it.
 */
package com.gallazo.baselib.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class ImaMoneyTextWatch implements TextWatcher {
    private EditText editText;
    private int digits = 2;//保留2位小数

    public ImaMoneyTextWatch(EditText editText) {
        this.editText = editText;
    }

    public ImaMoneyTextWatch setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String sourceString = s.toString().trim();
        int dotPos = -1;
        int sourLen = sourceString.length();
        int firstDot = sourceString.indexOf(".");
        int firstComma = sourceString.indexOf(",");
        int lastDot = sourceString.lastIndexOf(".");
        int lastComma = sourceString.lastIndexOf(",");

        if (firstDot >= 0) {   //找到第一个小数点
            dotPos = firstDot;
            // A second dot removes everything after the first dot, e.g. "1.2.3" becomes "1.".
            if (lastDot > dotPos) {   //如果有第二个小数点
                s.delete(dotPos + 1, s.length());
            } else {
                // Only one character is deleted, the first one past the limit, which covers a
                // single typed character: with digits 2, "1.234" becomes "1.23".
                if (sourLen - dotPos - 1 > digits) {//超过保留位数后 。set限制最多保留2位小数
                    s.delete(dotPos + digits + 1, dotPos + digits + 2);
                }
            }
        }
        // Both branches can run on one change. The positions here are read again after the
        // first branch.
        sourceString = s.toString().trim();
        sourLen = sourceString.length();
        firstComma = sourceString.indexOf(",");
        lastComma = sourceString.lastIndexOf(",");
        if(firstComma>= 0){
            dotPos = firstComma;
            if (lastComma> dotPos) {   //如果有第二个小数点
                // Same rule for commas, so "1,2,3" becomes "1,".
                s.delete(dotPos + 1, s.length());
            } else {
                if (sourLen - dotPos - 1 > digits) {//超过保留位数后 。set限制最多保留2位小数
                    s.delete(dotPos + digits + 1, dotPos + digits + 2);
                }
            }
        }
    }
}
