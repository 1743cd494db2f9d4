/*
 * Handles the result of the live-chat lookup started from the personal-data screen. Each outcome
 * returns early when the activity is gone, then removes the loading view and records a chat_info1
 * response event. Only a success carrying an ImaLiveChatBean goes on to open the online support
 * screen with the bean's grade, group and value as extras.
 */
package app.ui.personaldata;

import android.content.Context;
import android.content.Intent;

import app.tracking.EventTracker;

import com.gallazo.about.ImaOnlineSupportActivity;
import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaLiveChatBean;
import com.gallazo.user.cpf.CompleteFullNameAndCpfActivity;

public final class LiveChatCallback implements CommonObserverCallBack {
    public final CompleteFullNameAndCpfActivity activity;

    public LiveChatCallback(CompleteFullNameAndCpfActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T> void onSuccess(T model) {
        // Returning here keeps the callback from touching the views of a screen that has already
        // closed.
        if (activity.isActivityGone()) {
            return;
        }
        activity.removeLoadingView(activity.pageBinding.containerLayout);
        EventTracker.getInstance().trackEventWithRemark("chat_info1", activity.pageId,
                "response", "success");
        if (model instanceof ImaLiveChatBean) {
            ImaLiveChatBean bean = (ImaLiveChatBean) model;
            // The activity itself is the Context used to start the support screen.
            Context context = activity;
            if (bean != null) {
                // open the online support screen with the chat parameters
                Intent intent = new Intent();
                intent.setClass(context, ImaOnlineSupportActivity.class);
                intent.putExtra("grade", bean.getGrade());
                intent.putExtra("group", bean.getGroup());
                intent.putExtra("value", bean.getValue());
                context.startActivity(intent);
            }
        }
    }

    @Override
    public <T> void onFailure(T errorModel) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.removeLoadingView(activity.pageBinding.containerLayout);
        // Falls back to the generic network-error text unless the reply is a String; the message
        // only feeds the tracking remark, for example "failed:" followed by that text.
        String errorMessage = activity.getResources().getString(R.string.ima_text_net_error);
        if (errorModel instanceof String) {
            errorMessage = (String) errorModel;
        }
        EventTracker.getInstance().trackEventWithRemark("chat_info1", activity.pageId,
                "response", "failed:" + errorMessage);
    }

    @Override
    public void onError(Throwable e) {
        if (activity.isActivityGone()) {
            return;
        }
        activity.removeLoadingView(activity.pageBinding.containerLayout);
        // A null throwable leaves the message empty, so the remark is just "error:".
        String errorMessage = "";
        if (e != null) {
            errorMessage = e.getLocalizedMessage();
        }
        EventTracker.getInstance().trackEventWithRemark("chat_info1", activity.pageId,
                "response", "error:" + errorMessage);
    }
}
