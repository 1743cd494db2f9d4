/*
 * Shows an overlay when the socket connection is slow or has failed, driven by EventBus messages.
 * The activity registers on EventBus once in onCreate and unregisters in onDestroy. eventCall maps
 * the slow code to the spinner state (1) and the error code to the retry state (2); the success
 * and close-loading codes hide the overlay. The overlay is inflated lazily from the subclass's
 * ViewStub on the first show. Its retry button returns it to the spinner and posts a reconnect
 * event. The first appearance of each state is tracked with the show timestamp as a tag, under a
 * separate event name when the app is in the background.
 */
package com.gallazo.app.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;

import app.databinding.NetWorkTooSlowLayoutBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.tracking.EventTracker;
import androidx.databinding.DataBindingUtil;

public abstract class BaseWithNetViewIMActivity extends BaseIMActivity {
    /**
     * Stays null until showSocketLoading gets a non-null stub; while it is null, hideSocketLoading
     * does nothing.
     */
    public NetWorkTooSlowLayoutBinding loadingBinding;
    /**
     * When true, a show request hides the overlay if it is visible and then returns without
     * showing anything.
     */
    public boolean notNeedShowSocketLoading = false;
    /**
     * 用于记录开始显示调试loading时间和关闭时间差
     */
    public long sendSocketLoadingTime = 0L;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage msg) {
        // Any other event code is ignored.
        if (msg.getEventCode() == EventCode.EVENT_SOCKET_SLOW) {
            showSocketLoading(1);
        } else if (msg.getEventCode() == EventCode.EVENT_SOCKET_ERROR) {
            showSocketLoading(2);
        } else if (msg.getEventCode() == EventCode.EVENT_SOCKET_SUCCESS_CODE) {
            hideSocketLoading();
        } else if (msg.getEventCode() == EventCode.EVENT_SOCKET_CLOSE_LOADING_CODE) {
            hideSocketLoading();
        }
    }

    /**
     * 关闭loading
     */
    public final void hideSocketLoading() {
        if (loadingBinding == null) {
            return;
        }

        // Hiding the spinner and the retry text resets the visibility checks in showSocketLoading,
        // so the next show of each state is tracked as a first appearance again.
        loadingBinding.linearLayout.setVisibility(View.GONE);
        loadingBinding.animationView.setVisibility(View.INVISIBLE);
        loadingBinding.secondaryText.setVisibility(View.GONE);
        if (loadingBinding.animationView.isAnimating()) {
            loadingBinding.animationView.cancelAnimation();
        }
    }

    /**
     * 打开loading控件
     *
     * @param status 1 显示加载动画，其它显示重试
     */
    public final void showSocketLoading(int status) {
        if (loadingBinding == null) {
            // The timestamp is set on inflation and again below when the overlay was not visible.
            // While the overlay stays up, the timestamp marks when the current showing began.
            sendSocketLoadingTime = System.currentTimeMillis();
            ViewStub viewStub = getLoadingStub();
            if (viewStub != null) {
                loadingBinding = DataBindingUtil.bind(viewStub.inflate());
            }
        }

        if (loadingBinding == null) {
            return;
        }

        if (notNeedShowSocketLoading) {
            if (loadingBinding.linearLayout.getVisibility() == View.VISIBLE) {
                hideSocketLoading();
                EventTracker.getInstance().trackEventWithRemark("close_socket_loading", "main", "response", "isNotNeedShowSocketLoading");
            }
            return;
        }

        // While the network dialog is showing, the overlay is not shown over it.
        if (isNetDialogShowing()) {
            return;
        }

        if (loadingBinding.linearLayout.getVisibility() != View.VISIBLE) {
            sendSocketLoadingTime = System.currentTimeMillis();
        }
        loadingBinding.linearLayout.setVisibility(View.VISIBLE);
        // Status 1 shows the spinner; any other value shows the retry state.
        if (1 == status) {
            boolean isFirst = false;
            if (loadingBinding.animationView.getVisibility() != View.VISIBLE) {
                isFirst = true;
                loadingBinding.animationView.setVisibility(View.VISIBLE);
            }
            loadingBinding.imageView.setVisibility(View.INVISIBLE);
            loadingBinding.secondaryText.setVisibility(View.GONE);

            loadingBinding.animationView.setRepeatMode(1);
            loadingBinding.animationView.setRepeatCount(-1);
            loadingBinding.primaryText.setText(getText(R.string.tv_the_network_slow));
            // The check keeps repeated slow events from restarting an animation that is already
            // running.
            if (!loadingBinding.animationView.isAnimating()) {
                loadingBinding.animationView.playAnimation();
            }
            if (isFirst) {
                if (IMTradeApp.instance.inBackground) {
                    EventTracker.getInstance().trackEventWithRemark("showSocketLoading_back", "main", "response", getClass().getSimpleName() + ",tag:" + sendSocketLoadingTime);
                } else {
                    EventTracker.getInstance().trackEventWithRemark("showSocketLoading", "main", "response", getClass().getSimpleName() + ",tag:" + sendSocketLoadingTime);
                }
            }

        } else {
            loadingBinding.animationView.setVisibility(View.INVISIBLE);
            loadingBinding.imageView.setVisibility(View.VISIBLE);
            boolean isFirst = false;
            if (loadingBinding.secondaryText.getVisibility() != View.VISIBLE) {
                isFirst = true;
                loadingBinding.secondaryText.setVisibility(View.VISIBLE);
            }
            setTouchAlphaAffect(loadingBinding.secondaryText);
            loadingBinding.primaryText.setText(getText(R.string.tv_the_network_connect_failed));
            if (loadingBinding.animationView.isAnimating()) {
                loadingBinding.animationView.cancelAnimation();
            }
            // The click listener is replaced each time the retry state is shown.
            loadingBinding.secondaryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // A fast double click is only tracked and does not trigger another reconnect.
                    if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                        return;
                    } else {
                        // Switches to the spinner before posting the reconnect request; the
                        // outcome arrives later as a success or error event.
                        showSocketLoading(1);
                        EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_RECONNECT_SOCKET_CODE);
                        EventBus.getDefault().post(message);
                        EventTracker.getInstance().trackEvent("socketRetry", "main", "click");
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
            if (isFirst) {
                if (IMTradeApp.instance.inBackground) {
                    EventTracker.getInstance().trackEventWithRemark("showSocketRetry_back", "main", "response", getClass().getSimpleName() + ",tag:" + sendSocketLoadingTime);
                } else {
                    EventTracker.getInstance().trackEventWithRemark("showSocketRetry", "main", "response", getClass().getSimpleName() + ",tag:" + sendSocketLoadingTime);
                }
            }
        }
    }

    /**
     * If this returns null, the overlay is never inflated and every show or hide call is a no-op.
     */
    public abstract ViewStub getLoadingStub();

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
