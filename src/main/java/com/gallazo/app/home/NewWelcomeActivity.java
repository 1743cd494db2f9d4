/*
 * Runs the welcome screen. initViews registers a network-change receiver and starts three
 * singleton pollers, each running its task every 3 seconds on a scheduled pool. It then plays the
 * logo animation and starts a socket connector whose callback holds this activity. onDataReady,
 * reportOrderIds and uploadTreeEvents post cached tracking rows; their callbacks delete the rows a
 * request covered and reset a flag so the next round can start. showErrorMessage,
 * onNetworkAvailable and onNetworkLost switch the page between the connecting text and a
 * tap-to-retry message, and onKeyDown needs two back presses within 2 seconds to exit.
 */
package com.gallazo.app.home;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.R;
import com.gallazo.app.req.ImaReqBuriedList;
import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.plib.db.ImaBuriedP;
import com.gallazo.plib.db.ImaDBCreate;
import com.gallazo.plib.db.ImaSynBuried;
import com.gallazo.plib.db.ImaTrackInfoSynBuried;
import com.gallazo.plib.db.ImaTreeEventSynBuried;

import app.config.RegionConfig;
import app.databinding.ActivityWelcomeNewLayoutBinding;
import app.socket.SocketConnector;
import app.tracking.EventTracker;
import app.tracking.IconCache;
import app.tracking.LocaleUtils;
import app.tracking.NetworkReceiver;
import app.tracking.TrackManager;
import app.trade.cache.BuriedInfoResponseCallback;
import app.trade.cache.TrustAllHttpClient;
import app.trade.cache.OrderIdResponseCallback;
import app.trade.cache.TradeCacheManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class NewWelcomeActivity extends NewBaseWelcomeActivity {
    /**
     * Zero serves as the unset value of lastBackPressTime and as the lower bound of the exit
     * branch in onKeyDown.
     */
    public static final int NO_FLAG = 0;

    /**
     * Created at the end of initViews; it stays null when the binding is null.
     */
    public SocketConnector loginPresenter;

    /**
     * Assigned from the base binding in initViews; showErrorMessage and resetConnection
     * dereference it without a check, so they rely on initViews having found a non-null binding.
     */
    public ActivityWelcomeNewLayoutBinding welcomeBinding;

    /**
     * Reused if already set, registered in initViews and unregistered in onDestroy.
     */
    public NetworkReceiver networkReceiver;

    @Override
    public final void resetConnection() {
        // INVISIBLE hides the retry message but keeps its layout space, so the title does not
        // shift.
        welcomeBinding.tvTitle.setText(getAppResources().getString(R.string.ima_text_connect_ing));
        welcomeBinding.tvMessage.setVisibility(View.INVISIBLE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_welcome_new_layout;
    }

    @Override
    public final String getPageName() {
        return "welcome";
    }

    @Override
    public final void initViews(Bundle bundle) {
        getWindow().setNavigationBarColor(getAppResources().getColor(R.color.color_0AFFFFFF));

        if(networkReceiver == null){
            networkReceiver = new NetworkReceiver();
        }
        // The filter covers two ethernet actions given as raw strings, plus connectivity and Wi-Fi
        // state changes.
        final IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        filter.addAction("android.net.ethernet.STATE_CHANGE");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // From Android 13 registerReceiver takes an export flag; RECEIVER_EXPORTED lets broadcasts
        // from outside the app, such as system ones, reach the receiver. Older versions use the
        // two-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){//Build.VERSION_CODES.TIRAMISU
            registerReceiver(networkReceiver, filter, Context.RECEIVER_EXPORTED);
        }else{
            registerReceiver(networkReceiver, filter);
        }

        super.initViews(bundle);

        IconCache.getInstance().initIconMap();

        TradeCacheManager cacheManager = TradeCacheManager.getInstance();
        // Opens the tracking database before the pollers read it.
        ImaDBCreate store = ImaDBCreate.getInstance();

        // First launch: activity is null, so scheduled is false, a pool is made and the task runs
        // at 0 s, 3 s, 6 s and so on. A later welcome with a live executor finds scheduled true
        // and only repoints activity to this instance.
        ImaSynBuried manager = ImaSynBuried.getInstance();
        ExecutorService executor = manager.executor;
        // A live executor that an earlier welcome already used runs the task already.
        boolean scheduled = manager.activity != null && executor != null && !executor.isShutdown();
        //设置监听
        manager.activity = this;
        // A missing or shut-down executor is replaced. The task is scheduled once per executor.
        if (executor == null || executor.isShutdown()) {
            // With scheduleAtFixedRate, a run that takes longer than 3 seconds delays the next one
            // instead of overlapping it, whatever the pool size.
            manager.executor = Executors.newScheduledThreadPool(10);
        }
        // 每 3 秒执行一次
        if (!scheduled)
            manager.executor.scheduleAtFixedRate(manager.task, 0L, 3L, TimeUnit.SECONDS);
        // Resets the cache flag before the first tick, as the buried-info callbacks do after each
        // round.
        cacheManager.resetCacheFlag();

        // Same pattern for the track-info poller: reuse a live executor, replace a missing or
        // shut-down one, and schedule its task only when it was not already scheduled.
        ImaTrackInfoSynBuried trackInfoManager = ImaTrackInfoSynBuried.getInstance();
        ExecutorService trackInfoExecutor = trackInfoManager.executor;
        boolean trackInfoScheduled = trackInfoManager.activity != null && trackInfoExecutor != null && !trackInfoExecutor.isShutdown();
        //设置监听
        trackInfoManager.activity = this;
        if (trackInfoExecutor == null || trackInfoExecutor.isShutdown()) {
            trackInfoManager.executor = Executors.newScheduledThreadPool(10);
        }
        if (!trackInfoScheduled)
            trackInfoManager.executor.scheduleAtFixedRate(trackInfoManager.task, 0L, 3L, TimeUnit.SECONDS);

        // Same pattern for the tree-event poller; its round ends when uploadTreeEvents clears
        // running rather than through a cache flag.
        ImaTreeEventSynBuried treeEventManager = ImaTreeEventSynBuried.getInstance();
        ExecutorService treeEventExecutor = treeEventManager.executor;
        boolean treeEventScheduled = treeEventManager.activity != null && treeEventExecutor != null && !treeEventExecutor.isShutdown();
        //设置监听
        treeEventManager.activity = this;
        if (treeEventExecutor == null || treeEventExecutor.isShutdown()) {
            treeEventManager.executor = Executors.newScheduledThreadPool(10);
        }
        if (!treeEventScheduled)
            treeEventManager.executor.scheduleAtFixedRate(treeEventManager.task, 0L, 3L, TimeUnit.SECONDS);

        // welcomeBinding is read only after the pollers are running. A null binding skips the
        // animation, Crashlytics setup and login, but polling continues.
        welcomeBinding = (ActivityWelcomeNewLayoutBinding) binding;
        if (welcomeBinding == null) {
            return;
        }

        // tvMessage acts as the retry button, so it gets touch feedback.
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(welcomeBinding.tvMessage);

        // Crash reports are enabled and keyed to the device UUID before login starts.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FirebaseCrashlytics.getInstance().setUserId(DeviceUtils.getInstance().getUUID());

        // If the Lottie animation cannot load, the static icon shows instead and the error is
        // logged; login still starts.
        try {
            welcomeBinding.loadingView.setAnimation("pix_logo_data.json");
            welcomeBinding.loadingView.setRepeatMode(ValueAnimator.RESTART);
            welcomeBinding.loadingView.setRepeatCount(ValueAnimator.INFINITE);
            welcomeBinding.loadingView.playAnimation();
            welcomeBinding.loadingView.setVisibility(View.VISIBLE);
            welcomeBinding.imageIcon.setVisibility(View.GONE);
        } catch (Exception e) {
            welcomeBinding.loadingView.setVisibility(View.GONE);
            welcomeBinding.imageIcon.setVisibility(View.VISIBLE);
            logException(e);
        }

        // Started last, after the binding, Crashlytics and animation are set up.
        loginPresenter = new SocketConnector(new SocketEventCallback(this));
        loginPresenter.start();
    }

    /**
     * Posts cacheData with the device id and token to the event URL. When cacheData is empty
     * nothing is sent and no callback runs, so this call leaves the track flag untouched.
     */
    public final void reportOrderIds(String cacheData, List<Long> cachedIds, String extractedToken) {
        TrackManager trackManager = TrackManager.getInstance();
        OrderIdCallback callback = new OrderIdCallback(cachedIds);
        if (!TextUtils.isEmpty(cacheData)) {
            // The HTTP holder lives on the TrackManager singleton and is built once.
            // configureClient creates its OkHttp client on first use, and later calls reuse it.
            if (trackManager.httpClient == null) {
                trackManager.httpClient = new TrustAllHttpClient();
            }
            TrustAllHttpClient holder = trackManager.httpClient;
            // The value sent under key a comes from LocaleUtils.getDeviceAndroidId.
            String language = LocaleUtils.getDeviceAndroidId();
            if (holder.client == null) {
                holder.configureClient();
            }
            JSONObject object = new JSONObject();
            try {
                // Body keys are d (data), a (device id) and s (token). v is always "1".
                object.put("d", cacheData);
                object.put("a", language);
                object.put("s", extractedToken);
                object.put("v", "1");
            } catch (JSONException e) {
            }
            object.toString();
            RequestBody body = RequestBody.create(object.toString(), MediaType.parse("application/json; charset=utf-8"));
            Request.Builder builder = new Request.Builder();
            builder.post(body);
            builder.url(RegionConfig.Holder.INSTANCE.eventUrl);
            Request request = builder.build();
            Call call = holder.client.newCall(request);
            // enqueue returns at once; OrderIdResponseCallback gets the ids so that
            // OrderIdCallback can delete exactly the rows this request carried.
            call.enqueue(new OrderIdResponseCallback(callback, cachedIds));
        }
    }

    /**
     * Tree events of one session go up as one batch; the rows sent are deleted once the server has
     * them, and the uploader may run again whatever the outcome.
     */
    public final void uploadTreeEvents(ArrayList<String> records, ArrayList<Long> rowsId, String uploadId, String otherId) {
        // Only success deletes rows, so after a failure or error the rows stay cached to be sent
        // in a later round. Every outcome clears running.
        new ImaBuriedP().synTreeBuriedList(uploadId, GsonUtils.toJsonString(records), rowsId, new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T data) {
                for (Long rowId : rowsId) {
                    // Rows are deleted one by one from store 2 by their id as a string.
                    TradeCacheManager.getInstance().deleteById(2, "" + rowId);
                }
                ImaTreeEventSynBuried.getInstance().running = false;
            }

            @Override
            public <T> void onFailure(T data) {
                ImaTreeEventSynBuried.getInstance().running = false;
                // otherId is appended with no separator: otherId "7" gives the remark "failed7".
                // onError sends no tracking event.
                EventTracker.getInstance().trackEventWithRemark("tree_event", getPageName(), "response", "failed" + otherId);
            }

            @Override
            public void onError(Throwable e) {
                ImaTreeEventSynBuried.getInstance().running = false;
            }
        });
    }

    /**
     * Handles the reply to onDataReady's post. A non-empty list reply deletes each listed entry
     * from store 1 on an IO thread and then resets the cache flag on the main thread; every other
     * path resets the flag at once.
     */
    public static final class BuriedInfoCallback implements CommonObserverCallBack {

        BuriedInfoCallback() {
        }

        @Override
        public <T> void onSuccess(T data) {
            // Any non-List reply, null included, counts as failure; list entries are read as
            // Strings by the subscriber.
            if (data instanceof List) {
                List list = (List) data;
                if (list.size() > 0) {
                    // 执行订阅者模式 清理数据
                    Observable<Boolean> observable = Observable.create(new BuriedInfoSubscriber(list));
                    observable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BuriedInfoObserver());
                } else {
                    // 直接重置标记位，开启下一轮
                    TradeCacheManager.getInstance().resetCacheFlag();
                }
            } else {
                // 非 List 类型，按失败处理
                TradeCacheManager.getInstance().resetCacheFlag();
            }
        }

        /**
         * Runs on Schedulers.io. A non-String entry throws ClassCastException, which
         * Observable.create routes to the observer's onError, so the flag is still reset.
         */
        public static final class BuriedInfoSubscriber implements ObservableOnSubscribe<Boolean> {
            private final List list;

            BuriedInfoSubscriber(List list) {
                this.list = list;
            }

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        String json = (String) list.get(i);
                        TradeCacheManager.getInstance().deleteById(1, json);
                    }
                }
                ObservableEmitter<Boolean> createEmitter = (ObservableEmitter) emitter;
                // One TRUE is emitted, which triggers the single reset in onNext.
                createEmitter.onNext(Boolean.TRUE);
                createEmitter.onComplete();
            }
        }

        /**
         * Raw Observer: onNext and onError each reset the cache flag, and only one of them runs
         * per stream.
         */
        public static final class BuriedInfoObserver implements Observer {

            @Override
            public void onSubscribe(Disposable d) {
                // 订阅时无需执行任何操作
            }

            @Override
            public void onNext(Object value) {
                // 数据清理完毕，重置缓存标记位，开启下一次周期
                TradeCacheManager.getInstance().resetCacheFlag();
            }

            /**
             * Reached when a deletion throws; resetting here keeps polling alive even though some
             * rows may remain.
             */
            @Override
            public void onError(Throwable e) {
                TradeCacheManager.getInstance().resetCacheFlag();
            }

            @Override
            public void onComplete() {
                // 流结束
            }
        }

        @Override
        public <T> void onFailure(T data) {
            // 失败也要重置标记位，保证轮询继续
            TradeCacheManager.getInstance().resetCacheFlag();
        }

        @Override
        public void onError(Throwable e) {
            // 失败也要重置标记位，保证轮询继续
            TradeCacheManager.getInstance().resetCacheFlag();
        }
    }

    /**
     * Sets the title to errorMsg, then either restores the connecting state (network error) or
     * shows the retry message. A UI-thread step then applies the final text. Example: request 0,
     * "timeout", no net error → title becomes the generic connect-error text, retry is visible,
     * and the remark is "show_reconnect,login,timeout".
     */
    @Override
    public final void showErrorMessage(int whichRequest, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            welcomeBinding.tvTitle.setText(errorMsg);
        }

        // On a network error, resetConnection overwrites errorMsg with the connecting text and
        // hides the retry.
        if (isNetError) {
            resetConnection();
        } else {
            welcomeBinding.tvTitle.setText(errorMsg);
            welcomeBinding.tvMessage.setVisibility(View.VISIBLE);
        }

        // The listener is built once and keeps the first whichRequest it saw; later errors from
        // other requests reuse that same listener.
        if (reconnectListener == null) {
            reconnectListener = new ReconnectClickListener(whichRequest);
        }
        welcomeBinding.tvMessage.setOnClickListener(reconnectListener);

        // Codes not in the switch leave stepName empty: code 1 with "x" gives the remark
        // "show_reconnect,,x".
        String stepName = "";
        switch (whichRequest) {
            case 0: stepName = "login"; break;
            case 2: stepName = "checkUserChangeStatus"; break;
            case 5: stepName = "gaid"; break;
            case 6: stepName = "queryServiceUrl"; break;
            case 8: stepName = "marginModel"; break;
            case 9: stepName = "checkUserGroup"; break;
        }
        // runOnUiThread runs at once when already on the main thread; otherwise it posts to it.
        runOnUiThread(() -> {
            // gaid errors (code 5) keep their own message and hide the retry.
            if (whichRequest == 5) {
                welcomeBinding.tvMessage.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(errorMsg)) {
                    welcomeBinding.tvTitle.setText(errorMsg);
                }
            } else {
                // If the string lookup fails, the title set earlier stays.
                try {
                    welcomeBinding.tvTitle.setText(getResources().getString(R.string.ima_text_connect_error));
                } catch (Exception ex) {

                }

                if (isNetError) {
                    resetConnection();
                } else {
                    welcomeBinding.tvMessage.setVisibility(View.VISIBLE);
                }
            }
        });
        // A null errorMsg appears as the text "null" in the remark.
        EventTracker.getInstance().trackEventWithRemark("reconnect_view", getPageName(), "loadComplete",
                "show_reconnect," + stepName + "," + errorMsg);
    }

    /**
     * On recovery from a network error while resumed or still in the create flow, a simulated tap
     * on the retry retries the request stored in reconnectListener. Without an earlier error
     * message there is no listener, so nothing retries.
     */
    @Override
    public final void onNetworkAvailable() {
        if (isNetError) {
            super.onNetworkAvailable();

            if (isResumed || inCreateFlow) {
                if (reconnectListener != null) {
                    reconnectListener.onClick(welcomeBinding.tvMessage);// 模拟点击，触发重新连接
                }
            }
        } else {
            super.onNetworkAvailable();
        }
    }

    /**
     * networkReceiver is set in initViews right before it is registered, so the null check skips
     * unregistering when initViews never ran.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if(networkReceiver != null){
            unregisterReceiver(networkReceiver);
        }
    }

    @Override
    public final void onNetworkLost() {
        super.onNetworkLost();

        // Losing the network resets the page to the connecting state with the retry hidden.
        resetConnection();
    }

    /**
     * Holds the time in milliseconds of the last back press that showed the exit toast.
     */
    public long lastBackPressTime = NO_FLAG;

    /**
     * Example: a first press at 10 000 ms is more than 2000 from 0, so the toast shows and 10 000
     * is stored. A press at 11 500 (1500 ms later) exits. A press at 12 500 (2500 ms later)
     * instead shows the toast again. A press in the same millisecond matches neither branch and is
     * consumed. Key repeats go straight to super.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) &&
                event.getRepeatCount() == 0) {

            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast.makeText(this, getResources().getString(R.string.confirm_exit_app), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else if ((System.currentTimeMillis() - lastBackPressTime) > NO_FLAG) {
                EventTracker.getInstance().trackEventWithRemark("exitApp", getPageName(), "loadComplete", "twoBack");
                exitApp();
                return super.onKeyDown(keyCode, event);
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * data must be a List; it is wrapped as buriedInfos and posted as JSON.
     * BuriedInfoResponseCallback relays the reply to BuriedInfoCallback, which deletes the
     * returned entries.
     */
    public final void onDataReady(Object data) {
        ImaReqBuriedList req = new ImaReqBuriedList();
        req.setBuriedInfos((List) data);
        EventTracker tracker = EventTracker.getInstance();
        BuriedInfoCallback callback = new BuriedInfoCallback();
        String json = GsonUtils.toJsonString(req);
        // This holder lives on the EventTracker singleton, separate from the one reportOrderIds
        // uses on TrackManager.
        if (tracker.httpClient == null) {
            tracker.httpClient = new TrustAllHttpClient();
        }
        TrustAllHttpClient holder = tracker.httpClient;
        if (holder.client == null) {
            holder.configureClient();
        }
        String url = RegionConfig.Holder.INSTANCE.getIconBaseUrl() + "bo/buried/infos";
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(json, mediaType);
        Request.Builder builder = new Request.Builder();
        builder.post(body);
        builder.url(url);
        Request request = builder.build();
        Call call = holder.client.newCall(request);
        call.enqueue(new BuriedInfoResponseCallback(callback));
    }

    /**
     * Unlike BuriedInfoCallback, it deletes the ids it was created with, not entries from the
     * reply, and it resets the track flag instead of the cache flag.
     */
    public static final class OrderIdCallback implements CommonObserverCallBack {

        private final List orderIds;

        OrderIdCallback(List orderIds) {
            this.orderIds = orderIds;
        }

        @Override
        public <T> void onSuccess(T data) {

            if (data instanceof List) {
                // The reply only has to be a List. An empty id list skips the IO work and resets
                // at once.
                if (!orderIds.isEmpty()) {
                    // 执行订阅者模式 清理数据
                    Observable<Boolean> observable = Observable.create(new OrderIdSubscriber(orderIds));
                    observable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new OrderIdObserver());
                } else {
                    // 直接重置标记位，开启下一轮
                    TradeCacheManager.getInstance().resetTrackFlag();
                }
            } else {
                // 非 List 类型，按失败处理
                TradeCacheManager.getInstance().resetTrackFlag();
            }
        }

        public static final class OrderIdSubscriber implements ObservableOnSubscribe<Boolean> {
            private final List orderIds;

            OrderIdSubscriber(List orderIds) {
                this.orderIds = orderIds;
            }

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

                if (orderIds.size() > 0) {
                    for (int i = 0; i < orderIds.size(); i++) {
                        // Each id must be a Long. A null or other type throws, and RxJava routes
                        // that to onError, which still resets the flag.
                        long orderId = (Long) orderIds.get(i);
                        TradeCacheManager.getInstance().deleteById(4, orderId + "");
                    }
                }

                ObservableEmitter<Boolean> createEmitter = (ObservableEmitter) emitter;
                createEmitter.onNext(Boolean.TRUE);
                createEmitter.onComplete();
            }
        }

        /**
         * onNext and onError each reset the track flag, so a round ends whether or not every
         * delete succeeded.
         */
        public static final class OrderIdObserver implements Observer {
            @Override
            public void onSubscribe(Disposable d) {
                // 订阅时无需执行任何操作
            }

            @Override
            public void onNext(Object value) {
                // 数据清理完毕，重置缓存标记位，开启下一次周期
                TradeCacheManager.getInstance().resetTrackFlag();
            }

            @Override
            public void onError(Throwable e) {
                TradeCacheManager.getInstance().resetTrackFlag();
            }

            @Override
            public void onComplete() {
                // 流结束
            }
        }

        @Override
        public <T> void onFailure(T data) {
            // 失败也要重置标记位，保证轮询继续
            TradeCacheManager.getInstance().resetTrackFlag();
        }

        @Override
        public void onError(Throwable e) {
            // 失败也要重置标记位，保证轮询继续
            TradeCacheManager.getInstance().resetTrackFlag();
        }
    }

}
