package com.gallazo.app.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityNewMainLayoutBinding;
import com.gallazo.app.dialog.ImaDialogHomeLimit;
import com.gallazo.app.dialog.ImaUserEventDialog;
import com.gallazo.app.dialog.LiveChatMsgDialog;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.user.ImaReqPersonalData;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.inter.ImaSocketObserverCallBack;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserOrderEventBean;
import com.gallazo.beanlib.options.OptionsProductBean;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.pro.ProductListItemBean;
import com.gallazo.beanlib.pro.QuotationBean;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.beanlib.trade.CurrentTimeLineBean;
import com.gallazo.beanlib.trade.ErrorMsgBean;
import com.gallazo.beanlib.trade.OrderStatusBean;
import com.gallazo.plib.options.OptionsTradeP;
import com.gallazo.plib.product.ImaProductP;
import com.gallazo.plib.trade.GallaZoP;
import com.gallazo.plib.user.ImaUserP;
import com.gallazo.trade.tab.ChartFragment;
import com.gallazo.app.trade.LandTradeActivity;
import com.gallazo.app.trade.TradeFragment;
import com.gallazo.trade.deposit.DepositNavigator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.callback.VersionRepository;
import app.callbacks.DepositSuccessTask;
import app.callbacks.IpCheckCallback;
import app.callbacks.MainBalanceCallback;
import app.callbacks.NewMainOrderCallback;
import app.callbacks.NewMainDemoOrderCallback;
import app.callbacks.ProductListCallback;
import app.callbacks.SocketLoginRunnable;
import app.callbacks.VersionCheckCallback;
import app.callbacks.VpnCheckHandlerCallback;
import app.callbacks.VpnCheckRunnable;
import app.callbacks.WithdrawResultRunnable;
import app.config.RegionConfig;
import app.config.TradeDataCache;
import app.socket.BackgroundTimer;
import app.socket.SocketClient;
import app.trade.callback.AlertListObserver;
import app.tracking.ChainNode;
import app.tracking.EventTracker;
import app.user.UserSessionManager;
import dialoglisteners.DialogCallback;
import trading.TradingModelStore;

/**
 * The main shell: market (with the chart of the chosen product), positions and funds tabs, the
 * trade socket and what its pushes start (orders, balances, deposit and withdrawal results), the
 * version and IP checks, and the refresh events the tabs listen to.
 */
public class NewMainActivity extends BaseIMActivity implements ImaSocketObserverCallBack<Object>, AppBackStateListener {

