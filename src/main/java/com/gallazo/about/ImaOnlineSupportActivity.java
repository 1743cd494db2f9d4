package com.gallazo.about;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityOnlineSupportLiveChatBinding;
import com.gallazo.app.req.ReqBase;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.sellanor.inappchat.ChatWindowErrorType;
import com.sellanor.inappchat.ChatWindowEventsListener;

import app.config.NetManager;
import app.config.RegionConfig;
import app.tracking.EventTracker;
import app.user.HolderRetryObserver;
import app.user.UserApi;
import app.user.UserRepository;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 在线客服: the live chat with support. The chat page is routed by the extras "grade", "group" and
 * "value" (the user's chat routing, see ImaLiveChatBean) and "pixType"; opening it marks the
 * user's support messages read.
 */
public class ImaOnlineSupportActivity extends BaseIMActivity implements ChatWindowEventsListener {
    public static final int AUDIO_PERMISSION_REQUEST = 17;
    public ActivityOnlineSupportLiveChatBinding chatBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_support_live_chat;
    }

    @Override
    public String getPageName() {
        return "online_support";
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent("online_support", "online_support", "loadStart");
        chatBinding = (ActivityOnlineSupportLiveChatBinding) binding;
        if (chatBinding == null) {
            return;
        }
        ImaStatusBarTool.setDarkMode(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getAppResources().getString(R.string.livechat));
        View back = findViewById(R.id.layout_back);
        back.setOnClickListener(this);
        setTouchAlphaAffect(back);

        chatBinding.chatWindow.setUp(chatUrl(), this);
        chatBinding.chatWindow.supportFileSharing(getActivityResultRegistry(), getLifecycle(), this);
        chatBinding.chatWindow.initialize();
        markChatRead();
    }

    /** The chat page on the app's web host, with the user's routing; empty while no web host is set. */
    public final String chatUrl() {
        String webUrl = RegionConfig.getInstance().webUrl;
        if (TextUtils.isEmpty(webUrl)) {
            return "";
        }
        Uri.Builder builder = Uri.parse(webUrl).buildUpon().appendEncodedPath("livechat/index.html");
        for (String key : new String[]{"grade", "group", "value", "pixType"}) {
            String extra = getIntent().getStringExtra(key);
            if (!TextUtils.isEmpty(extra)) {
                builder.appendQueryParameter(key, extra);
            }
        }
        return builder.build().toString();
    }

    /** Tells the server the user has seen the support messages, so the help screen's dot goes. */
    public final void markChatRead() {
        EventTracker.getInstance().trackEvent("updateLiveChat", "online_support", "request");
        NetManager.getInstance().createService(UserApi.class).updateLiveChat(new ReqBase())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Observer) new HolderRetryObserver(new UserRepository<>(), new CommonObserverCallBack() {
                    @Override
                    public <T> void onSuccess(T bean) {
                        EventTracker.getInstance().trackEventWithRemark("updateLiveChat", "online_support", "response", "success");
                    }

                    @Override
                    public <T> void onFailure(T error) {
                        EventTracker.getInstance().trackEventWithRemark("updateLiveChat", "online_support", "response", "failed:" + error);
                    }

                    @Override
                    public void onError(Throwable error) {
                        EventTracker.getInstance().trackEventWithRemark("updateLiveChat", "online_support", "response", "error:" + error.getLocalizedMessage());
                    }
                }));
    }

    @Override
    public void onRequestAudioPermissions(String[] permissions) {
        ActivityCompat.requestPermissions(this, permissions, AUDIO_PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == AUDIO_PERMISSION_REQUEST && chatBinding != null) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            chatBinding.chatWindow.onPermissionsResult(granted);
        }
    }

    /** Records the error; the chat window shows it with its reload button. */
    @Override
    public boolean onError(ChatWindowErrorType errorType, int errorCode, String errorDescription) {
        EventTracker.getInstance().trackEventWithRemark("live_chat", "online_support", "response",
                "error:" + errorType + "," + errorCode + "," + errorDescription);
        return false;
    }

    @Override
    public void onBackPressed() {
        if (chatBinding == null || !chatBinding.chatWindow.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_back) {
            finish();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
