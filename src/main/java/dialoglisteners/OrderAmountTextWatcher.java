/*
 * Keeps the order-confirm dialog in step with its amount field on every text change. The text is
 * normalised, with empty input becoming "0", then stored on the field's tag and the dialog's
 * amount. It is then used to rebuild the available-balance line for the demo or real account and
 * to mark at most one suggestion button as selected. Finally it is passed to refreshAmount. The
 * before and after callbacks do nothing.
 */
package dialoglisteners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.gallazo.app.R;
import com.gallazo.app.dialog.OrderConfirmAmountModleDialog;
import com.gallazo.baselib.utils.FormatTools;

import app.config.TradeDataCache;
import app.tracking.TradeCurrencyHelper;

import java.util.ArrayList;

public final class OrderAmountTextWatcher implements TextWatcher {
        public final OrderConfirmAmountModleDialog dialog;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty input is read as "0", so clearing the field deselects every suggestion and
            // shows the full balance as remaining.
            final String s1 = TextUtils.isEmpty(s) ? "0" : s.toString();
            final String s2 = FormatTools.getParseNumberValueStr(s1);
            dialog.amountText.setTag(s2);
            dialog.amount = s2;
            String balanceDouble;
            final int mode = dialog.mode;
            // Mode 10 reads the simulation balance and the demo label; every other mode uses the
            // real balance and the real label.
            if (10 == mode) {
                balanceDouble = TradeDataCache.Holder.INSTANCE.balance.getSimulation();
            } else {
                balanceDouble = TradeDataCache.Holder.INSTANCE.balance.getBalance();
            }
            String balance;
            if (10 == mode) {
                balance = dialog.getApplicationResources().getString(R.string.tv_demo);
            } else {
                balance = dialog.getApplicationResources().getString(R.string.tv_real);
            }
            // The balance line is rebuilt only when the title view exists and a balance string is
            // cached; otherwise only the suggestions and the amount are refreshed.
            if (dialog.availableTitleText != null && !TextUtils.isEmpty(balanceDouble)) {
                {
                    String symbol = dialog.currencySymbol;
                    // The currency symbol is looked up once and cached on the dialog for later
                    // changes.
                    if (TextUtils.isEmpty(symbol)) {
                        symbol = TradeCurrencyHelper.getInstance().getUnitText();
                        dialog.currencySymbol = symbol;
                    }
                }
                final String availableBalance = dialog.currencySymbol + FormatTools.decimalFormatDbSPrice(balanceDouble);
                final String curAmount = s2;
                // Remaining is balance minus amount in BigDecimal; for example 100 - 30 leaves 70,
                // while 100 - 120 gives "-20", which the check below turns into "0".
                String balance2 = dialog.toBigDecimal(balanceDouble).subtract(dialog.toBigDecimal(curAmount)).toString();
                if (balance2.contains("-")) { // a negative remainder is shown as 0
                    balance2 = "0";
                }
                final String availableBalance2 = dialog.currencySymbol + FormatTools.decimalFormatDbSPrice(balance2);
                // Both formatted amounts are passed to the highlighter as the substrings to colour
                // inside the formatted sentence.
                final ArrayList<String> amountStrings = new ArrayList<>();
                amountStrings.add(availableBalance);
                amountStrings.add(availableBalance2);

                final String spec = String.format(dialog.getApplicationResources().getString(R.string.tv_available_long_amount),
                        balance,
                        availableBalance,
                        dialog.getApplicationResources().getString(R.string.tv_investment_amount),
                        dialog.getApplicationResources().getString(R.string.ima_text_remain),
                        availableBalance2);

                dialog.resetColors();
                dialog.availableTitleText.setText(FormatTools.highlight(spec, amountStrings, dialog.highlightColors));
            }

            final Object bttn1 = dialog.suggestAllText.getTag();
            final Object bttn2 = dialog.suggestText2.getTag();
            final Object bttn3 = dialog.suggestText3.getTag();
            // Zero takes precedence. After it, the all, second and third suggestion tags are
            // compared in that order: the first equal one is selected and the others cleared. A
            // tag that is not a String never matches.
            if (dialog.compareAmounts(s2, "0") == 0) {
                dialog.suggestAllText.setSelected(false);
                dialog.suggestText2.setSelected(false);
                dialog.suggestText3.setSelected(false);
            } else if (bttn1 instanceof String && dialog.compareAmounts(s2, (String)bttn1) == 0 ){
                dialog.suggestAllText.setSelected(true);
                dialog.suggestText2.setSelected(false);
                dialog.suggestText3.setSelected(false);
            } else if (bttn2 instanceof String && dialog.compareAmounts(s2, (String)bttn2) == 0) {
                dialog.suggestAllText.setSelected(false);
                dialog.suggestText2.setSelected(true);
                dialog.suggestText3.setSelected(false);
            } else if (bttn3 instanceof String && dialog.compareAmounts(s2, (String)bttn3) == 0) {
                dialog.suggestAllText.setSelected(false);
                dialog.suggestText2.setSelected(false);
                dialog.suggestText3.setSelected(true);
            } else {
                dialog.suggestAllText.setSelected(false);
                dialog.suggestText2.setSelected(false);
                dialog.suggestText3.setSelected(false);
            }
            dialog.refreshAmount(s2);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        public OrderAmountTextWatcher (OrderConfirmAmountModleDialog dialog) {
            this.dialog = dialog;
        }
    };
