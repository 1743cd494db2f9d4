/*
 * Screens extend this class and supply getLayoutId, initViews and getPageName; onCreate inflates
 * the layout, sets app-wide pull-to-refresh labels, then either restarts to the welcome screen or
 * registers with PopupManager and runs initViews, initExtra and initAfterView in order. Timestamps
 * taken around that sequence and a StatsCollector counter feed trackPageEvent for create, resume
 * and pause reports. Network callbacks flip isNetError and TradeDataCache's autoRefresh, and only
 * the top activity in ActivityManagerTools shows the offline dialog. Other helpers cover
 * navigation and restart, reusable loading and error overlays, proxy and VPN checks, locale setup,
 * keyboard hiding and server alerts.
 */
package com.gallazo.app.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.config.NetManager;
import app.config.RegionConfig;
import app.config.TradeDataCache;
import app.notification.NotificationPushManager;
import app.session.EventReporter;
import app.socket.ImaWebSocket;
import app.socket.SocketManager;
import app.tracking.EventTracker;
import app.tracking.IconCache;
import app.tracking.LocaleUtils;
import app.tracking.PopupManager;
import app.tracking.ShadowDrawable;
import app.trade.cache.TradeCacheManager;
import app.user.CallbackObserver;
import app.user.UserApi;
import app.user.UserRepository;
import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.dialog.ImaDialogDepositRiskWarning;
import com.gallazo.app.dialog.ImaDialogNetInvolid;
import com.gallazo.app.dialog.ImaDialogRiskWarning;
import com.gallazo.app.home.NewWelcomeActivity;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.AppStatusManager;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.BaseActivity;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.other.ImaAlertBean;
import com.gallazo.beanlib.other.ImaAlertKListBean;
import com.gallazo.beanlib.trade.AmountLotBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.user.req.ReqLotAmountBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import dialoglisteners.DialogCallback;

import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;

import stats.StatsCollector;

import ui.widget.ActivityLifecycleListener;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base for app screens. It builds the layout from getLayoutId through data binding, records
 * create, resume and pause timing, reacts to network loss and recovery through onNetworkLost and
 * onNetworkAvailable, and offers shared loading, error and alert helpers.
 */
public abstract class BaseIMActivity extends BaseActivity implements View.OnClickListener, ActivityLifecycleListener {

    /**
     * Set at the start of onCreate and sent by the first onResume as the "s" value of the onCreate
     * page event.
     */
    public long createStartTime;
    /**
     * Set only when onCreate takes the normal path; after the restart path it stays 0, so the
     * first onResume falls into trackPageEvent's no-end branch and increments the counter instead
     * of sending an "e" value.
     */
    public long createEndTime;
    /**
     * True only from onCreate until the first onResume, onPause or onDestroy, each of which clears
     * it.
     */
    public boolean inCreateFlow = false;
    /**
     * Raised by onNetworkLost, even in activities that are not on top, and cleared by
     * onNetworkAvailable.
     */
    public boolean isNetError;
    public View rootView;
    public ViewDataBinding binding = null;
    /**
     * Created lazily by the first onNetworkLost that reaches the dialog step, then reused;
     * onNetworkAvailable and onDestroy cancel it if it is showing.
     */
    public ImaDialogNetInvolid netDialog;
    public EventReporter eventReporter;
    public LottieAnimationView loadingLottie;
    public DialogCallback callback;
    public View headView;
    public View errorView;
    public View loadingView;
    /**
     * Sent in the back event's remark; onClick on layout_back switches it to "app_back", and
     * nothing shown here sets it back to "sys".
     */
    public String backSource = "sys";
    /**
     * Stays null until registerResultLauncher runs.
     */
    public ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Lets onResume tell the resume right after onCreate, which reports the create timing, from
     * later resumes; onCreate sets it true again.
     */
    public boolean firstResume = true;
    public boolean isResumed = false;
    /**
     * Read in attachBaseContext, which the framework calls after the constructor, so a subclass
     * has to change it in its own constructor for the change to matter.
     */
    public boolean useCustomLocale = true;

    public BaseIMActivity() {
    }

    /**
     * Called from onCreate on the normal path only, before initExtra and initAfterView, with the
     * bundle after its fragment state key was cleared.
     */
    public abstract void initViews(Bundle savedInstanceState);

    /**
     * Passed to DataBindingUtil.setContentView; if the layout yields no binding, binding stays
     * null and rootView is never set.
     */
    public abstract int getLayoutId();

    /**
     * Used as the page label of the back event; an empty value falls back to the simple class
     * name.
     */
    public abstract String getPageName();

    /**
     * Hook run by onCreate right after initViews and before initAfterView.
     */
    public void initExtra() {
    }

    /**
     * Hook run last in onCreate's normal path, before createEndTime is taken, so its cost is
     * counted in the create timing.
     */
    public void initAfterView() {
    }

    public void onReload() {
    }

    /**
     * Reads through the application object's Resources rather than this activity's context, so
     * colours and strings follow the application's configuration, not the context built in
     * attachBaseContext.
     */
    public final Resources getAppResources() {
        return IMTradeApp.instance.getResources();
    }

