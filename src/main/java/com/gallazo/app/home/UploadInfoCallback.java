/*
 * Handles the result of saving new feedback, sent by SubmitFeedbackTask when it has no feedback
 * id. On success it closes the edit dialog and calls the activity's onFeedbackUploaded and
 * onFeedbackSubmitted hooks. It then tracks the response, reloads and shows the success toast.
 * Errors show the generic network message, and failures show the server's text when it is a
 * String. Each callback returns early once the activity is gone.
 */
package com.gallazo.app.home;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import app.tracking.EventTracker;

/**
 * 上传信息回调类
 */
public final class UploadInfoCallback implements CommonObserverCallBack {
    /**
     * 所属的提交反馈任务
     */
    public final SubmitFeedbackTask task;

    /**
     * 构造函数
     *
     * @param task 所属的提交反馈任务
     */
    public UploadInfoCallback(SubmitFeedbackTask task) {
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

        if (task.feedbackActivity.feedbackDialog != null && task.feedbackActivity.feedbackDialog.isShowing()) {
            task.feedbackActivity.feedbackDialog.cancel();
        }

        // The uploaded hook runs before the submitted hook, and both run before onReload.
        task.feedbackActivity.onFeedbackUploaded();
        task.feedbackActivity.onFeedbackSubmitted();
        EventTracker.getInstance().trackEvent("upload_info", "submit", "response");
        task.feedbackActivity.onReload();

        String title = task.feedbackActivity.getAppResources().getString(R.string.tv_successfully_submitted);
        String message = task.feedbackActivity.getAppResources().getString(R.string.tv_get_back_soon);
        IMTradeApp.instance.showToast(true, R.mipmap.tc_feed_back_success_toast_icon, title, message, -1, null, null, false);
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

        // The generic message is shown whatever the throwable says; its message only goes into the
        // tracked remark.
        String defaultMessage = task.feedbackActivity.getResources().getString(R.string.net_error_str);
        EventTracker.getInstance().trackEventWithRemark("upload_info", "submit", "response", "error:" + throwable.getMessage());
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
        // gets the generic network error text.
        if (failure instanceof String) {
            errorMessage = (String) failure;
        } else {
            errorMessage = task.feedbackActivity.getResources().getString(R.string.net_error_str);
        }
        EventTracker.getInstance().trackEventWithRemark("upload_info", "submit", "response", "failed:" + errorMessage);
        task.feedbackActivity.showError(errorMessage);
        task.feedbackActivity.onReload();
    }
}
