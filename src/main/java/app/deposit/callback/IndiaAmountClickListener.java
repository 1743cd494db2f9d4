package app.deposit.callback;

import app.adapter.DepositAmountAdapter;

import com.gallazo.trade.deposit.ImaDepositIndiaActivity;

/**
 * A tapped preset amount is written into the amount field; the field's text watcher then marks
 * the matching preset as selected.
 */
public final class IndiaAmountClickListener implements DepositAmountAdapter.OnAmountSelectListener {
    public final ImaDepositIndiaActivity activity;

    public IndiaAmountClickListener(ImaDepositIndiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(int position) {
        activity.selectAmountAt(position);
    }
}
