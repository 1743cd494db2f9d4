/*
 * Shows a live chat notice whose text ends with the PC version label in color. The close icon only
 * cancels the dialog. Tapping anywhere on the root layout tries to launch live chat from the
 * owning Activity and then cancels. Both clicks pass through the fast-double-click guard first.
 */
package com.gallazo.app.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.tool.LiveChatUtils;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.dialog.ImaBaseDialog;

public class LiveChatMsgDialog extends ImaBaseDialog {

    public ConstraintLayout rootLayout;
    public ImageView closeIcon;
    public ImaTextView contentText;
    @Override
    public final int getLayout() {
        return com.gallazo.app.R.layout.ima_dialog_live_chat_message;
    }

    @Override
    public final String getDialogClassName() {
        return null;
    }

    @Override
    public final void cancel() {
        super.cancel();
    }

    @Override
    public final void initView() {
        rootLayout = findViewById(com.gallazo.app.R.id.root_layout);
        closeIcon = findViewById(R.id.ic_close);
        contentText = findViewById(R.id.content_text);
        String plainTextMsg = getContext().getString(com.gallazo.app.R.string.live_chat_dialog_msg);
        String plainTextPc = getContext().getString(R.string.pc_version);
        String colorLink = "<font color='#4A5EAF'>";
        String colorStart = "</font>";
        // Joins the two strings around the font tags: a message "Chat on " and a label "PC" become
        // "Chat on <font color='#4A5EAF'>PC</font>". Html.fromHtml then renders only the label
        // tinted, and any HTML markup inside the string resources is interpreted too.
        String html = plainTextMsg + colorLink + plainTextPc + colorStart;
        contentText.setText(Html.fromHtml(html));

        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止重复点击
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止重复点击
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                // Live chat is launched only when the context is an Activity; any other context
                // falls straight through to cancel.
                if (context instanceof Activity) {
                    // A finishing or destroyed Activity is not used for the launch; the dialog is
                    // cancelled and the handler returns early.
                    if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                        cancel();
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    }
                    LiveChatUtils.checkLoginAndLaunchLiveChat((Activity) context);//启动在线聊天
                }
                // Reached after a launch attempt or for a non-Activity context, so the dialog is
                // gone after any tap that passes the guard.
                cancel();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });

    }

    public LiveChatMsgDialog(Context context) {
        super(context, R.style.style_dialog);
    }
}