    // Called when the network is lost.
    @Override
    public void onNetworkLost() {
        // Red status bar while offline; onNetworkAvailable restores color_242B47.
        ImaStatusBarTool.setColor(this, this.getAppResources().getColor(R.color.color_EB3543), 0);
        // Set before the checks below, so a finishing or background activity still records the
        // loss.
        this.isNetError = true;

        List activitys;
        // A finishing or destroyed activity skips both the top-activity check and the dialog, and
        // only runs the final autoRefresh and tracking lines.
        if (!this.isFinishing() && !this.isDestroyed()) {
            // The last entry of ActivityManagerTools.activitys is taken as the top screen; when it
            // is another class, this activity turns off auto refresh, logs and returns without a
            // dialog. With a stack of Main then Detail, only Detail's callback shows the dialog.
            activitys = ActivityManagerTools.activitys;
            if (activitys != null && activitys.size() > 0) {
                Activity act = (Activity) activitys.get(activitys.size() - 1);
                if (act != null) {
                    String topActivityName = act.getClass().getSimpleName();
                    if (!this.getClass().getSimpleName().equals(topActivityName)) {
                        TradeDataCache.SingletonHolder.instance.autoRefresh = false;
                        EventTracker.getInstance().trackEventWithRemark("net_receive", "main", "response", "no_network");
                        return;
                    }
                }
            }

            // The dialog is created once per activity and kept for later losses.
            if (this.netDialog == null) {
                this.netDialog = new ImaDialogNetInvolid(this);
            }

            // A dialog already on screen is cancelled and then shown again, so a repeated loss
            // ends with one dialog.
            if (this.netDialog.isShowing()) {
                this.netDialog.cancel();
            }

            this.netDialog.showDialog();
        }

        // Reached after the dialog is shown or when the activity is finishing or destroyed; pauses
        // trade data auto refresh until onNetworkAvailable turns it back on.
        TradeDataCache.SingletonHolder.instance.autoRefresh = false;
        EventTracker.getInstance().trackEventWithRemark("net_receive", "main", "response", "no_network");
    }

