/*
 * Runnable that writes the current product price into the dialog's price views and reposts itself
 * every 500 ms while confirmView is visible, so hiding that view ends the loop. With no product it
 * still reposts. With an empty price it skips this round's display.
 */
package app.trade.handlers;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gallazo.app.R;
import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.options.OptionsProductBean;

import java.math.BigDecimal;

public final class TradePriceRefreshRunnable implements Runnable {
    public final TradeFragment fragment;
    public final TextView priceView;
    public final String prefix;
    public final TextView unitView;

    public TradePriceRefreshRunnable(TradeFragment fragment, TextView priceView, String prefix, TextView unitView) {
        this.fragment = fragment;
        this.priceView = priceView;
        this.prefix = prefix;
        this.unitView = unitView;
    }

    @Override
    public final void run() {
        OptionsProductBean bean = fragment.product;
        if (bean != null) {
            int precision = bean.getAccuracy();
            String price = fragment.product.getCurrentPrice();
            if (TextUtils.isEmpty(price)) {
                View confirmView = fragment.confirmView;
                if (confirmView != null && confirmView.getVisibility() == View.VISIBLE) {
                    fragment.handler.postDelayed(this, 500L);
                    return;
                }
                return;
            }
            // Divides by unitDecimal to the product's accuracy with rounding mode 5, HALF_DOWN. A
            // price of 123456 over 1000 at accuracy 2 gives 123.46, while a tie such as 1.2345 at
            // accuracy 3 gives 1.234. A zero unitDecimal throws ArithmeticException, and
            // non-numeric price text throws NumberFormatException.
            BigDecimal res = new BigDecimal(price).divide(fragment.unitDecimal, precision, 5);
            TextView dialogPriceView = priceView;
            if (dialogPriceView != null) {
                String trueText = res.toString();
                dialogPriceView.setText(trueText);
                // The full text is the prefix, a space and the number. It is passed with the
                // number alone and a colour to FormatTools.setSpannable for unitView.
                String priceText = prefix + " " + trueText;
                int currentColor = fragment.requireContext().getColor(R.color.color_111111);
                FormatTools.setSpannable(priceText, trueText, currentColor, unitView);
            }
        }
        View confirmView = fragment.confirmView;
        if (confirmView != null && confirmView.getVisibility() == View.VISIBLE) {
            fragment.handler.postDelayed(this, 500L);
        }
    }
}
