/*
 * Application object that, in init, publishes itself through several static fields and copies
 * server hosts into NetLibConfig. init also wires statistics, refresh-layout defaults, the
 * database controller, the crash handler and its own lifecycle callbacks. Those callbacks keep
 * currentActivity, set on resume, and a count of started activities, from which they report
 * switches between foreground and background. showToast inflates a toast into currentActivity's
 * decor view or a given container, animates it in and out, and detaches it when the animation ends
 * or the activity pauses. The class also caches the product catalogue by symbol for lookups such
 * as getSymbolAccuracy.
 */
package com.gallazo.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import footer.FooterCreator;


import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.trade.LandTradeActivity;
import com.gallazo.app.trade.TradeFragment;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.view.BaseApplication;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserKycInfoBean;
import com.gallazo.beanlib.other.ImaCommonConfigBean;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.pro.ProductListItemBean;
import com.gallazo.user.login.LoginManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.session.EventReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callback.GlobalCallback;

import callback.ToastActionListener;

import app.config.RegionConfig;
import app.user.UserSessionManager;

import com.gallazo.netlib.okhttp.NetLibConfig;

import app.common.AppHelper;

import com.gallazo.app.home.AppBackStateListener;

import com.gallazo.plib.db.ImaDBController;

import app.tracking.CrashReporter;
import app.tracking.EventTracker;
import app.tracking.ViewTreeUploader;

import stats.StatsCollector;

import app.click.IMTradeClickListener;

import com.gallazo.baselib.utils.DeviceUtils;

import global.CallbackHolder;

public class IMTradeApp extends BaseApplication implements Application.ActivityLifecycleCallbacks {

    /**
     * Set in init together with the aliases below; it is null until init runs, so getInstance
     * returns null before that.
     */
    public static IMTradeApp instance;
    /**
     * The same application object under the other names the code reads it by; assigned with
     * instance.
     */
    public static IMTradeApp INSTANCE, C, E, Companion, appContext, context;
    public EventReporter appStateTracker;
    public ProductItemBean selectedProduct;
    public List<ProductListItemBean> productList = new ArrayList<>();
    /**
     * Symbol-to-product map filled by setProductList; it stays null until the first call, and
     * entries from earlier lists are kept.
     */
    public HashMap<String, ProductItemBean> productMap;
    public AppBackStateListener foregroundListener;// Listener for App foregrounding and backgrounding
    /**
     * Animation of the toast currently shown; it is cancelled before a new toast is shown and when
     * an activity pauses.
     */
    public AnimatorSet toastAnimator;
    public ImaCommonConfigBean commonConfig;
    /**
     * Status bar height in pixels, measured once by showToast; 0 means not yet measured.
     */
    public int statusBarHeight;
    public boolean inBackground, ready = false, loading;
    /**
     * isStandardUser treats userType 10 as standard; startedActivities counts activities between
     * onActivityStarted and onActivityStopped.
     */
    public int userType = 10, startedActivities = 0, pendingCount;
    public ImaUserKycInfoBean kycInfo;
    /**
     * The toast view currently attached, if any; the end listener in showToast reads this field,
     * not the view it was created with.
     */
    public View toastView;
    public float density;
    /**
     * firstLaunch stays true until the first onActivityStopped, which keeps the very first start
     * from being reported as a return from background.
     */
    public boolean firstLaunch = true, enabled = true, autoDismiss = false, darkMode = false, isIndia = false;
    /**
     * Last resumed activity, assigned in onActivityResumed; toasts without a container attach to
     * its window.
     */
    public Activity currentActivity;

    static {
        // Runs once when the class loads, before init, and replaces the label texts used by every
        // ClassicsHeader with Portuguese strings.
        ClassicsHeader.REFRESH_HEADER_PULLING = "Arraste para atualizar";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "Atualizar...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "Carregando...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "Libertar para atualizar";
        ClassicsHeader.REFRESH_HEADER_FINISH = "Finalizado";
        ClassicsHeader.REFRESH_HEADER_FAILED = "Falha na atualização";
        ClassicsHeader.REFRESH_HEADER_UPDATE = "'Última atualização' M-d HH:mm";

        // These are static fields too, so the footer labels apply to every ClassicsFooter in the
        // process.
        ClassicsFooter.REFRESH_FOOTER_PULLING = "Arraste para atualizar";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "Libertar para atualizar";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "Atualizar...";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "Carregando...";
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "Nada mais";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "Falha no carregamento";
    }

