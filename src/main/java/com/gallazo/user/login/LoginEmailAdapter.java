/*
 * Binds email suggestion strings into the login fragment's list and copies a tapped suggestion
 * into the account input. The header view shows only on row 0, and the footer only on the row
 * whose index is the last index of fragment.suggestionList. That list must therefore have the same
 * size as the one given to the adapter.
 */
package com.gallazo.user.login;

import android.text.TextUtils;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaRecycleAdapter;

import java.util.List;

public final class LoginEmailAdapter extends ImaRecycleAdapter {
    public final ImaLoginFragment fragment;

    public LoginEmailAdapter(ImaLoginFragment imaLoginFragment, List suggestionList) {
        super(suggestionList);
        this.fragment = imaLoginFragment;
    }

    @Override
    public int getLayoutId(int pos) {
        return R.layout.view_email_item;
    }

    @Override
    public void convert(ImaRecycleAdapter.VH holder, Object object, int pos) {
        // A non-String item throws on this cast. Null or empty strings keep whatever title the row
        // already shows.
        String emailMsg = (String) object;
        if (!TextUtils.isEmpty(emailMsg)) {
            holder.setText(R.id.tv_title, emailMsg);
        }
        if (pos == 0) {
            holder.getView(R.id.tv_head).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_head).setVisibility(View.GONE);
        }
        if (pos == (fragment.suggestionList.size() - 1)) {
            holder.getView(R.id.tv_bottom).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_bottom).setVisibility(View.GONE);
        }
    }

    @Override
    public void itemClick(Object object, int pos) {
        String emailMsg = (String) object;
        if (!TextUtils.isEmpty(emailMsg)) {
            fragment.loginBinding.usernameInput.setText(emailMsg);
            String text = fragment.loginBinding.usernameInput.getText().toString();
            // The cursor moves to the end of the text read back from the field.
            if (text != null && text.length() > 0) {
                fragment.loginBinding.usernameInput.setSelection(text.length());
            }
        }
    }
}
