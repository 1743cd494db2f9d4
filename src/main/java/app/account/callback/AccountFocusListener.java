package app.account.callback;

import android.view.View;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.user.account.ImaAccountChangeActivity;

/**
 * The account field of the change screen: leaving it hides the email suggestions.
 */
public final class AccountFocusListener implements ImaInputView.OnFocusChangeEvent {
    public final ImaAccountChangeActivity activity;

    public AccountFocusListener(ImaAccountChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.accountBinding.recyclerView.setVisibility(View.GONE);
        }
    }
}
