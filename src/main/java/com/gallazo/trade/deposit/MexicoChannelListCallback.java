/*
 * Handles the channel-list response. On success it removes any error view and loading, replaces
 * the activity's channels, selects those the server marks as default and shows a channel notice,
 * then shows or hides the channel section and tracks counts and the submit view's state. On error
 * or failure it hides loading and shows the error view with retry, using the server's text when a
 * failure carries a non-empty string.
 */
package com.gallazo.trade.deposit;

import android.text.TextUtils;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

import java.util.List;

class MexicoChannelListCallback implements CommonObserverCallBack {

    public final ImaMexicoBaseDepositActivity activity;

    public MexicoChannelListCallback(ImaMexicoBaseDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Loading and the error view are removed even when the response is not a list; in that
        // case the channels stay as they were.
        activity.hideErrorView();
        activity.hideLoading();
        List<ImaDepositChannelBean> payChannelList;
        if (obj instanceof List) {
            payChannelList = (List<ImaDepositChannelBean>) obj;
            if (payChannelList != null) {
                // Refilled in place because the adapter was built over this list.
                activity.channelList.clear();
                activity.channelList.addAll(payChannelList);
                ImaBuriedController.getInstance().trackWithMessage("init_channel", activity.pageName, "loadComplete", "isUserEvent:false");
                // 选中默认渠道，并展示其公告
                if (activity.channelAdapter != null) {
                    if (activity.channelList != null && activity.channelList.size() != 0) {
                        // Each flag is reset and each default channel selected; with several
                        // defaults, all stay selected, getSelectedChannel returns the first, and
                        // the notice of the last default that has both a title and text is the one
                        // shown.
                        for (int i = 0; i < activity.channelList.size(); i++) {
                            ImaDepositChannelBean bean = (ImaDepositChannelBean) activity.channelList.get(i);
                            bean.setSelect(false);
                            if (bean.isDefaultSelect()) {
                                bean.setSelect(true);
                                String noticeTitle = bean.getNoticeTitle();
                                String noticeContent = bean.getNoticeContent();
                                if (!TextUtils.isEmpty(noticeContent)
                                        && !TextUtils.isEmpty(noticeTitle)) {
                                    activity.binding.secondMyTextView.setText("       " + noticeTitle);
                                    activity.binding.firstMyTextView.setText(noticeContent);
                                    // Only shown here; the OK click in onClick hides it, and this
                                    // method does not hide it when no default channel has a
                                    // notice.
                                    activity.binding.secondRelativeLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        if (activity.channelAdapter != null) {
                            activity.channelAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Hides the whole channel section for an empty list.
                if (activity.channelList != null && activity.channelList.size() > 0) {
                    activity.binding.secondLinearLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.secondLinearLayout.setVisibility(View.GONE);
                }

                ImaBuriedController.getInstance().trackWithMessage(activity.pageName, activity.pageName, "loadComplete", activity.logPrefix + "channel_count:" + payChannelList.size());
                // Only records whether the submit view is enabled; this callback does not change
                // it.
                if (activity.binding.thirdImaTextView.isEnabled()) {
                    ImaBuriedController.getInstance().trackWithMessage("submit_button", activity.pageName, "loadComplete", "statue: can click");
                } else {
                    ImaBuriedController.getInstance().trackWithMessage("submit_button", activity.pageName, "loadComplete", "statue: can not click");
                }
                ImaBuriedController.getInstance().trackWithMessage("channel_list", activity.pageName, "response", "channel_count:" + payChannelList.size());
            } else {
                ImaBuriedController.getInstance().trackWithMessage("channel_list", activity.pageName, "response", "channel_count is null");
                ImaBuriedController.getInstance().trackWithMessage(activity.pageName, activity.pageName, "loadComplete", "channel_count is null");
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        activity.hideLoading();
        ImaMexicoBaseDepositActivity.showErrorView(activity, activity.getResources().getString(R.string.request_failed));
        // A null throwable is logged as request_error.
        String errorStr = throwable != null ? throwable.getLocalizedMessage() : "request_error";

        ImaBuriedController.getInstance().trackWithMessage("channel_list", activity.pageName, "response", "error:" + errorStr);
        ImaBuriedController.getInstance().trackWithMessage("error_page", activity.pageName, "loadComplete", "failed:" + errorStr);
    }

    @Override
    public final void onFailure(Object data) {
        activity.hideLoading();
        String msg = activity.getResources().getString(R.string.request_failed);
        String errorCode;

        // Only a non-empty string replaces the generic message shown to the user, while a
        // throwable's text goes to tracking only. For example, failure data "timeout" shows
        // timeout, and null shows the request_failed text and logs request_error.
        if (data instanceof Throwable) {
            Throwable throwable = (Throwable) data;
            errorCode = throwable.getLocalizedMessage();
        } else if (data instanceof String) {
            errorCode = (String) data;
            if (!TextUtils.isEmpty(errorCode)) {
                msg = errorCode;
            } else {
                errorCode = "request_error";
            }
        } else {
            errorCode = "request_error";
        }
        // Shown for every failure, with retry reloading amounts, channels and restrictions.
        ImaMexicoBaseDepositActivity.showErrorView(activity, msg);
        ImaBuriedController.getInstance().trackWithMessage("channel_list", activity.pageName, "response", "error:" + errorCode);
        ImaBuriedController.getInstance().trackWithMessage("error_page", activity.pageName, "loadComplete", "failed:" + errorCode);
    }
}
