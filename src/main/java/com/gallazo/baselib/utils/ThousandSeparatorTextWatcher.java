/*
 * Reformats numeric text in an EditText as the user types. It inserts thousands separators, cuts
 * decimals to two digits and then puts the cursor back in place. afterTextChanged picks one of two
 * formatters from a flag read through IMConfigUtils.getInstance(). Both formatters strip the text
 * to digits plus the decimal mark before rebuilding it, so text this watcher has already formatted
 * comes out the same when formatted again. The isUpdating flag is shared by the callbacks, so the
 * setText call inside afterTextChanged, which fires the watcher again, returns at once.
 */
package com.gallazo.baselib.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public class ThousandSeparatorTextWatcher implements TextWatcher {
    private EditText editText;
    /**
     * True only while afterTextChanged rewrites the text; the nested callbacks fired by setText
     * see it and skip their work.
     */
    private boolean isUpdating = false;
    private int cursorPosition = 0;

    public ThousandSeparatorTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!isUpdating) {
            cursorPosition = editText.getSelectionStart();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (isUpdating) {
            return;
        }
        // Must be set before setText below, or the nested afterTextChanged would format again and
        // recurse.
        isUpdating = true;
        String input = editable.toString();
        
        if (TextUtils.isEmpty(input)) {
            isUpdating = false;
            return;
        }

        String formatted;
        boolean needTranslate = IMConfigUtils.getInstance().isNeedTranslateAmount();
        
        if (needTranslate) {
            formatted = formatIndonesiaStyle(input);
        } else {
            formatted = formatStandardStyle(input);
        }

        // Re-read here, replacing the value saved in beforeTextChanged.
        cursorPosition = editText.getSelectionStart();
        editText.setText(formatted);
        
        // 恢复光标位置
        int diff = formatted.length() - input.length();
        // Shifts the cursor by the change in length. For example, "1234" with the cursor at 4
        // becomes "1,234", diff is 1, and the cursor moves to 5. The clamps keep it in 0..length
        // when characters were removed.
        int newPosition = cursorPosition + diff;
        if (newPosition > formatted.length()) {
            newPosition = formatted.length();
        }
        if (newPosition < 0) {
            newPosition = 0;
        }
        editText.setSelection(newPosition);
        
        isUpdating = false;
    }

    /**
     * 印尼格式：点号 . 作为千分位分隔符，逗号 , 作为小数点
     */
    private String formatIndonesiaStyle(String input) {
        // 移除所有非数字和逗号的字符
        String cleaned = input.replaceAll("[^\\d,]", "");
        
        if (cleaned.isEmpty()) {
            return "";
        }

        // 分割整数部分和小数部分
        String[] parts = cleaned.split(",");
        // A cleaned string made only of separators, such as ",", splits into an empty array
        // because split drops trailing empty strings, so this check is needed.
        if (parts.length == 0) {
            return "";
        }

        // Only the first two parts are used: "1,2,3" gives "1,2". A leading mark gives an empty
        // integer part, so ",5" stays ",5".
        String integerPart = parts[0];
        String decimalPart = parts.length > 1 ? parts[1] : "";

        // 限制小数位数为2位
        if (decimalPart.length() > 2) {
            decimalPart = decimalPart.substring(0, 2);
        }

        // 为整数部分添加千分位分隔符（点号）
        String formattedInteger = addThousandSeparator(integerPart, ".");
        
        // 组合结果
        String result;
        // The trailing mark is checked on the raw input because split dropped it, so "12," stays
        // "12," while the user is still typing.
        if (!decimalPart.isEmpty()) {
            result = formattedInteger + "," + decimalPart;
        } else if (input.endsWith(",")) {
            // 用户输入了逗号但还没输入小数部分
            result = formattedInteger + ",";
        } else {
            result = formattedInteger;
        }

        return result;
    }

    /**
     * 标准格式：逗号 , 作为千分位分隔符，点号 . 作为小数点
     */
    private String formatStandardStyle(String input) {
        // 移除所有非数字和点的字符
        String cleaned = input.replaceAll("[^\\d.]", "");
        
        if (cleaned.isEmpty()) {
            return "";
        }

        // 分割整数部分和小数部分
        String[] parts = cleaned.split("\\.");
        // Same empty-array case as the other formatter, for example when the cleaned text is ".".
        if (parts.length == 0) {
            return "";
        }
        String integerPart = parts[0];
        String decimalPart = parts.length > 1 ? parts[1] : "";

        // 限制小数位数为2位
        if (decimalPart.length() > 2) {
            decimalPart = decimalPart.substring(0, 2);
        }

        // 为整数部分添加千分位分隔符（逗号）
        String formattedInteger = addThousandSeparator(integerPart, ",");
        
        // 组合结果
        String result;
        if (!decimalPart.isEmpty()) {
            result = formattedInteger + "." + decimalPart;
        } else if (input.endsWith(".")) {
            // 用户输入了点号但还没输入小数部分
            result = formattedInteger + ".";
        } else {
            result = formattedInteger;
        }

        return result;
    }

    /**
     * 从右到左每3位添加千分位分隔符
     */
    private String addThousandSeparator(String number, String separator) {
        if (number.length() <= 3) {
            return number;
        }

        StringBuilder sb = new StringBuilder();
        int count = 0;
        
        // 从右到左遍历
        for (int i = number.length() - 1; i >= 0; i--) {
            // Example: "1234567" is built from the right as 7, 6, 5, then a separator before 4,
            // and so on, giving "1,234,567" with ",". Leading zeros are kept.
            if (count > 0 && count % 3 == 0) {
                sb.insert(0, separator);
            }
            sb.insert(0, number.charAt(i));
            count++;
        }
        
        return sb.toString();
    }
}
