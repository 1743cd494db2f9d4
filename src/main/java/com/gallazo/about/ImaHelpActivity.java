/*
 * Runs the customer support screen. initViews sends taps from the back button, FAQ row, online
 * support row, copy icon and text views to this activity's onClick, which acts on the view id. The
 * back button closes the screen, FAQ opens the FAQ activity, online support asks for a live chat
 * when the user is logged in and shows login otherwise, and the copy actions fill the clipboard.
 * Each onResume, including the first showing, requests live chat messages and hands the result to
 * a callback that holds this activity.
 */
package com.gallazo.about;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import app.user.UserSessionManager;
import app.user.UserRepository;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.req.ReqBase;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.faq.ImaFaqActivity;
import com.gallazo.user.login.LoginManager;

import app.databinding.ActivityHelpActivityBinding;

import app.tracking.EventTracker;

/**
 * 帮助中心的activity
 */
public class ImaHelpActivity extends BaseIMActivity {

    public static final int DEFAULT_CODE = 0;
    public ActivityHelpActivityBinding helpBinding;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_help_activity;
    }

    @Override
    public final String getPageName() {
        return "support";
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // If the binding is not the expected type, the cast throws here; if it is null, setup
        // stops and no click handlers are attached.
        helpBinding = (ActivityHelpActivityBinding) binding;
        if (null == helpBinding) {
            return;
        }
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(helpBinding.toolbar.headLayout);
        helpBinding.toolbar.titleText.setText(getResources().getString(R.string.tv_customer_support));
        // Each of these views reports to this activity, so every tap goes through the id switch in
        // onClick.
        helpBinding.linearLayout.setOnClickListener(this);
        helpBinding.imaText.setOnClickListener(this);
        helpBinding.imageView.setOnClickListener(this);
        helpBinding.toolbar.backButton.setOnClickListener(this);
        setTouchAlphaAffect(helpBinding.toolbar.backButton);
        setTouchAlphaAffect(helpBinding.linearLayout);
        setTouchAlphaAffect(helpBinding.imaText);
        setTouchAlphaAffect(helpBinding.imageView);
        helpBinding.constraintLayout.setOnClickListener(this);
        setTouchAlphaAffect(helpBinding.constraintLayout);
        EventTracker.getInstance().trackEvent("support", "support", "loadComplete");
    }

    @Override
    public void onClick(View v) {
        // The switch is keyed on layout ids, so only views with one of these ids do anything; any
        // other id falls to default and is ignored.
        switch (v.getId()) {
            case R.id.layout_back:
                // Quick repeated taps are dropped, so a double tap cannot finish the screen twice.
                if (BtnClickUtils.isFastDoubleClick()) {
                    return;
                }
                finish();
                break;
            case R.id.layout_faq:
                // The repeat-tap guard is keyed by view id, and only then does the FAQ screen
                // open, and only if it is not already on top.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                /**
                 * 跳转到faq
                 */
                startActivityIfNotTop(ImaFaqActivity.class);
                break;
            case R.id.cl_online_support:

                // A loading view covers relativeLayout before the live chat request goes out, and
                // HelpChatCallback gets this activity so it can act on the screen when the reply
                // arrives.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                /**
                 * 判断用户是否登录，如果已登录，请求live chat，如果未登录，跳转到登录页
                 */
                if (UserSessionManager.SingletonHolder.INSTANCE.isRealLogin()) {
                    /**
                     * 调用请求开始等待
                     */
                    showLoadingView(helpBinding.relativeLayout);
                    EventTracker.getInstance().trackEvent("chat_info1", "help", "request");
                    // A new repository is made for each request; nothing is cached between taps.
                    UserRepository userRepository = new UserRepository();
                    userRepository.getLiveChat(new ReqBase(), new HelpChatCallback(this));
                } else {
                    /**
                     * 未登录，跳转到登录页
                     */
                    LoginManager.getInstance().showLogin(this, null);
                }
                break;
            case R.id.img_copy:
                // Copies whatever imaText shows when the tap happens.
                copyToClipboard(helpBinding.imaText.getText().toString(), null);
                break;
            case R.id.tv_email_value:
                //复制邮箱
                String email = getResources().getString(R.string.ima_text_trade_email);
                // Copies the email string from resources under the clip label "imaEmail", then
                // shows a success toast through the app instance.
                ClipboardManager cm = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("imaEmail", email);
                cm.setPrimaryClip(clipData);
                String copySuccess = getResources().getString(R.string.ima_text_copy_successful);
                IMTradeApp.instance.showToast(true, -1, copySuccess, null,
                        -1, null, null, false);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Because this runs in onResume, the message request repeats each time the screen returns
        // to the front.
        EventTracker.getInstance().trackEvent("requestLiveChatMsg", "help", "request");
        UserRepository userRepository = new UserRepository();
        userRepository.getLiveChatMsg(new ReqBase(), new LiveChatMsgCallback(this));
    }
}
