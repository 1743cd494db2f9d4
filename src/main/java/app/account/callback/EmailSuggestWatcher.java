package app.account.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.user.account.ImaAccountChangeActivity;

/**
 * The account field of the change screen: an edit clears the error hints; for an email (types 1
 * and 3) the known suffixes are offered. "ab" offers every suffix, "ab@ho" only those starting
 * with "@ho"; a single suggestion the input already ends with is not offered.
 */
public final class EmailSuggestWatcher implements ImaInputView.OnEditTextChange {
    public final ImaAccountChangeActivity activity;

    public EmailSuggestWatcher(ImaAccountChangeActivity activity) {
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
        // the prefilled address is set before the screen builds its suggestion list
        if ((activity.accountType != 1 && activity.accountType != 3) || activity.suggestionList == null) {
            return;
        }
        String input = s.toString().trim();
        activity.suggestionList.clear();
        if (!TextUtils.isEmpty(input)) {
            if (input.contains("@") && !input.endsWith("@")) {
                String[] split = input.split("@");
                String typedSuffix = "@" + split[split.length - 1];
                for (String suffix : activity.emailSuffixes) {
                    if (suffix.startsWith(typedSuffix)) {
                        activity.suggestionList.add(split[0] + suffix);
                    }
                }
            } else {
                String name = input.replace("@", "");
                for (String suffix : activity.emailSuffixes) {
                    activity.suggestionList.add(name + suffix);
                }
            }
            if (activity.suggestionList.size() == 1 && input.endsWith((String) activity.suggestionList.get(0))) {
                activity.suggestionList.clear();
            }
        }
        activity.accountBinding.recyclerView.setVisibility(activity.suggestionList.isEmpty() ? View.GONE : View.VISIBLE);
        activity.adapter.notifyDataSetChanged();
    }
}
