package app.account.callback;

import android.text.Editable;

import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.user.account.ImaAccountChangePwdActivity;

/**
 * Watches the confirmation field of the change-password screen: any edit takes back the error hints and
 * error states the last check left.
 */
public final class ConfirmPwdWatcher implements ImaInputPasswordView.OnEditTextChange {
    public final ImaAccountChangePwdActivity activity;

    public ConfirmPwdWatcher(ImaAccountChangePwdActivity activity) {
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
        ImaAccountChangePwdActivity.clearErrors(activity);
    }
}
