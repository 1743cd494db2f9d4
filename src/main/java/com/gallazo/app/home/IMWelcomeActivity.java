/*
 * Runs the welcome screen. It registers a network-change receiver, localizes the pull-to-refresh
 * texts, installs default refresh header and footer creators, turns on crash reporting tagged with
 * the device id, and plays a looping logo animation while loading. The base class calls
 * showConnecting and showReconnectView to switch between a connecting title and an error title
 * with a retry text. The receiver registered in initViews is unregistered in onDestroy, and two
 * back presses within two seconds exit the app.
 */
package com.gallazo.app.home;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.airbnb.lottie.LottieDrawable;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.AppStatusManager;
import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.databinding.ActivitiyWelcomeLayoutBinding;
import app.common.AppHelper;
import footer.FooterCreator;
import app.tracking.EventTracker;
import app.tracking.NetworkReceiver;

public class IMWelcomeActivity extends IMWelcomeBaseActivity {

    /**
     * Typed view of the base class's binding, assigned in initViews; showConnecting and
     * showReconnectView read it, so they cannot run before that assignment.
     */
    public ActivitiyWelcomeLayoutBinding binding;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press always shows the toast.
     */
    public long lastBackPressTime;
    /**
     * Created once in initViews and reused; onDestroy unregisters it only when it exists.
     */
    public NetworkReceiver networkReceiver;

    static {
        // Portuguese defaults for the refresh texts, set when the class loads; any field that
        // initViews fails to read from resources keeps its value from here.
        ClassicsHeader.REFRESH_HEADER_PULLING = "Arraste para atualizar";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "Atualizar...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "Carregando...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "Libertar para atualizar";
        ClassicsHeader.REFRESH_HEADER_FINISH = "Finalizado";
        ClassicsHeader.REFRESH_HEADER_FAILED = "Falha na atualiza\u00e7\u00e3o";
        ClassicsHeader.REFRESH_HEADER_UPDATE = "'\u00daltima atualiza\u00e7\u00e3o' M-d HH:mm";
        ClassicsFooter.REFRESH_FOOTER_PULLING = "Arraste para atualizar";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "Libertar para atualizar";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "Atualizar...";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "Carregando...";
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "Nada mais";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "Falha no carregamento";
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        if (networkReceiver == null) {
            networkReceiver = new NetworkReceiver();
        }
        IntentFilter filter = new IntentFilter();
        //以太网状态变化
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        filter.addAction("android.net.ethernet.STATE_CHANGE");
        //链接状态
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        //网络状态发生变化
        filter.addAction("android.net.wifi.STATE_CHANGE");
        //链接状态改变
        filter.addAction("android.net.wifi.STATE_CHANGE");
        // From API 33, registerReceiver takes an export flag; older versions use the two-argument
        // form, which has no such flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(networkReceiver, filter);
        }

        // Base initialization runs before the typed binding is read below, since that cast uses
        // super.binding.
        super.initViews(savedInstanceState);
        // Resource texts replace the static defaults; if one lookup throws, the fields after it
        // keep their earlier values.
        try {
            ClassicsHeader.REFRESH_HEADER_PULLING = getAppResources().getString(R.string.ima_text_refresh_pull);
            ClassicsHeader.REFRESH_HEADER_REFRESHING = getAppResources().getString(R.string.ima_text_refresh_ing);
            ClassicsHeader.REFRESH_HEADER_LOADING = getAppResources().getString(R.string.ima_text_refresh_loading);
            ClassicsHeader.REFRESH_HEADER_RELEASE = getAppResources().getString(R.string.ima_text_fresh_release);
            ClassicsHeader.REFRESH_HEADER_FINISH = getAppResources().getString(R.string.ima_text_refresh_done);
            ClassicsHeader.REFRESH_HEADER_FAILED = getAppResources().getString(R.string.ima_text_refresh_fail);
            ClassicsHeader.REFRESH_HEADER_UPDATE = "";
            ClassicsFooter.REFRESH_FOOTER_PULLING = getAppResources().getString(R.string.ima_text_refresh_pull);
            ClassicsFooter.REFRESH_FOOTER_RELEASE = getAppResources().getString(R.string.ima_text_fresh_release);
            ClassicsFooter.REFRESH_FOOTER_REFRESHING = getAppResources().getString(R.string.ima_text_refresh_ing);
            ClassicsFooter.REFRESH_FOOTER_LOADING = getAppResources().getString(R.string.ima_text_refresh_loading);
            ClassicsFooter.REFRESH_FOOTER_NOTHING = getAppResources().getString(R.string.ima_text_refresh_no_more);
            ClassicsFooter.REFRESH_FOOTER_FAILED = getAppResources().getString(R.string.ima_text_refresh_load_fail);
        } catch (Exception ignored) {
        }
        // These creators are set statically on SmartRefreshLayout, so refresh layouts created
        // after this call use them, not only layouts on this screen.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new AppHelper());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new FooterCreator());

