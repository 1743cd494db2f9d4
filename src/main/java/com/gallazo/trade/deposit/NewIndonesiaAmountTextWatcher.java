/*
 * Reacts to every edit of the deposit amount field. It clears an amount error that is showing,
 * rewrites a leading separator into a zero-led one, parses the field into the activity's
 * amountValue and marks the matching preset in amountList as selected. It then refreshes the
 * balance label, the exchange-rate display and the input normalisation. The amount range is
 * checked only while the field has focus. All state it reads and writes lives on the activity
 * passed in, and the watcher keeps none of its own.
 */
package com.gallazo.trade.deposit;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.view.NewInputView;
import com.gallazo.beanlib.trade.ImaAmountBean;

class NewIndonesiaAmountTextWatcher implements TextWatcher {
    public final ImaNewDepositIndonesiaActivity activity;

    public NewIndonesiaAmountTextWatcher(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity) {
        this.activity = imaNewDepositIndonesiaActivity;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, final int start, int before, final int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // An error left by an earlier check is cleared on the next edit, so the field returns to
        // normal status until checkAmountRange runs again at the end of this method.
        if (this.activity.binding.amountErrorView.getVisibility() == View.VISIBLE) {
            this.activity.binding.amountInput.setInputStatus(NewInputView.EDIT_NORMAl_STATUS);
            this.activity.binding.amountErrorView.setVisibility(View.INVISIBLE);
        }
        // Once anything is typed, the hint becomes "0"; emptying the field again does not restore
        // an earlier hint here.
        if (editable.toString().length() > 0) {
            this.activity.binding.amountInput.setHint("0");
        }
        String obj = editable.toString();
        if (!TextUtils.isEmpty(obj)) {
            // The whole text is replaced by "0." (or "0,"), so anything typed after the leading
            // separator is dropped, and the cursor goes to index 2, just after the separator. Dot
            // and comma are handled alike.
            if (obj.startsWith(".")) {
                this.activity.binding.amountInput.setText("0.");
                this.activity.binding.amountInput.setSelection(2);
            } else if (obj.startsWith(",")) {
                this.activity.binding.amountInput.setText("0,");
                this.activity.binding.amountInput.setSelection(2);
            }
        }
        ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity = this.activity;
        // Parsed from the field after the rewrite above, not from editable, so a leading separator
        // is read as "0." or "0,".
        imaNewDepositIndonesiaActivity.amountValue = FormatTools.getParseNumberValue(imaNewDepositIndonesiaActivity.binding.amountInput.getText().toString());
        String str = "" + this.activity.amountValue;
        // Every preset is deselected first, so the loop below can leave at most one selected.
        for (Object item : this.activity.amountList) {
            ImaAmountBean imaAmountBean = (ImaAmountBean) item;
            if (imaAmountBean != null) {
                imaAmountBean.setSelect(false);
            }
        }
        this.activity.amountAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(str)) {
            // Selects the first preset whose amount parses to the same double as the typed value:
            // typed "100" and a preset "100.00" both give 100.0 and match. The adapter is
            // refreshed a second time only when a selection is made.
            for (int i = 0; i < this.activity.amountList.size(); i++) {
                ImaAmountBean presetBean = (ImaAmountBean) this.activity.amountList.get(i);
                double parseDouble = Double.parseDouble(str);
                if (Double.parseDouble(presetBean.getAmount()) == parseDouble) {
                    if (presetBean.isSelect()) {
                        break;
                    }
                    presetBean.setSelect(true);
                    this.activity.amountAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            this.activity.fillAmountFromList(0);
        }
        // With an empty field the label shows only the resource text; otherwise it shows the
        // label, a space, then currencySymbol followed directly by the raw field text with no gap.
        String text = this.activity.binding.amountInput.getText();
        if (TextUtils.isEmpty(text)) {
            this.activity.binding.availableBalanceText.setText(this.activity.getResources().getString(R.string.available_balance_label));
        } else {
            this.activity.binding.availableBalanceText.setText(this.activity.getResources().getString(R.string.available_balance_label) + " " + this.activity.currencySymbol + text);
        }
        // Redraws with the already stored exchangeRate on each edit; no new rate is requested
        // here.
        this.activity.showExchangeRate(this.activity.exchangeRate);
        String trim = this.activity.binding.amountInput.getText().trim();
        this.activity.normalizeAmountInput(trim);
        // The range check gets the trimmed text with commas removed by
        // AdapterUtils.rmCommaInAmount. It runs only while the EditText has focus, so changes made
        // while the field is unfocused are not checked.
        String rmCommaInAmount = AdapterUtils.rmCommaInAmount(trim, "", new StringBuilder());
        if (this.activity.binding.amountInput.getInputEdt().hasFocus()) {
            this.activity.checkAmountRange(rmCommaInAmount);
        }
    }
}
