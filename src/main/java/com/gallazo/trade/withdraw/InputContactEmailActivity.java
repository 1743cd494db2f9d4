/*
 * Collects a contact email and hands it to InputEmailSureActivity. initViews reads bitmapPath,
 * accountType and title from the intent, falls back to a default title, and prefills the input
 * with the signed-in user's email or, if that is empty, their account number. The send view's
 * selected state tracks whether the input is non-empty. onClick proceeds only when that view is
 * selected, passing the three intent values plus the space-stripped email to the next screen.
 */
package com.gallazo.trade.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.beanlib.iuser.ImaUserBean;

import app.databinding.ActivityInputContactEmailLayoutBinding;

import app.withdraw.listener.PressFeedbackTouchListener;

import app.user.UserSessionManager;

public class InputContactEmailActivity extends BaseIMActivity {

    public ActivityInputContactEmailLayoutBinding contactEmailBinding;
    /**
     * Carried unchanged from the incoming intent to InputEmailSureActivity, as is accountType.
     */
    public String bitmapPath;
    public String accountType;
    /**
     * Starts empty, takes the intent's value, and falls back to a default string when that value
     * is empty or null.
     */
    public String title = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_input_contact_email_layout;
    }

    @Override
    public final void initAfterView() {
        // Null checks let this run safely even if called before contactEmailBinding is assigned in
        // initViews.
        if (null != contactEmailBinding) {
            View mSure = contactEmailBinding.textView;
            if (null != mSure) {
                // Adds press feedback on top of the click listener that initViews sets on the same
                // view.
                mSure.setOnTouchListener(new PressFeedbackTouchListener());
            }
        }
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        contactEmailBinding = (ActivityInputContactEmailLayoutBinding) binding;
        Intent intent = getIntent();
        if (null != intent) {
            bitmapPath = intent.getStringExtra("bitmapPath");
            accountType = intent.getStringExtra("accountType");
            title = intent.getStringExtra("title");
        }
        if (TextUtils.isEmpty(title)) {
            title = getResources().getString(R.string.ima_text_change_withdraw_info);
        }

        ImaStatusBarTool.setDarkMode(this);
        setHeadView(contactEmailBinding.backHead.headLayout);

        contactEmailBinding.backHead.backButton.setOnClickListener(this);
        setTouchAlphaAffect(contactEmailBinding.backHead.backButton,
                contactEmailBinding.textView);
        contactEmailBinding.textView.setOnClickListener(this);
        contactEmailBinding.backHead.titleText.setText(title);
        contactEmailBinding.backHead.titleText.setTextSize(13);

        contactEmailBinding.inputView.setRecyclerView(contactEmailBinding.listView);
        contactEmailBinding.inputView.setOnEditTextChange(new ImaInputView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the selected state follows the input; the text colour is white in both
                // branches. onClick uses the selected state as its gate.
                if (!TextUtils.isEmpty(s)) {
                    contactEmailBinding.textView.setSelected(true);
                    contactEmailBinding.textView.setTextColor(getResources().getColor(R.color.white));
                } else {
                    contactEmailBinding.textView.setSelected(false);
                    contactEmailBinding.textView.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
        // Get Account Info
        ImaUserBean userBean = UserSessionManager.Holder.INSTANCE.getCurrentUser();
        // The email is preferred; the account number is used when the email is empty.
        if (null != userBean) {
            String mName = userBean.getEmail();
            if (TextUtils.isEmpty(mName)) {
                mName = userBean.getAccountNumber();
            }
            contactEmailBinding.inputView.setText(mName);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (BtnClickUtils.isFastDoubleClick(viewId)) {
            return;
        }
        if (viewId == R.id.tv_back) {
            onBackPressed();
        } else if (viewId == R.id.tv_send) {

            // Taps are ignored while the input is empty, as tracked by afterTextChanged.
            if (!contactEmailBinding.textView.isSelected()) {
                return;
            }

            String newName = contactEmailBinding.inputView.getText();
            if (!TextUtils.isEmpty(newName)) {
                Intent intent = new Intent(this, InputEmailSureActivity.class);
                intent.putExtra("bitmapPath", bitmapPath);
                intent.putExtra("accountType", accountType);
                intent.putExtra("title", title);
                if (!TextUtils.isEmpty(newName)) {
                    newName = newName.trim();
                    newName = newName.replace(" ", "");
                }
                intent.putExtra("newEmail", newName);
                startActivity(intent);
            }
        }
    }

    @Override
    public final String getPageName() {
        return "InputContactEmail";
    }

}
