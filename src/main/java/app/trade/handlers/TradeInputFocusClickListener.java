/*
 * Click handler that puts the product list header into search mode. It hides the title and the
 * hint, shows the search field, focuses it and asks the input method to show the soft keyboard for
 * it.
 */
package app.trade.handlers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.trade.TradeFragment;

public final class TradeInputFocusClickListener implements View.OnClickListener {
    public final TradeFragment fragment;

    public TradeInputFocusClickListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.productListBinding.titleLayout.setVisibility(View.GONE);
        fragment.productListBinding.searchHintText.setVisibility(View.GONE);
        fragment.productListBinding.titleLayout.setVisibility(View.GONE);
        fragment.productListBinding.searchInput.setVisibility(View.VISIBLE);
        // Focus must come first, because the input method shows the keyboard only for the view
        // that has focus.
        fragment.productListBinding.searchInput.requestFocus();
        EditText editText = fragment.productListBinding.searchInput;
        // getContext() is null once the fragment is detached; the keyboard request is then
        // skipped, but the click is still tracked.
        if (fragment.getContext() != null) {
            ((InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
