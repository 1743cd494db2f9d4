/*
 * Binds a list of email suggestions below the login fragment's account field and fills that field
 * when a suggestion is tapped. Each item is cast to String. A header view shows only on the first
 * row and a footer only on the row whose position equals the last index of the fragment's
 * suggestionList, so that list and the adapter's data have to stay the same length.
 */
package com.gallazo.user.otp;

import android.text.TextUtils;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaRecycleAdapter;

import java.util.List;

public final class LoginOtpEmailSuggestionAdapter extends ImaRecycleAdapter {

    public LoginOtpEmailSuggestionAdapter(ImaLoginOTPFragment fragment, List dataList) {
        super(dataList);
        this.fragment = fragment;
    }

    public final ImaLoginOTPFragment fragment;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.view_email_item;
    }


    @Override
    public void convert(ImaRecycleAdapter.VH holder, Object mData, int position) {
        String data = (String) mData;
        // An empty or null item leaves tv_title unchanged.
        if (!TextUtils.isEmpty(data)) {
            holder.setText(R.id.tv_title, data);
        }
        if (position == 0) {
            holder.getView(R.id.tv_head).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_head).setVisibility(View.GONE);
        }
        // e.g. with 4 suggestions only position 3 shows the footer; with 1 suggestion, row 0 shows
        // both header and footer.
        if (position == this.fragment.suggestionList.size() - 1) {
            holder.getView(R.id.tv_bottom).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_bottom).setVisibility(View.GONE);
        }
    }

    @Override
    public void itemClick(Object mData, int position) {
        String data = (String) mData;
        if (!TextUtils.isEmpty(data)) {
            // After the chosen address is set, the cursor is moved to the end of the field's text.
            this.fragment.loginBinding.inputField.setText(data);
            String text = this.fragment.loginBinding.inputField.getText().toString();
            if (text != null && text.length() > 0) {
                this.fragment.loginBinding.inputField.setSelection(text.length());
            }
        }
    }
}
