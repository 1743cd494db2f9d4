/*
 * Builds the market screen: a tab strip and pager with one product-list page per product category,
 * a quick-mode entry, a new-user guide banner and a floating user-event icon. initView fills the
 * index-aligned fragments and tabTitles lists from the app-wide product list, then wires up the
 * pager adapter, the tab listener and the TabLayoutMediator; later EVENT_PRODUCT_LIST messages
 * append only categories not yet shown. Bus messages, delivered on the main thread, trigger
 * quick-mode checks after a socket success, bind the guide banner, and set the event icon's
 * visibility, text and image. checkQuickMode asks the server whether to show the quick-mode entry,
 * with retries counted in the shared retryCount. Tapping that entry either opens LandTradeActivity
 * or, when no options product is cached, first loads one behind a loading overlay.
 */
package com.gallazo.app.home;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.user.UserSessionManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.ViewTreeFragment;
import com.gallazo.app.dialog.ImaNewUserGuideDialog;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.options.ReqOptionsProduct;
import com.gallazo.app.trade.LandTradeActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.DeviceUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.iuser.ImaUserOrderEventBean;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.pro.ProductListItemBean;
import com.gallazo.beanlib.trade.QuickModeBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.AppHelper;
import app.config.TradeDataCache;
import app.options.trade.OptionsApi;
import app.options.trade.OptionsRepository;
import app.options.trade.QuickModeCallbackObserver;


import app.databinding.ViewBroadcastNewUserGuideLayoutBinding;
import com.gallazo.app.databinding.FragmentMarketLayoutBinding;
import app.databinding.ViewUserEventLayoutBinding;

import app.callbacks.MarketDefaultProductCallback;
import app.callbacks.MarketFloatIconClickListener;
import app.callbacks.MarketLoadingCallback;
import app.callbacks.MarketPagerAdapter;
import app.callbacks.MarketTabConfigurator;
import app.callbacks.MarketTabListener;

import app.tracking.EventTracker;

import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.DataBindingUtil;
import app.config.NetManager;

public class MarketFragment extends ViewTreeFragment {

    /**
     * Cast from the base class binding in initView; it stays null until then, which is why
     * getNetLoadingStub checks it.
     */
    public FragmentMarketLayoutBinding marketBinding;
    /**
     * Pages shown by the pager, index-aligned with tabTitles: the title at position i labels
     * fragment i, so every code path appends to both lists together.
     */
    public ArrayList<Fragment> fragments;

    public int selectedTabColor = Color.parseColor("#FF1F4CFF");
    public int unselectedTabColor = Color.parseColor("#FF505463");
    /**
     * Raw list of tab labels: the localized name for the four known category keys, otherwise the
     * category key itself.
     */
    public ArrayList tabTitles = new ArrayList<>();
    public TabLayoutMediator tabLayoutMediator;

    public final static int DEFAULT_INDEX = 0;

