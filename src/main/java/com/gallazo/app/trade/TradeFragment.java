/*
 * Runs the options trading screen. It holds the current product and keeps that product's detail,
 * buy/sell proportion, balance and chart in step, and it lets the user pick a product, chart type,
 * chart interval, expiry time and stake before placing an up or down order. Product detail comes
 * from requestProduct, which fires at start, every 30 seconds through productPollRunner and on
 * profit changes. The first reply after a switch goes to loadSelectedProduct, and later replies
 * get a lighter refresh. The stake in amountText is clamped by increaseAmount, decreaseAmount and
 * updateAmountInput, and socket and EventBus messages update the proportion, profit, account and
 * one-click state. onPause, onResume and onHiddenChanged stop and restart polling and the chart,
 * while floating panels are inflated from view stubs on first use and kept in fields.
 */
package com.gallazo.app.trade;

import app.tracking.ChainNode;
import socket.LoginHelper;
import app.config.NetManager;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FlashProductAdapter;
import app.adapter.LoadingAdapter;
import app.adapter.OptionsProductAdapter;
import app.adapter.ProductTypeAdapter;

import app.options.trade.ListResultSubscriber;
import app.options.trade.OptionsApi;
import app.options.trade.OptionsRepository;
import app.options.trade.ProportionCallbackObserver;
import app.options.trade.ResetCoinsCallbackObserver;

import app.config.TradeDataCache;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseSocketTradeFragment;
import com.gallazo.app.dialog.DialogDepositBalance;
import com.gallazo.app.dialog.DialogRefillBalance;
import com.gallazo.app.dialog.ImaExpirationTimePop;
import com.gallazo.app.home.chart.CFDTradeKChartFrameLayout;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.options.ReqOptionsProduct;
import com.gallazo.app.req.options.ReqOptionsProductAll;
import com.gallazo.app.req.trade.ReqTradeProportionBean;
import com.gallazo.app.tool.AmountInputValidator;
import com.gallazo.app.tool.BalanceTipsBuilder;
import com.gallazo.app.tool.ImaKeyboardNewPop;
import com.gallazo.baselib.constant.CountryAmountConfig;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.IMConfigUtils;
import com.gallazo.baselib.utils.ImaCountDownTimerUtils;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserKycInfoBean;
import com.gallazo.beanlib.options.OptionProductDiffBean;
import com.gallazo.beanlib.options.OptionsProductAllBean;
import com.gallazo.beanlib.options.OptionsProductBean;
import com.gallazo.beanlib.trade.OptionsProportionBean;
import com.gallazo.beanlib.trade.ResetCoinsBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.trade.view.ImaAmountKeyBoardView;

import app.account.callback.CountryCallBack;

import app.databinding.DialogCompleteKycBinding;
import app.databinding.FragmentTradeLayoutBinding;
import app.databinding.LayoutCompleteKycReadyForTradeBinding;
import app.databinding.ViewProductListBinding;
import app.databinding.FragmentTradeProductCloseStubBinding;
import app.databinding.LayoutOptionsAccountSelectBinding;
import app.databinding.FragmentTradeProductCloseWeekStubBinding;

import diffcallback.DiffListCallback;

import app.trade.handlers.AmountTextWatcher;
import app.trade.handlers.ClockTickRunnable;
import app.trade.handlers.CompleteNowClickListener;
import app.trade.handlers.CompleteNowKycClickListener;
import app.trade.handlers.DepositBalanceCallback;
import app.trade.handlers.ExpirationTimeCallback;
import app.trade.handlers.FilterPopupDismissListener;
import app.trade.handlers.OptionsBeanClickListener;
import app.trade.handlers.OptionsHideClickListener;
import app.trade.handlers.ReduceLongClickListener;
import app.trade.handlers.ReduceTouchListener;
import app.trade.handlers.RefillBalanceCallback;
import app.trade.handlers.RemindLaterKycClickListener;
import app.trade.handlers.TradeActionClickListener;
import app.trade.handlers.TradeCallback;
import app.trade.handlers.TradeCloseOrderClickListener;
import app.trade.handlers.TradeConfirmClickListener;
import app.trade.handlers.TradeDemoDescClickListener;
import app.trade.handlers.TradeDepositClickListener;
import app.trade.handlers.TradeHideBottomClickListener;
import app.trade.handlers.TradeHideViewClickListener;
import app.trade.handlers.TradeInputClearClickListener;
import app.trade.handlers.TradeInputFocusClickListener;
import app.trade.handlers.TradeInputTextWatcher;
import app.trade.handlers.TradeLayoutRunnable;
import app.trade.handlers.TradeLongClickListener;
import app.trade.handlers.TradePopupDismissListener;
import app.trade.handlers.TradeProductClickListener;
import app.trade.handlers.TradeProductListCallback;
import app.trade.handlers.TradeRefreshRunnable;
import app.trade.handlers.TradeTouchAlphaListener;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ui.widget.ActivityNavigationCallback;
import listeners.TradeConfirmListener;

import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.socket.SocketManager;

import app.tracking.EmptyKeyboardListener;
import app.tracking.EventTracker;
import app.tracking.KeyboardInputBridge;
import app.tracking.PopupDismissListener;
import app.tracking.TradeCurrencyHelper;

import app.trade.callback.KChartCallback;
import app.trade.callback.ProportionObserver;

import app.user.UserSessionManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.databinding.DataBindingUtil;

/**
 * Also answers the TradeConfirmListener callbacks used when an order is placed: the loading state
 * of the two trade buttons, the insufficient-balance dialogs, proportion results and reading the
 * amount text.
 */
