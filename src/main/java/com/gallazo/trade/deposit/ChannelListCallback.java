/*
 * Turns the channel list response into the grouped rows of the selection screen. On success the
 * server list becomes activity.channels. Each entry is marked as a channel row, unselected, and
 * checked against the entered amount, then sorted into the recommended group (recommendFlag "1")
 * or the other group. Each group is placed after its own title row. The first usable channel is
 * preselected. Failures and errors show the error layout with a retry button.
 */
package com.gallazo.trade.deposit;

import android.text.TextUtils;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ChannelListCallback implements CommonObserverCallBack {
    public final BaseDepositSelectChannelActivity activity;

    public ChannelListCallback(BaseDepositSelectChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object back) {
        // Loading is hidden for every success reply, including one that is not a List.
        activity.hideLoading();
        if (back instanceof List) {
            List<ImaDepositChannelBean> channelBeanList = (List<ImaDepositChannelBean>) back;
            if (channelBeanList != null) {
                // The response list itself becomes the backing list. It is cleared and refilled
                // below, so the beans survive the clear only through the two group lists.
                activity.channels = channelBeanList;

                ArrayList<ImaDepositChannelBean> recommendChannels = new ArrayList<>();
                ArrayList<ImaDepositChannelBean> otherChannels = new ArrayList<>();


                for (int i = 0; i < activity.channels.size(); i++) {
                    ImaDepositChannelBean channelBean = (ImaDepositChannelBean) activity.channels.get(i);
                    // Item type 1 selects the channel row layout; the titles added below use 0.
                    channelBean.setItemType(1);


                    String recommendFlag = channelBean.getRecommendFlag();

                    // Drops any selection from the server data so that only the preselect further
                    // down holds.
                    channelBean.setSelect(false);

                    String minAmountStr = channelBean.getMinAmount();
                    String maxAmountStr = channelBean.getMaxAmount();

                    // Example: amount 150 with limits 100 and 5000 is valid, and amount 50 is not.
                    // A null or non-numeric amount or limit makes parseDouble throw, and the
                    // channel is then marked valid, so missing limits do not block it.
                    try {
                        double amountD = Double.parseDouble(activity.amount);
                        double minAmountD = Double.parseDouble(minAmountStr);
                        double maxAmountD = Double.parseDouble(maxAmountStr);

                        boolean isInAmountLimit = minAmountD <= amountD && amountD <= maxAmountD;
                        channelBean.setAmountValid(isInAmountLimit);
                    } catch (Exception ignored) {
                        channelBean.setAmountValid(true);
                    }

                    if ("1".equals(recommendFlag)) {
                        recommendChannels.add(channelBean);
                    } else {
                        otherChannels.add(channelBean);
                    }
                }

                // Each group is sorted separately before titles are added, so the titles stay at
                // the head of their group. Usable channels (usingFlag 1 and amount within limits)
                // come first; the sort is stable, so the server order holds within each part.
                Collections.sort(recommendChannels, (a, b) -> Boolean.compare(
                        b.getUsingFlag() == 1 && b.isAmountValid(), a.getUsingFlag() == 1 && a.isAmountValid()));
                Collections.sort(otherChannels, (a, b) -> Boolean.compare(
                        b.getUsingFlag() == 1 && b.isAmountValid(), a.getUsingFlag() == 1 && a.isAmountValid()));
                // Cleared only after both groups are built, since the group lists now hold the
                // only references to the beans.
                activity.channels.clear();

                // A title is added only for a non-empty group. Example: 2 recommended and 3 other
                // channels give title, 2 rows, title, 3 rows, which is 7 rows.
                if (recommendChannels.size() != 0) {
                    ImaDepositChannelBean recommendTitle = new ImaDepositChannelBean();
                    recommendTitle.setShowName(activity.getString(R.string.deposit_channel_recommand));
                    recommendTitle.setItemType(0);
                    activity.channels.add(recommendTitle);
                    activity.channels.addAll(recommendChannels);
                }
                if (otherChannels.size() != 0) {
                    ImaDepositChannelBean otherTitle = new ImaDepositChannelBean();
                    otherTitle.setShowName(activity.getString(R.string.deposit_channel_other));
                    otherTitle.setItemType(0);
                    activity.channels.add(otherTitle);
                    activity.channels.addAll(otherChannels);
                }

                // Picks the first channel row that is usable and within its limits. Because of the
                // sort, that is the first usable recommended channel if there is one, and
                // otherwise the first usable other channel. If none qualifies, nothing is selected
                // and submit does nothing.
                for (int i = 0; i < activity.channels.size(); i++) {
                    ImaDepositChannelBean channelBean = (ImaDepositChannelBean) activity.channels.get(i);
                    boolean amountValid = channelBean.isAmountValid();
                    if (channelBean.getItemType() == 1 && channelBean.getUsingFlag() == 1 && amountValid) {
                        channelBean.setSelect(true);
                        break;
                    }
                }

                // The adapter is null when user info was missing in initViews; the rebuilt list is
                // still kept on the activity.
                if (activity.adapter != null) {
                    activity.adapter.setNewInstance(activity.channels);
                    activity.adapter.notifyDataSetChanged();
                }

                // Counts channel rows only, leaving out titles; the example above logs
                // channel_count:5.
                int channelCount = recommendChannels.size() + otherChannels.size();
                ImaBuriedController.getInstance().trackEventWithExtra("channel_list", activity.getPageId(), "response", "channel_count:" + channelCount);

            } else {
                ImaBuriedController.getInstance().trackEventWithExtra("channel_list", activity.getPageId(), "response", "channel_count is null");
                ImaBuriedController.getInstance().trackEventWithExtra(activity.getPageId(), activity.getPageId(), "loadComplete", "channel_count is null");
            }
            // Runs for every List reply, so a successful retry also clears the error layout.
            activity.hideErrorLayout();
        }
    }

    @Override
    public final void onFailure(Object error) {
        // The message only goes to the logs. It comes from a Throwable, or from a non-empty
        // String, and is "request_error" otherwise. The user sees only the error layout.
        activity.hideLoading();
        String localizedMessage = "request_error";
        if (error instanceof Throwable) {
            localizedMessage = ((Throwable) error).getLocalizedMessage();
        } else if (error instanceof String) {
            localizedMessage = (String) error;
            boolean isBlank = TextUtils.isEmpty(localizedMessage);
            if (isBlank)
                localizedMessage = "request_error";
        }
        activity.binding.errorLayout.setVisibility(View.VISIBLE);
        // The retry listener is set again on each failure; it hides the layout and calls
        // loadChannelList.
        activity.binding.retryButton.setOnClickListener(new ChannelRetryClickListener(activity));
        ImaBuriedController.getInstance().trackEventWithExtra("channel_list", activity.getPageId(), "response", "error:" + localizedMessage);
        ImaBuriedController.getInstance().trackEventWithExtra("error_page", activity.getPageId(), "loadComplete", "failed:" + localizedMessage);
    }

    @Override
    public final void onError(Throwable ex) {
        // A null throwable is logged as "request_error"; otherwise its localized message is used.
        activity.hideLoading();
        String localizedMessage = activity.blank;
        if (ex != null) {
            localizedMessage = ex.getLocalizedMessage();
        } else {
            localizedMessage = "request_error";
        }
        activity.binding.errorLayout.setVisibility(View.VISIBLE);
        activity.binding.retryButton.setOnClickListener(new ChannelRetryClickListener(activity));
        ImaBuriedController.getInstance().trackEventWithExtra("channel_list", activity.getPageId(), "response", "error:" + localizedMessage);
        ImaBuriedController.getInstance().trackEventWithExtra("error_page", activity.getPageId(), "loadComplete", "failed:" + localizedMessage);
    }
}
