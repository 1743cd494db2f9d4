package app.account.callback;

import android.text.Editable;

import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.user.account.ImaAccountChangeActivity;

/**
 * The password field of the change screen: an edit clears the error hints and states.
 */
public final class AccountPasswordWatcher implements ImaInputPasswordView.OnEditTextChange {
    public final ImaAccountChangeActivity activity;

    public AccountPasswordWatcher(ImaAccountChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ImaAccountChangeActivity.clearErrorState(activity);
    }
}