public class TradeFragment extends BaseSocketTradeFragment implements TradeConfirmListener {
    public static final int UNUSED_FLAG;
    /**
     * The account picker panel, inflated from accountStub the first time view_account_switch is
     * tapped; updateBalanceText and hideFloatingViews check it for null before use.
     */
    public View accountLayout;
    /**
     * Binding of the account picker, bound at the same moment as accountLayout; reloadBalance and
     * onDestroy only touch its refresh icon when it exists.
     */
    public LayoutOptionsAccountSelectBinding accountBinding;
    /**
     * Spin animation for the account panel's refresh icon, loaded once in reloadBalance and reused
     * afterwards; showRefillResult and onDestroy clear it from the icon.
     */
    public Animation loadingAnimation;
    /**
     * Created once in initView and first posted on refreshHandler one second after the view is set
     * up.
     */
    public ClockTickRunnable refreshRunnable;
    /**
     * The LandTradeActivity hosting this fragment; it sets itself here when it builds the tabs.
     */
    public ActivityNavigationCallback activityCallback;
    /**
     * The order confirm panel, inflated from overlayStub on the first order that needs it.
     */
    public View confirmView;
    /**
     * The demo refill dialog last opened by onInsufficientBalance; reloadBalance and
     * showRefillResult change its loading look only while it is showing.
     */
    public DialogRefillBalance refillDialog;
    /**
     * Typed copy of the base class binding, assigned in initView; many methods here dereference it
     * without a check, so they must not run before initView.
     */
    public FragmentTradeLayoutBinding binding;
    public BigDecimal unitDecimal;
    /**
     * When true, opening the product list hides the list's close view; it is only read when the
     * product area is tapped.
     */
    public boolean hideProductAll;
    /**
     * KYC float bound from tradeFloatStub in initView; whether its layout is visible decides in
     * placeOrderWithKycCheck if an order goes straight through.
     */
    public LayoutCompleteKycReadyForTradeBinding tradeFloatBinding;
    /**
     * KYC dialog bound from kycDialogStub in initView; placeOrderWithKycCheck shows its tips and
     * wires its two buttons when the float is visible.
     */
    public DialogCompleteKycBinding kycDialogBinding;
    /**
     * showChartLoading hides this layout when it is visible, and EVENT_BUY_ONE_CLICK refreshes its
     * open/close icon only when it is non-null.
     */
    public View oneClickLayout;
    /**
     * Limit-period notice, inflated once by updateLimitView the first time a limited product is
     * shown and reused after that.
     */
    public FragmentTradeProductCloseWeekStubBinding limitPeriodBinding;
    /**
     * Closed-market notice, inflated once by updateLimitView for the first closed product and
     * reused after that.
     */
    public FragmentTradeProductCloseStubBinding closedBinding;
    /**
     * Root of the product list panel, inflated from productListStub on the first tap of the
     * product area and reused for later opens.
     */
    public View productListView;
    public ProductTypeAdapter productTypeAdapter;
    public FlashProductAdapter flashAdapter;
    public OptionsProductAdapter popularAdapter;
    public ViewProductListBinding productListBinding;
    /**
     * Lists of empty strings that give the loading adapters 5 type rows and 12 item rows; both are
     * cleared once the real product groups arrive.
     */
    public ArrayList flashPlaceholders;
    public ArrayList itemPlaceholders;
    public LoadingAdapter placeholderTypeAdapter;
    public LoadingAdapter placeholderItemAdapter;
    /**
     * Timer that ends the order loading state after 15 000 ms; showOrderLoading creates it once
     * and restarts it for each order.
     */
    public ImaCountDownTimerUtils closeTimer;
    /**
     * Counts repeat ticks of a held plus or minus button. While below 10, each tick steps by the
     * product differential; from 10 on, the step comes from the amount tier in getDifferentialFor.
     */
    public final AtomicInteger clickCount = new AtomicInteger(0);
    /**
     * False until loadSelectedProduct has run for the current product. requestProduct uses it to
     * choose a full load over a partial refresh, and both product-switch paths clear it before
     * loading.
     */
    public boolean productSwitched = false;
    /**
     * Counts failed detail requests made while no product is known; requestProduct stops retrying
     * once the pre-incremented value reaches 5, and this class never resets it.
     */
    public int retryCount = 0;
    /**
     * Set while the shown product is in a limit period; when updateLimitView later sees the
     * product tradable, it reloads the chart once and clears the flag.
     */
    public boolean pendingChartRefresh = false;
    /**
     * Product groups whose product lists are non-empty, rebuilt by showProductList; the search
     * filter reads the selected group and updateLimitView reads the Popular group from it.
     */
    public List<OptionsProductAllBean> productTypes = new ArrayList<>();
    /**
     * The list object shared with the flash and popular adapters. It is cleared and refilled in
     * place and only re-created when null, so the adapters built over it see new contents after
     * notifyDataSetChanged.
     */
    public ArrayList<OptionsProductBean> filteredProducts = new ArrayList<>();
    /**
     * Filters the open product list on message 10010, which is the only code it acts on. It takes
     * the trimmed search text, gathers the products of the selected group, and keeps those whose
     * symbol or name contains that text.
     */
    public Handler searchHandler = new Handler(new Handler.Callback() {

        @Override
        public final boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 10010) {
                EditText searchInput = productListBinding.searchInput;
                String keyword;
                if (searchInput != null) {
                    // The match is a case-sensitive substring test, and an empty keyword matches
                    // every product in the group, so clearing the search restores the whole group.
                    // For example, "BTC" matches symbol "BTCUSD" but "btc" does not.
                    keyword = searchInput.getText().toString().trim();
                } else {
                    keyword = "";
                }
                ArrayList<OptionsProductBean> sourceProducts = new ArrayList<>();
                // The current product's type is the fallback when no group is flagged selected;
                // sourceProducts then stays empty, so the empty layout shows.
                String productType = product == null ? "" : product.getProductType();

                // A null group list ends the search without touching the adapters or the empty
                // layout.
                if (productTypes == null) {
                    return false;
                }

                // Only the first group with its select flag set is searched; the break skips any
                // later selected groups.
                for (int index = 0; index < productTypes.size(); index++) {
                    OptionsProductAllBean typeLabel = productTypes.get(index);
                    if (typeLabel.isSelect()) {
                        sourceProducts.addAll(typeLabel.getProductList());
                        productType = typeLabel.getProductType();
                        break;
                    }
                }
                if (filteredProducts == null) {
                    filteredProducts = new ArrayList<>();
                }
                // Cleared in place rather than replaced, because both adapters were built over
                // this same list object.
                filteredProducts.clear();

                for (int index = 0; index < sourceProducts.size(); index++) {
                    OptionsProductBean item = sourceProducts.get(index);
                    String symbol = item.getSymbol();
                    String name = item.getName();

                    // A missing symbol or name is treated as empty so contains can run; such a
                    // field then matches only an empty keyword.
                    if (TextUtils.isEmpty(symbol)) {
                        symbol = "";
                    }
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }
                    if (symbol.contains(keyword) || name.contains(keyword)) {
                        filteredProducts.add(item);
                    }
                }
                // The selected group's type picks which adapter to notify; any type other than
                // Flash refreshes the popular adapter.
                if ("Flash".equals(productType)) {
                    RecyclerView.Adapter adapter = flashAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    RecyclerView.Adapter adapter = popularAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // The empty layout follows the filtered result, so a search with no hits shows it
                // even when the group itself has products.
                if (filteredProducts.size() > 0) {
                    productListBinding.emptyLayout.setVisibility(View.GONE);
                } else {
                    productListBinding.emptyLayout.setVisibility(View.VISIBLE);
                }
                // Runs after the adapters are notified so the footer line reflects the new row
                // count.
                updateScrollButton();
                return false;
            }
            return false;
        }
    });
    /**
     * Repeat step for a held plus button. Each run adds one step to the amount and posts itself
     * again after 200 ms, and it stops re-posting once isAboveMax reports the cap is reached.
     */
    public final Runnable increaseRunner = new Runnable() {
        @Override
        public final void run() {
            if (isAboveMax()) {
                return;
            }
            double temp = 1;
            int clickTime = clickCount.get();
            // For the first 10 ticks the step is the product differential; after that it is the
            // tier value for the typed amount. Example: differential "1" and a tier of 50 for 100
            // to 1000, starting at 100: ticks one to ten reach 110, then each later tick adds 50.
            if (clickTime < 10) {
                String diffStr = product != null ? product.getDifferential() : "";
                // An empty differential asks CountryCallBack's fallback instance to fetch the
                // country and uses a step of 1 in the meantime.
                if (TextUtils.isEmpty(diffStr)) {
                    CountryCallBack.getFallbackInstance().fetchCountry();
                    diffStr = "1";
                }
                temp = Double.parseDouble(diffStr);
            } else {
                String value = getInputText();
                value = FormatTools.getParseNumberValueStr(value);
                if (TextUtils.isEmpty(value)) {
                    String diffStr = product.getDifferential();
                    if (TextUtils.isEmpty(diffStr)) {
                        CountryCallBack.getFallbackInstance().fetchCountry();
                        diffStr = "1";
                    }
                    temp = Double.parseDouble(diffStr);
                } else {
                    double temVal = Double.parseDouble(value);
                    temp = getDifferentialFor(temVal);
                }
            }
            // A tier value of zero or below would stall or reverse the hold, so the product
            // differential (or 1) replaces it.
            if (temp <= 0) {
                String diffStr = product != null ? product.getDifferential() : "";
                if (TextUtils.isEmpty(diffStr)) {
                    CountryCallBack.getFallbackInstance().fetchCountry();
                    diffStr = "1";
                }
                temp = Double.parseDouble(diffStr);
            }
            // The counter only advances when its compare-and-set succeeds, and the amount only
            // changes on that same branch.
            if (clickCount.compareAndSet(clickCount.get(), clickCount.get() + 1)) {
                increaseAmount("" + temp);
            }
            // The re-post happens on every run that passes the max check, whether or not the
            // counter advanced on this tick.
            handler.postDelayed(this, 200L);
        }
    };
    /**
     * Mirror of increaseRunner for a held minus button: it picks its step the same way, subtracts
     * it, and stops re-posting once isBelowMin is true.
     */
    public final Runnable decreaseRunner = new Runnable() {
        @Override
        public final void run() {
            if (isBelowMin()) {
                return;
            }
            double temp = 1;
            int clickTime = clickCount.get();
            if (clickTime < 10) {
                String diffStr = product != null ? product.getDifferential() : "";
                if (TextUtils.isEmpty(diffStr)) {
                    CountryCallBack.getFallbackInstance().fetchCountry();
                    diffStr = "1";
                }
                temp = Double.parseDouble(diffStr);
            } else {
                String value = getInputText();
                value = FormatTools.getParseNumberValueStr(value);
                if (TextUtils.isEmpty(value)) {
                    String diffStr = product.getDifferential();
                    if (TextUtils.isEmpty(diffStr)) {
                        CountryCallBack.getFallbackInstance().fetchCountry();
                        diffStr = "1";
                    }
                    temp = Double.parseDouble(diffStr);
                } else {
                    double temVal = Double.parseDouble(value);
                    temp = getDifferentialFor(temVal);
                }
            }
            if (temp <= 0) {
                String diffStr = product != null ? product.getDifferential() : "";
                if (TextUtils.isEmpty(diffStr)) {
                    CountryCallBack.getFallbackInstance().fetchCountry();
                    diffStr = "1";
                }
                temp = Double.parseDouble(diffStr);
            }
            if (clickCount.compareAndSet(clickCount.get(), clickCount.get() + 1)) {
                decreaseAmount("" + temp);
            }
            handler.postDelayed(this, 200L);
        }
    };
    /**
     * Set the first time getDifferentialFor finds no tiers cached, so repeated ticks during a hold
     * send the tier-list request only once; this class never clears it.
     */
    public boolean diffRequested = false;

    /**
     * 产品详情轮询
     */
    public Runnable productPollRunner = new Runnable() {
        @Override
        public final void run() {
            // Each cycle refetches the current product's detail and posts a balance-refresh event,
            // then schedules the next cycle 30 000 ms later on the base handler; stopPolling
            // removes it.
            requestProduct();
            EventBus.getDefault().post(new EventBusMessage(EventCode.REQ_BALANCE_LOOPER_NOT_BURIED));
            handler.postDelayed(this, 30000L);
        }
    };
    /**
     * Handler that initView posts refreshRunnable on; it is separate from the base class handler
     * used for polling and the hold runners.
     */
    public Handler refreshHandler = new Handler();

    static {
        UNUSED_FLAG = 0;
    }

    /**
     * Fills the closed notice's suggested product. A product result shows its name with its profit
     * rate and becomes clickable, any other result hides the whole closed notice, and nothing
     * happens before that notice has been inflated.
     */
    public static void showClosedAlternative(TradeFragment fragment, Object result) {
        ViewDataBinding closed = fragment.closedBinding;
        if (closed != null) {
            if (result instanceof OptionsProductBean) {
                OptionsProductBean bean = (OptionsProductBean) result;
                String profit = bean.getProfit();
                if (TextUtils.isEmpty(profit)) {
                    String name = bean.getName();
                    fragment.closedBinding.alternativeProductText.setText(name);
                } else {
                    // The 5 passed to setScale is BigDecimal's ROUND_HALF_DOWN constant. For
                    // example, profit "0.855" gives 85.50, which strips to "85.5", giving the text
                    // Name(85.5%); an empty profit shows the name alone.
                    BigDecimal decimal = new BigDecimal(profit).multiply(new BigDecimal(100)).setScale(2, 5);
                    String rate = new BigDecimal("" + decimal).stripTrailingZeros().toPlainString();
                    String text = bean.getName() + "(" + rate + "%)";
                    fragment.closedBinding.alternativeProductText.setText(text);
                }
                fragment.closedBinding.alternativeProductText.setVisibility(View.VISIBLE);
                fragment.closedBinding.alternativeProductText.setOnClickListener(new OptionsBeanClickListener(fragment, bean));
            } else {
                closed.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same as showClosedAlternative but for the limit-period notice, whose suggested product gets
     * an OptionsHideClickListener instead.
     */
    public static void showLimitAlternative(TradeFragment fragment, Object result) {
        ViewDataBinding limit = fragment.limitPeriodBinding;
        if (limit != null) {
            if (result instanceof OptionsProductBean) {
                OptionsProductBean bean = (OptionsProductBean) result;
                String profit = bean.getProfit();
                if (TextUtils.isEmpty(profit)) {
                    String name = bean.getName();
                    fragment.limitPeriodBinding.alternativeProductText.setText(name);
                } else {
                    // Same rounding as the closed case: profit "0.8" gives 80.00, which
                    // stripTrailingZeros and toPlainString turn into "80", so the suffix reads
                    // (80%).
                    BigDecimal decimal = new BigDecimal(profit).multiply(new BigDecimal(100)).setScale(2, 5);
                    String rate = new BigDecimal("" + decimal).stripTrailingZeros().toPlainString();
                    String text = bean.getName() + "(" + rate + "%)";
                    fragment.limitPeriodBinding.alternativeProductText.setText(text);
                }
                fragment.limitPeriodBinding.alternativeProductText.setVisibility(View.VISIBLE);
                fragment.limitPeriodBinding.alternativeProductText.setOnClickListener(new OptionsHideClickListener(fragment, bean));
            } else {
                limit.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Refetches the current product's detail when a pushed bean has the same product ID but a
     * different, non-empty profit, comparing profits without regard to case. Example: current
     * "0.80" and pushed "0.85" fires requestProduct; a pushed "" or another ID does nothing.
     */
    public static void checkProfitChange(TradeFragment fragment, OptionsProductBean bean) {
        if (bean != null && fragment.product != null && !TextUtils.isEmpty(bean.getProductId())
                && bean.getProductId().equals(fragment.product.getProductId())) {
            String profit = fragment.product.getProfit();
            String newProfit = bean.getProfit();
            if (!TextUtils.isEmpty(newProfit) && !newProfit.equalsIgnoreCase(profit)) {
                fragment.requestProduct();
            }
        }
    }

    // 根据列表滚动位置显示或隐藏底部分割线
    public final void updateScrollButton() {
        // Dereferences productListBinding right away, so it only runs once the product list has
        // been inflated; with no layout manager or adapter it leaves the footer line alone.
        RecyclerView productList = productListBinding.productList;
        if (productList == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) productList.getLayoutManager();
        RecyclerView.Adapter adapter = productListBinding.productList.getAdapter();
        if (adapter == null) {
            return;
        }
        if (layoutManager == null) {
            return;
        }
        int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        int totalItemCount = adapter.getItemCount();
        // The footer line shows only while the last fully visible row is neither row 0 nor the
        // final row, and the pre-decrement turns the count into the last index. With 20 rows, a
        // last visible row of 7 shows it, 19 hides it, and a list that fits the screen hides it.
        if (lastCompletelyVisibleItemPosition != 0 && lastCompletelyVisibleItemPosition != --totalItemCount) {
            productListBinding.footerLine.setVisibility(View.VISIBLE);
        } else {
            productListBinding.footerLine.setVisibility(View.GONE);
        }
    }

    /**
     * Greys the minus icon when the amount is at or below the minimum and restores it otherwise;
     * without a product the icon is left unchanged.
     */
    public final void updateSubtractButton() {
        if (product == null) {
            return;
        }
        if (isBelowMin()) {
            binding.amountSubtractIcon.setImageResource(R.mipmap.icon_options_subtract_useless);
        } else {
            binding.amountSubtractIcon.setImageResource(R.mipmap.icon_options_subtract_normal);
        }
    }

    @Override
    public final ViewStub getNetLoadingStub() {
        // Gives the base class the overlay stub, the same stub confirmView is inflated from; it
        // returns null before the binding exists.
        FragmentTradeLayoutBinding chartBinding = binding;
        if (chartBinding == null) {
            return null;
        }
        return chartBinding.overlayStub.getViewStub();
    }

    /**
     * Asks the server to reset the demo balance. It starts the refresh icon spin and the refill
     * dialog's loading look, sends resetSimulationBalance with a 15-second timeout, and on success
     * stores the returned demo balance and redraws it. Each callback outcome goes through
     * showRefillResult, which ends both loading looks.
     */
    public final void reloadBalance() {
        if (accountBinding != null) {
            // The animation is loaded once with a linear interpolator so the icon spins at a
            // steady rate, and it is reused on later refills.
            if (loadingAnimation == null) {
                loadingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.loading_anim);
                LinearInterpolator lin = new LinearInterpolator();
                loadingAnimation.setInterpolator(lin);
            }
            accountBinding.refreshIcon.startAnimation(loadingAnimation);
        }

        Dialog dialog = refillDialog;
        // Only a showing refill dialog is switched to its loading look; a dismissed dialog is left
        // as it is.
        if (dialog != null && dialog.isShowing()) {
            DialogRefillBalance balanceDialog = refillDialog;
            if (!balanceDialog.loadingView.isAnimating()) {
                balanceDialog.loadingView.playAnimation();
            }
            balanceDialog.getCoinText.setVisibility(View.INVISIBLE);
            balanceDialog.loadingView.setVisibility(View.VISIBLE);
        }

        EventTracker.getInstance().logEvent("get_coin", "options_trade", "request");
        OptionsRepository optionsRepository = new OptionsRepository<>();
        ReqBase reqBean = new ReqBase();
        CommonObserverCallBack resultCallBack = new CommonObserverCallBack() {
            @Override
            public final void onError(Throwable e) {
                // Callbacks can arrive after the screen has gone away, so each callback returns
                // without touching views in that case.
                if (isActivityGone()) {
                    return;
                }
                String errorInfo = getAppResources().getString(R.string.net_error_str);
                showRefillResult(false, errorInfo);
                EventTracker.getInstance().logEventWithDetail("get_coin", "options_trade", "response",
                        "error:" + e.getMessage());
            }

            @Override
            public final <T> void onFailure(T bean) {
                if (isActivityGone()) {
                    return;
                }
                String errorInfo = getAppResources().getString(R.string.net_error_str);
                // A String failure payload replaces the generic network error text shown in the
                // toast.
                if (bean instanceof String) {
                    errorInfo = (String) bean;
                }
                showRefillResult(false, errorInfo);
                EventTracker.getInstance().logEventWithDetail("get_coin", "options_trade", "response", "failed:" + errorInfo);
            }

            @Override
            public final <T> void onSuccess(T response) {
                if (isActivityGone()) {
                    return;
                }
                EventTracker.getInstance().logEvent("get_coin", "options_trade", "response");
                showRefillResult(true, "");

                if (response instanceof ResetCoinsBean) {
                    ResetCoinsBean coinsBean = (ResetCoinsBean) response;
                    ImaUserBalanceBean balanceBean = TradeDataCache.SingletonHolder.instance.balance;
                    String temStr = coinsBean.getOptionsSimulation();
                    // An empty demo balance in the response leaves the cache and the balance label
                    // unchanged, although the success toast has already been scheduled.
                    if (!TextUtils.isEmpty(temStr)) {
                        // Without a cached balance object the value is not stored, but
                        // refreshBalance still runs and getFreeBalance then falls back to the
                        // stored balance bean.
                        if (balanceBean != null) {
                            balanceBean.setOptionsSimulation(temStr);
                        }
                        // 展示余额相关数据
                        refreshBalance();
                    }
                }
            }
        };
        Observable<IMOkHttpResult<ResetCoinsBean>> resetObservable =
                NetManager.getInstance().createService(OptionsApi.class).resetSimulationBalance(reqBean);
        Observable scheduledObservable = resetObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        OnNextAction onNextAction = new OnNextAction();
        ErrorHandler errorHandler = new ErrorHandler();
        CompleteHandler completeHandler = new CompleteHandler();
        // 请求结果先经过日志/重试处理，再切回主线程交给回调
        Observable mergedObservable = scheduledObservable.flatMap(onNextAction, errorHandler, completeHandler);
        TimeUnit unit = TimeUnit.SECONDS;
        // A response slower than 15 seconds makes the stream end with a timeout error instead of
        // delivering a result.
        mergedObservable.timeout(15L, unit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetCoinsCallbackObserver(optionsRepository, resultCallBack));
    }

    /**
     * Returns the step for an amount from the cached tier list. A tier matches when beginAmount ≤
     * amount < endAmount, and the last matching tier wins. With no match, the result is the
     * product differential, 1 when that is empty, or 10 with no product.
     */
    public final double getDifferentialFor(double amount) {
        List<OptionProductDiffBean> list = TradeDataCache.SingletonHolder.instance.optionProductDiffs;
        OptionsProductBean product = this.product;
        double defaultDiff;
        if (product != null) {
            String differential = product.getDifferential();
            if (TextUtils.isEmpty(differential)) {
                CountryCallBack.getFallbackInstance().fetchCountry();
                differential = "1";
            }
            defaultDiff = Double.parseDouble(differential);
        } else {
            defaultDiff = 10.0;
        }
        // Example with tiers [0,100) → 1 and [100,1000) → 10: amount 99.5 gives 1, amount 100
        // gives 10, and amount 5000 gives the default.
        if (list != null && list.size() != 0) {
            for (int index = 0; index < list.size(); index++) {
                if (amount >= list.get(index).getBeginAmount() && amount < list.get(index).getEndAmount()) {
                    defaultDiff = list.get(index).getDifferential();
                }
            }
            return defaultDiff;
        }
        // With no tiers cached, the default is returned at once and a single request for the tier
        // list goes out, whose result is handed to DiffListCallback.
        if (!diffRequested) {
            diffRequested = true;
            EventTracker.getInstance().logEvent("diffList", "options_trade", "request");
            ReqBase reqBean = new ReqBase();
            DiffListCallback diffCallback = new DiffListCallback();
            NetManager.getInstance().createService(OptionsApi.class).getProductDiffList(reqBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ListResultSubscriber(diffCallback));
        }
        return defaultDiff;
    }

    /**
     * Returns the raw amount text with its formatting; callers pass it through
     * FormatTools.getParseNumberValueStr before parsing. It is empty before the binding exists.
     */
    public final String getInputText() {
        FragmentTradeLayoutBinding chartBinding = binding;
        if (chartBinding == null) {
            return "";
        }
        return chartBinding.amountText.getText().toString();
    }

    /**
     * 获取可用余额
     */
    public final BigDecimal getFreeBalance() {
        // Reads the in-memory balance first, then the copy stored under "USER_BALANCE_NEW", and
        // returns 0 when neither exists.
        ImaUserBalanceBean balanceBean = TradeDataCache.SingletonHolder.instance.balance;
        if (balanceBean == null) {
            // 获取用户的账户余额，存储在本地的数据
            balanceBean = SPUtils.getBean("USER_BALANCE_NEW", ImaUserBalanceBean.class);
        }
        if (balanceBean == null) {
            return new BigDecimal(BigInteger.ZERO);
        }
        String freeMargin;
        // A standard user's spendable balance is the options demo balance, and anyone else's is
        // the free margin; an empty value counts as 0.
        if (IMTradeApp.instance.isStandardUser()) {
            freeMargin = balanceBean.getOptionsSimulation();
        } else {
            freeMargin = balanceBean.getFreeMargin();
        }
        String value = TextUtils.isEmpty(freeMargin) ? "0" : freeMargin;
        return new BigDecimal(value);
    }

    /**
     * Closes the product list and the account picker. Both stay inflated, so reopening them skips
     * the stub inflation.
     */
    public final void hideFloatingViews() {
        View pl = productListView;
        if (pl != null && pl.getVisibility() != View.GONE) {
            productListView.setVisibility(View.GONE);
        }
        View al = accountLayout;
        if (al != null && al.getVisibility() == View.VISIBLE) {
            accountLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Styles the header for the account type. Real accounts get the real label, a green balance
     * and a green deposit button; demo gets orange and the deposit-real-money text. The plus and
     * minus icons are then refreshed, because real and demo limits differ.
     */
    public final void refreshAccountLabel() {
        if (isRealAccount()) {
            binding.accountTypeText.setText(getAppResources().getString(R.string.tv_real_account));
            binding.balanceText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_0DC372));
            binding.depositButton.setText(getAppResources().getString(R.string.tv_deposit_str));
            binding.depositButton.setBackgroundResource(R.drawable.view_button_green);
        } else {
            binding.accountTypeText.setText(getAppResources().getString(R.string.tv_demo_account));
            binding.balanceText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF8036));
            binding.depositButton.setText(getAppResources().getString(R.string.tv_deposit_real_money_str));
            binding.depositButton.setBackgroundResource(R.drawable.view_button_orange);
        }
        updateMaxIcon();
        updateSubtractButton();
    }

    /**
     * 加载选中的产品
     */
    public final void loadSelectedProduct() {
        // Does nothing without a product. Setting productSwitched makes later poll replies take
        // the light refresh path in requestProduct.
        if (product == null) {
            return;
        }
        productSwitched = true;
        binding.productInfoLayout.setVisibility(View.VISIBLE);
        binding.tradeActionLayout.setVisibility(View.VISIBLE);
        // updateLimitView runs before the chart starts loading, so a closed or limited product
        // shows its notice first.
        updateLimitView(product, true);
        showChartLoading("product_init");
        // 分时图模式，默认是分时图
        dataMode = SPUtils.getString("chart_line_type", "1");
        // K线时间
        lineType = SPUtils.getInt("chart_time", 1);
        // 交易时间
        timeUnit = SPUtils.getInt("trade_limit_time", 5);
        // Stored choices are mapped to ones valid for the product kind. A stored expiry of 180
        // seconds on a flash product becomes 5, and a stored interval of 1 on a normal product
        // becomes 3; intervals 5, 15 and 30 are kept for both kinds.
        if (isFlashProduct()) {
            // 闪电产品的k线时间为1
            if (lineType == 3) {
                lineType = 1;
            }
            // 闪电产品的交易时间为5秒、10秒、15秒
            if (timeUnit == 60 || timeUnit == 180 || timeUnit == 300) {
                timeUnit = 5;
            }
            binding.shortIntervalText.setText(getAppResources().getString(R.string.tv_1m_str));
        } else {
            // 普通产品的k线时间为3
            if (lineType == 1) {
                lineType = 3;
            }
            // 普通产品的交易时间为1分钟、3分钟、5分钟
            if (timeUnit == 5 || timeUnit == 10 || timeUnit == 15) {
                timeUnit = 60;
            }
            binding.shortIntervalText.setText(getAppResources().getString(R.string.tv_3m_str));
        }
        // Subscribes only after lineType and timeUnit are normalized, because the
        // subscription uses lineType.
        switchProduct(product.getSymbol(), lineType, product.getProductId());
        // The selectors, expiry text, account label, amount and header are redrawn from the
        // normalized values. requestProportion comes last; it needs product non-null, which the
        // check at the top ensures.
        updateChartTypeSelection();
        updateIntervalSelection();
        updateTimeLimitText();
        refreshAccountLabel();
        updateAmountInput();
        updateProductInfo();
        requestProportion();
    }

    /**
     * True only for a real login as reported by UserSessionManager; guest sessions count as logged
     * out here.
     */
    public final boolean isLoggedIn() {
        return UserSessionManager.SingletonHolder.instance.isRealLogin();
    }

    /**
     * An account counts as real only when userType is 11. Every other value is treated as demo for
     * limits, balance colour and dialogs.
     */
    public final boolean isRealAccount() {
        return IMTradeApp.instance.userType == 11;
    }

    /**
     * True when the amount has reached the effective cap, which is the smaller of the account
     * maximum and the free balance. Example: demo max 350 and free balance 120 give true for an
     * amount of 120 and false for 119. With a zero balance, any non-negative amount is at the cap.
     */
    public final boolean isAboveMax() {
        if (product == null) {
            return false;
        }
        String maxPrice;
        if (isRealAccount()) {
            maxPrice = product.getMax();
        } else {
            maxPrice = product.getDemoMax();
        }
        // An empty maximum triggers a country refresh and falls back to 350.
        if (TextUtils.isEmpty(maxPrice)) {
            CountryCallBack.getFallbackInstance().refreshCountry();
            maxPrice = "350";
        }
        String value = FormatTools.getParseNumberValueStr(binding.amountText.getText().toString());
        BigDecimal freeAmount = getFreeBalance();
        BigDecimal maxPriceDecimal = new BigDecimal(maxPrice);
        BigDecimal actualMax = maxPriceDecimal.compareTo(freeAmount) <= 0 ? maxPriceDecimal : freeAmount;
        return new BigDecimal(value).compareTo(actualMax) >= 0;
    }

    /**
     * True when the amount is at or below the account minimum, 1 when none is set; the free
     * balance plays no part. Example: with a minimum of 10, an amount of 10 gives true and 11
     * gives false.
     */
    public final boolean isBelowMin() {
        if (product == null) {
            return false;
        }
        String minPrice;
        if (isRealAccount()) {
            minPrice = product.getMin();
        } else {
            minPrice = product.getDemoMin();
        }
        if (TextUtils.isEmpty(minPrice)) {
            CountryCallBack.getFallbackInstance();
            minPrice = "1";
        }
        String value = FormatTools.getParseNumberValueStr(getAmountInput());
        BigDecimal minPriceDecimal = new BigDecimal(minPrice);
        return new BigDecimal(value).compareTo(minPriceDecimal) <= 0;
    }

    /**
     * Covers the chart with the mask, the four placeholders and the loading animation, and starts
     * the loading effect on the header, tools and proportion views. onSocketReady undoes the same
     * set of views, and source is only logged.
     */
    public final void showChartLoading(String source) {
        View oneClick = this.oneClickLayout;
        if (oneClick != null && oneClick.getVisibility() == View.VISIBLE) {
            this.oneClickLayout.setVisibility(View.GONE);
        }
        View[] views = new View[4];
        FragmentTradeLayoutBinding chartBinding = binding;
        views[0] = chartBinding.chartHeaderView;
        views[1] = chartBinding.chartToolsView;
        views[2] = chartBinding.proportionLabelView;
        views[3] = chartBinding.proportionTextView;
        startLoadingAnimation(views);
        if (binding.loadingMask.getVisibility() != View.VISIBLE) {
            binding.loadingMask.setVisibility(View.VISIBLE);
        }
        if (binding.placeholderTop.getVisibility() != View.VISIBLE) {
            binding.placeholderTop.setVisibility(View.VISIBLE);
        }
        if (binding.placeholderBottom.getVisibility() != View.VISIBLE) {
            binding.placeholderBottom.setVisibility(View.VISIBLE);
        }
        if (binding.placeholderLeft.getVisibility() != View.VISIBLE) {
            binding.placeholderLeft.setVisibility(View.VISIBLE);
        }
        if (binding.placeholderRight.getVisibility() != View.VISIBLE) {
            binding.placeholderRight.setVisibility(View.VISIBLE);
        }
        binding.chartLoadingView.setVisibility(View.VISIBLE);
        binding.chartLoadingView.setWidthScaleHeight(1.0F, 15.0F);
        binding.chartLoadingView.startAnimation();
        EventTracker.getInstance().logEventWithDetail("showChartLoading", "options_trade", "loadComplete", source);
    }

    /**
     * 暂停图表
     */
    public final void pauseChart() {
        // Stops the time-line refresh and detail polling. The loading animation is paused rather
        // than stopped, so resumeChart can continue it.
        cancelTimeLineCallback();
        stopPolling();
        if (binding.chartLoadingView.getVisibility() == View.VISIBLE) {
            binding.chartLoadingView.pauseAnimation();
        }
    }

    /**
     * 恢复图表显示
     */
    public final void resumeChart() {
        // Restarts polling at once and the time-line refresh after one second, then continues a
        // paused loading animation.
        startPolling();
        scheduleTimeLineRefresh(1000L);
        if (binding.chartLoadingView.getVisibility() == View.VISIBLE) {
            binding.chartLoadingView.resumeAnimation();
        }
        ActivityNavigationCallback callback = activityCallback;
        if (callback != null) {
            // The tag on the host activity's labelTwo, or whether the user is non-standard when
            // that tag is missing, is compared with isRealAccount's userType test. A mismatch
            // queries open orders again with source onFragmentShow.
            Object tag = ((LandTradeActivity) callback).binding.labelTwo.getTag();
            boolean isReal;
            if (tag instanceof Boolean) {
                isReal = (Boolean) tag;
            } else {
                isReal = !IMTradeApp.instance.isStandardUser();
            }
            if (isReal != (IMTradeApp.instance.userType == 11)) {
                queryUncompletedOrders("onFragmentShow");
            }
        }
    }

    /**
     * Shows the open or closed icon from the up button's tag; a missing or non-Boolean tag counts
     * as off. It does nothing when the activity is invalid or no icon view is given.
     */
    public final void updateOneClickIcon(ImageView iconCloseOpen) {
        if (isActivityInvalid()) {
            return;
        }
        if (iconCloseOpen == null) {
            return;
        }
        if (binding.tradeUpButton.getTag() instanceof Boolean ? (Boolean) binding.tradeUpButton.getTag() : false) {
            iconCloseOpen.setImageResource(R.mipmap.icon_cb_open);
        } else {
            iconCloseOpen.setImageResource(R.mipmap.icon_cd_close);
        }
    }

    /**
     * Both trade buttons carry the same Boolean tag, so updateOneClickIcon can read either of
     * them.
     */
    public final void setOneClickTag(boolean oneClick) {
        binding.tradeDownButton.setTag(Boolean.valueOf(oneClick));
        binding.tradeUpButton.setTag(Boolean.valueOf(oneClick));
    }

    @Override
    public final void hideOrderLoading() {
        binding.upLoadingAnim.setVisibility(View.GONE);
        binding.upLoadingAnim.cancelAnimation();
        binding.downLoadingAnim.setVisibility(View.GONE);
        binding.downLoadingAnim.cancelAnimation();
        binding.tradeUpButton.setEnabled(true);
        binding.tradeDownButton.setEnabled(true);
    }

    /**
     * 加载产品占位图
     */
    public final void loadProductPlaceholders() {
        // Shows the loading layout filled with 5 type rows and 12 item rows, then fetches all
        // product groups to replace them.
        View loadingLayout = productListBinding.loadingLayout;
        loadingLayout.setVisibility(View.VISIBLE);
        if (flashPlaceholders == null) {
            flashPlaceholders = new ArrayList<>();
        }
        flashPlaceholders.clear();
        for (int index = 0; index < 5; index++) {
            flashPlaceholders.add("");
        }
        placeholderTypeAdapter = new LoadingAdapter(R.layout.product_loading_type, flashPlaceholders);
        productListBinding.loadingTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        productListBinding.loadingTypeList.setAdapter(placeholderTypeAdapter);
        placeholderTypeAdapter.notifyDataSetChanged();

        if (itemPlaceholders == null) {
            itemPlaceholders = new ArrayList<>();
        }
        itemPlaceholders.clear();
        for (int index = 0; index < 12; index++) {
            itemPlaceholders.add("");
        }
        placeholderItemAdapter = new LoadingAdapter(R.layout.product_loading_item, itemPlaceholders);
        productListBinding.loadingItemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        productListBinding.loadingItemList.setAdapter(placeholderItemAdapter);
        placeholderItemAdapter.notifyDataSetChanged();

        ReqOptionsProductAll reqBean = new ReqOptionsProductAll();
        new OptionsRepository<>().fetchAllProducts(reqBean, new CommonObserverCallBack() {
            @Override
            public final <T> void onSuccess(T response) {
                // Only a List response counts as success here; any other payload leaves the
                // placeholders showing.
                if (response instanceof List) {
                    productListBinding.loadingLayout.setVisibility(View.GONE);
                    if (itemPlaceholders != null) {
                        itemPlaceholders.clear();
                    }
                    if (flashPlaceholders != null) {
                        flashPlaceholders.clear();
                    }
                    if (placeholderTypeAdapter != null) {
                        placeholderTypeAdapter.releaseViews();
                        placeholderTypeAdapter.notifyDataSetChanged();
                    }
                    if (placeholderItemAdapter != null) {
                        placeholderItemAdapter.releaseViews();
                        placeholderItemAdapter.notifyDataSetChanged();
                    }
                    // The loading adapters are emptied before the real list is drawn, so
                    // placeholder rows do not stay under it.
                    showProductList((List<OptionsProductAllBean>) response);
                }
            }

            @Override
            public final void onError(Throwable e) {
                // On any failure, showProductList falls back to the cached groups; only an empty
                // cache shows the error layout.
                showProductList(null);
            }

            @Override
            public final <T> void onFailure(T bean) {
                showProductList(null);
            }
        });
    }

    /**
     * 展示产品列表
     */
    public final void showProductList(List<OptionsProductAllBean> list) {
        // A non-empty response replaces the cached groups, and an empty or null one falls back to
        // the cache, so a failed fetch can still show the last known list.
        if (list != null && list.size() != 0) {
            TradeDataCache.SingletonHolder.instance.optionsProductAll = list;
        } else {
            list = TradeDataCache.SingletonHolder.instance.optionsProductAll;
        }
        int position = 0;
        if (list != null && list.size() != 0) {
            if (productTypes == null) {
                productTypes = new ArrayList<>();
            }
            productTypes.clear();
            for (int index = 0; index < list.size(); index++) {
                OptionsProductAllBean temBean = list.get(index);
                // Groups without products are dropped so the type list never shows an empty tab.
                if (temBean.getProductList() != null && temBean.getProductList().size() != 0) {
                    productTypes.add(temBean);
                }
            }
            // For a flash product the Flash group is flagged selected, and for others the Popular
            // group. If neither exists, position stays 0, so the first group's products are shown
            // while no group is newly flagged.
            for (int index = 0; index < productTypes.size(); index++) {
                String productType = productTypes.get(index).getProductType();
                if (isFlashProduct()) {
                    if (!"Flash".equals(productType)) {
                        continue;
                    }
                    productTypes.get(index).setSelect(true);
                } else {
                    if (!"Popular".equals(productType)) {
                        continue;
                    }
                    productTypes.get(index).setSelect(true);
                }
                position = index;
                break;
            }
            boolean isFlash = "Flash".equals(productTypes.get(position).getProductType());
            // 通知刷新一次列表
            productTypeAdapter.notifyDataSetChanged();
            List<OptionsProductAllBean> types = productTypes;
            if (types != null) {
                showProductTypeList(isFlash, types.get(position).getProductList());
            }
            return;
        }
        // When both the response and the cache are empty, the error layout offers a retry that
        // hides it and reloads the placeholders and the groups.
        productListBinding.errorLayout.setVisibility(View.VISIBLE);
        productListBinding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                productListBinding.errorLayout.setVisibility(View.GONE);
                loadProductPlaceholders();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
    }

    /**
     * Ignores a product whose symbol equals the current one, so tapping the selected row keeps the
     * chart. Otherwise the product becomes current and gets a full load; unlike
     * CLICK_PRODUCT_LIST_ITEM, this path does not requery open orders.
     */
    public final void selectProduct(OptionsProductBean product) {
        if (product == null) {
            return;
        }
        if (this.product != null && !TextUtils.isEmpty(product.getSymbol())
                && product.getSymbol().equals(this.product.getSymbol())) {
            return;
        }
        // 切换当前产品
        this.product = product;
        productSwitched = false;
        loadSelectedProduct();
    }

    @Override
    public final void onSocketReady() {
        // Takes down the chart loading look view by view, undoing showChartLoading. When the
        // loading view is already gone, nothing changes and nothing is logged.
        if (isActivityGone()) {
            return;
        }
        if (binding.chartLoadingView.getVisibility() == View.VISIBLE) {
            View[] views = new View[4];
            FragmentTradeLayoutBinding chartBinding = binding;
            views[0] = chartBinding.chartHeaderView;
            views[1] = chartBinding.chartToolsView;
            views[2] = chartBinding.proportionLabelView;
            views[3] = chartBinding.proportionTextView;
            stopLoadingAnimation(views);
            if (binding.loadingMask.getVisibility() != View.GONE) {
                binding.loadingMask.setVisibility(View.GONE);
            }
            if (binding.placeholderTop.getVisibility() != View.GONE) {
                binding.placeholderTop.setVisibility(View.GONE);
            }
            if (binding.placeholderBottom.getVisibility() != View.GONE) {
                binding.placeholderBottom.setVisibility(View.GONE);
            }
            if (binding.placeholderLeft.getVisibility() != View.GONE) {
                binding.placeholderLeft.setVisibility(View.GONE);
            }
            if (binding.placeholderRight.getVisibility() != View.GONE) {
                binding.placeholderRight.setVisibility(View.GONE);
            }
            binding.chartLoadingView.setVisibility(View.GONE);
            binding.chartLoadingView.stopAnimation();
            EventTracker.getInstance().logEvent("closeChartLoading", "options_trade", "loadComplete");
        }
    }

    /**
     * Decides whether the KYC float shows. A userType of 10 hides it, as does KYC info that says
     * not to show it; otherwise it shows only for users flagged as in India.
     */
    public final void updateTradeFloat() {
        LayoutCompleteKycReadyForTradeBinding floatBinding = this.tradeFloatBinding;
        if (floatBinding == null) {
            return;
        }
        IMTradeApp app = IMTradeApp.instance;
        int userType = app.userType;
        int hidden = View.GONE;
        if (userType == 10) {
            floatBinding.floatLayout.setVisibility(View.GONE);
            return;
        }
        boolean isIndia = app.isIndia;
        ImaUserKycInfoBean kycInfo = app.kycInfo;
        // For those users the KYC info is marked as pay-order and written back to the app instance
        // before visibility is decided.
        if (kycInfo != null && isIndia) {
            kycInfo.setPayOrder(true);
            IMTradeApp.instance.kycInfo = kycInfo;
        }
        if (kycInfo != null && !kycInfo.isShowTradeFloat()) {
            this.tradeFloatBinding.floatLayout.setVisibility(View.GONE);
        } else {
            // Null KYC info also lands here, so an India-flagged user with no KYC info still sees
            // the float.
            this.tradeFloatBinding.floatLayout.setVisibility(isIndia ? View.VISIBLE : hidden);
        }
    }

    /**
     * 改变K线时间
     */
    public final void changeChartTime(String lineType, String source) {
        // The lineType parameter is the display mode and goes into dataMode; the field lineType is
        // the interval used for the new time-line request. The chart is reset and open orders are
        // requeried before that request.
        dataMode = lineType;
        // The loading cover goes up only while the socket is open; onSocketReady is the method
        // that takes it down.
        if (SocketManager.getInstance().isSocketOpen()) {
            showChartLoading("chart_time_change");
        }
        resetChart();
        queryUncompletedOrders(source);
        // Without a handler nothing is cancelled or requested. Without a product, the pending
        // time-line callback is still cancelled but no new request goes out.
        if (handler != null) {
            cancelTimeLineCallback();
            int interval = this.lineType;
            if (product != null) {
                requestTimeLine(interval);
            }
        }
    }

    /**
     * Shows the limit-period notice, the closed notice or neither for a product, and for an
     * untradable product suggests a tradable one. trackStart only controls the start log entry.
     */
    public final void updateLimitView(OptionsProductBean product, boolean trackStart) {
        if (trackStart) {
            EventTracker.getInstance().logEvent("productLimitView", "options_trade", "loadStart");
        }
        if (product == null) {
            return;
        }
        ArrayList<OptionsProductBean> candidates = new ArrayList<>();
        // Candidates are the Popular group's products; for a flash current product, the list
        // currently shown in the product panel is used instead.
        for (OptionsProductAllBean typeBean : productTypes) {
            if ("Popular".equalsIgnoreCase(typeBean.getProductType())) {
                candidates.addAll(typeBean.getProductList());
                break;
            }
        }
        if (isFlashProduct()) {
            candidates = filteredProducts;
        }
        // The limit check comes first, so a product that is both limited and closed shows only the
        // limit notice.
        if (product.isLimitPeriod()) {
            ViewStubProxy limitStub = binding.limitPeriodStub;
            if (limitStub == null) {
                return;
            }
            // Each stub is inflated only once; later calls reuse the stored binding and just show
            // its root.
            if (this.limitPeriodBinding == null) {
                this.limitPeriodBinding = (FragmentTradeProductCloseWeekStubBinding) DataBindingUtil.getBinding(limitStub.getViewStub().inflate());
            }
            ViewDataBinding limit = this.limitPeriodBinding;
            if (limit != null) {
                limit.getRoot().setVisibility(View.VISIBLE);
                String nextDay = product.getNextDay();
                // nextDay is parsed as a millisecond timestamp. When it is empty, the reopen time
                // shown is now plus 86 400 000 ms, which is one day.
                String openTime = DateFormatUtils.getMMDDAndTimeNoSecond(Long.parseLong(TextUtils.isEmpty(nextDay)
                        ? "" + (System.currentTimeMillis() + 86400000L) : nextDay));
                this.limitPeriodBinding.openTimeText.setText(getAppResources().getString(R.string.ima_text_trade_open_des) + openTime);
                String name = product.getName();
                this.limitPeriodBinding.limitDescText.setText(getAppResources().getString(R.string.ima_text_trade_on) + name
                        + getAppResources().getString(R.string.ima_text_trade_closed_asset_limit));
            }
            // Records that the chart went stale during the limit, so it is reloaded once the
            // product becomes tradable again.
            pendingChartRefresh = true;
        } else if (product.isClosed()) {
            ViewStubProxy closedStub = binding.closedStub;
            if (closedStub == null) {
                return;
            }
            if (closedBinding == null) {
                closedBinding = (FragmentTradeProductCloseStubBinding) DataBindingUtil.getBinding(closedStub.getViewStub().inflate());
            }
            ViewDataBinding closed = closedBinding;
            if (closed != null) {
                closed.getRoot().setVisibility(View.VISIBLE);
                String name = product.getName();
                closedBinding.closedDescText.setText(getAppResources().getString(R.string.ima_text_trade_on) + name
                        + getAppResources().getString(R.string.ima_text_trade_closed_asset));
            }
        }
        if (!product.isLimitPeriod() && !product.isClosed()) {
            ViewDataBinding closed = closedBinding;
            if (closed != null) {
                closed.getRoot().setVisibility(View.GONE);
            }
            ViewDataBinding limit = this.limitPeriodBinding;
            if (limit != null) {
                limit.getRoot().setVisibility(View.GONE);
            }
            // The product is tradable here: both notices are hidden, and the chart is reloaded
            // only if a limit period was seen before.
            if (pendingChartRefresh) {
                changeChartTime(dataMode, "change_chart_time");
            }
            pendingChartRefresh = false;
        } else {
            // closedOnly is true for a product that is closed but not limited;
            // AlternativeProductCallback receives it together with the suggestion or the failure.
            boolean closedOnly = !product.isLimitPeriod();
            OptionsProductBean current = this.product;
            AlternativeProductCallback alternativeCallback = new AlternativeProductCallback(this, closedOnly);
            // 当前产品不可交易时，推荐一个可交易的其他产品
            search:
            {
                // Suggests the first candidate that is neither closed nor limited and differs from
                // the current product. The check reads the product field, not the product argument.
                if (current != null && (current.isClosed() || current.isLimitPeriod())) {
                    String productId = current.getProductId();
                    if (candidates != null && candidates.size() > 0) {
                        for (OptionsProductBean candidate : candidates) {
                            if (candidate == null) {
                                continue;
                            }
                            String candidateId = candidate.getProductId();
                            if (!candidate.isClosed() && !candidate.isLimitPeriod() && !TextUtils.isEmpty(candidateId)
                                    && !candidateId.equals(productId)) {
                                alternativeCallback.onSuccess(candidate);
                                break search;
                            }
                        }
                        // When no candidate qualifies, or the list is empty, failure is reported
                        // with an empty message. Example: current ID 7 with candidates 7 open, 9
                        // closed and 12 open suggests 12.
                        alternativeCallback.onFailure("");
                    } else {
                        alternativeCallback.onFailure("");
                    }
                }
            }
            EventTracker.getInstance().logEvent("productLimitView", "options_trade", "loadComplete");
        }
    }

    /**
     * 显示限制弹框
     */
    public final void showLimitHint() {
        // Shows a mask over the screen while the amount or expiry popup is open; a new
        // TrackingClickListener is set on it with each call.
        FragmentTradeLayoutBinding chartBinding = binding;
        if (chartBinding != null) {
            chartBinding.limitMaskView.setVisibility(View.VISIBLE);
            binding.limitMaskView.setOnClickListener(new TrackingClickListener());
        }
    }

    /**
     * 开始轮询
     */
    public final void startPolling() {
        // Removes any pending poll before posting one to run at once, so repeated starts never
        // leave two poll chains running.
        Handler pollHandler = handler;
        if (pollHandler != null) {
            Runnable runner = productPollRunner;
            if (runner != null) {
                pollHandler.removeCallbacks(runner);
                handler.postDelayed(productPollRunner, 0L);
            }
        }
    }

    /**
     * 停止轮询
     */
    public final void stopPolling() {
        // Removes only the pending poll; hold runners and the time-line callback on the same
        // handler are untouched.
        Handler pollHandler = handler;
        if (pollHandler != null) {
            Runnable runner = productPollRunner;
            if (runner != null) {
                pollHandler.removeCallbacks(runner);
            }
        }
    }

    /**
     * 加法
     */
    public final void increaseAmount(String step) {
        // Adds step, or the product differential (1 when empty) if step is null or empty, then
        // clamps the result. The cap is the smaller of the account maximum (350 when empty) and
        // the free balance, raised to the minimum if lower. Example: amount 100, step 50, max 350,
        // balance 120 and min 1 give 120.
        if (binding == null) {
            return;
        }
        if (product == null) {
            return;
        }
        if (isAboveMax()) {
            return;
        }
        String value = FormatTools.getParseNumberValueStr(binding.amountText.getText().toString());
        BigDecimal amountNumber = new BigDecimal(value);
        String maxPrice = isRealAccount() ? product.getMax() : product.getDemoMax();
        if (TextUtils.isEmpty(maxPrice)) {
            maxPrice = "350";
        }
        BigDecimal addedAmount = amountNumber.add(TextUtils.isEmpty(step) ? new BigDecimal(TextUtils.isEmpty(product.getDifferential())
                ? "1" : product.getDifferential()) : new BigDecimal(step));
        BigDecimal numberMax = new BigDecimal(maxPrice);
        BigDecimal freeAmount = getFreeBalance();
        if (numberMax.compareTo(freeAmount) >= 0) {
            numberMax = freeAmount;
        }
        String minPrice = isRealAccount() ? product.getMin() : product.getDemoMin();
        if (TextUtils.isEmpty(minPrice)) {
            minPrice = "1";
        }
        BigDecimal numberMin = new BigDecimal(minPrice);
        if (numberMax.compareTo(numberMin) <= 0) {
            numberMax = numberMin;
        }
        BigDecimal result = addedAmount.compareTo(numberMax) >= 0 ? numberMax : addedAmount;
        // Only the plus icon is refreshed here; decreaseAmount refreshes only the minus icon.
        binding.amountText.setText(FormatTools.decimalFormatDbLPrice(result.toString()));
        updateMaxIcon();
    }

    @Override
    public final void updateChartState(boolean previous) {
        // While either loading view is up, previous decides the next step. When false, the state
        // is checked again in 500 ms through TradeRefreshRunnable; when true, onSocketReady closes
        // the loading look.
        if (isActivityInvalid()) {
            return;
        }
        int isShowing;
        if (binding.chartLoadingView.getVisibility() != View.VISIBLE && binding.detailLoadingView.getVisibility() != View.VISIBLE) {
            isShowing = 0;
        } else {
            isShowing = 1;
        }
        if (isShowing != 0) {
            if (!previous) {
                binding.chartLoadingView.postDelayed(new TradeRefreshRunnable(this), 500);
            } else {
                onSocketReady();
            }
            return;
        }
        if (isShowing != 0 && (lastUpdateTime == 0L || System.currentTimeMillis() - lastUpdateTime > 10000L)) {
            lastUpdateTime = System.currentTimeMillis();
            EventTracker.getInstance().logEventWithDetail("close_loading", "options_trade", "loadComplete", "wait product detail");
        }
    }

    /**
     * 减法
     */
    public final void decreaseAmount(String step) {
        // Subtracts step, or the differential when step is null or empty, and never goes below the
        // account minimum (1 when empty). Example: amount 3, step 5 and min 1 give 1. This path
        // has no maximum check.
        if (binding == null) {
            return;
        }
        if (product == null) {
            return;
        }
        if (isBelowMin()) {
            return;
        }
        String value = FormatTools.getParseNumberValueStr(binding.amountText.getText().toString());
        BigDecimal amountNumber = new BigDecimal(value);
        String minPrice = isRealAccount() ? product.getMin() : product.getDemoMin();
        if (TextUtils.isEmpty(minPrice)) {
            minPrice = "1";
        }
        BigDecimal subtracted = amountNumber.subtract(TextUtils.isEmpty(step) ? new BigDecimal(TextUtils.isEmpty(product.getDifferential())
                ? "1" : product.getDifferential()) : new BigDecimal(step));
        BigDecimal numberMin = new BigDecimal(minPrice);
        BigDecimal result = subtracted.compareTo(numberMin) <= 0 ? numberMin : subtracted;
        binding.amountText.setText(FormatTools.decimalFormatDbLPrice(result.toString()));
        updateSubtractButton();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage eventMessage) {
        // The base class handles every message before this switch runs.
        super.eventCall(eventMessage);
        int messageCode = eventMessage.getEventCode();
        switch (messageCode) {
            case EventCode.EVENT_UPDATE_POSITION_EVENT:
                refreshBalance();
                break;
            case EventCode.CLICK_PRODUCT_LIST_ITEM: {
                // Picking from the list closes the list. A first product gets a full load. A
                // different product ID also maps the K-line interval to the product's kind and
                // requeries open orders, and the same ID changes nothing.
                View listView = productListView;
                if (listView != null) {
                    listView.setVisibility(View.GONE);
                }
                OptionsProductBean product = (OptionsProductBean) eventMessage.getData();
                if (product != null) {
                    OptionsProductBean current = this.product;
                    if (current == null) {
                        this.product = product;
                        productSwitched = false;
                        loadSelectedProduct();
                    } else if (!current.getProductId().equals(product.getProductId())) {
                        this.product = product;
                        // 闪电产品k线时间为1，普通产品为3
                        if ("Flash".equals(product.getProductType())) {
                            if (lineType == 3) {
                                lineType = 1;
                            }
                        } else if (lineType == 1) {
                            lineType = 3;
                        }
                        productSwitched = false;
                        loadSelectedProduct();
                        queryUncompletedOrders("select_product");
                    }
                }
                break;
            }
            case EventCode.ORDER_PROPORTION: {
                // The payload is JSON whose data field holds another JSON object with productId
                // and putProportion. Example: data {"productId":"7","putProportion":"0.62"} while
                // product 7 is current sets the bar to 0.62; any other ID is ignored.
                String data = (String) eventMessage.getData();
                if (!TextUtils.isEmpty(data)) {
                    try {
                        OptionsProductBean current = product;
                        if (current != null) {
                            String currentProductId = current.getProductId();
                            String temStr = new JSONObject(data).optString("data");
                            if (!TextUtils.isEmpty(temStr)) {
                                JSONObject proportionObj = new JSONObject(temStr);
                                String afterProductId = proportionObj.optString("productId");
                                String putProportion = proportionObj.optString("putProportion");
                                if (!TextUtils.isEmpty(afterProductId) && afterProductId.equals(currentProductId)
                                        && !TextUtils.isEmpty(putProportion)) {
                                    setProportion(Float.parseFloat(putProportion));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is printed and reported to Crashlytics, and the event is
                        // dropped.
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;
            }
            case EventCode.UPDATE_OPTIONS_PRODUCT_PROFIT: {
                // Uses the same envelope as ORDER_PROPORTION but carries profit and isLimited.
                // Non-empty fields are written into the current product, then the header and the
                // limit notices are redrawn.
                String data = (String) eventMessage.getData();
                if (!TextUtils.isEmpty(data)) {
                    try {
                        OptionsProductBean current = product;
                        if (current != null) {
                            String currentProductId = current.getProductId();
                            String temStr = new JSONObject(data).optString("data");
                            EventTracker.getInstance().logEventWithDetail("product_profit", "options_trade", "response", "product info:" + temStr);
                            if (!TextUtils.isEmpty(temStr)) {
                                JSONObject profitObj = new JSONObject(temStr);
                                String afterProductId = profitObj.optString("productId");
                                String profit = profitObj.optString("profit");
                                String isLimited = profitObj.optString("isLimited");
                                if (!TextUtils.isEmpty(afterProductId) && afterProductId.equals(currentProductId)) {
                                    if (!TextUtils.isEmpty(profit)) {
                                        product.setProfit(profit);
                                    }
                                    if (!TextUtils.isEmpty(isLimited)) {
                                        product.setIsLimited(isLimited);
                                    }
                                    // 更新标题信息
                                    updateProductInfo();
                                    EventTracker.getInstance().logEvent("productLimitView", "options_trade", "loadStart");
                                    updateLimitView(product, true);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                break;
            }
            case EventCode.EVENT_LOGIN_SUCCESS:
                // Login and account change both go through onAccountChange; only an account change
                // also restyles the account label and the KYC float.
                onAccountChange();
                break;
            case EventCode.EVENT_ACCOUNT_CHANGE:
                refreshAccountLabel();
                onAccountChange();
                updateTradeFloat();
                break;
            case EventCode.EVENT_LOG_OUT_SUCCESS:
            case EventCode.EVENT_REFRESH_KYC_DATA:
            case EventCode.EVENT_SHOW_COMPLETE_KYC_POP:
                updateTradeFloat();
                break;
            case EventCode.EVENT_BUY_ONE_CLICK: {
                // The one-click flag is reread from the "buy_ine_one_click" preference into both
                // trade buttons' tags, and the icon is updated; nothing happens while
                // oneClickLayout is null.
                View oneClick = this.oneClickLayout;
                if (oneClick != null) {
                    ImageView iconView = (ImageView) oneClick.findViewById(R.id.view_open_close_icon);
                    setOneClickTag(SPUtils.getBoolean("buy_ine_one_click", false));
                    updateOneClickIcon(iconView);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Stores a new K-line interval under "chart_time", highlights it and reloads the chart in the
     * current display mode; an unchanged interval is ignored.
     */
    public final void setChartInterval(int value) {
        // K线时间相同，不处理
        if (lineType == value) {
            return;
        }
        lineType = value;
        SPUtils.putInt("chart_time", value);
        updateIntervalSelection();
        changeChartTime(dataMode, "change_chart_time");
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // super.initView must run first, because the typed binding here is taken from the base
        // class's binding.
        super.initView(savedInstanceState);
        // chartLayout, the chart container read by setChartType and updateTimeLimitText, is set to
        // the binding's proportionTextView.
        chartLayout = (binding = (FragmentTradeLayoutBinding) super.binding).proportionTextView;
        // the screen's socket listener: order counts go out to its badge while it is set
        eventListener = (LoginHelper) ChainNode.getInstance().next;
        unitDecimal = new BigDecimal(1);

        String text = TradeCurrencyHelper.getInstance().getUnitText();
        binding.currencyText.setText(text);

        reloadSocketState();
        // Uses the product held in TradeDataCache. Without one, the product info and trade actions
        // stay hidden until requestProduct delivers.
        product = TradeDataCache.SingletonHolder.instance.optionsProduct;

        // 判断产品是否为闪电产品
        isFlashProduct();
        if (product == null) {
            binding.productInfoLayout.setVisibility(View.GONE);
            binding.tradeActionLayout.setVisibility(View.GONE);
            requestProduct();
        } else {
            loadSelectedProduct();
        }
        ReqOptionsProductAll reqBean = new ReqOptionsProductAll();
        // All product groups are fetched during setup, separate from the list panel, and handed to
        // TradeProductListCallback.
        new OptionsRepository<>().fetchAllProducts(reqBean, new TradeProductListCallback(this));
        refreshBalance();
        setOneClickTag(SPUtils.getBoolean("buy_ine_one_click", false));

        FragmentTradeLayoutBinding chartBinding = binding;
        if (chartBinding != null) {
            chartBinding.productArea.setOnClickListener(this);
            binding.tradeDownButton.setOnClickListener(this);
            binding.tradeUpButton.setOnClickListener(this);
            binding.accountSwitchView.setOnClickListener(this);
            binding.intervalShortLayout.setOnClickListener(this);
            binding.interval5Layout.setOnClickListener(this);
            binding.interval15Layout.setOnClickListener(this);
            binding.interval30Layout.setOnClickListener(this);
            binding.lineChartLayout.setOnClickListener(this);
            binding.candleChartLayout.setOnClickListener(this);
            binding.barsChartLayout.setOnClickListener(this);
            binding.haChartLayout.setOnClickListener(this);
            binding.timeAddView.setOnClickListener(this);
            binding.timeDeleteView.setOnClickListener(this);
            binding.amountDeleteView.setOnClickListener(this);
            binding.amountAddView.setOnClickListener(this);
            binding.investView.setOnClickListener(this);
            binding.timeLimitView.setOnClickListener(this);
            binding.depositButton.setOnClickListener(this);
            binding.accountStateView.setOnClickListener(this);

            // Besides plain taps, the plus and minus views get their own long-click and touch
            // listeners.
            binding.amountAddView.setOnLongClickListener(new TradeLongClickListener(this));
            binding.amountAddView.setOnTouchListener(new TradeTouchAlphaListener(this));

            binding.amountDeleteView.setOnLongClickListener(new ReduceLongClickListener(this));
            binding.amountDeleteView.setOnTouchListener(new ReduceTouchListener(this));
            binding.amountText.addTextChangedListener(new AmountTextWatcher(this));

            ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(binding.productArea);
            ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(
                binding.intervalShortLayout,
                binding.interval5Layout,
                binding.interval15Layout,
                binding.interval30Layout
            );
            ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(
                binding.lineChartLayout,
                binding.candleChartLayout,
                binding.barsChartLayout,
                binding.haChartLayout
            );
            ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(
                binding.accountTypeText,
                binding.balanceText
            );
        }
        if (refreshRunnable == null) {
            refreshRunnable = new ClockTickRunnable(this);
        }
        // The clock runnable first runs one second after setup.
        refreshHandler.postDelayed(refreshRunnable, 1000L);
        chartLayout.setChartListener(new KChartCallback(this));
        binding.productInfoLayout.post(new TradeLayoutRunnable(this));

        EventTracker.getInstance().logEvent("options_trade", "options_trade", "loadComplete");

        // The KYC float and dialog stubs are inflated during setup, so their bindings exist
        // afterwards whenever the stubs were present; updateTradeFloat then sets the float's first
        // visibility.
        ViewStub tradeFloatStub = binding.tradeFloatStub.getViewStub();
        if (tradeFloatStub != null) {
            this.tradeFloatBinding = (LayoutCompleteKycReadyForTradeBinding) DataBindingUtil.bind(tradeFloatStub.inflate());
        }
        LayoutCompleteKycReadyForTradeBinding floatBinding = this.tradeFloatBinding;
        if (floatBinding != null) {
            floatBinding.completeButton.setOnClickListener(new CompleteNowKycClickListener(this));
        }
        updateTradeFloat();

        ViewStub kycDialogStub = binding.kycDialogStub.getViewStub();
        if (kycDialogStub != null) {
            kycDialogBinding = (DialogCompleteKycBinding) DataBindingUtil.bind(kycDialogStub.inflate());
        }
    }

    /**
     * 切换图表显示类型
     */
    public final void setChartType(String lineType) {
        // dataMode must be non-null. Moving into or out of line type "1" needs a full reload
        // and resubscription. Switching among "2", "3" and "4" only redraws data already loaded.
        if (dataMode.equals(lineType)) {
            return;
        }
        // Line mode "1" goes through changeChartTime whether it is the new mode or the old one,
        // because the line view needs a fresh load.
        if ("1".equals(lineType)) {
            changeChartTime(lineType, "change_chart_mode");
        } else if ("1".equals(dataMode)) {
            changeChartTime(lineType, "change_chart_mode");
        } else {
            dataMode = lineType;
            CFDTradeKChartFrameLayout layout = chartLayout;
            // Needs product non-null. Flash mode picks the chart view's line style and also sets
            // isDisplayModeFull.
            boolean isFlashMode = "Flash".equals(product.getProductType());
            // The chart view is only told to redraw when its kline type actually differs from the
            // requested one.
            if (layout.chartView != null && (TextUtils.isEmpty(layout.klineType) || !layout.klineType.equals(lineType))) {
                layout.klineType = lineType;
                layout.chartView.setLineType(layout.timeUnit, lineType, isFlashMode);
                layout.chartView.changeKLineData();
            }
            layout.isDisplayModeFull = isFlashMode;
        }
        dataMode = lineType;
        // 将参数保存本地
        SPUtils.putString("chart_line_type", lineType);
        updateChartTypeSelection();
    }

    /**
     * Draws the free balance with the currency unit, then the account panel's two balances when
     * that panel is open; it does nothing once the activity is invalid.
     */
    public final void refreshBalance() {
        if (isActivityInvalid()) {
            return;
        }
        BigDecimal freeBalance = getFreeBalance();
        String unit = TradeCurrencyHelper.getInstance().getUnitText();
        binding.balanceText.setText(unit + " " + FormatTools.decimalFormatDbLPrice(freeBalance.toString()));
        updateBalanceText();
    }

    /**
     * 展示产品类型列表
     */
    public final void showProductTypeList(boolean isFlash, List<OptionsProductBean> dataList) {
        // Copies the group's products into filteredProducts and builds a new adapter for the
        // group's kind: flash rows under a price column, other rows under a 5-minute change
        // column. Taps on either adapter go to selectProduct.
        if (filteredProducts == null) {
            filteredProducts = new ArrayList<>();
        }
        filteredProducts.clear();
        filteredProducts.addAll(dataList);
        if (isFlash) {
            productListBinding.columnTitleText.setText(IMTradeApp.instance.getString(R.string.tv_price));
            flashAdapter = new FlashProductAdapter(getActivity(), filteredProducts, product, new FlashProductAdapter.ProductClickListener() {
                @Override
                public void onProductSelected(OptionsProductBean product) {
                    selectProduct(product);
                }
            });
            productListBinding.productList.setLayoutManager(new LinearLayoutManager(getActivity()));
            productListBinding.productList.setAdapter(flashAdapter);
            flashAdapter.notifyDataSetChanged();
            updateScrollButton();
        } else {
            productListBinding.columnTitleText.setText(IMTradeApp.instance.getString(R.string.tv_5_min_change));
            popularAdapter = new OptionsProductAdapter(getActivity(), filteredProducts, product, new OptionsProductAdapter.ProductSelectListener() {
                @Override
                public void onProductSelect(OptionsProductBean bean) {
                    selectProduct(bean);
                }
            });
            productListBinding.productList.setLayoutManager(new LinearLayoutManager(getActivity()));
            productListBinding.productList.setAdapter(popularAdapter);
            popularAdapter.notifyDataSetChanged();
            updateScrollButton();
        }

        if (filteredProducts.size() > 0) {
            productListBinding.emptyLayout.setVisibility(View.GONE);
        } else {
            productListBinding.emptyLayout.setVisibility(View.VISIBLE);
        }

        // Scrolling keeps the footer line in step with the list position.
        productListBinding.productList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 列表滚动后，更新底部分割线
                updateScrollButton();
            }
        });
    }

    /**
     * 请求产品详情
     */
    public final void requestProduct() {
        // Without a current product the request carries no product ID.
        ReqOptionsProduct itemSend = new ReqOptionsProduct();
        OptionsProductBean current = product;
        if (current != null) {
            itemSend.setProductId(current.getProductId());
        }
        new OptionsRepository<>().fetchProductDetail(itemSend, new CommonObserverCallBack() {
            @Override
            public final void onError(Throwable e) {
                // Retries only while no product is known. Because retryCount is pre-incremented
                // and never reset, that allows 4 retries and 5 requests in all; once a product
                // exists, failures wait for the next poll.
                if (product == null && ++retryCount < 5) {
                    requestProduct();
                }
            }

            @Override
            public final <T> void onFailure(T bean) {
                if (product == null && ++retryCount < 5) {
                    requestProduct();
                }
            }

            @Override
            public final <T> void onSuccess(T data) {
                if (isActivityGone()) {
                    return;
                }
                if (data instanceof OptionsProductBean) {
                    OptionsProductBean bean = (OptionsProductBean) data;
                    OptionsProductBean before = product;
                    // The first detail received is also stored in TradeDataCache as the cached
                    // product.
                    if (before == null) {
                        TradeDataCache.SingletonHolder.instance.optionsProduct = bean;
                    } else {
                        String beforeId = before.getProductId();
                        String afterId = bean.getProductId();
                        // A reply for another product ID is stale, for example a poll sent before
                        // the user switched products, and it is dropped after logging.
                        if (!beforeId.equals(afterId)) {
                            EventTracker.getInstance().logEventWithDetail("product_looper_return", "options_trade", "response",
                                    "currentProductId:" + beforeId + ",afterProductId:" + afterId);
                            return;
                        }
                    }
                    // 限制交易或闭市时只更新限制相关字段
                    if (product != null && bean != null && (bean.isLimitPeriod() || bean.isClosed())) {
                        // Only the reopen time and the closed and limited flags are copied, so the
                        // product's other fields stay as they were while it is closed or limited.
                        String isLimited = bean.getIsLimited();
                        String closed = bean.getClosed();
                        product.setNextDay(bean.getNextDay());
                        product.setClosed(closed);
                        product.setIsLimited(isLimited);
                    } else {
                        product = bean;
                    }
                    // Before the first full load for this product, the reply triggers
                    // loadSelectedProduct. After that, only the limit notices, amount, header and
                    // proportion are refreshed.
                    if (!productSwitched) {
                        loadSelectedProduct();
                    } else {
                        updateLimitView(bean, false);
                        updateAmountInput();
                        // 更新标题信息
                        updateProductInfo();
                        // 刷新买卖比例
                        requestProportion();
                    }
                }
            }
        });
    }

    /**
     * 买卖比例
     */
    public final void requestProportion() {
        String tagProductId = binding.proportionView.getTag() instanceof String ? (String) binding.proportionView.getTag() : null;
        String productId = product.getProductId();
        // The request is skipped while the proportion view is already tagged with this product ID;
        // onSocketMessage sets that tag. product must be non-null on entry.
        if ((TextUtils.isEmpty(productId) || !productId.equals(tagProductId)) && product != null) {
            ReqTradeProportionBean reqBean = new ReqTradeProportionBean();
            String requestProductId = product.getProductId();
            reqBean.setProductId(requestProductId);
            OptionsRepository optionsRepository = new OptionsRepository<>();
            ProportionObserver proportionObserver = new ProportionObserver(this, requestProductId);
            NetManager.getInstance().createService(OptionsApi.class).getOrderProportion(reqBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProportionCallbackObserver(optionsRepository, proportionObserver));
        }
    }

    /**
     * 更新当前展示产品信息
     */
    public final void updateProductInfo() {
        // Redraws the header: icon, name ("--" when empty), the flash tag, the profit rate and the
        // expected payout.
        OptionsProductBean current = product;
        if (current == null) {
            return;
        }
        loadImage(current.getSymbol(), binding.productIcon);

        // 产品名称
        String name = product.getName();
        if (TextUtils.isEmpty(name)) {
            binding.productNameText.setText("--");
        } else {
            binding.productNameText.setText(name);
        }

        // 判断产品是否为闪电产品
        if (isFlashProduct()) {
            binding.flashTag.setVisibility(View.VISIBLE);
        } else {
            binding.flashTag.setVisibility(View.GONE);
        }

        String profit = product.getProfit();
        if (TextUtils.isEmpty(profit)) {
            binding.profitRateText.setText("--");
        } else {
            // Profit is a fraction: "0.825" gives 82.50, which is shown as "82.5" followed by the
            // percent string. The text is only set when it changed.
            BigDecimal rate = new BigDecimal(profit).multiply(new BigDecimal(100))
                    .setScale(2, RoundingMode.HALF_DOWN);
            String rateText = new StringBuilder(new BigDecimal("" + rate).stripTrailingZeros().toPlainString())
                    .append(getAppResources().getString(R.string.tv_percent)).toString();
            String afterText = binding.profitRateText.getText().toString();
            if (TextUtils.isEmpty(afterText) || !afterText.equals(rateText)) {
                binding.profitRateText.setText(rateText);
            }
        }
        updateProfitText();
    }

    public final void updateProfitText() {
        if (product == null) {
            return;
        }
        String amount = FormatTools.getParseNumberValueStr(getInputText());
        BigDecimal investAmount = new BigDecimal(amount);
        String profit = product.getProfit();
        if (TextUtils.isEmpty(profit)) {
            binding.expectedProfitText.setText("--");
        } else {
            // Example: stake 100 and profit 0.85 give an income of 185.00 before formatting and a
            // rate of 85, so the line reads "+", the unit, the formatted income, then the rate and
            // percent string in parentheses.
            BigDecimal profitDecimal = new BigDecimal(profit);
            // 投资 + 盈利 * 投资 = 本金 + 盈利
            String income = FormatTools.decimalFormatDbSPrice(investAmount.multiply(profitDecimal.add(BigDecimal.ONE))
                    .divide(new BigDecimal(BigInteger.ONE), 2, RoundingMode.HALF_DOWN).toString());
            String body = profitDecimal.multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_DOWN).stripTrailingZeros()
                    .toPlainString() + getAppResources().getString(R.string.tv_percent);
            String unit = TradeCurrencyHelper.getInstance().getUnitText();
            binding.expectedProfitText.setText(String.format("+%s%s(%s)", unit, income, body));
        }
    }

    /**
     * Runs only while the account panel is inflated and visible and a cached balance exists; empty
     * real or demo balances are shown as 0.
     */
    public final void updateBalanceText() {
        if (accountBinding == null) {
            return;
        }
        View layout = accountLayout;
        if (layout == null) {
            return;
        }
        if (layout.getVisibility() != View.VISIBLE) {
            return;
        }
        ImaUserBalanceBean balanceBean = TradeDataCache.SingletonHolder.instance.balance;
        if (balanceBean == null) {
            return;
        }
        // 获取正式账户可用余额
        String freeMargin = balanceBean.getFreeMargin();
        // 获取练习账户可用余额
        String simulation = balanceBean.getOptionsSimulation();
        if (TextUtils.isEmpty(simulation)) {
            simulation = "0";
        }
        String realAmount = TextUtils.isEmpty(freeMargin) ? "0" : freeMargin;
        String unit = TradeCurrencyHelper.getInstance().getUnitText();
        accountBinding.realBalanceText.setText(unit + " " + FormatTools.decimalFormatDbLPrice(realAmount.toString()));
        accountBinding.demoBalanceText.setText(unit + " " + FormatTools.decimalFormatDbLPrice(simulation.toString()));
        // The refill row shows while the demo balance is below the currency's default amount. With
        // a default of 1000, a demo balance of 250 shows it and 1000 hides it.
        if (Double.parseDouble(simulation) >= TradeCurrencyHelper.getInstance().getDefaultAmount()) {
            accountBinding.refillLayout.setVisibility(View.GONE);
        } else {
            accountBinding.refillLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onProportionLoaded(OptionsProportionBean bean) {
        // A null result leaves the proportion bar unchanged.
        if (bean != null) {
            float up = bean.getPutProportion();
            binding.proportionView.setPercent(up);
        }
    }

    /**
     * 更新图表类型
     */
    public final void updateChartTypeSelection() {
        // Clears all four chart-type tabs, then highlights the tab for dataMode: "1" line, "2"
        // candle, "3" bars, "4" the ha tab. Any other value leaves none selected.
        FragmentTradeLayoutBinding chartBinding = binding;
        if (chartBinding == null) {
            return;
        }
        chartBinding.lineTypeText.setSelected(false);
        binding.candleTypeText.setSelected(false);
        binding.barsTypeText.setSelected(false);
        binding.haTypeText.setSelected(false);
        binding.lineTypeIndicator.setVisibility(View.INVISIBLE);
        binding.candleTypeIndicator.setVisibility(View.INVISIBLE);
        binding.barsTypeIndicator.setVisibility(View.INVISIBLE);
        binding.haTypeIndicator.setVisibility(View.INVISIBLE);
        switch (dataMode) {
            case "1":
                binding.lineTypeText.setSelected(true);
                binding.lineTypeIndicator.setVisibility(View.VISIBLE);
                break;
            case "2":
                binding.candleTypeText.setSelected(true);
                binding.candleTypeIndicator.setVisibility(View.VISIBLE);
                break;
            case "3":
                binding.barsTypeText.setSelected(true);
                binding.barsTypeIndicator.setVisibility(View.VISIBLE);
                break;
            case "4":
                binding.haTypeText.setSelected(true);
                binding.haTypeIndicator.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public final void showOrderLoading() {
        binding.upLoadingAnim.setVisibility(View.VISIBLE);
        binding.upLoadingAnim.playAnimation();
        binding.downLoadingAnim.setVisibility(View.VISIBLE);
        binding.downLoadingAnim.playAnimation();
        // Both trade buttons stay disabled until hideOrderLoading runs.
        binding.tradeUpButton.setEnabled(false);
        binding.tradeDownButton.setEnabled(false);
        // The 15 000 ms timer is created once and reused. When it finishes, hideOrderLoading
        // re-enables both buttons.
        if (closeTimer == null) {
            (closeTimer = new ImaCountDownTimerUtils()).setMillisInFuture(15000L);
            closeTimer.setFinishDelegate(new ImaCountDownTimerUtils.FinishDelegate() {
                @Override
                public final void onFinish() {
                    hideOrderLoading();
                }
            });
        }
        closeTimer.start();
    }

    /**
     * 更新K线时间选择
     */
    public final void updateIntervalSelection() {
        // Intervals 1 and 3 share the short tab, whose label loadSelectedProduct sets to 1m or 3m
        // by product kind.
        FragmentTradeLayoutBinding chartBinding = binding;
        if (chartBinding == null) {
            return;
        }
        chartBinding.shortIntervalText.setSelected(false);
        binding.interval5Text.setSelected(false);
        binding.interval15Text.setSelected(false);
        binding.interval30Text.setSelected(false);
        binding.shortIntervalIndicator.setVisibility(View.INVISIBLE);
        binding.interval5Indicator.setVisibility(View.INVISIBLE);
        binding.interval15Indicator.setVisibility(View.INVISIBLE);
        binding.interval30Indicator.setVisibility(View.INVISIBLE);
        switch (lineType) {
            case 1:
            case 3:
                binding.shortIntervalText.setSelected(true);
                binding.shortIntervalIndicator.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding.interval5Text.setSelected(true);
                binding.interval5Indicator.setVisibility(View.VISIBLE);
                break;
            case 15:
                binding.interval15Text.setSelected(true);
                binding.interval15Indicator.setVisibility(View.VISIBLE);
                break;
            case 30:
                binding.interval30Text.setSelected(true);
                binding.interval30Indicator.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        // The base class sees every click first, and every click is reported to ThinkingData at
        // the end, including those that break out early.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_15_min:
                setChartInterval(15);
                break;
            case R.id.layout_1_3_min:
                // 闪电产品为1分钟，普通产品为3分钟
                if (isFlashProduct()) {
                    setChartInterval(1);
                    break;
                }
                setChartInterval(3);
                break;
            case R.id.layout_30_min:
                setChartInterval(30);
                break;
            case R.id.layout_5_min:
                setChartInterval(5);
                break;
            case R.id.layout_chart_bars:
                setChartType("3");
                break;
            case R.id.layout_chart_candle:
                setChartType("2");
                break;
            case R.id.layout_chart_ha:
                setChartType("4");
                break;
            case R.id.layout_chart_line:
                setChartType("1");
                break;
            case R.id.layout_invest: {
                // Opens the amount keyboard popup anchored to the trade board; nothing opens when
                // the base class reports that the UI cannot update.
                if (!canUpdateUi()) {
                    break;
                }
                IMTradeApp.instance.density = 0.0F;
                hideFloatingViews();
                // showRecharge is true only for a real login by a non-standard user.
                boolean showRecharge = UserSessionManager.SingletonHolder.instance.isRealLogin() ? !IMTradeApp.instance.isStandardUser() : false;
                View selectedView = binding.amountLayout;
                if (selectedView != null) {
                    selectedView.setSelected(true);
                }
                if (BalanceTipsBuilder.instance == null) {
                    BalanceTipsBuilder.instance = new BalanceTipsBuilder();
                }
                BalanceTipsBuilder tipsBuilder = BalanceTipsBuilder.instance;
                FragmentActivity activity = getActivity();
                AppCompatTextView amountView = binding.amountText;
                getActivity().findViewById(android.R.id.content);
                String title = getAppResources().getString(R.string.tv_investment_amount);
                OptionsProductBean product = this.product;
                TradeCallback tradeCallback = new TradeCallback(this);
                MyConstraintLayout anchorLayout = binding.tradeBoardLayout;
                TradePopupDismissListener dismissListener = new TradePopupDismissListener(this);
                int defaultAmount = TradeCurrencyHelper.getInstance().getDefaultAmount();
                ImaAmountKeyBoardView keyboardView = new ImaAmountKeyBoardView(activity);
                keyboardView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                // The currency symbol is stored in the shared tips builder and stripped from the
                // current amount before that amount seeds the keyboard.
                String input = amountView.getText().toString().trim()
                        .replace(tipsBuilder.currencySymbol = IMConfigUtils.getInstance().getCurrencyUSD(), "");
                keyboardView.setInput(new StringBuilder(input));
                ImaKeyboardNewPop keyboardPop = new ImaKeyboardNewPop(activity);
                int offsetX = -ImaScreenUtils.dip2px(activity, 4.0F);
                keyboardPop.setContentView(keyboardView);
                keyboardPop.setWidth(ImaScreenUtils.dip2px(activity, 182.0F));
                keyboardPop.setOutsideTouchable(true);
                keyboardPop.setBackgroundDrawable(new ColorDrawable(0));
                keyboardPop.setOnDismissListener(dismissListener);
                // Confirmation is handled by an AmountInputValidator built from the tips builder,
                // keyboard, popup, callback, product, recharge flag, default amount and amount
                // view.
                keyboardPop.confirmListener = new AmountInputValidator(tipsBuilder, keyboardView, keyboardPop, tradeCallback,
                        product, showRecharge, activity, defaultAmount, amountView);
                View bgView = keyboardView.getView_bg();
                if (bgView != null) {
                    bgView.setOnClickListener(new PopupDismissListener(keyboardPop));
                }
                keyboardView.setCurrentPopupWindow(keyboardPop);
                keyboardView.setTitleTextView(title);
                // The limits fall back to 20 and 1000. The 1 in setScale is BigDecimal's
                // ROUND_DOWN constant, so "25.9" becomes "25", and a minimum that fails to parse
                // keeps 20. With no product, maxAmount keeps what the shared builder last held, or
                // 1000 when that is empty.
                String minAmountText = "20";
                String minAmount;
                if (product != null) {
                    tipsBuilder.maxAmount = product.getMaxAmount(false);
                    minAmount = product.getMinAmount(false);
                } else {
                    minAmount = "20";
                }
                if (TextUtils.isEmpty(tipsBuilder.maxAmount)) {
                    tipsBuilder.maxAmount = "1000";
                }
                keyboardView.setAmount_max(tipsBuilder.maxAmount);
                if (!TextUtils.isEmpty(minAmount)) {
                    try {
                        minAmountText = new BigDecimal(minAmount).setScale(0, 1).toString();
                    } catch (Exception e) {
                        // 解析失败时保留默认最小金额
                    }
                }
                keyboardView.setAmountMin(minAmountText);
                keyboardView.setListener(new KeyboardInputBridge(keyboardView));
                keyboardView.setApplyButtonListener(new EmptyKeyboardListener());
                keyboardPop.getContentView().setSystemUiVisibility(5894);
                // The limit mask goes up together with the popup, which uses
                // TradePopupDismissListener as its dismiss hook.
                keyboardPop.showOnAnchor(anchorLayout, 3, 1, offsetX, 2, false);
                keyboardPop.setRightToLeftAnimalView(keyboardView);
                showLimitHint();
                break;
            }
            case R.id.layout_product_area: {
                // A tap while the list is open only closes the floating views. Otherwise the list
                // is inflated on first use and reset to its header state if the header was hidden.
                // It then gets a fresh type adapter and is reloaded.
                View pl = productListView;
                if (pl != null && pl.getVisibility() != View.GONE) {
                    hideFloatingViews();
                    break;
                }
                hideFloatingViews();
                if (binding.productListStub == null) {
                    break;
                }
                EventTracker.getInstance().logEvent("land_confirm_view", "options_trade", "loadStart");
                View listView = productListView;
                if (listView != null && listView.getVisibility() == View.VISIBLE) {
                    productListView.setVisibility(View.GONE);
                    break;
                }
                if (productListBinding == null) {
                    ViewStub viewStub = binding.productListStub.getViewStub();
                    if (viewStub != null) {
                        productListView = viewStub.inflate();
                        productListBinding = (ViewProductListBinding) DataBindingUtil.bind(productListView);
                    }
                }
                // Once inflated, the list keeps its close view hidden while hideProductAll is set.
                if (hideProductAll) {
                    productListBinding.closeView.setVisibility(View.GONE);
                }
                if (productListBinding.headerLayout.getVisibility() != View.VISIBLE) {
                    productListBinding.headerLayout.setVisibility(View.VISIBLE);
                    productListBinding.titleLayout.setVisibility(View.VISIBLE);
                    productListBinding.searchHintText.setVisibility(View.VISIBLE);
                    productListBinding.searchInput.setText("");
                    productListBinding.searchInput.setVisibility(View.GONE);
                    productListBinding.clearIcon.setVisibility(View.GONE);
                }
                productListView.setVisibility(View.VISIBLE);
                // A new ProductTypeAdapter over productTypes is created each time the list opens;
                // showProductList later notifies it.
                productTypeAdapter = new ProductTypeAdapter(R.layout.view_options_product_type, productTypes, 0);
                productListBinding.typeList.setLayoutManager(new LinearLayoutManager(getActivity()));
                productListBinding.typeList.setAdapter(productTypeAdapter);
                productTypeAdapter.setOnItemClickListener(new TradeProductClickListener(this));
                productListBinding.searchLayout.setOnClickListener(new TradeInputFocusClickListener(this));
                productListBinding.clearIcon.setOnClickListener(new TradeInputClearClickListener(this));
                productListBinding.searchInput.addTextChangedListener(new TradeInputTextWatcher(this));
                productListBinding.closeView.setOnClickListener(new TradeHideViewClickListener(this));
                loadProductPlaceholders();
                break;
            }
            case R.id.layout_time_limit: {
                // Opens the expiry picker anchored to the trade board, 130 dp wide and shifted 4
                // dp left. Its labels read 5, 10 and 15 seconds for flash products and 1, 3 and 5
                // minutes otherwise, and the current timeUnit is marked.
                View anchorView = binding.tradeBoardLayout;
                if (!canUpdateUi()) {
                    break;
                }
                IMTradeApp.instance.density = 0.0F;
                hideFloatingViews();
                EventTracker.getInstance().logEvent("land_limit_area_dialog", "options_trade", "loadStart");
                View timeDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_time_choose, null);
                if (anchorView != null) {
                    anchorView.setSelected(true);
                    anchorView.setFocusable(true);
                }
                ImaExpirationTimePop timePop = new ImaExpirationTimePop(getActivity());
                int offsetX = -ImaScreenUtils.dip2px(getActivity(), 4.0F);
                timePop.setContentView(timeDialogView);
                timePop.setWidth(ImaScreenUtils.dip2px(getActivity(), 130.0F));
                timePop.setOutsideTouchable(true);
                timePop.setBackgroundDrawable(new ColorDrawable(0));
                // On Android 11 and later, the status and navigation bars are hidden through
                // WindowInsetsControllerCompat on the activity window. Older versions set a system
                // UI visibility value on the popup content instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Window window = getActivity().getWindow();
                    View decorView = getActivity().getWindow().getDecorView();
                    // 隐藏状态栏和导航栏
                    WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, decorView);
                    insetsController.hide(1);
                    insetsController.hide(2);
                } else {
                    timePop.getContentView().setSystemUiVisibility(5894);
                }
                timePop.showOnAnchor(anchorView, 3, 1, offsetX, 2, false);
                showLimitHint();
                timePop.setOnDismissListener(new FilterPopupDismissListener(this, anchorView));
                timePop.timeLimitListener = new ExpirationTimeCallback(this);
                OptionsProductBean product = this.product;
                if (product != null) {
                    if ("Flash".equals(timePop.productType = product.getProductType())) {
                        timePop.type1Text.setText(timePop.getAppResources().getString(R.string.tv_5sec));
                        timePop.type2Text.setText(timePop.getAppResources().getString(R.string.tv_10sec));
                        timePop.type3Text.setText(timePop.getAppResources().getString(R.string.tv_15sec));
                    } else {
                        timePop.type1Text.setText(timePop.getAppResources().getString(R.string.tv_1_min));
                        timePop.type2Text.setText(timePop.getAppResources().getString(R.string.tv_3_min));
                        timePop.type3Text.setText(timePop.getAppResources().getString(R.string.tv_5_min));
                    }
                }
                timePop.updateSelection(timeUnit);
                EventTracker.getInstance().logEvent("land_limit_area_dialog", "options_trade", "loadComplete");
                break;
            }
            case R.id.view_account_state_text:
                // A logged-in user goes to deposit, and anyone else to login.
                if (isLoggedIn()) {
                    goToDeposit(true, "options_trade");
                    break;
                }
                goToLogin();
                break;
            case R.id.view_account_switch: {
                // A tap while the picker is open closes it. Otherwise the picker is inflated on
                // first use; after that getViewStub returns null and the existing layout is
                // reused. The real row is selected only for a logged-in real account.
                View tb = accountLayout;
                if (tb != null && tb.getVisibility() == View.VISIBLE) {
                    hideFloatingViews();
                    break;
                }
                hideFloatingViews();
                if (binding.accountStub != null) {
                    EventTracker.getInstance().logEvent("land_confirm_view", "options_trade", "loadStart");
                    View layout = accountLayout;
                    if (layout != null && layout.getVisibility() == View.VISIBLE) {
                        accountLayout.setVisibility(View.GONE);
                    } else {
                        ViewStub viewStub = binding.accountStub.getViewStub();
                        if (viewStub != null) {
                            accountLayout = viewStub.inflate();
                            accountBinding = (LayoutOptionsAccountSelectBinding) DataBindingUtil.bind(accountLayout);
                        }
                        accountLayout.setVisibility(View.VISIBLE);
                        accountLayout.findViewById(R.id.layout_real);
                        if (isLoggedIn()) {
                            if (isRealAccount()) {
                                accountBinding.realLayout.setSelected(true);
                                accountBinding.demoLayout.setSelected(false);
                                accountBinding.realSelectIcon.setImageResource(R.mipmap.icon_account_select);
                                accountBinding.demoSelectIcon.setImageResource(R.mipmap.icon_account_unselect);
                            } else {
                                accountBinding.realLayout.setSelected(false);
                                accountBinding.demoLayout.setSelected(true);
                                accountBinding.realSelectIcon.setImageResource(R.mipmap.icon_account_unselect);
                                accountBinding.demoSelectIcon.setImageResource(R.mipmap.icon_account_select);
                            }
                        } else {
                            accountBinding.realLayout.setSelected(false);
                            accountBinding.demoLayout.setSelected(true);
                            accountBinding.realSelectIcon.setImageResource(R.mipmap.icon_account_unselect);
                            accountBinding.demoSelectIcon.setImageResource(R.mipmap.icon_account_select);
                        }
                        accountBinding.demoDescView.setOnClickListener(new TradeDemoDescClickListener(this));
                        updateBalanceText();
                        // Logged-out users see a login hint and a log-in action in place of the
                        // real balance.
                        if (isLoggedIn()) {
                            accountBinding.realBalanceText.setVisibility(View.VISIBLE);
                            accountBinding.loginHintView.setVisibility(View.GONE);
                            accountBinding.actionButton.setText(getAppResources().getString(R.string.tv_deposit_str));
                        } else {
                            accountBinding.realBalanceText.setVisibility(View.GONE);
                            accountBinding.loginHintView.setVisibility(View.VISIBLE);
                            accountBinding.actionButton.setText(getAppResources().getString(R.string.tv_log_in));
                        }
                        accountBinding.realLayout.setOnClickListener(new TradeActionClickListener(this));
                        accountBinding.demoLayout.setOnClickListener(new TradeConfirmClickListener(this));
                        accountBinding.actionButton.setOnClickListener(new TradeDepositClickListener(this));
                        accountBinding.refillLayout.setOnClickListener(new TradeCloseOrderClickListener(this));
                        accountBinding.closeView.setOnClickListener(new TradeHideBottomClickListener(this));
                    }
                }
                // An account_change order event is posted on every tap, including the tap that
                // closes the picker.
                postOrderEvent("account_change");
                break;
            }
            case R.id.view_add:
                // A plain tap passes a null step, so it moves by the product differential.
                increaseAmount(null);
                break;
            case R.id.layout_lower_loading:
                // the lower (put) button, tradeDownButton, passes true and the higher (call) one false as isDown.
                placeOrderWithKycCheck(true, this);
                break;
            case R.id.layout_high_loading:
                placeOrderWithKycCheck(false, this);
                break;
            case R.id.view_delete:
                decreaseAmount(null);
                break;
            case R.id.view_time_add:
                // Expiry moves up its own ladder: 5→10→15 seconds or 60→180→300 seconds. The
                // values 15 and 300 stay put, and the value is saved under "trade_limit_time"
                // either way.
                switch (timeUnit) {
                    case 5:
                        timeUnit = 10;
                        break;
                    case 10:
                        timeUnit = 15;
                        break;
                    case 60:
                        timeUnit = 180;
                        break;
                    case 180:
                        timeUnit = 300;
                        break;
                }
                SPUtils.putInt("trade_limit_time", timeUnit);
                updateTimeLimitText();
                break;
            case R.id.view_time_delete:
                // Expiry moves down the same ladders: 10→5, 15→10, 180→60 and 300→180. The values
                // 5 and 60 are the floor.
                switch (timeUnit) {
                    case 10:
                        timeUnit = 5;
                        break;
                    case 15:
                        timeUnit = 10;
                        break;
                    case 180:
                        timeUnit = 60;
                        break;
                    case 300:
                        timeUnit = 180;
                        break;
                }
                SPUtils.putInt("trade_limit_time", timeUnit);
                updateTimeLimitText();
                break;
            default:
                break;
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public final void onDestroy() {
        // Stops polling so productPollRunner does not keep posting after destruction; the refresh
        // icon animation is cleared only when the account panel was inflated.
        super.onDestroy();
        stopPolling();
        LayoutOptionsAccountSelectBinding summaryBinding = accountBinding;
        if (summaryBinding == null) {
            return;
        }
        summaryBinding.refreshIcon.clearAnimation();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // isHidden is recorded so that onPause and onResume leave a hidden fragment's chart and
        // polling alone.
        super.onHiddenChanged(hidden);
        if (!isActivityInvalid() && binding != null) {
            isHidden = hidden;
            if (hidden) {
                pauseChart();
            } else {
                resumeChart();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A visible fragment closes its floating panels and stops the chart and polling when
        // paused.
        if (!isHidden) {
            hideFloatingViews();
            pauseChart();
            stopPolling();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeChart already starts polling; the second startPolling removes the pending run
        // first, so only one poll chain remains.
        if (!isHidden) {
            hideFloatingViews();
            resumeChart();
            startPolling();
        }
    }

    @Override
    public final void onInsufficientBalance() {
        // Real accounts get the deposit dialog. Demo accounts get the refill dialog, which is kept
        // in refillDialog so the reset request can drive its loading state. Both dialogs show the
        // free balance with the currency unit.
        if (isRealAccount()) {
            if (getContext() != null) {
                DialogDepositBalance dialog = new DialogDepositBalance(getContext());
                String amount = getFreeBalance().toString();
                String text = TradeCurrencyHelper.getInstance().getUnitText() + FormatTools.decimalFormatDbLPrice(amount);
                if (!TextUtils.isEmpty(text)) {
                    dialog.amountText.setText(text);
                }
                dialog.listener = new DepositBalanceCallback(this, dialog);
                dialog.showDialog();
            }
        } else {
            refillDialog = new DialogRefillBalance(getActivity());
            String amount = getFreeBalance().toString();
            String text = TradeCurrencyHelper.getInstance().getUnitText() + FormatTools.decimalFormatDbLPrice(amount);
            DialogRefillBalance dialog = refillDialog;
            if (!TextUtils.isEmpty(text)) {
                dialog.amountText.setText(text);
            }
            DialogRefillBalance refill = refillDialog;
            refill.listener = new RefillBalanceCallback(this);
            refill.showDialog();
        }
    }

    /**
     * Sets the starting stake. Without a product it is 1, or the country's quick-input amount when
     * a currency is configured; with a product it is the last typed amount or the product amount,
     * clamped to the account limits. The plus and minus icons are refreshed afterwards.
     */
    public final void updateAmountInput() {
        if (binding == null) {
            return;
        }
        OptionsProductBean product = this.product;
        String amountStr = "1";
        if (product == null) {
            // The user's trade currency picks the country entry, and unknown currencies use
            // DEFAULT.
            if (TradeCurrencyHelper.getInstance().isCurrencyConfigured()) {
                TradeCurrencyHelper.getInstance();
                // 获取当前用户可交易货币
                String tradeCurr = UserSessionManager.SingletonHolder.instance.getUserInfo().getTrade_curr();
                if (CountryAmountConfig.INDONESIA.getCurr().equalsIgnoreCase(tradeCurr)) {
                    amountStr = CountryAmountConfig.INDONESIA.getQuickInputAmount();
                } else if (CountryAmountConfig.NIGERIA.getCurr().equalsIgnoreCase(tradeCurr)) {
                    amountStr = CountryAmountConfig.NIGERIA.getQuickInputAmount();
                } else if (CountryAmountConfig.INDIA.getCurr().equalsIgnoreCase(tradeCurr)) {
                    amountStr = CountryAmountConfig.INDIA.getQuickInputAmount();
                } else if (CountryAmountConfig.BRAZIL.getCurr().equalsIgnoreCase(tradeCurr)) {
                    amountStr = CountryAmountConfig.BRAZIL.getQuickInputAmount();
                } else {
                    amountStr = CountryAmountConfig.DEFAULT.getQuickInputAmount();
                }
            }
            binding.amountText.setText(FormatTools.decimalFormatDbLPrice(amountStr));
        } else {
            String newAmount;
            String lastInputAmount = SPUtils.getString("last_input_amount", "");
            // The last typed amount stored under "last_input_amount" wins over the product's own
            // amount.
            if (TextUtils.isEmpty(lastInputAmount)) {
                newAmount = product.getAmount();
            } else {
                newAmount = FormatTools.getParseNumberValueStr(lastInputAmount);
            }

            String max;
            String min;
            if (isRealAccount()) {
                max = product.getMax();
                min = product.getMin();
            } else {
                max = product.getDemoMax();
                min = product.getDemoMin();
            }

            if (TextUtils.isEmpty(max)) {
                CountryCallBack.getFallbackInstance().refreshCountry();
                max = "350";
            }
            // With no minimum, amountStr keeps "1" as the floor.
            if (TextUtils.isEmpty(min)) {
                CountryCallBack.getFallbackInstance();
            } else {
                amountStr = min;
            }

            double maxPrice = Double.parseDouble(max);
            double minPrice = Double.parseDouble(amountStr);
            double temAmountPrice = Double.parseDouble(newAmount);
            // Values above the maximum become the maximum, values below the minimum become the
            // minimum, and the rest are kept. Example: max 350 and min 10 turn a last input of 500
            // into 350 and 5 into 10, while 120 stays.
            String result = !(temAmountPrice > maxPrice) ? temAmountPrice < minPrice ? amountStr : newAmount : max;
            binding.amountText.setText(FormatTools.decimalFormatDbLPrice(result));
        }

        updateMaxIcon();
        updateSubtractButton();
    }

    /**
     * 更新交易时间显示
     */
    public final void updateTimeLimitText() {
        // Also resizes the chart's limit area for the expiry and greys the expiry plus or minus
        // icon at the ends of its ladder.
        FragmentTradeLayoutBinding chartBinding = binding;
        if (chartBinding == null) {
            return;
        }
        TextView timeTextView = chartBinding.timeLimitText;
        // The default text covers a timeUnit outside the six known values.
        String timeLimitText = isFlashProduct() ? getAppResources().getString(R.string.tv_5sec)
                : getAppResources().getString(R.string.tv_1_min);
        switch (timeUnit) {
            case 5:
                timeLimitText = getAppResources().getString(R.string.tv_5sec);
                break;
            case 10:
                timeLimitText = getAppResources().getString(R.string.tv_10sec);
                break;
            case 15:
                timeLimitText = getAppResources().getString(R.string.tv_15sec);
                break;
            case 60:
                timeLimitText = getAppResources().getString(R.string.tv_1_min);
                break;
            case 180:
                timeLimitText = getAppResources().getString(R.string.tv_3_min);
                break;
            case 300:
                timeLimitText = getAppResources().getString(R.string.tv_5_min);
                break;
        }
        timeTextView.setText(timeLimitText);

        CFDTradeKChartFrameLayout layout = chartLayout;
        if (layout != null) {
            int seconds = timeUnit;
            // Needs product whenever chartLayout is set.
            boolean isFlashMode = "Flash".equals(product.getProductType());
            // Resizes the limit area only when the time actually changed and the chart holds at
            // least one item. Its width is the scale factor × xSpace, e.g. 3 at 8 px gives 24 px.
            if (layout.periodSeconds != seconds && layout.chartAdapter.getItem(0) != null) {
                layout.periodSeconds = seconds;
                float xSpace = layout.chartView.getXSpace();
                float offset = layout.getScaleFactor(isFlashMode) * xSpace;
                float lastXSpace = layout.xSpace;
                if (lastXSpace == 0.0F || lastXSpace != xSpace) {
                    layout.xSpace = xSpace;
                }
                layout.updateLimitAreaLayout((int) offset, layout.stepOffset);
            }
        }

        FragmentTradeLayoutBinding addBinding = binding;
        if (addBinding != null) {
            int limit = timeUnit;
            // The plus icon greys at the top of either ladder (15 s or 300 s), and the minus icon
            // at the bottom (5 s or 60 s).
            if (limit != 15 && limit != 300) {
                addBinding.timeAddIcon.setImageResource(R.mipmap.icon_options_add_normal);
            } else {
                addBinding.timeAddIcon.setImageResource(R.mipmap.icon_options_add_useless);
            }
        }

        FragmentTradeLayoutBinding subtractBinding = binding;
        if (subtractBinding != null) {
            int limit = timeUnit;
            if (limit != 5 && limit != 60) {
                subtractBinding.timeSubtractIcon.setImageResource(R.mipmap.icon_options_subtract_normal);
            } else {
                subtractBinding.timeSubtractIcon.setImageResource(R.mipmap.icon_options_subtract_useless);
            }
        }
    }

    @Override
    public final void onSocketMessage(String productId) {
        // Tags the proportion bar with the product ID from the socket and shows the bar;
        // onImaSessionInvalid hides it again.
        binding.proportionView.setTag(productId);
        binding.proportionView.setVisibility(View.VISIBLE);
    }

    /**
     * Greys the plus icon while isAboveMax is true and restores it otherwise; without a product
     * the icon is left unchanged.
     */
    public final void updateMaxIcon() {
        if (product == null) {
            return;
        }
        if (isAboveMax()) {
            binding.amountAddIcon.setImageResource(R.mipmap.icon_options_add_useless);
        } else {
            binding.amountAddIcon.setImageResource(R.mipmap.icon_options_add_normal);
        }
    }

    // 未完成KYC时先弹出提示框，否则直接下单
    public final void placeOrderWithKycCheck(boolean isDown, TradeConfirmListener listener) {
        // The order goes straight through when there is no float, when the float is hidden, or
        // when the dialog binding is missing. Only a visible float with a dialog shows the KYC
        // tips and wires their two buttons, and placeOrder always gets false as its third argument
        // here.
        LayoutCompleteKycReadyForTradeBinding floatBinding = this.tradeFloatBinding;
        if (floatBinding == null) {
            placeOrder(isDown, listener, false);
            return;
        }
        if (floatBinding.floatLayout.getVisibility() == View.VISIBLE) {
            DialogCompleteKycBinding dialogBinding = this.kycDialogBinding;
            if (dialogBinding == null) {
                placeOrder(isDown, listener, false);
            } else {
                dialogBinding.layoutKycTips.setVisibility(View.VISIBLE);
                EventTracker.getInstance().logEvent("show_complete_kyc_dialog", "options_trade", "loadComplete");
                this.kycDialogBinding.remindLaterButton.setOnClickListener(new RemindLaterKycClickListener(this));
                this.kycDialogBinding.completeNowButton.setOnClickListener(new CompleteNowClickListener(this));
            }
        } else {
            placeOrder(isDown, listener, false);
        }
    }

    @Override
    public final String getPageName() {
        return "OptionsTradeFragment";
    }

    /**
     * 展示充值结果
     *
     * @param isSuccess 成功状态
     * @param errorInfo 错误信息
     */
    public final void showRefillResult(final boolean isSuccess, final String errorInfo) {
        // The 500 ms delay runs on a new Handler created on the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Runs 500 ms after the request finishes. The account panel's refresh icon is
                // stopped only when that panel was inflated. With the refill dialog open,
                // the toast is given the dialog's root view, and a success also closes the dialog.
                if (isActivityGone()) {
                    return;
                }
                LayoutOptionsAccountSelectBinding summaryBinding = accountBinding;
                if (summaryBinding != null) {
                    summaryBinding.refreshIcon.clearAnimation();
                }
                Dialog dialog = refillDialog;
                if (dialog != null && dialog.isShowing()) {
                    DialogRefillBalance balanceDialog = refillDialog;
                    balanceDialog.loadingView.pauseAnimation();
                    balanceDialog.loadingView.setVisibility(View.GONE);
                    balanceDialog.getCoinText.setVisibility(View.VISIBLE);
                    View rootView = refillDialog.getWindow().getDecorView().getRootView();
                    ViewGroup topLayout = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
                    if (isSuccess) {
                        refillDialog.dismiss();
                        if (topLayout != null) {
                            String refillSuccess = getAppResources().getString(R.string.refill_success);
                            IMTradeApp.instance.showToast(true, -1, refillSuccess, null, -1, null, topLayout, true);
                        } else {
                            String refillSuccess = getAppResources().getString(R.string.refill_success);
                            IMTradeApp.instance.showToast(true, -1, refillSuccess, null, -1, null, null, true);
                        }
                    } else if (topLayout != null) {
                        IMTradeApp.instance.showToast(false, -1, errorInfo, null, -1, null, topLayout, true);
                    } else {
                        IMTradeApp.instance.showToast(false, -1, errorInfo, null, -1, null, null, true);
                    }
                } else if (isSuccess) {
                    // With no dialog open, success and failure toasts are shown without a host
                    // view.
                    String refillSuccess = getAppResources().getString(R.string.refill_success);
                    IMTradeApp.instance.showToast(true, -1, refillSuccess, null, -1, null, null, true);
                } else {
                    IMTradeApp.instance.showToast(false, -1, errorInfo, null, -1, null, null, true);
                }
            }
        }, 500L);
    }

    /**
     * Draws the given put proportion on the bar; used by the ORDER_PROPORTION socket event.
     */
    public final void setProportion(float proportion) {
        binding.proportionView.setPercent(proportion);
    }

    @Override
    public final String getAmountInput() {
        // Returns the amount text as typed, formatting included, without parsing it.
        return binding.amountText.getText().toString();
    }

    @Override
    public final void onImaSessionInvalid() {
        // Hides the proportion bar; a later onSocketMessage shows it again.
        binding.proportionView.setVisibility(View.GONE);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_trade_layout;
    }

    @Override
    public final void onStopReceiverEvent() {
        // Only redraws the expiry text, the chart's limit area and the expiry icons.
        updateTimeLimitText();
    }
}