    public ActivityNewMainLayoutBinding binding;
    public String pageName = "main";
    public MarketFragment marketFragment;
    public ChartFragment chartFragment;
    public Fragment positionsFragment;
    public Fragment fundsFragment;
    public MeFragment meFragment;
    public Fragment currentFragment;
    public boolean chartShowing;
    public SocketClient socketManager;
    /**
     * Set on create, when orders are loaded here; the first socket login within 60 s of initTime
     * then skips reloading them.
     */
    public boolean initialized;
    public long initTime;
    public int productListRetry;
    public int unfinishedRetryCount;
    public int unfinishedDemoRetryCount;
    public int maxRetryCount = 3;
    public List<ActiveTradeOrderBean> realActiveOrders;
    public List<ActiveTradeOrderBean> demoActiveOrders;
    /**
     * Products outside their trading hours and their symbols, whose last prices are fetched by
     * scheduleProductUpdate; ProductListCallback empties both.
     */
    public final List<ProductItemBean> stopProductList = new ArrayList<>();
    public final List<String> stopSymbols = new ArrayList<>();
    /**
     * Live quotes kept for the chart tab; ChartFragment empties it before it asks for a new first screen.
     */
    public final List<QuotationBean> dataRecord = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper(), new VpnCheckHandlerCallback(this));
    public ImaDialogHomeLimit limitDialog;
    public long lastBackPressTime;

    /**
     * Symbols whose last prices are asked for (ou/common/z/his).
     */
    public static final class ReqStopProducts extends ReqBase {
        public List<String> symbols;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_main_layout;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (ActivityNewMainLayoutBinding) super.binding;
        IMTradeApp.instance.foregroundListener = this;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        boolean amountModel = "B".equals(TradingModelStore.getTradingModel());
        marketFragment = new MarketFragment();
        chartFragment = new ChartFragment();
        positionsFragment = amountModel ? new ATMFullPositionsFragment() : new PositionsNewFragment();
        fundsFragment = amountModel ? new ATMFullFundsFragment() : new FundsFragment();
        meFragment = new MeFragment();
        int container = binding.treeFrameLayout.getId();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // made again (a language change recreates it), the old tabs come back from the saved state: they go, the new ones show
        for (Fragment old : getSupportFragmentManager().getFragments()) if (old.getId() == container) transaction.remove(old);
        for (Fragment fragment : new Fragment[]{marketFragment, chartFragment, positionsFragment, fundsFragment, meFragment}) {
            transaction.add(container, fragment);
            if (fragment != marketFragment) transaction.hide(fragment);
        }
        transaction.commitNow();
        currentFragment = marketFragment;
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != View.NO_ID) showTab(group.indexOfChild(group.findViewById(checkedId)));
        });
        // the menu, beside the tabs: a tab tapped after it shows that tab again
        findViewById(R.id.rb_me).setOnClickListener(v -> {
            binding.radioGroup.clearCheck();
            showFragment(meFragment);
        });
        int tab = getIntent() != null ? getIntent().getIntExtra("main_tab_position", 0) : 0;
        if (tab > 0 && tab < binding.radioGroup.getChildCount()) {
            binding.radioGroup.check(binding.radioGroup.getChildAt(tab).getId());
        }

        socketManager = new SocketClient(this);
        socketManager.startConnect("main_create");
        initialized = true;
        initTime = System.currentTimeMillis();
        loadUnfinishedOrders("main_create");
        loadRealBalance(false, "main_create");
        new VersionRepository().checkVersion(new ReqBase(), new VersionCheckCallback(this));
        new VersionRepository().fetchIp(RegionConfig.getInstance().apiUrl + "ou/common/ip", new ReqBase(), new IpCheckCallback(this));
        new ImaUserP<>().requestAlertInfoList(new ReqBase(), new AlertListObserver(this));
        requestUserOrderEvent();
        EventTracker.getInstance().trackEvent("main", pageName, "loadComplete");
    }

    /**
     * 0 market (or the chart while a product is open), 1 positions, 2 funds; the funds tab asks for
     * fresh balances, which it shows once they come.
     */
    public final void showTab(int index) {
        Fragment target;
        if (index == 1) {
            target = positionsFragment;
        } else if (index == 2) {
            target = fundsFragment;
            refreshBalance(false, "funds_tab");
        } else {
            target = chartShowing ? chartFragment : marketFragment;
        }
        showFragment(target);
        EventTracker.getInstance().trackEventWithRemark("tab", pageName, "click", "index:" + index);
    }

    public final void showFragment(Fragment target) {
        if (target == null || target == currentFragment || isActivityGone()) return;
        getSupportFragmentManager().beginTransaction().hide(currentFragment).show(target).commitAllowingStateLoss();
        currentFragment = target;
        findViewById(R.id.rb_me).setSelected(target == meFragment);
        // the tabs share the scroll above the tab bar: a tab shown starts at its top
        ((View) binding.treeFrameLayout.getParent()).scrollTo(0, 0);
    }

    /**
     * Opens the chart tab on the product and subscribes to its quotes.
     */
    public final void showChart(ProductItemBean product) {
        if (product == null) return;
        chartShowing = true;
        binding.radioGroup.check(binding.radioGroup.getChildAt(0).getId());
        showFragment(chartFragment);
        chartFragment.setSelectedProduct(product);
        socketManager.changeProduct(product.getSymbol());
    }

    public final void backToMarketTab() {
        chartShowing = false;
        binding.radioGroup.check(binding.radioGroup.getChildAt(0).getId());
        showFragment(marketFragment);
    }

    public final void dismissAlertGuide() {
        binding.alertGuideLayout.setVisibility(View.GONE);
        binding.alertGuideAnimView.cancelAnimation();
    }

    public final ProductItemBean findProductById(String productId) {
        List<ProductListItemBean> groups = IMTradeApp.instance.productList;
        if (groups == null || TextUtils.isEmpty(productId)) return null;
        for (ProductListItemBean group : groups) {
            if (group == null || group.getProductModel() == null) continue;
            for (ProductItemBean item : group.getProductModel()) {
                if (productId.equals(item.getProductId())) return item;
            }
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        Object data = message.getData();
        switch (message.getEventCode()) {
            case EventCode.EVENT_CHOOSE_PRODUCT:
            case EventCode.SELECTED_NEW_PRODUCT_UPDATE:
                if (data instanceof ProductItemBean) showChart((ProductItemBean) data);
                break;
            case EventCode.EVENT_INTENT_TO_PRODUCT_DETAILS:
                showChart(findProductById(data instanceof String ? (String) data : null));
                break;
            case EventCode.EVENT_RECONNECT_SOCKET_CODE:
                socketManager.startConnect("retry_click");
                break;
            case EventCode.EVENT_ACCOUNT_CHANGE:
            case EventCode.USER_CHANGE_COUNTRY:
                socketManager.sendUserChange();
                loadUnfinishedOrders("account_change");
                refreshBalance(false, "account_change");
                break;
            case EventCode.USER_CHANGE_BRAZIL_INDIA_SERVER:
                app.socket.SocketManager.getInstance().forceClose("host_change");
                socketManager.startConnect("host_change");
                break;
            case EventCode.EVENT_REFRESH_PRODUCT_LIST:
                loadUnfinishedOrders("refresh_event");
                break;
            case EventCode.DOWN_ORDER_SUCCESS_EVENT:
                loadUnfinishedOrders("order_success");
                refreshBalance(false, "order_success");
                break;
            case EventCode.REQ_BALANCE_INTERFACE:
                refreshBalance(false, String.valueOf(data));
                break;
            case EventCode.EVENT_REFRESH_ACTIVE_ORDER_EVENT:
                loadUnfinishedOrders("pull_refresh");
                break;
            case EventCode.EVENT_GO_TO_POSITION_TAB:
                binding.radioGroup.check(binding.radioGroup.getChildAt(1).getId());
                break;
            case EventCode.EVENT_REFRESH_USER_EVENT:
                requestUserOrderEvent();
                break;
            case EventCode.SHOW_USER_EVENT_DIALOG: {
                // the float icon's tag: true while it shows the deposit state
                ImaUserEventDialog dialog = new ImaUserEventDialog(this);
                dialog.payMode = Boolean.TRUE.equals(marketFragment.eventBinding.image.getTag());
                dialog.listener = new DialogCallback() {
                    @Override
                    public void onConfirm() {
                        // the deposit step opens the deposit the funds tab opens, the trade step the market tab
                        if (dialog.payMode) {
                            new DepositNavigator(NewMainActivity.this).openDepositFromCaller();
                        } else {
                            binding.radioGroup.check(binding.radioGroup.getChildAt(0).getId());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                };
                dialog.enqueueDialog();
                break;
            }
            case EventCode.EVENT_CHANGE_SYS_LAN:
                recreate();
                break;
            default:
                break;
        }
    }

    // ---- orders, balances, products ----

    public final void loadUnfinishedOrders(String tag) {
        EventTracker.getInstance().trackEventWithRemark("unComplete_order", pageName, "request", tag);
        if (UserSessionManager.SingletonHolder.instance.isReal()) {
            new GallaZoP<>().reqRealTradeOrderList(new ReqBase(), new NewMainOrderCallback(this));
        }
        new GallaZoP<>().reqDemoTradeOrderList(demoRequest(), new NewMainDemoOrderCallback(this));
    }

    /**
     * A request for the demo book of the current account (a real account has its own demo book).
     */
    public final ReqBase demoRequest() {
        return new ReqBase();
    }

    /**
     * The real account's balance (the demo one without a real login or when simulation is asked).
     */
    public final void loadRealBalance(boolean simulation, String tag) {
        EventTracker.getInstance().trackEventWithRemark("balance", pageName, "request", tag);
        if (!simulation && UserSessionManager.SingletonHolder.instance.isReal()) {
            new ImaUserP<>().getBalance(new ReqBase(), new MainBalanceCallback(this, false));
        } else {
            new ImaUserP<>().getDemoBalance(demoRequest(), new MainBalanceCallback(this, true));
        }
    }

    /**
     * After deposits, withdrawals and account changes: the asked balance, and with a real login
     * the demo one as well.
     */
    public final void refreshBalance(boolean simulation, String tag) {
        loadRealBalance(simulation, tag);
        if (!simulation && UserSessionManager.SingletonHolder.instance.isReal()) {
            loadRealBalance(true, tag);
        }
    }

    /**
     * A failed balance request falls back to the last stored balance.
     */
    public final void applyUserBalance(boolean simulation) {
        ImaUserBalanceBean cached = SPUtils.getBean("USER_BALANCE_NEW", ImaUserBalanceBean.class);
        if (cached != null) {
            TradeDataCache.Holder.INSTANCE.balance = cached;
        }
        EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_UPDATE_USER_BALANCE));
    }

    public final void refreshActiveOrderLists() {
        EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_UPDATE_POSITION_EVENT));
    }

    public final void postRefreshEvent() {
        EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_REFRESH_ACTIVE_ORDER_COMPLETE_EVENT));
    }

    public final void postErrorMsg(boolean isDemo, String message) {
        ErrorMsgBean bean = new ErrorMsgBean();
        bean.setDemoAccount(isDemo);
        bean.setErrorMsg(message);
        EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_REQ_ACTIVE_ORDER_ERROR_EVENT, bean));
    }

    /**
     * Keeps the account's open orders where the tabs read them, with the current price of each
     * order's product from the product cache, and tells the tabs.
     */
    public final void updateOrderProfits(List<ActiveTradeOrderBean> orders, boolean isReal) {
        if (orders == null) return;
        if (isReal) {
            TradeDataCache.getInstance().activeOrders = orders;
        } else {
            TradeDataCache.getInstance().pendingOrders = orders;
        }
        applyPrices(orders, isReal);
        EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_UPDATE_POSITION_EVENT));
        EventTracker.getInstance().trackEventWithRemark("order_profit", pageName, "loadComplete", (isReal ? "real:" : "demo:") + orders.size());
    }

    /**
     * Prices the account's open orders at their products' current quotes: a position's value
     * (margin × leverage at the open price) moves with the price it closes at, the bid for a buy
     * and the ask for a sell; the net profit is less the commission. The account's totals follow.
     */
    public final void applyPrices(List<ActiveTradeOrderBean> orders, boolean isReal) {
        BigDecimal gross = BigDecimal.ZERO, net = BigDecimal.ZERO;
        for (ActiveTradeOrderBean order : orders) {
            ProductItemBean product = IMTradeApp.instance.getCachedProduct(order.getSymbol());
            if (product != null && !TextUtils.isEmpty(product.getAmount())) {
                order.setCurrentPrice(product.getAmount());
                String closePrice = order.getBuySell() > 0 ? product.getB() : product.getA();
                BigDecimal open = new BigDecimal(order.getOpenPrice());
                BigDecimal close = new BigDecimal(TextUtils.isEmpty(closePrice) ? product.getAmount() : closePrice);
                BigDecimal profit = new BigDecimal(order.getPositionMargin()).multiply(new BigDecimal(order.getLeverage()))
                        .multiply(close.subtract(open)).multiply(BigDecimal.valueOf(order.getBuySell())).divide(open, 2, RoundingMode.HALF_UP);
                order.setGrossProfit(profit.toPlainString());
                order.setNetProfit(profit.subtract(new BigDecimal(order.getCommission())).toPlainString());
            }
            gross = gross.add(new BigDecimal(order.getGrossProfit()));
            net = net.add(new BigDecimal(order.getNetProfit()));
        }
        ImaUserBalanceBean balance = TradeDataCache.getInstance().balance;
        if (balance == null) return;
        if (isReal) {
            balance.setTotalGrossProfit(gross.toPlainString());
            balance.setTotalNetProfit(net.toPlainString());
        } else {
            balance.setSimulationTotalGrossProfit(gross.toPlainString());
            balance.setSimulationTotalNetProfit(net.toPlainString());
        }
    }

    /**
     * The open-order count of the current account on the positions tab.
     */
    public final void updateEventBadge() {
        List<ActiveTradeOrderBean> orders = IMTradeApp.instance.isStandardUser() ? demoActiveOrders : realActiveOrders;
        int count = orders == null ? 0 : orders.size();
        binding.firstTextView.setText(String.valueOf(count));
        binding.firstTextView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public final void requestProductList() {
        new ImaProductP().reqCfdProductList(new ReqBase(), new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T data) {
                if (data instanceof List && !((List<?>) data).isEmpty()) {
                    IMTradeApp.instance.setProductList((List<ProductListItemBean>) data);
                    SPUtils.initList("PRODUCT_DEFAULT_LIST_T", (List<?>) data);
                    EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_PRODUCT_LIST));
                }
            }

            @Override
            public <T> void onFailure(T data) {
                retryProductList("fail:" + data);
            }

            @Override
            public void onError(Throwable e) {
                retryProductList("error:" + e.getLocalizedMessage());
            }
        });
    }

    public final void retryProductList(String reason) {
        EventTracker.getInstance().trackEventWithRemark("product_list", pageName, "response", productListRetry + reason);
        if (productListRetry < maxRetryCount && !isActivityGone()) {
            productListRetry++;
            requestProductList();
        }
    }

    /**
     * Fetches the last prices of the products that are not trading now.
     */
    public final void scheduleProductUpdate() {
        stopProductList.clear();
        stopSymbols.clear();
        List<ProductListItemBean> groups = IMTradeApp.instance.productList;
        if (groups != null) {
            for (ProductListItemBean group : groups) {
                if (group == null || group.getProductModel() == null) continue;
                for (ProductItemBean item : group.getProductModel()) {
                    if (!"1".equals(item.getStatus()) && !stopSymbols.contains(item.getSymbol())) {
                        stopProductList.add(item);
                        stopSymbols.add(item.getSymbol());
                    }
                }
            }
        }
        if (stopSymbols.isEmpty()) return;
        ReqStopProducts req = new ReqStopProducts();
        req.symbols = new ArrayList<>(stopSymbols);
        new ImaProductP().getStopProductPriceInfo(req, new ProductListCallback(this));
    }

    public final void requestOptionsDefault() {
        new OptionsTradeP().reqDefaultProduct(new ReqBase(), new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T data) {
                if (data instanceof OptionsProductBean) {
                    TradeDataCache.Holder.INSTANCE.optionsProduct = (OptionsProductBean) data;
                }
            }

            @Override
            public <T> void onFailure(T data) {
                EventTracker.getInstance().trackEventWithRemark("options_default", pageName, "response", "fail:" + data);
            }

            @Override
            public void onError(Throwable e) {
                EventTracker.getInstance().trackEventWithRemark("options_default", pageName, "response", "error:" + e.getLocalizedMessage());
            }
        });
    }

    /**
     * The user's order event: the market tab's float icon shows its state (65798) and time (65797)
     * while there is one to deposit or trade for, and hides otherwise (65796).
     */
    public final void requestUserOrderEvent() {
        new ImaUserP<>().getUserOrderEvent(new ReqBase(), new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T data) {
                ImaUserOrderEventBean event = data instanceof ImaUserOrderEventBean ? (ImaUserOrderEventBean) data : null;
                boolean shown = event != null && (event.canDeposit() || event.hasTradeTime());
                if (shown) {
                    EventBus.getDefault().post(new EventBusMessage<>(EventCode.CHANGE_USER_EVENT_STATUS, event));
                    EventBus.getDefault().post(new EventBusMessage<>(EventCode.CHANGE_USER_EVENT_TIME, event));
                }
                EventBus.getDefault().post(new EventBusMessage<>(EventCode.CHANGE_USER_EVENT_SHOW, shown));
            }

            @Override
            public <T> void onFailure(T data) {
                EventTracker.getInstance().trackEventWithRemark("user_event", pageName, "response", "fail:" + data);
            }

            @Override
            public void onError(Throwable e) {
                EventTracker.getInstance().trackEventWithRemark("user_event", pageName, "response", "error:" + e.getLocalizedMessage());
            }
        });
    }

    public final void refreshPersonalData() {
        new ImaUserP<>().getPersonalData(new ImaReqPersonalData(), new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T data) {
                if (data instanceof ImaPersonalDataBean) {
                    TradeDataCache.Holder.INSTANCE.personalData = (ImaPersonalDataBean) data;
                }
            }

            @Override
            public <T> void onFailure(T data) {
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public final void showDepositSuccess(String amount) {
        IMTradeApp.instance.showToast(true, -1, getAppResources().getString(R.string.ima_text_success_deposit_msg),
                com.gallazo.baselib.utils.FormatTools.decimalFormatInsetUnit(amount, app.tracking.TradeCurrencyHelper.getInstance().formatAmountWithUnit("USD")), -1, null, null, false);
    }

    // ---- access gate ----

    /**
     * An IP answer that neither blocks nor allows runs the proxy/VPN check off the UI thread.
     */
    public static void startBackgroundInit(NewMainActivity activity) {
        new Thread(new VpnCheckRunnable(activity, activity.handler)).start();
    }

    public final void showNetLimitDialog(int type, String reason) {
        if (isActivityGone() || (limitDialog != null && limitDialog.isShowing())) return;
        limitDialog = new ImaDialogHomeLimit(this);
        limitDialog.show();
        if (type == 1 && limitDialog.contentText != null) {
            limitDialog.contentText.setText(getAppResources().getString(R.string.ima_text_net_limit_alert));
        }
        limitDialog.confirmButton.setOnClickListener(v -> exitApp());
        EventTracker.getInstance().trackEventWithRemark("limit", pageName, "loadComplete", reason);
    }

    // ---- trade socket ----

    @Override
    public void connectOver10() {
        EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_SOCKET_SLOW));
    }

    @Override
    public void connectClose(boolean reConnect, long endTime) {
        // to every screen at once on the UI thread, ahead of the reconnect, and not once a newer connection is open
        runOnUiThread(() -> {
            if (!socketManager.isReady()) EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_SOCKET_ERROR));
        });
        if (reConnect && !isActivityGone()) {
            socketManager.connectWithDelay("reconnect", endTime);
        }
    }

    @Override
    public void connectSuccess() {
        runOnUiThread(() -> {
            new SocketLoginRunnable(this).run();
            socketManager.sendUserChange();
            ProductItemBean selected = IMTradeApp.instance.selectedProduct;
            if (selected != null) socketManager.changeProduct(selected.getSymbol());
        });
    }

    @Override
    public void connectError(String message) {
        EventTracker.getInstance().trackEventWithRemark("connect_socket", pageName, "response", "connect error:" + message);
    }

    @Override
    public void changeProduct(Object bean) {
        EventTracker.getInstance().trackEvent("productChoose", pageName, "response");
    }

    /**
     * A live quote updates the cached product; the tabs then redraw the changed symbol.
     */
    @Override
    public void onLineQuotation(Object bean) {
        JSONObject object = (JSONObject) bean;
        JSONObject data = object.optJSONObject("data");
        if (data == null) return;
        QuotationBean quote = GsonUtils.fromJson(data.toString(), QuotationBean.class);
        runOnUiThread(() -> {
            ProductItemBean product = IMTradeApp.instance.getCachedProduct(quote.getS());
            if (product != null && quote.getLts() > product.getLts()) {
                product.updateValue(quote);
            }
            ProductItemBean shown = chartFragment == null ? null : chartFragment.productItem;
            if (shown != null && TextUtils.equals(shown.getSymbol(), quote.getS()) && chartFragment.chartLayout != null) {
                dataRecord.add(quote);
                chartFragment.chartLayout.loadLiveQuotes(new ArrayList<>(dataRecord));
            }
            // open orders of the product take its new price and profit; the positions tabs redraw with the product's record
            List<ActiveTradeOrderBean> open = IMTradeApp.instance.isStandardUser() ? demoActiveOrders : realActiveOrders;
            if (product != null) {
                boolean held = false;
                for (ActiveTradeOrderBean order : open == null ? Collections.<ActiveTradeOrderBean>emptyList() : open) {
                    held |= TextUtils.equals(order.getSymbol(), quote.getS());
                }
                if (held) {
                    applyPrices(open, !IMTradeApp.instance.isStandardUser());
                }
                EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_UPDATE_POSITION_EVENT, product.getRecordBean()));
            }
            EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_PRODUCT_UPDATE, Collections.singletonList(quote.getS())));
        });
    }

    /**
     * A chart history page (mark -1: the first screen) for the chart tab.
     */
    @Override
    public void listOfQuotation(Object bean) {
        try {
            JSONObject object = new JSONObject(bean.toString());
            CurrentTimeLineBean timeLine = GsonUtils.fromJson(object.getJSONObject("data").toString(), CurrentTimeLineBean.class);
            timeLine.setMark(object.optString("mark"));
            long startTime = socketManager.lastHistoryStart;
            runOnUiThread(() -> {
                if (chartFragment != null && chartFragment.isAdded()) chartFragment.handleTimeLine(timeLine, startTime);
            });
        } catch (Exception e) {
            onException(e);
        }
    }

    /**
     * An order was settled: the closed-by-system notice, then orders and balance again.
     */
    @Override
    public void lineResult(Object bean) {
        runOnUiThread(() -> {
            EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_CLOSE_POSITION_EVENT_SYS));
            loadUnfinishedOrders("settlement");
            refreshBalance(false, "settlement");
        });
    }

    @Override
    public void lineDemoResult(Object bean) {
        runOnUiThread(() -> {
            EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_CLOSE_POSITION_EVENT_SYS));
            loadUnfinishedOrders("simulation_settlement");
            loadRealBalance(true, "simulation_settlement");
        });
    }

    @Override
    public void optionsLineResult(Object bean, boolean isActual) {
        runOnUiThread(() -> {
            loadRealBalance(!isActual, "options_settlement");
            TradeFragment options = optionsFragment();
            if (options != null) options.onSettlement(bean.toString());
        });
    }

    @Override
    public void optionsOnLineQuotation(Object bean) {
        runOnUiThread(() -> {
            TradeFragment options = optionsFragment();
            if (options != null) options.onQuotation(bean.toString());
        });
    }

    @Override
    public void optionsListOfQuotation(Object bean) {
        runOnUiThread(() -> {
            TradeFragment options = optionsFragment();
            if (options != null) options.onTimeLine(bean.toString());
        });
    }

    /**
     * The trade fragment of the options screen while it is open: it takes the options pushes.
     */
    public final TradeFragment optionsFragment() {
        Object screen = ChainNode.getInstance().value;
        TradeFragment fragment = screen instanceof LandTradeActivity ? ((LandTradeActivity) screen).tradeFragment : null;
        return fragment != null && fragment.isAdded() ? fragment : null;
    }

    @Override
    public void newsMessage(String message) {
        runOnUiThread(() -> EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_UPDATE_POSITION_BROADCAST, message)));
    }

    @Override
    public void sendLiveChat(String message) {
        saveBuried("live_chat", pageName, "response", message);
        runOnUiThread(() -> {
            new LiveChatMsgDialog(this).showDialog();
            meFragment.showUnreadDots();
        });
    }

    @Override
    public void orderStatusChange(String message) {
        saveBuried("order_status", pageName, "response", message);
    }

    @Override
    public void productStatusChange(String message) {
        OrderStatusBean status = GsonUtils.fromJson(message, OrderStatusBean.class);
        if (status == null) return;
        runOnUiThread(() -> {
            ProductItemBean product = IMTradeApp.instance.getCachedProduct(status.getSymbol());
            if (product != null) product.setStatus(status.getOpenStatus());
            EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_UPDATE_ORDER_STATUS_EVENT, status));
        });
    }

    @Override
    public void depositPush(Object bean) {
        runOnUiThread(() -> refreshBalance(false, "deposit_push"));
    }

    @Override
    public void depositResult(Object bean) {
        runOnUiThread(new DepositSuccessTask(this, bean));
    }

    @Override
    public void onWithdrawalResultPush(String message) {
        runOnUiThread(new WithdrawResultRunnable(this, message));
    }

    @Override
    public void onProductEventPush(String message) {
        runOnUiThread(this::requestProductList);
    }

    @Override
    public void onException(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    @Override
    public String getCurrentProduct() {
        ProductItemBean selected = IMTradeApp.instance.selectedProduct;
        return selected == null ? "" : selected.getSymbol();
    }

    @Override
    public void saveBuried(String event, String page, String status, String remark) {
        EventTracker.getInstance().trackEventWithRemark(event, page, status, remark);
    }

    @Override
    public int getInterval() {
        try {
            return chartFragment == null ? 0 : Integer.parseInt(chartFragment.interval);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void restartWithNoneParam() {
        runOnUiThread(() -> restartApp(true));
    }

    /**
     * The server no longer accepts the session: the app starts over with a fresh login.
     */
    @Override
    public void tokenInvalid() {
        runOnUiThread(this::logoutAndRestart);
    }

    @Override
    public void sendPriceAlert(Object bean) {
        // the fired alert's id: the chart and the alert list drop a one-shot alert
        try {
            String id = new JSONObject(bean.toString()).getJSONObject("data").optString("id");
            runOnUiThread(() -> EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_SOCKET_RECEIVE_ALERT, id)));
        } catch (Exception e) {
            onException(e);
        }
    }

    @Override
    public void orderProportionInfo(String message) {
        runOnUiThread(() -> EventBus.getDefault().post(new EventBusMessage<>(EventCode.ORDER_PROPORTION, message)));
    }

    @Override
    public void afInfoChange(String message) {
        saveBuried("af_info_change", pageName, "response", message);
    }

    /**
     * In the background the socket is closed after 5 minutes; back in front it reconnects.
     */
    @Override
    public void onAppBackStateChanged(boolean inBackground) {
        if (socketManager == null) return;
        socketManager.isAppOnBack = inBackground;
        if (inBackground) {
            socketManager.cancelBackgroundTimer();
            socketManager.backgroundTimer = new BackgroundTimer(socketManager);
            socketManager.backgroundTimer.start();
        } else {
            socketManager.cancelBackgroundTimer();
            if (!socketManager.isReady()) socketManager.startConnect("back_to_front");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (chartShowing && currentFragment == chartFragment) {
                backToMarketTab();
                return true;
            }
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, getResources().getString(R.string.confirm_exit_app), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                EventTracker.getInstance().trackEventWithRemark("exitApp", pageName, "loadComplete", "twoBack");
                exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (IMTradeApp.instance.foregroundListener == this) {
            IMTradeApp.instance.foregroundListener = null;
        }
        if (socketManager != null) {
            socketManager.cancelReconnect();
            socketManager.stopCheckHeart();
            socketManager.stopTask();
            socketManager.cancelBackgroundTimer();
        }
        handler.removeCallbacksAndMessages(null);
    }
}