        binding = (ActivitiyWelcomeLayoutBinding) super.binding;

        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(binding.tvContent);

        // Crash reports are tagged with the UUID from DeviceUtils so they can be matched to a
        // device.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FirebaseCrashlytics.getInstance().setUserId(DeviceUtils.getInstance().getUUID());

        // Loads the logo from assets and loops it without end; load errors reported later go to
        // LottieFailListener, while an exception thrown here hides the animation and shows the
        // static icon instead.
        try {
            binding.loadingAnimation.setAnimation("pix_logo_data.json");
            binding.loadingAnimation.setRepeatMode(LottieDrawable.RESTART);
            binding.loadingAnimation.setRepeatCount(LottieDrawable.INFINITE);
            binding.loadingAnimation.setFailureListener(new LottieFailListener());
            binding.loadingAnimation.playAnimation();
        } catch (Exception e) {
            binding.loadingAnimation.setVisibility(View.GONE);
            binding.icon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void showConnecting() {
        // INVISIBLE keeps the retry text's space, so the layout does not shift when it shows
        // again.
        binding.tvTitle.setText(getAppResources().getString(R.string.ima_text_connect_ing));
        binding.tvContent.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Status is set before super.onCreate, so it is already in place while the base class
        // creates the screen.
        AppStatusManager.getInstance().setAppStatus(1);
        super.onCreate(savedInstanceState);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a press counts; auto-repeats from holding back go to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Example: a press at t=10000 with lastBackPressTime 0 gives 10000 > 2000, so the
            // toast shows and the time becomes 10000; a press at 11500 gives 1500 and exits; a
            // press at 13000 gives 3000 and shows the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, getResources().getString(R.string.confirm_exit_app), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - lastBackPressTime > 0) {
                EventTracker.getInstance().trackEventWithRemark("exitApp", "welcome", "loadComplete", "twoBack");
                exitApp();
                return super.onKeyDown(keyCode, event);
            }

            // Consuming the press keeps the screen open after the toast.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public final void onDataReady(Object o) {

    }

    @Override
    public final void showReconnectView(int status, String err) {
        // An empty or null message keeps the current title.
        if (!TextUtils.isEmpty(err)) {
            binding.tvTitle.setText(err);
        }
        binding.tvContent.setVisibility(View.VISIBLE);
        // The listener is built with the first call's status and reused, so later calls with
        // another status keep the first one.
        if (retryClickListener == null) {
            retryClickListener = new RetryClickListener(status);
        }
        binding.tvContent.setOnClickListener(retryClickListener);
        setTouchAlphaAffect(binding.tvContent);

        String statusStr = "";
        // Any status other than 0, 1 or 5 leaves the label empty in the tracked remark.
        switch (status) {
            case 0:
                statusStr = "login";
                break;
            case 1:
                statusStr = "balance";
                break;
            case 5:
                statusStr = "gaid";
                break;
        }

        int finalStatus = status;
        String finalErr = err;
        // Posted to the UI thread. For status 5 the retry text is hidden again and the error text
        // kept; for any other status the title is replaced by the generic connection-error string,
        // overriding err.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (finalStatus == 5) {
                    binding.tvContent.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(finalErr)) {
                        binding.tvTitle.setText(finalErr);
                    }
                } else {
                    binding.tvContent.setVisibility(View.VISIBLE);
                    try {
                        binding.tvTitle.setText(getResources().getString(R.string.ima_text_connect_error));
                    } catch (Exception e) {

                    }
                }
            }
        });

        // Joins label and message, e.g. status 1 with err "timeout" gives
        // "show_reconnect,balance,timeout"; a null err appears as "null".
        EventTracker.getInstance().trackEventWithRemark("reconnect_view", "welcome", "loadComplete",
                "show_reconnect," + statusStr + "," + err);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activitiy_welcome_layout;
    }

    @Override
    public final String getPageName() {
        return pageName;
    }

}
