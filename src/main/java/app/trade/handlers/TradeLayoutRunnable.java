/*
 * Runnable that decides whether the trade header has room. It builds an available width from
 * contentLayout's width, 5 dp and the navigationBarHeight argument, then compares it with the two
 * header sides combined. If space is tight, it blanks the four hint texts, sets hideProductAll and
 * hides the product list's close view.
 */
package app.trade.handlers;

import android.os.Bundle;
import android.view.View;

import app.databinding.ViewProductListBinding;
import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.utils.ImaScreenUtils;

public final class TradeLayoutRunnable implements Runnable {
    public final TradeFragment fragment;

    public TradeLayoutRunnable(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Runs only while the activity is valid, since dip2px uses it to convert the 5 dp.
        if (!fragment.isActivityInvalid()) {
            TradeFragment frag = fragment;
            int dip2px = ImaScreenUtils.dip2px(frag.getActivity(), 5.0f) + frag.binding.contentLayout.getWidth();
            Bundle arguments = fragment.getArguments();
            if (arguments != null) {
                dip2px += arguments.getInt("navigationBarHeight");
            }
            // Example: at density 2, 5 dp is 10 px. With a content width of 900 and no bar height,
            // the total is 910, which is below headers of 500 plus 450, so the compact path runs.
            if (dip2px < fragment.binding.headerLeft.getWidth() + frag.binding.headerRight.getWidth()) {
                fragment.binding.tipText.setText("");
                fragment.binding.amountHint.setText("");
                fragment.binding.timeHint.setText("");
                fragment.binding.profitHint.setText("");
                fragment.hideProductAll = true;
                ViewProductListBinding listBinding = fragment.productListBinding;
                if (listBinding != null) {
                    listBinding.closeView.setVisibility(View.GONE);
                }
            } else {
                fragment.hideProductAll = false;
            }
        }
    }
}
