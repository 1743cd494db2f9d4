/*
 * Shows a user-event promotion dialog. Its centre area and its close icon both close the dialog
 * and broadcast that the event dialog has been handled. initContentView binds the views, wires the
 * two clickable views to onClick, and records in shared preferences that the dialog was shown for
 * the current user on the current date; loadStart and loadComplete events bracket this work. Each
 * accepted click logs an event, runs closeAndNotify, and then calls the listener's onConfirm or
 * onCancel. EventBus subscribers therefore hear of the close before the callback runs.
 */
package com.gallazo.app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.ImaTextView;

import dialoglisteners.DialogCallback;

import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;

public class ImaUserEventDialog extends ImaBaseSortDialog implements View.OnClickListener {

    public LinearLayout centerLayout;
    public ImageView contentImage;
    public ImaTextView okView;
    public ImageView closeImage;
    public ConstraintLayout rootLayout;
    public TextView limitDayView;

    public DialogCallback listener;

    /**
     * Set by the caller before a click. It only chooses which tracking event a centre tap logs:
     * pay or go-trading.
     */
    public boolean payMode;

    public ImaUserEventDialog(Context context) {
        super(context, R.style.DialogAnimation);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_ima_user_event;
    }

    @Override
    public final void initContentView() {
        EventTracker.getInstance().trackEvent("user_event_dialog", "user_event", "loadStart");

        centerLayout = findViewById(R.id.ll_center);
        contentImage = findViewById(R.id.iv_content);
        okView = findViewById(R.id.tv_ok);
        closeImage = findViewById(R.id.iv_close);
        rootLayout = findViewById(R.id.layout);
        limitDayView = findViewById(R.id.tv_limit_day);

        centerLayout.setOnClickListener(this);
        closeImage.setOnClickListener(this);

        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(okView, closeImage);

        // The key joins the user id from the session manager with the date of the device clock, so
        // each user gets one flag per day. The stored value is the string "true".
        SPUtils.putString("show_user_event_dialog_" + UserSessionManager.Holder.INSTANCE.getUserIdOrEmpty() + "_" + DateFormatUtils.getDateDDMMYYYY(System.currentTimeMillis()), "true");

        EventTracker.getInstance().trackEvent("user_event_dialog", "user_event", "loadComplete");
    }

    public final void closeAndNotify() {
        rootLayout.setBackgroundColor(getContext().getResources().getColor(R.color.color_translate));
        cancel();

        // Posted on the default EventBus with code CHANGE_USER_EVENT_SHOW and payload true, for
        // both the centre tap and the close icon.
        EventBusMessage message = new EventBusMessage<>(EventCode.CHANGE_USER_EVENT_SHOW, Boolean.TRUE);
        EventBus.getDefault().post(message);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        // A repeat click within the debounce window only reports the view click. It logs no event
        // and triggers no close or callback.
        if (BtnClickUtils.isFastDoubleClick(id)) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }

        if (id == R.id.ll_center) {
            // 跳转
            if (payMode) {
                EventTracker.getInstance().trackEvent("click_user_event_pay", "user_event", "click");
            } else {
                EventTracker.getInstance().trackEvent("click_user_event_go_trading", "user_event", "click");
            }
            // The close and the broadcast happen first, so onConfirm runs after the dialog has
            // begun closing.
            closeAndNotify();

            if (listener != null) {
                listener.onConfirm();
            }

        } else if (id == R.id.iv_close) {
            EventTracker.getInstance().trackEvent("click_user_event_close_btn", "user_event", "click");
            closeAndNotify();
            if (listener != null) {
                listener.onCancel();
            }
        }

        // Clicks from other views reach this line without any action; only the two wired views are
        // handled above.
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final String getDialogName() {
        return "ImaUserEventDialog";
    }
}
