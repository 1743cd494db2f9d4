/*
 * Handles a channel-list response. A List payload clears the retry and loading views, shows the
 * channels through the activity's static showChannelList and reports their count. An error or
 * failure hides loading, shows a request-failed message through showRequestError and reports the
 * cause under both "channel_list" and "error_page". The activity reference is the only state, and
 * each outcome is handled within a single call.
 */
package com.gallazo.trade.deposit;

import android.text.TextUtils;

import com.gallazo.app.R;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.beanlib.inter.CommonObserverCallBack;

import java.util.List;

/**
 * Callback for a channel-list request that behaves like NewIndonesiaChannelListCallback. Every
 * report carries the "user_event," prefix, so these entries can be told apart from its ones.
 */
class NewIndonesiaUserEventChannelListCallback implements CommonObserverCallBack {
    public final ImaNewDepositIndonesiaActivity activity;

    public NewIndonesiaUserEventChannelListCallback(ImaNewDepositIndonesiaActivity imaNewDepositIndonesiaActivity) {
        this.activity = imaNewDepositIndonesiaActivity;
    }

    @Override // com.gallazo.beanlib.inter.CommonObserverCallBack
    public final void onSuccess(Object obj) {
        // Both views are cleared before the type check, so a success that is not a List still
        // removes loading and retry but shows and reports nothing.
        this.activity.hideRetryView();
        this.activity.hideLoading();
        if (obj instanceof List) {
            List list = (List) obj;
            if (list != null) {
                ImaNewDepositIndonesiaActivity.showChannelList(this.activity, list);
                int size = list.size();
                ImaBuriedController.getInstance().report("channel_list", this.activity.pageName, "response", "user_event,channel_count:" + size);
                return;
            }
            ImaBuriedController.getInstance().report("channel_list", this.activity.pageName, "response", "user_event,channel_count is null");
            ImaBuriedController.getInstance().report(this.activity.pageName, this.activity.pageName, "loadComplete", "user_event,channel_count is null");
        }
    }

    @Override // com.gallazo.beanlib.inter.CommonObserverCallBack
    public final void onError(Throwable th) {
        // The generic request_failed text is shown whatever th holds. Only the reports use th's
        // localized message, and a throwable without a message is written as "null".
        this.activity.hideLoading();
        ImaNewDepositIndonesiaActivity.showRequestError(this.activity, this.activity.getResources().getString(R.string.request_failed));
        String str = "request_error";
        if (th != null) {
            str = th.getLocalizedMessage();
        }
        ImaBuriedController.getInstance().report("channel_list", this.activity.pageName, "response", "user_event,error:" + str);
        ImaBuriedController.getInstance().report("error_page", this.activity.pageName, "loadComplete", "user_event,failed:" + str);
    }

    @Override // com.gallazo.beanlib.inter.CommonObserverCallBack
    public final void onFailure(Object obj) {
        this.activity.hideLoading();
        String message = this.activity.getResources().getString(R.string.request_failed);
        String str = "request_error";
        // A Throwable changes only the reported text. A non-empty String replaces the shown
        // message and is reported, so "busy" gives "user_event,error:busy". An empty String, or
        // any other type, keeps the generic message and the "request_error" tag.
        if (obj instanceof Throwable) {
            str = ((Throwable) obj).getLocalizedMessage();
        } else if (obj instanceof String) {
            str = (String) obj;
            if (!TextUtils.isEmpty(str)) {
                message = str;
            } else {
                str = "request_error";
            }
        }
        ImaNewDepositIndonesiaActivity.showRequestError(this.activity, message);
        ImaBuriedController.getInstance().report("channel_list", this.activity.pageName, "response", "user_event,error:" + str);
        ImaBuriedController.getInstance().report("error_page", this.activity.pageName, "loadComplete", "user_event,failed:" + str);
    }
}