    @Override
    public void onNetworkChangeAfterLoss() {
        // Only records a timeout event; no state or UI changes here.
        EventTracker.getInstance().trackEventWithRemark("net_receive", "main", "response", "net_time_out");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isResumed mirrors the resumed state: set here and cleared in onPause and onDestroy.
        this.isResumed = true;
        this.inCreateFlow = false;
        // The EventReporter is created on the first resume and kept; onPause, dispatchTouchEvent
        // and autoRefreshTreeView all skip it while it is still null.
        if (this.eventReporter == null) {
            this.eventReporter = new EventReporter();
        }

        // Sent on every resume with the root of the decor view, not only the first.
        this.eventReporter.reportDeviceInfo(this, this.getClass().getSimpleName(), this.getWindow().getDecorView().getRootView());
        long curTime = System.currentTimeMillis();
        // The first resume reports the create span, for example start 1000 and end 1450 from
        // onCreate; later resumes report only the current time with end 0.
        if (this.firstResume) {
            this.trackPageEvent("onCreate", this.createStartTime, this.createEndTime);
            this.firstResume = false;
        } else {
            this.trackPageEvent("onResume", curTime, 0L);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        this.isResumed = false;
        this.inCreateFlow = false;
        // The reporter's watcher is paused only if both it and the reporter exist; there is no
        // matching resume call in this class.
        if (this.eventReporter != null && this.eventReporter.watcher != null) {
            this.eventReporter.watcher.pause();
        }

        long curTime = System.currentTimeMillis();
        // Each pause is reported with end 0, so trackPageEvent increments the StatsCollector
        // counter.
        this.trackPageEvent("onPause", curTime, 0L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.inCreateFlow = false;
        this.isResumed = false;
        // Cancels a still-visible offline dialog, which belongs to this activity's window.
        if (this.netDialog != null && this.netDialog.isShowing()) {
            this.netDialog.cancel();
        }
        PopupManager popupManager = PopupManager.getInstance();
        // Undoes the registration added in onCreate so PopupManager stops holding this activity
        // after destruction.
        if (popupManager.listeners.size() > 0) {
            popupManager.listeners.remove(this);
        }
    }

    /**
     * Copies trimmed text to the clipboard and confirms with a toast; a non-null group is handed
     * to showToast. Empty or null content shows the "can not find account number" string instead
     * and returns without touching the clipboard.
     */
    public final void copyToClipboard(String content, ViewGroup group) {
        String result;
        if (TextUtils.isEmpty(content)) {

            result = this.getResources().getString(R.string.ima_text_can_not_find_account_number_en);
            if (!TextUtils.isEmpty(result)) {
                if (group != null) {
                    IMTradeApp.instance.showToast(true, -1, result, null, -1, null, group, false);
                } else {
                    IMTradeApp.instance.showToast(false, -1, result, null, -1, null, null, false);
                }
            }
            return;
        }
        // Any failure while copying is sent to Crashlytics, and then no success toast or copy
        // event is produced.
        try {
            ClipboardManager mClipboardManager = (ClipboardManager) this.getSystemService("clipboard");
            ClipData mClipData = ClipData.newPlainText("", content.trim());
            mClipboardManager.setPrimaryClip(mClipData);
            result = IMTradeApp.instance.getString(R.string.ima_text_copy_successful);
            if (!TextUtils.isEmpty(result)) {
                if (group != null) {
                    IMTradeApp.instance.showToast(true, -1, result, null, -1, null, group, false);
                } else {
                    IMTradeApp.instance.showToast(true, -1, result, null, -1, null, null, false);
                }
            }

            // Logged only after setPrimaryClip returns without an exception.
            EventTracker.getInstance().trackEventWithRemark("copy", "copy", "response", "copy success");
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Builds a record with n as the class name, l as the event name and s as the start time, wraps
     * it as {t: "U", d: record} and hands it to StatsCollector. An end time of 0 means no end is
     * known: "e" is left out and u takes the value returned by incrementCompleteCount. A non-zero
     * end adds "e" and reads the counter without changing it, so the onCreate report reuses the
     * value onCreate incremented.
     */
    public final void trackPageEvent(String eventName, long startTime, long endTime) {

        {
            HashMap<String, String> eventData = new HashMap<>();
            eventData.put("n", this.getClass().getSimpleName());
            eventData.put("l", eventName);
            eventData.put("s", String.valueOf(startTime));

            if (endTime != 0L) {
                eventData.put("e", String.valueOf(endTime));
                eventData.put("u", "" + StatsCollector.getInstance().getCompleteCount());
            } else {
                eventData.put("u", "" + StatsCollector.getInstance().incrementCompleteCount());
            }

            HashMap<String, Object> eventWrapper = new HashMap<>();
            eventWrapper.put("t", "U");
            eventWrapper.put("d", eventData);
            StatsCollector.getInstance().trackEvent(eventWrapper);
        }

    }

    /**
     * Maps the app resource locale's language to one of three values: empty goes to BRAZIL's
     * language, anything containing "en" becomes "en", anything containing INDONESIA's language
     * becomes that language, and everything else, such as "fr", goes to BRAZIL's language.
     */
    public final String resolveLanguage() {
        String lang = IMTradeApp.instance.getResources().getConfiguration().locale.getLanguage();
        if (TextUtils.isEmpty(lang)) {
            lang = CountryConstant.BRAZIL.getLanguage();
        } else if (!lang.contains("en")) {
            if (lang.contains(CountryConstant.INDONESIA.getLanguage())) {
                lang = CountryConstant.INDONESIA.getLanguage();
            } else {
                lang = CountryConstant.BRAZIL.getLanguage();
            }
        } else {
            lang = "en";
        }

        return lang;
    }

    /**
     * Does nothing when no user is logged in. Otherwise calls UserApi.getLotAmountList on an IO
     * thread, delivers on the main thread and passes the mapped result through CallbackObserver to
     * LotAmountCallback, which stores the list.
     */
    public final void requestLotAmountList() {
        if (UserSessionManager.SingletonHolder.instance.isLoggedIn()) {
            UserRepository repository = new UserRepository<>();
            ReqLotAmountBean bean = new ReqLotAmountBean();
            LotAmountCallback lotCallback = new LotAmountCallback();
            Observable<IMOkHttpResult<List<AmountLotBean>>> request = NetManager.getInstance().createService(UserApi.class).getLotAmountList(bean);
            // subscribeOn puts the network call on the IO scheduler and observeOn moves results to
            // the main thread before flatMap and the observer run.
            Observable scheduled = request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            OnNextAction onNext = new OnNextAction();
            ErrorHandler onError = new ErrorHandler();
            CompleteHandler onComplete = new CompleteHandler();
            scheduled.flatMap(onNext, onError, onComplete)
                    .subscribe(new CallbackObserver(repository, lotCallback));
        }
    }

    // Returns true when a proxy or a VPN is in use.
    public final boolean isNetworkSafe() {
        // Any exception, including a bad proxy port from isProxyOpen, makes the method return
        // false.
        try {
            // The property and interface checks run first and on any API level; when either finds
            // something, the capability check below is skipped.
            if (this.isProxyOpen() || this.isVpnEnabled()) {
                return true;
            }

            boolean isVpn = false;
            ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService("connectivity");
            // The capability check needs getActiveNetwork, which exists from API 23; below that,
            // with both earlier checks false, the result is false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (capabilities != null) {
                    // isVpn is set from a transport check and a capability check on the active
                    // network's capabilities; null capabilities leave it false.
                    isVpn = capabilities.hasTransport(4) && !capabilities.hasCapability(15);
                    if (isVpn) {
                        EventTracker.getInstance().trackEventWithRemark("limit", "main", "response", "isContainsVpn");
                    }
                }
            }

            if (!isVpn) {
                return false;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return false;
        }

        return true;
    }

    public final boolean isNetDialogShowing() {
        return this.netDialog != null ? this.netDialog.isShowing() : false;
    }

    /**
     * Reads the JVM proxy system properties: true only when a host is set and a port is present. A
     * missing port becomes -1 and yields false; a non-numeric port makes parseInt throw out of
     * this method.
     */
    public final boolean isProxyOpen() {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        int proxyPort = Integer.parseInt(portStr != null ? portStr : "-1");
        boolean flag = !TextUtils.isEmpty(proxyAddress) && proxyPort != -1;
        if (flag) {
            // The host and port are written into the event remark, for example host set with port
            // 8080 logs both values.
            EventTracker.getInstance().trackEventWithRemark("limit", "checkVpn", "response", "proxyIsOpen: proxyAddress" + proxyAddress + ", proxyPort:" + proxyPort);
        }

        return flag;
    }

    /**
     * Walks all network interfaces and stops at the first one named tun0 or ppp0, logging it and
     * returning true; no interfaces, a null enumeration or a SocketException all give false.
     */
    public final boolean isVpnEnabled() {
        boolean vpn = false;

        try {
            Enumeration<NetworkInterface> enNetInterfaces = NetworkInterface.getNetworkInterfaces();
            if (enNetInterfaces != null) {
                while (enNetInterfaces.hasMoreElements()) {
                    NetworkInterface netInterface = enNetInterfaces.nextElement();
                    if (netInterface.getName().equals("tun0") || netInterface.getName().equals("ppp0")) {
                        EventTracker.getInstance().trackEventWithRemark("limit", "checkVpn", "response", "vpnIsOpen:" + netInterface.getName() + ", tun0 or ppp0 is limit");
                        vpn = true;
                        break;
                    }
                }
            }
        } catch (SocketException ignored) {
        }

        return vpn;
    }

    /**
     * Hands all views to ViewTouchAffectTools in one call, while removeTouchAffect below removes
     * them one at a time.
     */
    public final void setTouchAlphaAffect(View... views) {
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(views);
    }

    public final void removeTouchAffect(View... views) {
        for (View view : views) {
            ViewTouchAffectTools.getInstance().removeTouchAffect(view);
        }
    }

    @Override
    public void onClick(View view) {
        // A tap on the shared back control records "app_back" as the source before running the
        // normal back handling.
        if (view.getId() == R.id.layout_back) {
            this.backSource = "app_back";
            this.onBackPressed();
        }

        // Every click, back or not, is passed to ThinkingData's click tracking after the handling
        // above.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
    }

    /**
     * Clears the stored amount and trade cache, sets the region from the current user's country,
     * then shuts the socket down and restarts. getCurrentUser must return a user here, or
     * getCountry fails. The socket callbacks are set to null before forceClose so the closing
     * socket has no listener to report to.
     */
    public final void logoutAndRestart() {
        SPUtils.putString("last_input_amount", "");
        TradeDataCache.SingletonHolder.instance.clear();
        ImaUserBean user = UserSessionManager.SingletonHolder.instance.getCurrentUser();
        RegionConfig.SingletonHolder.instance.updateCountry(user.getCountry());

        ImaWebSocket webSocket = SocketManager.getInstance().socket;
        if (webSocket != null) {
            webSocket.callback = null;
        }
        SocketManager socketManager = SocketManager.getInstance();
        socketManager.testCallback = null;
        SocketManager.getInstance().forceClose("restart_app");
        // Resets the application's loading flag before restartApp opens the welcome screen.
        IMTradeApp.instance.loading = false;
        this.restartApp(false);
    }


    /**
     * Opens the welcome screen and then finishes every tracked activity. With force true the
     * intent clears the task and uses no-history flags and a "recycling" event is logged; with
     * false it only adds the new-task flag. The trade cache is cleared before and after finishAll,
     * and TradeCacheManager's executor is shut down last.
     */
    public final void restartApp(boolean force) {
        TradeDataCache.SingletonHolder.instance.clear();
        if (force) {
            this.jumpTo(NewWelcomeActivity.class, null, true);
            EventTracker.getInstance().trackEventWithRemark("restartApp", "restartApp", "loadStart", "recycling");
        } else {
            this.jumpTo(NewWelcomeActivity.class, null, false);
        }

        ActivityManagerTools.finishAll();
        TradeDataCache.SingletonHolder.instance.clear();
        TradeCacheManager.getInstance().shutdownExecutor();
    }

    /**
     * Finishes all tracked activities, clears the trade cache and stops the executor before
     * killing this process; System.exit runs only if the process is still alive after killProcess.
     */
    public final void exitApp() {
        ActivityManagerTools.finishAll();
        TradeDataCache.SingletonHolder.instance.clear();
        TradeCacheManager.getInstance().shutdownExecutor();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Compares exact classes, so a subclass of clazz on top does not block the start; with no
     * tracked top activity the screen always starts.
     */
    public final void startActivityIfNotTop(Class clazz) {
        Activity topActivity = ActivityManagerTools.getTopActivity();
        if (topActivity == null || !topActivity.getClass().equals(clazz)) {
            this.startActivity(new Intent(this, clazz));
        }

    }

    /**
     * Same top check as startActivityIfNotTop, with one extra rule: when this activity was started
     * for a result by an activity in another package, nothing is started.
     */
    public final void startActivityFromSameApp(Class<?> clazz, Bundle params) {
        Activity topActivity = ActivityManagerTools.getTopActivity();
        if (topActivity == null || !topActivity.getClass().equals(clazz)) {
            // getCallingActivity is non-null only when this activity was launched for a result, so
            // a normal launch passes this check.
            ComponentName callingActivity = this.getCallingActivity();
            if (callingActivity != null && !callingActivity.getPackageName().equals(this.getPackageName())) {
                return;
            }

            Intent intent = new Intent();
            intent.setClass(this, clazz);
            intent.putExtras(params);
            this.startActivity(intent);
        }

    }

    /**
     * Builds an explicit intent; isNewTask true clears the whole task, while false still adds
     * FLAG_ACTIVITY_NEW_TASK. Null params add no extras.
     */
    public final void jumpTo(Class<?> clazz, Bundle params, boolean isNewTask) {
        Intent intent = new Intent(this, clazz);
        if (isNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (params != null) {
            intent.putExtras(params);
        }

        this.startActivity(intent);
    }

    /**
     * Logs the back event with the page name and backSource, then calls finish directly rather
     * than super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        String pageName = this.getPageName();
        if (TextUtils.isEmpty(pageName)) {
            pageName = this.getClass().getSimpleName();
        }

        EventTracker.getInstance().trackEventWithRemark("back", pageName, "click", "content:" + this.backSource);
        this.finish();
    }

    /**
     * Hides the error overlay without detaching it; showErrorView will reattach and show it again.
     */
    public final void hideErrorView() {
        if (this.errorView != null) {
            this.errorView.setVisibility(View.GONE);
        }

    }

    /**
     * Turns a button-like RelativeLayout into its loading state: the layout becomes clickable so
     * it absorbs taps, the Lottie view plays loading.json in a loop, and the label colour switches
     * to color_translate. Null layout or a finishing activity do nothing; exceptions are printed.
     */
    public final void showLoading(RelativeLayout layout, LottieAnimationView lottieView, View textView) {
        if (layout != null) {
            try {
                if (!this.isFinishing() && !this.isDestroyed()) {
                    layout.setClickable(true);
                    if (lottieView != null) {
                        lottieView.setVisibility(View.VISIBLE);
                        lottieView.setAnimation("loading.json");
                        lottieView.setRepeatCount(-1);
                        lottieView.setRepeatMode(1);
                        lottieView.playAnimation();
                    }

                    // Button is a subclass of TextView, so the first branch already handles
                    // buttons.
                    if (textView instanceof TextView) {
                        ((TextView) textView).setTextColor(this.getAppResources().getColor(R.color.color_translate));
                    } else if (textView instanceof Button) {
                        ((Button) textView).setTextColor(this.getAppResources().getColor(R.color.color_translate));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Reverses showLoading and sets the label back to white. setClickable(false) runs before the
     * finishing check, so even a finishing activity releases the layout.
     */
    public final void hideLoading(RelativeLayout layout, LottieAnimationView lottieView, View textView) {
        if (layout != null) {
            try {
                layout.setClickable(false);
                if (!this.isFinishing() && !this.isDestroyed()) {
                    if (lottieView != null) {
                        lottieView.setVisibility(View.GONE);
                        lottieView.cancelAnimation();
                    }

                    if (textView instanceof TextView) {
                        ((TextView) textView).setTextColor(this.getAppResources().getColor(R.color.white));
                    } else if (textView instanceof Button) {
                        ((Button) textView).setTextColor(this.getAppResources().getColor(R.color.white));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Puts a full-size error overlay over the given layout. The view is inflated once per activity
     * and reused, so the retry listener from the first call stays bound and later listeners are
     * ignored. An empty message keeps whatever text the view already had.
     */
    public final void showErrorView(RelativeLayout layout, String message, View.OnClickListener retryListener) {
        if (layout != null) {
            try {
                if (!this.isFinishing() && !this.isDestroyed()) {
                    if (this.errorView == null) {
                        this.errorView = LayoutInflater.from(this).inflate(R.layout.layout_error_retry, null);
                        TextView retryView = (TextView) this.errorView.findViewById(R.id.tv_retry);
                        retryView.setOnClickListener(retryListener);
                    }

                    TextView messageView = (TextView) this.errorView.findViewById(R.id.tv_error_msg);
                    if (!TextUtils.isEmpty(message)) {
                        messageView.setText(message);
                    }

                    this.errorView.setClickable(true);
                    RelativeLayout.LayoutParams layoutParams =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                    // The view is removed from this layout before being added again; if it is
                    // still attached to a different layout, addView throws and the exception is
                    // printed.
                    layout.removeView(errorView);
                    this.errorView.setVisibility(View.VISIBLE);
                    layout.addView(errorView,layoutParams);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Adds the shared loading overlay, inflated once per activity, at full size over the layout
     * and starts its Lottie animation. Removing it first lets repeated calls on the same layout
     * avoid adding the same child twice.
     */
    public final void showLoadingView(RelativeLayout layout) {
        if (layout != null) {
            try {
                if (!this.isFinishing() && !this.isDestroyed()) {
                    if (this.loadingView == null) {
                        this.loadingView = LayoutInflater.from(this).inflate(R.layout.ima_view_loading_layout, null);
                        this.loadingLottie = (LottieAnimationView) this.loadingView.findViewById(R.id.view_lottie_loading);
                    }

                    this.loadingView.setClickable(true);
                    RelativeLayout.LayoutParams layoutParams =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                    layout.removeView(loadingView);
                    layout.addView(loadingView,layoutParams);
                    if (this.loadingLottie != null) {
                        this.loadingLottie.playAnimation();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Pauses the animation and detaches the overlay from this layout; if showLoadingView never
     * ran, loadingView is null and nothing happens.
     */
    public final void removeLoadingView(RelativeLayout layout) {
        if (layout != null) {
            try {
                if (!this.isFinishing() && !this.isDestroyed()) {
                    if (this.loadingView == null) {
                        return;
                    }

                    if (this.loadingLottie != null) {
                        this.loadingLottie.pauseAnimation();
                    }

                   layout.removeView(loadingView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Keeps the first callback stored; later calls are ignored while one is set.
     */
    public final void setCallback(DialogCallback callback) {
        if (this.callback == null) {
            this.callback = callback;
        }

    }

    /**
     * A null token does nothing; HIDE_NOT_ALWAYS asks the input method to hide only if the user
     * did not force it open.
     */
    public void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * Returns true only for an EditText when the touch lies outside its rectangle in window
     * coordinates; the edges count as outside. An EditText at left 40, top 200, 300 wide and 100
     * tall is inside for x between 40 and 340 and y between 200 and 300, exclusive.
     */
    public final boolean isTouchOutsideEditText(View view, MotionEvent motionEvent) {
        if (view == null || !(view instanceof EditText)) {
            return false;
        } else {
            int[] leftTop = new int[]{0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return motionEvent.getX() <= (float) left || motionEvent.getX() >= (float) right || motionEvent.getY() <= (float) top || motionEvent.getY() >= (float) bottom;
        }
    }

    /**
     * Only ACTION_DOWN can hide the keyboard. It calls super.dispatchTouchEvent directly so the
     * event is delivered normally without re-entering this class's final dispatchTouchEvent.
     */
    public boolean handleTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            View focusedView = this.getCurrentFocus();
            if (this.isTouchOutsideEditText(focusedView, motionEvent)) {
                // focusedView is non-null here because isTouchOutsideEditText returns false for
                // null.
                this.hideKeyboard(focusedView.getWindowToken());
            }
        }

        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Delegates to IconCache with an ImageLoadCallback bound to the same ImageView.
     */
    public final void loadImage(String url, ImageView imageView) {
        IconCache.getInstance().loadIcon(this, imageView, url, new ImageLoadCallback(imageView));

    }

    public final boolean isActivityGone() {
        return this.isDestroyed() || this.isFinishing();
    }

    /**
     * Runs the setup flow described above; createEndTime is set only when initialization
     * completes.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Clears the saved fragment state stored under this key before super.onCreate reads the
        // bundle.
        if (bundle != null) {
            bundle.putParcelable("android:support:fragments", null);
        }

        super.onCreate(bundle);
        this.inCreateFlow = true;
        // The counter is incremented here without an event; the onCreate report from the first
        // onResume reads this value.
        StatsCollector.getInstance().incrementCompleteCount();
        this.firstResume = true;
        this.createStartTime = System.currentTimeMillis();
        int layoutId = this.getLayoutId();
        // setContentView happens before the restart check, so even the restart path inflates the
        // layout.
        this.binding = DataBindingUtil.setContentView(this, layoutId);
        if (this.binding != null) {
            this.rootView = this.binding.getRoot();
        }

        // These labels are static fields of the refresh header and footer classes, so each
        // activity creation overwrites them for the whole app with strings from the app resources;
        // any failure is ignored.
        try {
            ClassicsHeader.REFRESH_HEADER_PULLING = this.getAppResources().getString(R.string.ima_text_refresh_pull);
            ClassicsHeader.REFRESH_HEADER_REFRESHING = this.getAppResources().getString(R.string.ima_text_refresh_ing);
            ClassicsHeader.REFRESH_HEADER_LOADING = this.getAppResources().getString(R.string.ima_text_refresh_loading);
            ClassicsHeader.REFRESH_HEADER_RELEASE = this.getAppResources().getString(R.string.ima_text_fresh_release);
            ClassicsHeader.REFRESH_HEADER_FINISH = this.getAppResources().getString(R.string.ima_text_refresh_done);
            ClassicsHeader.REFRESH_HEADER_FAILED = this.getAppResources().getString(R.string.ima_text_refresh_fail);
            ClassicsHeader.REFRESH_HEADER_UPDATE = "";
            ClassicsFooter.REFRESH_FOOTER_PULLING = this.getAppResources().getString(R.string.ima_text_refresh_pull);
            ClassicsFooter.REFRESH_FOOTER_RELEASE = this.getAppResources().getString(R.string.ima_text_fresh_release);
            ClassicsFooter.REFRESH_FOOTER_REFRESHING = this.getAppResources().getString(R.string.ima_text_refresh_ing);
            ClassicsFooter.REFRESH_FOOTER_LOADING = this.getAppResources().getString(R.string.ima_text_refresh_loading);
            ClassicsFooter.REFRESH_FOOTER_NOTHING = this.getAppResources().getString(R.string.ima_text_refresh_no_more);
            ClassicsFooter.REFRESH_FOOTER_FAILED = this.getAppResources().getString(R.string.ima_text_refresh_load_fail);
        } catch (Exception ignored) {
        }

        ImaStatusBarTool.setColor(this, this.getAppResources().getColor(R.color.color_242B47), 0);
        this.getWindow().setNavigationBarColor(-1);
        // Any app status other than 1 sends the user to the welcome screen with restartApp(true)
        // and skips PopupManager registration, every init hook and createEndTime.
        if (1 != AppStatusManager.getInstance().getAppStatus()) {
            this.getLocalClassName();
            this.restartApp(true);
        } else {
            PopupManager popupManager = PopupManager.getInstance();
            // The contains check stops duplicate registration if onCreate runs again on the same
            // instance.
            if (!popupManager.listeners.contains(this)) {
                popupManager.listeners.add(this);
            }
            this.initViews(bundle);
            this.initExtra();
            this.initAfterView();
            this.createEndTime = System.currentTimeMillis();
        }

    }

    /**
     * Applies the user's saved language to the context before the activity uses it. On API 26 and
     * above, a language that differs from the context locale replaces the default Locale and swaps
     * in a configuration context. When the language then differs from resolveLanguage, LocaleUtils
     * updates this activity and the application. Below API 26, LocaleUtils is always called.
     * getCurrentUser must return a user here.
     */
    @Override
    public final void attachBaseContext(Context context) {
        if (!this.useCustomLocale) {
            super.attachBaseContext(context);
        } else {
            String language = UserSessionManager.SingletonHolder.instance.getCurrentUser().getLanguage();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!TextUtils.isEmpty(language)) {
                    Locale currentLocale = LocaleUtils.getLocale(context);
                    // For a user language of "pt" and a context in "en", the languages differ, so
                    // a new Configuration with the "pt" locale is built.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !currentLocale.getLanguage().equals((new Locale(language)).getLanguage())) {
                        Locale newLocale = new Locale(language);
                        Locale.setDefault(newLocale);
                        Configuration configuration = new Configuration(context.getResources().getConfiguration());
                        configuration.setLocale(newLocale);
                        context = context.createConfigurationContext(configuration);
                    }
                }

                super.attachBaseContext(context);
                // Compares against resolveLanguage, which reads the application's resources, so
                // the app-wide locale is updated only when it still differs from the user's
                // language.
                if (!TextUtils.isEmpty(language) && !this.resolveLanguage().equals(language)) {
                    LocaleUtils.updateLocale(this, language, false);
                    LocaleUtils.setLocale(IMTradeApp.instance.getApplicationContext(), language);
                }
            } else {
                super.attachBaseContext(context);
                LocaleUtils.updateLocale(this, language, false);
                LocaleUtils.setLocale(IMTradeApp.instance.getApplicationContext(), language);
            }


        }
    }

    /**
     * Runs the base refresh and then stops the EventReporter's tracking if the reporter exists.
     */
    @Override
    public final void autoRefreshTreeView() {
        super.autoRefreshTreeView();
        if (this.eventReporter != null) {
            this.eventReporter.stopTracking();
        }

    }

    /**
     * Each touch goes to the EventReporter first, then through handleTouchEvent, which may hide
     * the keyboard before normal dispatch.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (this.eventReporter != null) {
            this.eventReporter.onTouchEvent(motionEvent);
        }

        return this.handleTouchEvent(motionEvent);
    }

    /**
     * Throws NullPointerException when the application instance has not been set.
     */
    public final void checkAppInstance() {
        Objects.requireNonNull(IMTradeApp.instance);
    }

    public void setHeadView(View headView) {
        this.headView = headView;
    }

    /**
     * Draws R.mipmap.ima_coin_big at its minimum size as the left drawable with 2dp padding; a
     * null TextView does nothing.
     */
    public final void setCoinIcon(TextView textView, int iconRes) {
        if (textView != null) {
            Drawable drawable = this.getAppResources().getDrawable(R.mipmap.ima_coin_big);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawablePadding(DeviceUtils.dip2px(2));
            textView.setCompoundDrawables(drawable, null, null, null);
        }

    }

    /**
     * A non-negative iconRes puts that drawable on the left and icon_selected_blue on the right
     * with 4dp padding; a negative value, such as -1, removes all compound drawables.
     */
    public final void setSelectedIcon(TextView textView, int iconRes) {
        if (textView != null) {
            if (iconRes >= 0) {
                Drawable leftDrawable = this.getAppResources().getDrawable(iconRes);
                Drawable selectedDrawable = this.getAppResources().getDrawable(R.mipmap.icon_selected_blue);
                leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
                selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
                textView.setCompoundDrawablePadding(DeviceUtils.dip2px(4));
                textView.setCompoundDrawables(leftDrawable, null, selectedDrawable, null);
            } else {
                textView.setCompoundDrawables(null, null, null, null);
            }

        }
    }

    /**
     * Attaches a ShadowDrawable with a white fill and a #1F030E3B shadow colour; the size
     * arguments are given in dp and converted to pixels for this screen.
     */
    public final void applyCardStyle(View view) {
        if (view != null) {
            ShadowDrawable.attach(view, Color.parseColor("#FFFFFF"), ImaScreenUtils.dip2px(this, 4.0F), Color.parseColor("#1F030E3B"), ImaScreenUtils.dip2px(this, 4.0F), ImaScreenUtils.dip2px(this, 0.0F), ImaScreenUtils.dip2px(this, 0.0F));
        }
    }

    /**
     * Walks the server tips by type: 1 shows a risk dialog after 500 ms, 2 shows a deposit risk
     * dialog at once, 4 goes to NotificationPushManager, and any other type is ignored. For types
     * 1 and 2, a non-zero interval gates the dialog against a stored last-shown time. getTips must
     * not return null.
     */
    public final void showAlerts(ImaAlertKListBean alertList) {
        Iterator iterator = alertList.getTips().iterator();

        while (iterator.hasNext()) {
            final ImaAlertBean alert = (ImaAlertBean) iterator.next();
            if (alert.getType() == 1) {
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The activity state is checked again when the delayed task runs, since
                        // the screen may have closed during the 500 ms wait.
                        if (!BaseIMActivity.this.isDestroyed() && !BaseIMActivity.this.isFinishing()) {
                            Activity activity = BaseIMActivity.this;
                            ImaAlertBean alertBean = alert;
                            if (!activity.isFinishing() && !activity.isDestroyed() && alertBean != null) {
                                // An empty interval, an interval of 0 or an unparsable one always
                                // shows the dialog.
                                String intervalStr = alertBean.getInterval();
                                if (!TextUtils.isEmpty(intervalStr)) {
                                    try {
                                        int interval = Integer.parseInt(intervalStr);
                                        if (interval != 0) {
                                            long currentTime = System.currentTimeMillis();
                                            long lastShowTime = SPUtils.getLong("user_show_risk_tag", 0L);
                                            // A difference of 0 skips the dialog, and a positive
                                            // difference smaller than the interval skips it too:
                                            // with interval 3, a difference of 2 gives 2 / 3 = 0
                                            // and returns, while 3 gives 1 and shows. A negative
                                            // difference always shows.
                                            int sub = DateFormatUtils.subTime(lastShowTime, currentTime);
                                            if (sub == 0) {
                                                // This return ends only this delayed task; other
                                                // tips were already handled by the loop.
                                                return;
                                            }

                                            if (sub > 0 && interval > 0 && sub / interval <= 0) {
                                                return;
                                            }
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }


                                // Only non-empty values replace the dialog's texts; empty ones
                                // keep its defaults. The content goes into both bodyText and
                                // maxText, and enqueueDialog hands the dialog to its queue instead
                                // of showing it directly.
                                ImaDialogRiskWarning alertDialog = new ImaDialogRiskWarning(activity);
                                String title = alertBean.getTitle();
                                String subTitle = alertBean.getSubtitle();
                                String content = alertBean.getContent();
                                String button = alertBean.getButtonText();
                                if (!TextUtils.isEmpty(title) && alertDialog.titleText != null) {
                                    alertDialog.titleText.setText(title);
                                }

                                if (!TextUtils.isEmpty(subTitle) && alertDialog.subtitleText != null) {
                                    alertDialog.subtitleText.setText(subTitle);
                                }

                                if (!TextUtils.isEmpty(content) && alertDialog.bodyText != null) {
                                    if (alertDialog.maxText != null) {
                                        alertDialog.maxText.setText(content);
                                    }

                                    alertDialog.bodyText.setText(content);
                                }

                                if (!TextUtils.isEmpty(button) && alertDialog.buttonText != null) {
                                    alertDialog.buttonText.setText(button);
                                }

                                alertDialog.enqueueDialog();
                            }
                        }
                    }
                }, 500L);
            } else if (alert.getType() == 2) {
                // Runs on the calling thread immediately, unlike type 1.
                if (!this.isFinishing() && !this.isDestroyed()) {
                    String intervalStr = alert.getInterval();
                    if (!TextUtils.isEmpty(intervalStr)) {
                        try {
                            int interval = Integer.parseInt(intervalStr);
                            if (interval != 0) {
                                long currentTime = System.currentTimeMillis();
                                long lastShowTime = SPUtils.getLong("user_show_deposit_risk_tag", 0L);
                                // Same interval rule as type 1 but against the deposit key;
                                // continue moves on to the next tip instead of showing this one.
                                int sub = DateFormatUtils.subTime(lastShowTime, currentTime);
                                if (sub == 0) {
                                    continue;
                                }

                                if (sub > 0 && interval > 0 && sub / interval <= 0) {
                                    continue;
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    // Texts are filled the same way as the type 1 dialog, using this dialog's own
                    // field names.
                    ImaDialogDepositRiskWarning alertDialog = new ImaDialogDepositRiskWarning(this);
                    String title = alert.getTitle();
                    String subTitle = alert.getSubtitle();
                    String content = alert.getContent();
                    String button = alert.getButtonText();
                    if (!TextUtils.isEmpty(title) && alertDialog.title != null) {
                        alertDialog.title.setText(title);
                    }

                    if (!TextUtils.isEmpty(subTitle) && alertDialog.titleTwo != null) {
                        alertDialog.titleTwo.setText(subTitle);
                    }

                    if (!TextUtils.isEmpty(content) && alertDialog.bodyContent != null) {
                        if (alertDialog.maxText != null) {
                            alertDialog.maxText.setText(content);
                        }

                        alertDialog.bodyContent.setText(content);
                    }

                    if (!TextUtils.isEmpty(button) && alertDialog.bodyButton != null) {
                        alertDialog.bodyButton.setText(button);
                    }

                    alertDialog.enqueueDialog();
                }
            } else if (alert.getType() == 4) {
                // The alert is stored on the manager before the interval check.
                NotificationPushManager.getInstance().alertBean = alert;
                // Defaults to one day when the interval is missing, and stays 1 when parsing fails
                // because parseInt throws before the assignment.
                int interval = 1;
                if (!TextUtils.isEmpty(alert.getInterval())) {
                    try {
                        interval = Integer.parseInt(alert.getInterval());
                    } catch (Exception ignored) {
                    }
                }

                Long lastShowTime = SPUtils.getLong("USER_SHOW_NOTIFICATION_TIME", 0L);
                if (lastShowTime != null) {
                    // With an interval of 1 and a last prompt 10 hours ago, 36,000,000 ms is at
                    // most 86,400,000 ms, so dialogShown becomes true.
                    long currentTime = System.currentTimeMillis();
                    // true while the last notification prompt is within the interval (in days)
                    NotificationPushManager.dialogShown = currentTime - lastShowTime <= interval * 24 * 60 * 60 * 1000L;
                }

                // Called whatever dialogShown ends up as.
                NotificationPushManager.getInstance().showNotificationDialog(this);
            }
        }

    }

    public void onAfterLayout() {
    }

    /**
     * Registers a launcher that forwards each result to onResultReceived;
     * registerForActivityResult must run before the activity reaches STARTED, so this belongs in
     * onCreate or earlier.
     */
    public void registerResultLauncher() {
        this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                BaseIMActivity.this.onResultReceived(result);
            }
        });

    }

    public void onResultReceived(ActivityResult result) {
    }

    /**
     * Records the exception in Crashlytics and prints it; any failure while doing so is swallowed.
     */
    public final void logException(Exception e) {
        try {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        } catch (Exception ignored) {
        }

    }

    // Called when the network is available again.
    @Override
    public void onNetworkAvailable() {
        // Undoes onNetworkLost: status bar colour, dialog, error flag and auto-refresh. The success
        // event is logged only when a Google ad id is known.
        ImaStatusBarTool.setColor(this, this.getAppResources().getColor(R.color.color_242B47), 0);
        // Cancels only a dialog that is still showing; the dialog object is kept for a later loss.
        if (this.netDialog != null && this.netDialog.isShowing()) {
            this.netDialog.cancel();
        }

        this.isNetError = false;
        // Turns back on the trade data auto refresh that onNetworkLost switched off.
        TradeDataCache.SingletonHolder.instance.autoRefresh = true;
        if (!TextUtils.isEmpty(LocaleUtils.getGoogleAdId())) {
            EventTracker.getInstance().trackEventWithRemark("net_receive", "main", "response", "net_success");
        }

    }
}
