/*
 * Normalizes a price EditText after each edit. It keeps only the first decimal separator (default
 * ".", which the three-argument constructor can change) and cuts the fraction to decimalLimit
 * digits (default 2). It then writes the result back and moves the cursor to the end.
 */
package com.gallazo.baselib.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class ProductPriceWatch implements TextWatcher {
    private boolean isEditing;
    private EditText editText;
    private String dot = ".";//金額,號碼
    private int decimalLimit = 2;

    public ProductPriceWatch setDigits(int digits) {
        this.decimalLimit = digits;
        return this;
    }

    public ProductPriceWatch(EditText editText) {
        this.editText = editText;
    }

    public ProductPriceWatch(EditText editText,int decimalLimit,String dot) {
        this.editText = editText;
        this.decimalLimit=decimalLimit;
        this.dot=dot;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // setText below fires this watcher again; the flag makes that nested call return at once,
        // so the text is not rewritten in a loop.
        if (isEditing) return;

        isEditing = true;
        String str = editable.toString();

        //1、保证输入的字符串只有一个小数点
        int dotIndex = str.indexOf(dot);
        if (dotIndex != -1){
            // Later separators are removed rather than cut at, e.g. "1.2.3" becomes "1.23".
            str = str.substring(0, dotIndex + 1) + str.substring(dotIndex + 1).replace(dot, "");
        }

        //2、保证小数点位数不能超过2位
        if (str.contains(dot) && str.substring(str.indexOf(dot) + 1).length() > decimalLimit){
            // Keeps the separator plus decimalLimit digits: with limit 2, "1.2345" becomes "1.23".
            str = str.substring(0, str.indexOf(dot) + decimalLimit + 1);
        }

        //3、外部设置回去
        editText.setText(str);
        //4、光标始终保持在最后
        try {
            editText.setSelection(str.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        isEditing = false;
    }
}
