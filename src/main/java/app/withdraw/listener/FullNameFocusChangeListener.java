package app.withdraw.listener;

import android.view.View;

import app.tracking.EventTracker;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.trade.withdraw.ImaWithdrawActivity;

public final class FullNameFocusChangeListener implements ImaInputView.OnFocusChangeEvent {
    public final ImaWithdrawActivity activity;

    public FullNameFocusChangeListener(ImaWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChange(View view, boolean hasFocus) {
        // Only gaining focus acts: it logs the focus (not the name) and resets the container to its
        // default background and unselected state.
        if (hasFocus) {
            EventTracker.getInstance().trackEventWithRemark("full_name_input",
                    activity.trackPageName, "click", "");
            activity.withdrawBinding.includedCard.layoutFifth.setBackgroundResource(R.drawable.shape_edt_bg);
            activity.withdrawBinding.includedCard.layoutFifth.setSelected(false);
        }

    }
}
