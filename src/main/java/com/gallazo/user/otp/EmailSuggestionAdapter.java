/*
 * Binds a list of email strings into view_email_item rows. Tapping a row copies its string into
 * the fragment's email input and places the cursor at the end. The header shows on the first row
 * only, and the footer only on the row whose index equals the last index of
 * fragment.suggestionList. The footer therefore lands correctly only if that list has the same
 * size as the list given to the constructor.
 */
package com.gallazo.user.otp;

import android.text.TextUtils;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaRecycleAdapter;

import java.util.List;

public final class EmailSuggestionAdapter extends ImaRecycleAdapter {
    public final ImaRegisterOTPFragment fragment;

    @Override
    public final void convert(ImaRecycleAdapter.VH holder, Object t, int size) {
        String title = (String) t;
        if (!TextUtils.isEmpty(title)) holder.setText(R.id.tv_title, title);
        // The third argument is used as the row position. For example, with 3 suggestions,
        // position 0 shows tv_head and position 2 shows tv_bottom.
        if (size == 0) holder.getView(R.id.tv_head).setVisibility(View.VISIBLE);
        else holder.getView(R.id.tv_head).setVisibility(View.GONE);
        if (size == fragment.suggestionList.size() - 1)
            holder.getView(R.id.tv_bottom).setVisibility(View.VISIBLE);
        else holder.getView(R.id.tv_bottom).setVisibility(View.GONE);
    }

    @Override
    public final void itemClick(Object o, int i) {
        String item = (String) o;
        if (!TextUtils.isEmpty(item)) {
            fragment.registerBinding.inputView.setText(item);
            String text = fragment.registerBinding.inputView.getText().toString();
            // Setting the selection to text.length() puts the cursor after the inserted address
            // rather than at its start.
            if (text != null && text.length() > 0)
                fragment.registerBinding.inputView.getInputEdt().setSelection(text.length());
        }
    }

    @Override
    public final int getLayoutId(int i) {
        return R.layout.view_email_item;
    }

    public EmailSuggestionAdapter(ImaRegisterOTPFragment imaRegisterOTPFragment, List list) {
        super(list);
        this.fragment = imaRegisterOTPFragment;
    }
}
