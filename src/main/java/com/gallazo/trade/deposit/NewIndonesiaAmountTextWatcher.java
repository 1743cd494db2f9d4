package com.gallazo.trade.deposit;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.ImaAmountBean;

/**
 * Watcher on the amount input. On every edit it clears the error state, rewrites a leading
 * separator, syncs the preset selection and refreshes the derived text.
 */
class NewIndonesiaAmountTextWatcher implements TextWatcher {
    public final ImaNewDepositIndonesiaActivity this$0;

    public NewIndonesiaAmountTextWatcher(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity) {
        this.this$0 = imaNewDepositIndonesiaActivity;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, final int i, int i2, final int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The error view becomes INVISIBLE (4), not GONE, so it keeps its layout space.
        if (this.this$0.binding.amountErrorView.getVisibility() == 0) {
            this.this$0.binding.amountInput.setInputStatus(0);
            this.this$0.binding.amountErrorView.setVisibility(4);
        }
        if (editable.toString().length() > 0) {
            this.this$0.binding.amountInput.setHint("0");
        }
        String obj = editable.toString();
        if (!TextUtils.isEmpty(obj)) {
            // A leading "." or "," becomes "0." or "0," with the cursor after the separator.
            // setText calls this watcher again, but the new text no longer starts with a
            // separator, so the rewrite happens once.
            if (obj.startsWith(".")) {
                this.this$0.binding.amountInput.setText("0.");
                this.this$0.binding.amountInput.setSelection(2);
            } else if (obj.startsWith(",")) {
                this.this$0.binding.amountInput.setText("0,");
                this.this$0.binding.amountInput.setSelection(2);
            }
        }
        ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity = this.this$0;
        imaNewDepositIndonesiaActivity.amountValue = FormatTools.getParseNumberValue(imaNewDepositIndonesiaActivity.binding.amountInput.getText().toString());
        String str = "" + this.this$0.amountValue;
        // All presets are deselected first. Then at most the first preset whose amount equals the
        // parsed value is selected. Preset amounts must parse as plain doubles, or parseDouble
        // throws.
        for (Object item : this.this$0.amountList) {
            ImaAmountBean imaAmountBean = (ImaAmountBean) item;
            if (imaAmountBean != null) {
                imaAmountBean.setSelect(false);
            }
        }
        this.this$0.amountAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(str)) {
            for (int i = 0; i < this.this$0.amountList.size(); i++) {
                ImaAmountBean imaAmountBean2 = (ImaAmountBean) this.this$0.amountList.get(i);
                double parseDouble = Double.parseDouble(str);
                // This is an exact double comparison. For example, input "50000" selects a preset
                // "50000" or "50000.0".
                if (Double.parseDouble(imaAmountBean2.getAmount()) == parseDouble) {
                    if (imaAmountBean2.isSelect()) {
                        break;
                    }
                    imaAmountBean2.setSelect(true);
                    this.this$0.amountAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            this.this$0.fillAmountFromList(0);
        }
        String text = this.this$0.binding.amountInput.getText();
        if (TextUtils.isEmpty(text)) {
            this.this$0.binding.availableBalanceText.setText(this.this$0.getResources().getString(2131887815));
        } else {
            // The label reads as the resource text, a space, the currency symbol, then the raw
            // input text.
            this.this$0.binding.availableBalanceText.setText(this.this$0.getResources().getString(2131887815) + " " + this.this$0.currencySymbol + text);
        }
        this.this$0.showExchangeRate(this.this$0.exchangeRate);
        String trim = this.this$0.binding.amountInput.getText().trim();
        this.this$0.normalizeAmountInput(trim);
        String rmCommaInAmount = AdapterUtils.rmCommaInAmount(trim, "", new StringBuilder());
        // Text set while the field lacks focus skips the range check.
        if (this.this$0.binding.amountInput.getInputEdt().hasFocus()) {
            this.this$0.checkAmountRange(rmCommaInAmount);
        }
    }
}