    /**
     * Runnable that showToast posts with a one-second delay; it calls autoRefreshTreeView only if
     * the activity has not been destroyed in the meantime.
     */
    public static final class AutoRefreshTask implements Runnable {
        public final BaseIMActivity activity;

        public AutoRefreshTask(BaseIMActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            if (!activity.isDestroyed()) activity.autoRefreshTreeView();
        }
    }

    @Override
    public final void init() {
        instance = INSTANCE = C = E = Companion = appContext = context = this;
        RegionConfig regionConfig = RegionConfig.Holder.INSTANCE;
        regionConfig.context = this;
        regionConfig.otherIconPath = "https://in-api.apiserver.example/";
        regionConfig.brazilIconPath = "https://br-api.apiserver.example/";
        regionConfig.brSocketUrl = "wss://br-api.apiserver.example/trade/webSocket?";
        regionConfig.inSocketUrl = "wss://in-api.apiserver.example/trade/webSocket?";
        regionConfig.webUrl = "https://fly.landing.example/";
        regionConfig.apiUrl = "https://api.gateway.example/";
        regionConfig.eventUrl = "https://ev.gateway.example/";
        regionConfig.upgradeUrl = "https://api.updates.example/";
        regionConfig.hcUrl = "https://hc.gateway.example/p";
        regionConfig.scSocketUrl = "wss://sc.gateway.example/p";
        regionConfig.hcNUrl = "https://hc.gateway.example/n";
        // -Dgallazo.server=scheme://host:port/ points all hosts at that server (e.g. the stand-in).
        String server = System.getProperty("gallazo.server");
        // Only a non-empty system property takes effect. This runs before the copy into
        // NetLibConfig below, so any field useServer changes on regionConfig is what gets copied.
        if (!TextUtils.isEmpty(server)) regionConfig.useServer(server);
        // br* serve Brazil and Mexico (NetLibConfig's "test" set), in* the other countries.
        NetLibConfig netConfig = NetLibConfig.getInstance();
        netConfig.httpUrl = regionConfig.otherIconPath;
        netConfig.testHttpUrl = regionConfig.brazilIconPath;
        netConfig.socketUrl = regionConfig.inSocketUrl;
        netConfig.testSocketUrl = regionConfig.brSocketUrl;
        netConfig.appUrl = netConfig.h5Url = netConfig.buriedUrl = netConfig.testLogUrl = regionConfig.eventUrl;
        netConfig.testPayUrl = regionConfig.hcNUrl;
        netConfig.webUrl = netConfig.testWebUrl = regionConfig.hcUrl;
        netConfig.currentHttpUrl = regionConfig.scSocketUrl;
        String app_type = TextUtils.isEmpty(BuildConfig.BUILD_TYPE) ? "" : BuildConfig.BUILD_TYPE;
        app_type = app_type.toUpperCase();
        if ("DEBUG".equals(app_type)) {
        } else if ("DEVELOP".equals(app_type)) {
        } else {
        }
        StatsCollector statsCollector = StatsCollector.getInstance();
        LoginManager loginManager = new LoginManager();
        // An absent preference reads as true, so collection stays enabled until a false value is
        // stored under track_info_status.
        boolean trackStatus = SPUtils.getBoolean("track_info_status", true);
        StatsCollector.sink = loginManager;
        statsCollector.enabled = trackStatus;
        {
            //|设置全局默认配置（优先级最低，会被其他设置覆盖）
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new AppHelper());
            SmartRefreshLayout.setDefaultRefreshFooterCreator(new FooterCreator());
        }
        ImaDBController dbController = ImaDBController.getInstance();
        dbController.app = this;
        dbController.dbName = "ima_trade_db_only";
        CrashReporter crashReporter = CrashReporter.Holder.instance;
        // The previous default handler is read before the reporter is installed and is stored in
        // CrashReporter.defaultHandler; reversing the two calls would store the reporter itself.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        CrashReporter.defaultHandler = handler;
        Thread.setDefaultUncaughtExceptionHandler(crashReporter);
        // Needed for the lifecycle methods below, which keep currentActivity, startedActivities
        // and the foreground state up to date.
        registerActivityLifecycleCallbacks(this);
        {
            CallbackHolder.callback = new GlobalCallback();
        }
        ViewTreeUploader.getInstance();
    }

    /**
     * 显示toast信息
     */
    public final void showToast(boolean success, int iconId, Object title, Object content, int closeIconId, String actionUrl, ViewGroup viewGroup, boolean leftToRight) {
        // Nothing is shown without a resumed activity, because the layout is inflated with its
        // context and, without a container, attached to its window.
        if (currentActivity == null) return;
        // Only one toast is shown at a time: the previous view is detached from the given
        // container, or from the activity window when viewGroup is null.
        if (toastView != null) {
            removeToastFrom(viewGroup, toastView);
        }
        if (toastAnimator != null) {
            // Cancelling a running animation fires its end listener. This happens while toastView
            // still holds the old view, which is why the cancel comes before the reassignment
            // below.
            toastAnimator.cancel();
        }
        LayoutInflater inflater = LayoutInflater.from(this.currentActivity);
        toastView = inflater.inflate(R.layout.toast_layout_with_content, null);
        ImageView iconLeft = toastView.findViewById(R.id.icon_left);
        ImaTextView titleView = toastView.findViewById(R.id.tv_title);
        ImaTextView contentView = toastView.findViewById(R.id.tv_content);
        ImageView closeIconView = toastView.findViewById(R.id.icon_close);
        ConstraintLayout layoutBody = toastView.findViewById(R.id.layout_body);

        // success picks the check icon and a green title, otherwise the error icon and a red
        // title; an iconId other than -1 replaces the icon but keeps the colour.
        if (success) {
            iconLeft.setImageResource(R.mipmap.icon_toast_right);
            titleView.setTextColor(getResources().getColor(R.color.color_0DC372));
        } else {
            iconLeft.setImageResource(R.mipmap.icon_toast_error);
            titleView.setTextColor(getResources().getColor(R.color.color_EB3543));
        }
        if (iconId != -1) {
            iconLeft.setImageResource(iconId);
        }
        if (title != null) {
            // A String title is parsed as HTML; a SpannableString is set as it is, with link
            // handling and no highlight; any other type leaves the layout's own text.
            if (title instanceof String) {
                titleView.setText(Html.fromHtml((String) title));
            } else if (title instanceof SpannableString) {
                titleView.setText((SpannableString) title);
                titleView.setHighlightColor(Color.TRANSPARENT);
                //设置该方法后才能点击
                titleView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        // Content follows the same rules, and a null content hides the content row entirely.
        if (content != null) {
            if (content instanceof String) {
                contentView.setText(Html.fromHtml((String) content));
            } else if (content instanceof SpannableString) {
                contentView.setText((SpannableString) content);
                contentView.setHighlightColor(Color.TRANSPARENT);
                //设置该方法后才能点击
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }
        if (closeIconId != -1) {
            closeIconView.setImageResource(closeIconId);
        }
        //关闭
        closeIconView.setOnClickListener(new IMTradeClickListener(this, viewGroup));
        //整行
        layoutBody.setOnClickListener(new ToastActionListener(this, actionUrl, viewGroup));
        float startValue = 0f, endValue = 0f;
        int translationYValue = 0;
        // The vertical offset is computed only inside a BaseIMActivity; elsewhere
        // translationYValue stays 0.
        if (this.currentActivity instanceof BaseIMActivity) {
            if (statusBarHeight == 0) {
                statusBarHeight = ImaStatusBarTool.getStatusBarHeight(this.currentActivity);
            }
            BaseIMActivity baseActivity = (BaseIMActivity) this.currentActivity;
            View headView = baseActivity.headView;
            Object tag = null;
            int height = 0;
            if (headView != null) {
                tag = headView.getTag();
                height = headView.getHeight();
            }
            // A missing head view, or one not yet laid out, has height 0, which gives the status
            // bar height plus 30 dp.
            if (height == 0) {
                translationYValue = statusBarHeight + DeviceUtils.dip2px(30f);
            } else {
                // A head view tagged "1" has a further 28 dp subtracted. With height 200 px,
                // status bar 60 px and dip2px(28f) returning 56, the offset is 84 px instead of
                // 140 px.
                if (tag instanceof String) {
                    String flag = (String) tag;
                    if ("1".equals(flag)) {
                        translationYValue = height - statusBarHeight - DeviceUtils.dip2px(28f);
                    } else {
                        translationYValue = height - statusBarHeight;
                    }
                } else {
                    translationYValue = height - statusBarHeight;
                }
            }
            // Queued whether or not the activity is destroyed; AutoRefreshTask checks that when it
            // runs one second later.
            toastView.postDelayed(new AutoRefreshTask(baseActivity), 1000L);
        }
        ObjectAnimator exitAnimator = null;
        ObjectAnimator enterAnimator = null;
        // translationYValue is unused on this branch; movement is along X, between startValue and
        // the screen width.
        if (leftToRight) {
            // DisplayMetrics： 获取系统分辨率
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int widthPixels = metrics.widthPixels;
            float offscreenStart = -DeviceUtils.dip2px(200f);
            endValue = widthPixels;
            Activity activity = this.currentActivity;
            if (activity instanceof LandTradeActivity) {
                LandTradeActivity tradeActivity = (LandTradeActivity) activity;
                int[] position = null;
                Fragment fragment = tradeActivity.tradeFragment;
                if (fragment != null && fragment.isAdded()) {
                    TradeFragment tradeFragment = tradeActivity.tradeFragment;
                    position = new int[2];
                    tradeFragment.binding.tradeBoardLayout.getX();
                    tradeFragment.binding.tradeBoardLayout.getLocationInWindow(position);
                }
                // 有锚点位置时从0开始平移，否则从屏幕左侧外开始
                if (position != null && position.length == 2) {
                    // Assumes layoutBody sits in a LinearLayout; its top margin is set to the Y
                    // position of tradeBoardLayout in the window, so the toast body lines up with
                    // the board.
                    LinearLayout.LayoutParams bodyParams = (LinearLayout.LayoutParams) layoutBody.getLayoutParams();
                    bodyParams.topMargin = position[1];
                    layoutBody.setLayoutParams(bodyParams);
                } else {
                    startValue = offscreenStart;
                }
            } else {
                startValue = offscreenStart;
            }
            exitAnimator = ObjectAnimator.ofFloat(toastView, "translationX", startValue, endValue).setDuration(500L);
            // The entrance runs from the screen width back to startValue and the exit from
            // startValue out to the width, so the toast comes in from the right and leaves to the
            // right.
            enterAnimator = ObjectAnimator.ofFloat(toastView, "translationX", endValue, startValue).setDuration(500L);
        } else {
            // In the vertical case the entrance drops from 80 dp above to 0, and the exit starts
            // at translationYValue and rises to 120 dp above.
            startValue = translationYValue;
            endValue = -DeviceUtils.dip2px(120f);
            exitAnimator = ObjectAnimator.ofFloat(toastView, "translationY", startValue, endValue).setDuration(500L);
            enterAnimator = ObjectAnimator.ofFloat(toastView, "translationY", -DeviceUtils.dip2px(80f), 0).setDuration(500L);
        }
        // enterAnimator plays first as the 500 ms entrance. exitAnimator starts 5 s after
        // start, so it runs from 5000 to 5500 ms. onAnimationEnd then detaches the toast.
        toastAnimator = new AnimatorSet();
        //先向下移动,显示消息; 5秒后移动;
        toastAnimator.play(exitAnimator).after(enterAnimator).after(5 * 1000L);
        //监听动画执行完成
        toastAnimator.addListener(new AnimatorListenerAdapter() {
            // Detaches from the same target the toast was added to. It reads the toastView field
            // when it fires, which is why callers cancel before changing that field.
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (viewGroup != null) {
                    removeToastFrom(viewGroup, toastView);
                } else {
                    removeToast(toastView);
                }
            }
        });
        //加入根视图中
        if (viewGroup != null) {
            viewGroup.addView(toastView);
        } else {
            addToast(toastView);
        }
        toastAnimator.start();
    }

    private void addToast(View toastView) {
        // The decor view covers the whole window, so the toast draws over all content; nothing is
        // added when there is no activity or it is finishing.
        if (this.currentActivity == null || this.currentActivity.isFinishing()) {
            return;
        }
        ViewGroup rootView = (ViewGroup) this.currentActivity.getWindow().getDecorView();
        rootView.addView(toastView);
    }

    public final void removeToast(View toastView) {
        if (toastView == null) return;
        if (this.currentActivity == null || this.currentActivity.isFinishing()) {
            return;
        }
        ViewGroup rootView = (ViewGroup) this.currentActivity.getWindow().getDecorView();
        // The index check makes removal a no-op when the view was never added here or was already
        // removed.
        if (rootView.indexOfChild(toastView) != -1) {
            rootView.removeView(toastView);
        }
        // autoRefreshTreeView runs on a BaseIMActivity after every removal attempt, whether or not
        // the view was present.
        if (this.currentActivity instanceof BaseIMActivity) {
            ((BaseIMActivity) this.currentActivity).autoRefreshTreeView();
        }
    }

    public final void removeToastFrom(ViewGroup parent, View toastView) {
        // With a container, a null toastView returns before autoRefreshTreeView is called; without
        // a container the work goes to removeToast.
        if (parent != null) {
            if (toastView == null) return;
            if (parent.indexOfChild(toastView) != -1) {
                parent.removeView(toastView);
            }
        } else {
            removeToast(toastView);
        }
        if (currentActivity instanceof BaseIMActivity) {
            ((BaseIMActivity) currentActivity).autoRefreshTreeView();
        }
    }

    public final int getSymbolAccuracy(String symbol) {
        // Returns 6 when the map is unset, lacks the symbol or maps it to null; otherwise it
        // returns the product's own accuracy.
        int accuracy = 6;
        ProductItemBean itemBean = null;
        if (productMap != null && productMap.containsKey(symbol)) {
            itemBean = productMap.get(symbol);
        }
        if (itemBean != null) accuracy = itemBean.getAccuracy();
        return accuracy;
    }

    /**
     * Linear scan that needs productList to be non-null; groups with no model and items with no
     * symbol are skipped. break only leaves
     * the inner loop, so when groups repeat a symbol, the last group's match wins.
     */
    public final ProductItemBean findProductBySymbol(String productId) {
        ProductItemBean productBean = null;
        // Reads the list through the static instance rather than this, which is the same object
        // once init has run.
        for (ProductListItemBean bean : instance.productList) {
            List<ProductItemBean> items = bean.getProductModel();
            if (items == null) continue;
            for (int i = 0; i < items.size(); i++) {
                ProductItemBean item = items.get(i);
                if (item != null && item.getSymbol() != null && item.getSymbol().equals(productId)) {
                    productBean = item;
                    break;
                }
            }
        }
        return productBean;
    }

    public final ProductItemBean getCachedProduct(String productId) {
        // Returns null when the map has not been built or the id is not a key.
        if (productMap != null && productMap.containsKey(productId)) {
            return productMap.get(productId);
        }
        return null;
    }

    public final void setProductList(List<ProductListItemBean> productList) {
        // productList must be non-null. The map is created once and is not cleared here, so
        // symbols from earlier lists remain. When two groups share a symbol the later one
        // overwrites the earlier, which matches the last-group rule of findProductBySymbol; null
        // items and empty symbols are skipped.
        this.productList = productList;
        if (productMap == null) productMap = new HashMap<>();
        for (ProductListItemBean bean : productList) {
            List<ProductItemBean> productModel = bean.getProductModel();
            if (productModel == null) continue;
            for (ProductItemBean itemBean : productModel) {
                if (itemBean == null || TextUtils.isEmpty(itemBean.getSymbol())) continue;
                productMap.put(itemBean.getSymbol(), itemBean);
            }
        }
    }

    public final boolean isConfigShown() {
        // Returns false when no common config has been set.
        if (commonConfig != null) {
            return commonConfig.isShow();
        }
        return false;
    }

    @Override
    public final void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        String className = activity.getLocalClassName();
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        String className = activity.getLocalClassName();
        // The count going from 0 to 1 marks a return from background, but firstLaunch is still
        // true at the very first start, so the launch itself is not reported. For example, A
        // starts (1), A stops (0, background), then A starts again (1, reported as foreground).
        startedActivities++;
        if (startedActivities == 1 && !firstLaunch) {
            if (appStateTracker == null) {
                appStateTracker = new EventReporter();
            }
            // The change is reported to the tracker first, then tracked as a switch event, then
            // passed to foregroundListener if one is set.
            appStateTracker.onFrontBackChanged(false);
            //|埋点记录APP从后台到前台
            EventTracker.getInstance().trackEvent("switch", "main", "loadComplete", "backToFront");
            if (foregroundListener != null) {
                foregroundListener.onAppBackStateChanged(false);
            }
        }
        inBackground = false;
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        // Resume, not start, decides which activity toasts attach to.
        this.currentActivity = activity;
        String className = activity.getLocalClassName();
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        // The old activity pauses before the next one resumes, so currentActivity is still the
        // pausing activity and removeToast detaches from its window. Cancelling first lets the end
        // listener see the view before toastView is nulled.
        if (toastAnimator != null) {
            toastAnimator.cancel();
        }
        if (toastView != null) {
            removeToast(toastView);
            toastView = null;
        }
        String className = activity.getLocalClassName();
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        String className = activity.getLocalClassName();
        // Moving between activities keeps the count above 0, because the next activity starts
        // before the previous one stops: B starts (2), A stops (1), so no background event fires.
        startedActivities--;
        // Cleared on any stop, so only the app's first start is exempt from the foreground report.
        firstLaunch = false;
        if (startedActivities == 0) {
            if (appStateTracker == null) {
                appStateTracker = new EventReporter();
            }
            appStateTracker.onFrontBackChanged(true);
            //|埋点记录APP从前台到后台
            EventTracker.getInstance().trackEvent("switch", "main", "loadComplete", "frontToBack");
            if (foregroundListener != null) {
                foregroundListener.onAppBackStateChanged(true);
            }
            // inBackground becomes true only when the count reaches 0, while onActivityStarted
            // clears it on every start.
            inBackground = true;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        String className = activity.getLocalClassName();
    }

    public final void setIndiaFlag(boolean isIndia) {
        UserSessionManager sessionManager = UserSessionManager.SingletonHolder.instance;
        ImaUserBean userBean = sessionManager.getCurrentUser();
        // The flag changes only for a real user whose country matches India, ignoring case. No
        // user, or a session that is not real, gives an empty country and leaves isIndia
        // unchanged.
        String country = userBean != null && sessionManager.isReal() ? userBean.getCountry() : "";
        if (!CountryConstant.INDIA.getCountry().equalsIgnoreCase(country)) {
            return;
        }

        this.isIndia = isIndia;
    }

    public static IMTradeApp getInstance() {
        return instance;
    }

    public final boolean isStandardUser() {
        // 10 is the default userType, so a fresh instance counts as standard until setUserType
        // changes it.
        return this.userType == 10;
    }

    public final void setUserType(int userType) {
        this.userType = userType;
        // The value is also stored under user_type_model; this class only writes that preference,
        // and the field itself starts from 10.
        SPUtils.putInt("user_type_model", userType);
    }
}
