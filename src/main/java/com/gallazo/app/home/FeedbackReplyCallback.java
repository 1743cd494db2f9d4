/*
 * Handles the server's answer to a reply posted on an existing feedback thread; SubmitFeedbackTask
 * creates it when it has a feedback id. On success it reloads the activity, closes the edit dialog
 * and inserts the returned message into the matching thread in the activity's feedbackLists. It
 * then refreshes that row and shows a success toast. Errors and failures show a message instead.
 * Each callback returns at once if the activity is gone, so nothing touches a finished screen.
 */
package com.gallazo.app.home;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.FeedbackBean;
import com.gallazo.beanlib.trade.FeedbackListBean;

import java.util.List;

import app.tracking.EventTracker;

/**
 * 反馈回复回调类
 */
public final class FeedbackReplyCallback implements CommonObserverCallBack {
    /**
     * 所属的提交反馈任务
     */
    public final SubmitFeedbackTask task;

    /**
     * 构造函数
     *
     * @param task 所属的提交反馈任务
     */
    public FeedbackReplyCallback(SubmitFeedbackTask task) {
        // The task gives this callback both the activity to update and the feedbackId used to find
        // the thread.
        this.task = task;
    }

    /**
     * 成功回调
     *
     * @param data 成功数据
     * @param <T>  数据类型
     */
    @Override
    public <T> void onSuccess(T data) {
        if (task.feedbackActivity.isActivityGone()) {
            return;
        }

        task.feedbackActivity.onReload();

        if (task.feedbackActivity.feedbackDialog != null && task.feedbackActivity.feedbackDialog.isShowing()) {
            task.feedbackActivity.feedbackDialog.cancel();
        }

        // Only a FeedbackBean payload is merged into the list; any other success payload skips
        // straight to the toast and tracking.
        if (data instanceof FeedbackBean) {
            FeedbackBean bean = (FeedbackBean) data;
            IMFeedbackBaseActivity activity = task.feedbackActivity;
            String feedbackId = task.feedbackId;

            for (int index = 0; index < activity.feedbackLists.size(); index++) {
                FeedbackListBean item = activity.feedbackLists.get(index);
                // Threads are matched by getFeedbackIdShow against the task's feedbackId, and the
                // loop breaks on the first match.
                if (item.getFeedbackIdShow().equals(feedbackId)) {
                    List<FeedbackBean> feedbackBeanList = item.getFeedbackList();
                    // An empty thread gets nothing inserted, but its row is still refreshed below.
                    if (feedbackBeanList.size() > 0) {
                        // Keeps an auto-response as the last message. If the tail already is one,
                        // the reply goes just before it, so [user, auto] becomes [user, reply,
                        // auto]. Otherwise the reply is appended and a new type-2 auto-response
                        // stamped with the current time follows it, so [user] becomes [user,
                        // reply, auto].
                        if (feedbackBeanList.get(feedbackBeanList.size() - 1).isAutoResponse()) {
                            feedbackBeanList.add(feedbackBeanList.size() - 1, bean);
                        } else {
                            feedbackBeanList.add(bean);
                            FeedbackBean replyBean = new FeedbackBean();
                            replyBean.setType(2);
                            replyBean.setAutoResponse(true);
                            replyBean.setContent(activity.getAppResources().getString(R.string.tv_feedback_received));
                            replyBean.setApplyTime(System.currentTimeMillis());
                            feedbackBeanList.add(replyBean);
                        }
                    }
                    if (activity.adapter != null) {
                        // A header layout shifts adapter positions by one, so list index 2 maps to
                        // adapter position 3.
                        int position = activity.adapter.hasHeaderLayout() ? index + 1 : index;
                        activity.adapter.notifyItemChanged(position);
                    }
                    break;
                }
            }
        }

        String title = task.feedbackActivity.getAppResources().getString(R.string.tv_successfully_submitted);
        String message = task.feedbackActivity.getAppResources().getString(R.string.tv_get_back_soon);
        IMTradeApp.instance.showToast(true, R.mipmap.tc_feed_back_success_toast_icon, title, message, -1, null, null, false);
        EventTracker.getInstance().trackEvent("question_add", "submit", "response");
    }

    /**
     * 错误回调
     *
     * @param throwable 异常
     */
    @Override
    public void onError(Throwable throwable) {
        if (task.feedbackActivity.isActivityGone()) {
            return;
        }

        task.feedbackActivity.onReload();

        // The shown text is always the generic network error; the throwable's message goes only
        // into the tracked remark.
        String defaultMessage = task.feedbackActivity.getResources().getString(R.string.net_error_str);
        EventTracker.getInstance().trackEventWithRemark("question_add", "submit", "response", "error:" + throwable.getMessage());
        task.feedbackActivity.showError(defaultMessage);
    }

    /**
     * 失败回调
     *
     * @param failure 失败信息
     * @param <T>     数据类型
     */
    @Override
    public <T> void onFailure(T failure) {
        if (task.feedbackActivity.isActivityGone()) {
            return;
        }

        String errorMessage;
        // A String failure is shown to the user as is; any other payload type, including null,
        // falls back to the generic network error text.
        if (failure instanceof String) {
            errorMessage = (String) failure;
        } else {
            errorMessage = task.feedbackActivity.getResources().getString(R.string.net_error_str);
        }
        EventTracker.getInstance().trackEventWithRemark("question_add", "submit", "response", "failed:" + errorMessage);
        task.feedbackActivity.showError(errorMessage);
        task.feedbackActivity.onReload();
    }
}
