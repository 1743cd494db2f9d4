/*
 * Builds and sends one feedback request when run on the UI thread. With a feedbackId it posts a
 * reply to that thread, using the dialog's image paths as proof, and hands the result to
 * FeedbackReplyCallback. Without one it saves new feedback with the activity's proofUrls and hands
 * the result to UploadInfoCallback. Both callbacks read this task's activity and feedbackId.
 */
package com.gallazo.app.home;

import android.text.TextUtils;

import com.gallazo.app.R;
import com.gallazo.app.req.user.ImaReqUserFeedback;

import app.config.NetManager;

import app.user.PlainFeedbackObserver;
import app.user.PlainObjectObserver;
import app.user.UserApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 提交反馈任务类
 */
public final class SubmitFeedbackTask implements Runnable {
    /**
     * 反馈活动实例
     */
    public final IMFeedbackBaseActivity feedbackActivity;
    /**
     * 为 true 时先调用 onAfterLayout()
     */
    public final boolean showLoading;
    /**
     * 反馈描述
     */
    public final String description;
    /**
     * 反馈类型
     */
    public final String type;
    /**
     * 反馈ID
     */
    public final String feedbackId;

    /**
     * 构造函数
     *
     * @param feedbackActivity 反馈活动实例
     * @param showLoading      为 true 时先调用 onAfterLayout()
     * @param description      反馈描述
     * @param type             反馈类型
     * @param feedbackId       反馈ID
     */
    public SubmitFeedbackTask(IMFeedbackBaseActivity feedbackActivity, boolean showLoading, String description, String type, String feedbackId) {
        this.feedbackActivity = feedbackActivity;
        this.showLoading = showLoading;
        this.description = description;
        this.type = type;
        this.feedbackId = feedbackId;
    }

    @Override
    public void run() {
        // Nothing is built or sent if the activity is already gone.
        if (feedbackActivity.isActivityGone()) {
            return;
        }
        if (showLoading) {
            // When showLoading is set, onAfterLayout runs before the request is built.
            feedbackActivity.onAfterLayout();
        }
        ImaReqUserFeedback request = new ImaReqUserFeedback();
        request.setDescription(description);
        // type is compared with localized label strings. A null or empty type leaves the request
        // type unset, and any unmatched text becomes "04". For example, a type equal to the
        // ima_text_withdrawal string gives "02".
        if (!TextUtils.isEmpty(type)) {
            String feedbackType;
            if (feedbackActivity.getAppResources().getString(R.string.ima_text_deposit_big).equals(type)) {
                feedbackType = "01"; // 入金
            } else if (feedbackActivity.getAppResources().getString(R.string.ima_text_withdrawal).equals(type)) {
                feedbackType = "02"; // 出金
            } else if (feedbackActivity.getAppResources().getString(R.string.ima_text_trade).equals(type)) {
                feedbackType = "03"; // 交易
            } else {
                feedbackType = "04"; // 其他
            }
            request.setType(feedbackType);
        }
        if (!TextUtils.isEmpty(feedbackId)) {
            // Dialog image paths are attached only when the list is non-empty; otherwise the proof
            // URL stays unset.
            if (feedbackActivity.feedbackDialog != null && feedbackActivity.feedbackDialog.getImagePaths().size() > 0) {
                request.setProofUrl(feedbackActivity.feedbackDialog.getImagePaths());
            }
            request.setFeedbackId(feedbackId);
            FeedbackReplyCallback callback = new FeedbackReplyCallback(this);
            // The request runs on the io scheduler and the callback runs on the main thread.
            NetManager.getInstance().createService(UserApi.class)
                    .replyFeedback(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PlainFeedbackObserver(callback));
        } else {
            // proofUrls are attached only when set and non-empty.
            if (feedbackActivity.proofUrls != null && feedbackActivity.proofUrls.size() > 0) {
                request.setProofUrl(feedbackActivity.proofUrls);
            }
            UploadInfoCallback callback = new UploadInfoCallback(this);
            NetManager.getInstance().createService(UserApi.class)
                    .saveFeedback(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PlainObjectObserver(callback));
        }
    }
}