    public ViewBroadcastNewUserGuideLayoutBinding guideBinding;
    public ViewUserEventLayoutBinding eventBinding;
    public int tabIndex = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_market_layout;
    }

    @Override
    public final String getPageName() {
        return "MarketFragment";
    }

    @Override
    public final ViewStub getNetLoadingStub() {
        // Returns null when called before initView has stored the binding.
        if (marketBinding == null)
            return null;
        return marketBinding.fourthStub.getViewStub();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage msg) {
        super.eventCall(msg);
        int type = msg.getEventCode();
        // Appends pages for categories that arrived after the tabs were first built, reading the
        // same app-wide product list as initView.
        if (type == EventCode.EVENT_PRODUCT_LIST) {
            if (fragments == null)
                fragments = new ArrayList<>();
            List<ProductListItemBean> productListItems = IMTradeApp.instance.productList;
            for (int i = 0; i < productListItems.size(); i++) {
                ProductListItemBean item = productListItems.get(i);
                // An empty or incomplete entry ends the handler at that point, so later categories
                // are not added and the adapter refresh below does not run.
                if (item == null)
                    return;
                List<ProductItemBean> products = item.getProductModel();
                if (products == null || products.size() == 0)
                    return;
                String productKey = item.getProductType();
                if (TextUtils.isEmpty(productKey))
                    return;
                // The duplicate check below compares translated titles, so this mapping must match
                // the one in initView or a category could be added twice.
                if ("Popular".equals(productKey)) {
                    productKey = getAppResources().getString(R.string.tv_popular);
                } else if ("Crypto".equals(productKey)) {
                    productKey = getAppResources().getString(R.string.tv_crypto);
                } else if ("Commodity".equals(productKey)) {
                    productKey = getAppResources().getString(R.string.tv_commodities);
                } else if ("Forex".equals(productKey)) {
                    productKey = getAppResources().getString(R.string.tv_forex);
                }
                // A title already in the list is skipped, so only categories not yet shown are
                // added on this event.
                if (tabTitles.contains(productKey))
                    continue;
                // The page receives the raw product type, while the tab gets the translated title.
                ProductListFragment fragment = ProductListFragment.newInstance(item.getProductType());
                fragments.add(fragment);
                tabTitles.add(productKey);
                EventTracker.getInstance().trackEventWithRemark("addFragment", "market", "response", "type:" + productKey);
            }
            // If initView skipped adapter setup because of an invalid category, the new pages are
            // only stored in the lists.
            if (marketBinding.viewPager.getAdapter() != null)
                marketBinding.viewPager.getAdapter().notifyDataSetChanged();
        } else if (type == EventCode.EVENT_SOCKET_SUCCESS_CODE) {
            // A fresh connection restarts the retry budget, so the check below gets its full set
            // of retries.
            retryCount = 0;
            checkQuickMode();
        } else if (type == EventCode.SHOW_NEW_USER_GUIDE_BROADCAST) {
            bindNewUserGuide();
        } else if (type == EventCode.CHANGE_USER_EVENT_SHOW) {
            boolean visible = (Boolean) msg.getData();
            if (eventBinding == null)
                return;
            eventBinding.midLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else if (type == EventCode.CHANGE_USER_EVENT_TIME) {
            Object obj = msg.getData();
            if (obj instanceof ImaUserOrderEventBean) {
                ImaUserOrderEventBean bean = (ImaUserOrderEventBean) obj;
                if (eventBinding == null)
                    return;
                String content = bean.getShowTime();
                if (TextUtils.isEmpty(content))
                    content = "";
                // canDeposit chooses the target view: valueText in deposit mode, tradeTimeText
                // otherwise.
                if (bean.canDeposit())
                    eventBinding.valueText.setText(content);
                else
                    eventBinding.tradeTimeText.setText(content);
            }
        } else if (type == EventCode.CHANGE_USER_EVENT_STATUS) {
            Object obj = msg.getData();
            if (!(obj instanceof ImaUserOrderEventBean))
                return;
            ImaUserOrderEventBean bean = (ImaUserOrderEventBean) obj;
            if (eventBinding == null || bean == null)
                return;
            String amount = bean.getAmount();
            // A missing amount falls back to "1", which selects the first deposit icon below.
            if (TextUtils.isEmpty(amount))
                amount = "1";
            boolean canDeposit = bean.canDeposit();
            if (!canDeposit) {
                // Posts a refresh only on a switch from the deposit layout (top shown, bottom
                // gone) to the trade layout; once bottom is visible the test fails, so repeated
                // trade-status messages post nothing more.
                if (eventBinding.bottomLayout.getVisibility() == View.GONE) {
                    if (eventBinding.topLayout.getVisibility() == View.VISIBLE) {
                        EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_REFRESH_USER_EVENT));
                    }
                }
                eventBinding.topLayout.setVisibility(View.GONE);
                eventBinding.bottomLayout.setVisibility(View.VISIBLE);
                eventBinding.image.setImageResource(R.mipmap.icon_user_event_trade_pt);
                EventTracker.getInstance().trackEventWithRemark("show_user_event_float_icon_trade", "main", "request",
                        new StringBuilder("info:").append(bean.getOrderNum()).toString());
            } else {
                int layer = 1;
                try {
                    // A non-numeric amount leaves layer at 1.
                    layer = Integer.parseInt(amount);
                } catch (Exception e) {

                }
                int resId = R.mipmap.icon_user_event_deposit_pt;
                // Picks the deposit icon by layer: amount "3" selects
                // icon_user_event_deposit_pt_3, while "9" matches no case and "abc" fails parsing,
                // so both keep the base icon.
                switch (layer) {
                    case 1:
                        resId = R.mipmap.icon_user_event_deposit_pt;
                        break;
                    case 2:
                        resId = R.mipmap.icon_user_event_deposit_pt_2;
                        break;
                    case 3:
                        resId = R.mipmap.icon_user_event_deposit_pt_3;
                        break;
                    case 4:
                        resId = R.mipmap.icon_user_event_deposit_pt_4;
                        break;
                    case 5:
                        resId = R.mipmap.icon_user_event_deposit_pt_5;
                        break;
                }
                eventBinding.topLayout.setVisibility(View.VISIBLE);
                eventBinding.bottomLayout.setVisibility(View.GONE);
                eventBinding.image.setImageResource(resId);
                String today = bean.getOrderNum();
                // The tag holds the last order count rendered; on first use it is null and is
                // treated as "", so the first non-empty count always renders.
                Object tag = eventBinding.topLayout.getTag();
                if (tag == null)
                    tag = "";
                if (tag instanceof String && !((String) tag).equals(today)) {//订单数变化时才刷新文字
                    eventBinding.topLayout.setTag(today);
                    String deposit = getAppResources().getString(R.string.txt_event_count_left);
                    String orderInfo = String.format("%s/%s %s", bean.getOrderNum(), bean.getEventsNum(), deposit);
                    SpannableString spannableString = new SpannableString(orderInfo);
                    // The span covers everything before the resource text. If orderNum is "2",
                    // eventsNum is "5" and the resource text is four characters, orderInfo is "2/5
                    // " plus those four characters (8 long), so index is 4 and "2/5 " is colored
                    // green.
                    int index = orderInfo.length() - deposit.length();
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.color_008B00)), 0, index, android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    eventBinding.nameText.setText(spannableString);
                }
                EventTracker.getInstance().trackEvent("show_user_event_float_icon_deposit", "main", "request");
            }
            // Records which mode the icon currently shows: true for deposit, false for trade.
            eventBinding.image.setTag(canDeposit);
        }
    }


    /**
     * Shared by both failure paths of checkQuickMode; only the socket-success message resets it,
     * and initView does not.
     */
    public int retryCount = 0;

    /**
     * Sends the quick-mode status request. Each failure or error issues a new request while
     * retryCount is below 5, so from zero there are at most six requests (one plus five retries)
     * before the final outcome is logged. Calls from initView and from the socket-success handler
     * share the same counter.
     */
    public final void checkQuickMode() {
        EventTracker.getInstance().trackEvent("check_quick_mode", "market", "request");
        ReqBase reqBase = new ReqBase();
        CommonObserverCallBack callBack = new CommonObserverCallBack() {

            @Override
            public <T> void onSuccess(T t) {
                if (t instanceof QuickModeBean) {
                    String info;
                    // Only the value "1" shows the entry; any other value, null included, hides
                    // it.
                    if ("1".equals(((QuickModeBean) t).getConfigValue())) {
                        marketBinding.listContainer.setVisibility(View.VISIBLE);
                        info = "show_quick_mode";
                    } else {
                        marketBinding.listContainer.setVisibility(View.GONE);
                        info = "not_show_quick_mode";
                    }
                    EventTracker.getInstance().trackEventWithRemark("check_quick_mode", "market", "response", info);
                }
            }

            @Override
            public <T> void onFailure(T t) {
                if (retryCount < 5) {
                    ++retryCount;
                    checkQuickMode();
                } else {
                    EventTracker.getInstance().trackEventWithRemark("check_quick_mode", "market", "response", "fail:" + t);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (retryCount < 5) {
                    ++retryCount;
                    checkQuickMode();
                } else {
                    EventTracker.getInstance().trackEventWithRemark("check_quick_mode", "market", "response",
                            "error:" + e.getMessage());
                }
            }
        };
        // The request runs on the io scheduler and results come back on the main thread, because
        // the callbacks change view visibility.
        Observable<IMOkHttpResult<QuickModeBean>> request = NetManager.getInstance().createService(OptionsApi.class).getQuickModeStatus(reqBase);
        Observable scheduled = request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The three-argument flatMap maps each item, the error signal and the completion signal
        // through separate functions into new observables.
        Observable flattened = scheduled.flatMap(new OnNextAction(), new ErrorHandler(), new CompleteHandler());
        TimeUnit unit = TimeUnit.SECONDS;
        // If no item arrives within 15 seconds, timeout signals a TimeoutException downstream
        // instead of waiting indefinitely.
        flattened.timeout(15L, unit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new QuickModeCallbackObserver(callBack));
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The base class inflates getLayoutId into binding; the cast relies on that layout
        // generating FragmentMarketLayoutBinding.
        marketBinding = (FragmentMarketLayoutBinding) binding;
        ViewStub stubBinding = marketBinding.firstStub.getViewStub();
        initAccountHead(stubBinding);
        updateTitle(getString(R.string.tv_market));
        reloadSocketState();

        // The lists are reused on view re-creation, so they are cleared to avoid duplicate pages.
        if (fragments == null)
            fragments = new ArrayList<>();
        else {
            fragments.clear();
        }
        tabTitles.clear();
        List<ProductListItemBean> productListItems = IMTradeApp.instance.productList;
        //有无效分类时不初始化 Tab
        tabs:
        {
            for (int i = 0; i < productListItems.size(); i++) {
                ProductListItemBean item = productListItems.get(i);
                if (item == null)
                    break tabs;
                List<ProductItemBean> products = item.getProductModel();
                if (products == null || products.size() == 0)
                    break tabs;
                String productKey = item.getProductType();
                if (TextUtils.isEmpty(productKey))
                    break tabs;
                // Unlike the event handler, the page and its title both come from productKey here;
                // unknown keys become titles as they are.
                ProductListFragment fragment = ProductListFragment.newInstance(productKey);
                fragments.add(fragment);
                if ("Popular".equals(productKey)) {
                    tabTitles.add(getAppResources().getString(R.string.tv_popular));
                } else if ("Crypto".equals(productKey)) {
                    tabTitles.add(getAppResources().getString(R.string.tv_crypto));
                } else if ("Commodity".equals(productKey)) {
                    tabTitles.add(getAppResources().getString(R.string.tv_commodities));
                } else if ("Forex".equals(productKey)) {
                    tabTitles.add(getAppResources().getString(R.string.tv_forex));
                } else tabTitles.add(item.getProductType());
            }
            // Keeping every page offscreen keeps every category page created. ViewPager2 rejects a
            // limit of zero, hence the size check.
            if (fragments.size() > 0)
                marketBinding.viewPager.setOffscreenPageLimit(fragments.size());
            // The adapter gets this fragment, its child fragment manager and its lifecycle, so the
            // pages are hosted as child fragments.
            marketBinding.viewPager.setAdapter(new MarketPagerAdapter(MarketFragment.this, getChildFragmentManager(), getLifecycle()));
            marketBinding.tabLayout.addOnTabSelectedListener(new MarketTabListener(MarketFragment.this));
            // The mediator creates one tab per adapter item and labels it through the
            // configurator; attach fills the tabs at once and keeps them in sync with the pager.
            tabLayoutMediator = new TabLayoutMediator(marketBinding.tabLayout, marketBinding.viewPager, new MarketTabConfigurator(MarketFragment.this));
            tabLayoutMediator.attach();
        }

        ViewStub subStubBinding = marketBinding.thirdStub.getViewStub();
        // Data binding hands out the stub only until it is inflated, so each stub is inflated and
        // bound at most once per view binding.
        if (subStubBinding != null) {
            guideBinding = (ViewBroadcastNewUserGuideLayoutBinding) DataBindingUtil.bind(subStubBinding.inflate());
        }
        // When autoDismiss is set, the banner is hidden without checking the stored per-user
        // record.
        if (IMTradeApp.instance.autoDismiss) {
            if (guideBinding != null)
                guideBinding.newUserBanner.setVisibility(View.GONE);
        } else {
            bindNewUserGuide();
        }
        marketBinding.listContainer.setOnClickListener(this);
        // First quick-mode check for this view; a later socket success repeats it.
        checkQuickMode();

        ViewStub fifthBinding = marketBinding.fifthStub.getViewStub();
        if (fifthBinding != null)
            eventBinding = (ViewUserEventLayoutBinding) DataBindingUtil.bind(fifthBinding.inflate());
        // The click listener is attached only when the event layout has been bound.
        if (eventBinding != null)
            eventBinding.midLayout.setOnClickListener(new MarketFloatIconClickListener(this));
    }

    /**
     * Shows the guide banner only when no "new_account_start_" value is stored for the current
     * user. If the banner view or the user is missing, it returns before touching visibility. Both
     * click listeners are reinstalled on every call.
     */
    public final void bindNewUserGuide() {
        if (guideBinding == null)
            return;
        ImaUserBean imaUser = UserSessionManager.SingletonHolder.instance.getCurrentUser();
        if (imaUser == null)
            return;
        String newAccountStart = SPUtils.getString(new StringBuilder("new_account_start_")
                .append(imaUser.getUserId()).toString(), "");
        boolean noStart = TextUtils.isEmpty(newAccountStart);
        guideBinding.newUserBanner.setVisibility(noStart ? View.VISIBLE : View.GONE);
        if (noStart) {
            EventTracker.getInstance().trackEvent("broad_new_show_guide", "main", "loadComplete");
        }
        guideBinding.guideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fast repeat taps are ignored but are still passed to the click tracker, as
                // normal taps are.
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                EventTracker.getInstance().trackEvent("exit", "broad_new_show_guide", "click");
                ImaNewUserGuideDialog dialog = new ImaNewUserGuideDialog(MarketFragment.this.getContext());
                // The listener gets this fragment; the dialog is queued with enqueueDialog rather
                // than shown directly.
                dialog.listener = new MarketLoadingCallback(MarketFragment.this);
                dialog.enqueueDialog();
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
        guideBinding.skipText.setPaintFlags(guideBinding.skipText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        guideBinding.newUserBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                    return;
                }
                EventTracker.getInstance().trackEvent("broad_new_show_guide", "main", "click");
                // The cast requires the host activity to be NewMainActivity; the banner is hidden
                // once the guide has been opened.
                AppHelper.openNewAccountGuide((NewMainActivity) MarketFragment.this.getActivity());
                if (guideBinding != null)
                    guideBinding.newUserBanner.setVisibility(View.GONE);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Fragments switched with hide/show get no onResume, so the socket state is refreshed here
        // whenever this one becomes visible.
        super.onHiddenChanged(hidden);
        if (hidden)
            return;
        reloadSocketState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment skips the refresh; onHiddenChanged handles it once the fragment is
        // shown.
        if (isHidden()) return;
        reloadSocketState();
    }

    @Override
    public final void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.layout_to_quick) {
            // Taps that arrive while the activity is gone are only reported to the tracker.
            if (isActivityGone()) {
                ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
                return;
            }
            EventTracker.getInstance().trackEvent("to_quick_mode", "market", "click");
            // With no cached options product, a loading overlay is put over headerContainer and
            // the default product is fetched; MarketDefaultProductCallback handles the result.
            if (TradeDataCache.getInstance().optionsProduct == null) {
                ReqOptionsProduct reqOptionsProduct = new ReqOptionsProduct();
                ViewGroup trade = marketBinding.headerContainer;
                if (trade != null) {
                    try {
                        Activity activity = getActivity();
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            // The overlay and its animation view are inflated on first use and
                            // reused on later taps.
                            if (loadingView == null) {
                                loadingView = LayoutInflater.from(getContext()).inflate(R.layout.ima_view_loading_layout, null);
                                loadingAnimation = loadingView.findViewById(R.id.view_lottie_loading);
                            }
                            // Making the overlay clickable lets it take taps while it is shown.
                            loadingView.setClickable(true);

                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.MATCH_PARENT);
                            // Removing first lets the reused overlay be added again to the same
                            // parent without an "already has a parent" exception.
                            trade.removeView(loadingView);
                            trade.addView(loadingView, layoutParams);
                            if (loadingAnimation != null) {
                                loadingAnimation.playAnimation();
                            }
                        }
                    } catch (Exception e) {
                        try {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                        } catch (Exception ex) {
                        }
                    }
                }
                EventTracker.getInstance().trackEvent("clickDefaultProduct", "market", "request");
                new OptionsRepository<>().fetchProductDetail(reqOptionsProduct, new MarketDefaultProductCallback(MarketFragment.this));
            } else {
                // The navigation bar height goes to LandTradeActivity under the key
                // "navigationBarHeight".
                int height = DeviceUtils.getNavigationBarHeight(getActivity());
                Bundle bundle = new Bundle();
                bundle.putInt("navigationBarHeight", height);
                startActivityWithBundle(LandTradeActivity.class, bundle);
            }
        }
        // Every path that reaches here is reported to the click tracker, including views other
        // than layout_to_quick.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaching unlinks the tab layout from the pager and its adapter; the mediator is null if
        // initView skipped adapter setup.
        if (tabLayoutMediator != null)
            tabLayoutMediator.detach();
    }
}
