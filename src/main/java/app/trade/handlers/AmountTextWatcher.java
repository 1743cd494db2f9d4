package app.trade.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.SPUtils;

/**
 * 金额输入框文本变更监听
 */
public final class AmountTextWatcher implements TextWatcher {
    public final TradeFragment fragment;

    public AmountTextWatcher(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is ignored: nothing is stored and the views keep their last state.
        if (s.length() == 0) {
            return;
        }
        // The formatted amount is stored under last_input_amount first. Then the add icon,
        // balance panel and expected profit refresh, in that order.
        SPUtils.putString("last_input_amount", FormatTools.decimalFormatDbLPrice(s.toString()));
        fragment.updateMaxIcon();
        fragment.updateBalanceText();
        fragment.updateProfitText();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
