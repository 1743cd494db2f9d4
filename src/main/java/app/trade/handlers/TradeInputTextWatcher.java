/*
 * Text watcher on the product search field that toggles the clear icon and debounces searches
 * through the fragment's searchHandler.
 */
package app.trade.handlers;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.gallazo.app.trade.TradeFragment;

public final class TradeInputTextWatcher implements TextWatcher {
    public final TradeFragment fragment;

    public TradeInputTextWatcher(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The clear icon shows only while the field holds text.
        if (s.length() != 0) {
            fragment.productListBinding.clearIcon.setVisibility(View.VISIBLE);
        } else {
            fragment.productListBinding.clearIcon.setVisibility(View.GONE);
        }
        TradeFragment frag = fragment;
        // This is a debounce: each change drops the pending message and queues a new one 500 ms
        // out. Typing four letters quickly therefore leaves a single message, which fires 500 ms
        // after the last key.
        if (frag.searchHandler.hasMessages(10010)) {
            frag.searchHandler.removeMessages(10010);
        }
        Message obtainMessage = frag.searchHandler.obtainMessage();
        obtainMessage.what = 10010;
        frag.searchHandler.sendMessageDelayed(obtainMessage, 500L);
    }
}
