/*
 * Applies a language chosen from the deposit language list to the activity: it sets the title,
 * switches three labels between two string sets, starts a background reload of the help items and
 * stores the index. When the list closes, the stored index is sent as a tracking event. checkItem
 * must therefore run before the dismiss for that event to carry the new choice.
 */
package com.gallazo.trade.deposit;

import android.text.TextUtils;

import com.gallazo.app.R;
import com.gallazo.beanlib.trade.ImaDepositLanguageBean;

import app.tracking.EventTracker;

/**
 * 语言选择确定回调
 */
public final class ActivityHolder implements ImaDepositWithPaymentActivity.DepositCallback {
    public final ImaDepositWithPaymentActivity activity;

    public ActivityHolder(ImaDepositWithPaymentActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击某一个item的选择
     */
    @Override
    public void checkItem(int position) {
        ImaDepositLanguageBean item = null;
        // The title changes only when position is inside languageList and that item has a
        // non-empty title; otherwise the previous title stays.
        if (activity.vaBinding != null) {
            // 设置语言标题
            if (activity.languageList != null && activity.languageList.size() > position) {
                item = activity.languageList.get(position);
                if (item != null) {
                    final String title = item.getTitle();
                    if (!TextUtils.isEmpty(title)) {
                        activity.vaBinding.titleText.setText(title);
                    }
                }
            }
        }

        if (activity.vaBinding != null) {
            // Only positions 0 and 1 have label sets. Position 2, for example, leaves the labels
            // as they were, yet the loader still reads the _in help file, because it treats every
            // index other than 0 that way.
            if (position == 0) {
                activity.vaBinding.amountText.setText(R.string.tv_account_number_en);
                activity.vaBinding.tipText.setText(R.string.ima_text_order_no_en);
                activity.vaBinding.copyButton.setText(R.string.tv_copy_account_number_en);
            } else if (position == 1) {
                activity.vaBinding.amountText.setText(R.string.tv_account_number_in);
                activity.vaBinding.tipText.setText(R.string.ima_text_order_no_in);
                activity.vaBinding.copyButton.setText(R.string.tv_copy_account_number_in);
            }

            // 根据语言设置，解析XML
            new Thread(new DepositHelpLoader(activity, false, position)).start();
        }

        // 保存到已选位置
        activity.languageIndex = position;
    }

    /**
     * The language list was closed: the chosen language is tracked.
     */
    @Override
    public void onPopupDismiss() {
        EventTracker.getInstance().trackWithValue("language", "qf_deposit", "click", "language index:" + activity.languageIndex);
    }
}
