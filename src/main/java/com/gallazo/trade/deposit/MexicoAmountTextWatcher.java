/*
 * Reacts to each change of the amount input: clears any validation message, switches the bold
 * style, turns a leading separator into 0 plus that separator, stores the parsed value on the
 * activity and reselects the preset equal to it. Finally it renders the input text into
 * thirdImaTextView using the subclass's format string.
 */
package com.gallazo.trade.deposit;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.beanlib.trade.ImaAmountBean;

class MexicoAmountTextWatcher implements TextWatcher {

    public final ImaMexicoBaseDepositActivity activity;

    public MexicoAmountTextWatcher(ImaMexicoBaseDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Any edit clears a shown validation message and the input's error state.
        if (activity.binding.titleTextView.getVisibility() == View.VISIBLE) {
            activity.binding.inputView.setInputStatus(ImaInputView.EDIT_NORMAl_STATUS);
            activity.binding.titleTextView.setVisibility(View.GONE);
        }
        if (s.toString().length() > 0) {
            activity.binding.inputView.setEditInputTextBoldStyle();
        } else {
            activity.binding.inputView.resetEditInputTextStyle();
        }

        String amountStr = s.toString();
        if (!TextUtils.isEmpty(amountStr)) {
            // Typing , or . first becomes 0, or 0. with the cursor placed after it.
            if (amountStr.startsWith(",")) {
                activity.binding.inputView.setText("0,");
                activity.binding.inputView.setSelection(2);
            } else if (amountStr.startsWith(".")) {
                activity.binding.inputView.setText("0.");
                activity.binding.inputView.setSelection(2);
            }
        }
        // amountStr becomes the double's string form, so an input of 150 gives 150.0, and the
        // presets are compared with it numerically.
        activity.parsedAmount = FormatTools.getParseNumberValue(amountStr);
        amountStr = activity.parsedAmount + "";

        String currentAmount = amountStr;
        activity.clearAmountSelection();
        activity.amountAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(currentAmount)) {
            // Stops at the first preset equal to the typed value; each preset amount must be
            // readable by Double.parseDouble.
            for (int i = 0; i < activity.amountList.size(); i++) {
                ImaAmountBean bean = (ImaAmountBean) activity.amountList.get(i);
                double checkValue = Double.parseDouble(currentAmount);
                double itemValue = Double.parseDouble(bean.getAmount());
                if (itemValue == checkValue) {
                    if (!bean.isSelect()) {
                        bean.setSelect(true);
                        activity.amountAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
        } else {
            activity.selectAmount(0);
        }

        // Reads the input again because the setText calls above may have changed it.
        String amount = activity.binding.inputView.getText();
        String showAmount = activity.getAmountFormat();
        activity.binding.thirdImaTextView.setText(String.format(showAmount, amount));
    }
}
