/*
 * Shows a screen of activity rules: three lists of demo-coin rules (redeem, reward and deposit), a
 * simulated balance heading, and three caption sentences that end in tappable links. initViews
 * builds each adapter over an empty list, shows one loading view and starts three requests whose
 * callbacks are given this activity. onReload clears the loading view through the three loaded
 * flags. The heading is filled from the in-memory trade cache or a stored bean, and is refreshed
 * on balance or position events. Taps are routed to other screens, switching to the demo account
 * or asking for login where needed.
 */
package com.gallazo.app.active;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.TradeDataCache;

import com.gallazo.about.ImaNewsActivity;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseWithNetViewIMActivity;
import com.gallazo.app.home.IMTradingTutorialActivity;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.req.ReqBase;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.iuser.ImaUserBalanceBean;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.trade.DepositDemoCoinBean;
import com.gallazo.funds.ImaFundsGetDemoCoinActivity;
import com.gallazo.funds.ImaFundsRedeemDFMActivity;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.trade.deposit.ImaDepositActivity;
import com.gallazo.user.login.LoginManager;
import com.gallazo.web.IMOSWebActivity;

import app.databinding.ActivityActiveDetailLayoutBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import app.active.rule.DepositCoinAdapter;
import app.active.rule.DepositRuleListCallback;
import app.active.rule.ObtainCoinAdapter;
import app.active.rule.RedeemCoinAdapter;
import app.active.rule.RedeemListCallback;
import app.active.rule.RewardListCallback;

import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;

import app.product.net.TradeServiceProvider;

import app.user.UserSessionManager;

import app.tracking.EventTracker;

import app.trade.api.ListSimpleObserver;
import app.trade.api.TradeApi;
import app.trade.api.TradeApiClient;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ImaActiveRuleActivity extends BaseWithNetViewIMActivity {
    /**
     * Passed as "main_tab_position" when the demo-trade button reopens the main screen.
     */
    public static final int DEFAULT_TAB_POSITION = 0;
    public ActivityActiveDetailLayoutBinding binding;
    /**
     * Backing lists for the three adapters; they are created in initViews, so these fields stay
     * null until it runs.
     */
    public ArrayList demoCoinList;
    public ArrayList rewardList;
    public ArrayList depositList;
    public RedeemCoinAdapter demoCoinAdapter;
    public ObtainCoinAdapter rewardAdapter;
    public DepositCoinAdapter depositAdapter;
    /**
     * All three start false; onReload needs every one of them true before it removes the loading
     * view.
     */
    public boolean isRedeemLoaded;
    public boolean isRewardLoaded;
    public boolean isDepositLoaded;


    @Override
    public final String getPageName() {
        return "active_rule";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_active_detail_layout;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent("active_rule", "active_rule", "loadStart");
        ImaStatusBarTool.setColorNoTranslucent(this, getAppResources().getColor(R.color.color_translate));
        ImaStatusBarTool.setDarkMode(this);
        // The base class's binding must be cast and stored here before any binding field below is
        // touched.
        binding = (ActivityActiveDetailLayoutBinding) super.binding;
        // Kept for the scroll listener, which substitutes 1200 when this is zero.
        screenHeight = ImaScreenUtils.Height(this);
        // Only a logged-in user whose language matches the Brazil one, ignoring case, gets the
        // localized detail images; with no user the layout's default images stay.
        ImaUserBean userBean = UserSessionManager.Holder.INSTANCE.getCurrentUser();
        if (userBean != null) {
            String language = userBean.getLanguage();
            if (CountryConstant.BRAZIL.getLanguage().equalsIgnoreCase(language)) {
                binding.imageDetailOne.setImageResource(R.mipmap.ima_active_detail_1_br);
                binding.imageDetailFour.setImageResource(R.mipmap.ima_active_detail_4_br);
                binding.imageDetailFive.setImageResource(R.mipmap.ima_active_detail_5_br);
            }
        }
        // The int argument picks the link target: 0 opens the tutorial, 1 the news screen, 2 the
        // blog web page.
        setClickableLinkText(getAppResources().getString(R.string.tv_check_out_trading),
                getAppResources().getString(R.string.tv_trading_tutorial),0,binding.textCaptionThree);//教程
        setClickableLinkText(getAppResources().getString(R.string.tv_updated_with_the_latest),
                getAppResources().getString(R.string.tv_news),1,binding.textCaptionTwo);//news

        setClickableLinkText(getAppResources().getString(R.string.tv_check_our_blog),
                getAppResources().getString(R.string.tv_how_keep_winning),2,binding.textCaptionOne);//how to keep winning

        demoCoinList = new ArrayList();
        demoCoinAdapter = new RedeemCoinAdapter(demoCoinList);
        // Redeem items are laid out two per row; the reward and deposit lists below use
        // single-column linear layouts.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.recyclerThird.setLayoutManager(manager);
        binding.recyclerThird.setAdapter(demoCoinAdapter);

        rewardList = new ArrayList();
        rewardAdapter = new ObtainCoinAdapter(this, rewardList);
        binding.recyclerFirst.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerFirst.setAdapter(rewardAdapter);


        depositList = new ArrayList();
        depositAdapter = new DepositCoinAdapter(this, depositList);
        binding.recyclerSecond.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerSecond.setAdapter(depositAdapter);

        EventTracker.getInstance().trackEvent(
                "redeem_list", "active_rule",
                "request");
        // Shown once for all three requests and kept until onReload finds every loaded flag set.
        showLoading();
        // The redeem and reward lists go through TradeApiClient directly, while the deposit rules
        // below are built as an explicit Rx chain.
        new TradeApiClient<>().redeemDemoCoins(new ReqBase(), new RedeemListCallback(this));

        EventTracker.getInstance().trackEvent(
                "getRewardList", "active_rule",
                "request");
        new TradeApiClient<>().obtainDemoCoins(new ReqBase(), new RewardListCallback(this));

        // request the deposit demo coin rules on a background thread, deliver on the main thread
        TradeApiClient depApiClient = new TradeApiClient<>();
        ReqBase basereq = new ReqBase();
        DepositRuleListCallback depositCallback = new DepositRuleListCallback(this);
        Observable<IMOkHttpResult<List<DepositDemoCoinBean>>> rulesRequest =
                ((TradeApi) new TradeServiceProvider(1).api).getDepositDemoCoinRules(basereq);
        Observable scheduledRequest = rulesRequest.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // flatMap with separate next, error and complete mappers replaces each kind of signal with
        // the observable the matching handler returns.
        Observable mergedRequest = scheduledRequest.flatMap(new OnNextAction(), new ErrorHandler(), new CompleteHandler());
        TimeUnit unit = TimeUnit.SECONDS;
        // The 15-second timeout covers the whole chain, so if nothing arrives in that time the
        // observer gets a timeout error instead of waiting. Scheduling is applied again after
        // timeout because timeout signals on its own scheduler; this keeps the observer on the
        // main thread.
        mergedRequest.timeout(15L, unit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListSimpleObserver(depApiClient, depositCallback));
        // Fills the balance heading at once from stored data, without waiting for any request.
        updateSimulationBalance();
    }


    @Override
    public final void initAfterView() {
        // The activity itself is the listener, so every tap on these views lands in onClick.
        binding.textValueFour.setOnClickListener(this);
        binding.textValueOne.setOnClickListener(this);
        binding.textValueThree.setOnClickListener(this);
        binding.textValueTwo.setOnClickListener(this);
        binding.imageHistory.setOnClickListener(this);
        setTouchAlphaAffect(binding.textValueFour, binding.textValueOne,
                binding.textValueThree, binding.textValueTwo, binding.imageHistory);
        // fade the divider in over the first third of the screen height
        binding.scrollContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(NestedScrollView scrollView, int scrollX, int i, int oldScrollX, int oldScrollY) {
                // Guards the divisor: a zero height would make the alpha infinite or NaN.
                if (screenHeight == 0) {
                    screenHeight = 1200;
                }
                // Scroll offset over a third of the screen: with a height of 1200 the divisor is
                // 400, so an offset of 200 gives alpha 0.5 and 400 or more is capped at 1.
                float newAlpha = i / (screenHeight / 3f);
                if (newAlpha > 1) {
                    newAlpha = 1;
                }
                binding.dividerLine.setAlpha(newAlpha);
            }
        });
    }

    /**
     * Appends a space and the keyword to the sentence and makes that tail a coloured, underlined
     * link whose target depends on isShow. Values other than 0, 1 or 2 give a styled link that
     * does nothing. LinkMovementMethod is set so the span receives taps at all.
     */
    public final void setClickableLinkText(String sentence, String keyword, int isShow, TextView textView) {

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(sentence);
        spannableString.append(" ");
        spannableString.append(keyword);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public final void onClick(View widget) {
                // Same double-tap guard as onClick, keyed by the view id, so a quick second tap
                // does not open the target twice.
                if (BtnClickUtils.isFastDoubleClick(widget.getId())) {
                    return;
                }
                if (isShow == 0) {
                    EventTracker.getInstance().trackEvent(
                            "trade_turorial", "active_rule",
                            "click");
                    startActivityIfNotTop(IMTradingTutorialActivity.class);
                } else if (isShow == 1) {
                    EventTracker.getInstance().trackEvent(
                            "news", "active_rule",
                            "click");
                    startActivityIfNotTop(ImaNewsActivity.class);
                } else if(isShow == 2){
                    EventTracker.getInstance().trackEvent(
                            "how_to_keep", "active_rule",
                            "click");
                    ImaUserBean userBean = UserSessionManager.Holder.INSTANCE.getCurrentUser();
                    // The blog page gets a language query only when the user's language equals the
                    // Brazil one exactly; unlike initViews this comparison is case-sensitive.
                    String url = userBean != null && CountryConstant.BRAZIL.getLanguage().equals(userBean.getLanguage())
                            ? "https://www.brokerapp.example/activity.html?lang=pt"
                            : "https://www.brokerapp.example/activity.html";
                    Bundle webBundle = new Bundle();
                    webBundle.putString("url", url);
                    webBundle.putString("title", "");
                    startActivityFromSameApp(IMOSWebActivity.class, webBundle);
                }
            }

            @Override
            public final void updateDrawState(@NonNull TextPaint ds) {
                // Only the underline is set here; the link colour comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(true);
            }
        };
        // End index of the link: for sentence "Read" and keyword "news" the text is "Read news" (9
        // chars) and the span runs from 4 to 9, covering the space and the keyword.
        int  hz = (sentence.length()+keyword.length()+1);
        // EXCLUSIVE_INCLUSIVE lets text appended later at the end join the link, while text
        // inserted at its start does not.
        spannableString.setSpan(clickableSpan, sentence.length(), hz, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getAppResources().getColor(R.color.color_4A5EAF)), sentence.length(), hz, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    public int screenHeight;


    /**
     * Subscribed on the main thread so the heading can be set directly; balance and position
     * changes both lead to the same refresh.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage event) {
        super.eventCall(event);
        if (event.getEventCode() == EventCode.EVENT_UPDATE_USER_BALANCE) {
           updateSimulationBalance();
        } else if (event.getEventCode() == EventCode.EVENT_UPDATE_POSITION_EVENT) {
            updateSimulationBalance();
        }
    }

    /**
     * Reads the balance from the in-memory cache first, then from the stored bean under
     * "USER_BALANCE_NEW"; with neither, the heading is left unchanged.
     */
    public final void updateSimulationBalance() {
        ImaUserBalanceBean balance = TradeDataCache.Holder.INSTANCE.balance;
        if (balance == null) {
            balance = SPUtils.getBean("USER_BALANCE_NEW", ImaUserBalanceBean.class);
        }
        if (balance == null) {
            return;
        }
        String buyingPower = balance.getSimulationFreeMargin();
        String rawValue = balance.getSimulation();
        // Free margin is preferred; an empty value falls back to the plain simulation balance,
        // then to "0". Whichever string wins must parse as a decimal for the BigDecimal
        // constructor.
        if (TextUtils.isEmpty(buyingPower)) {
            if (TextUtils.isEmpty(rawValue)) {
                buyingPower = "0";
            } else {
                buyingPower = rawValue;
            }
        }
        BigDecimal balanceNumber = new BigDecimal(buyingPower);
        // binding is null until initViews has cast it, so an early call does not write to the
        // view.
        if (binding != null) {
            // Negative amounts are formatted from their absolute value with a leading minus: -12.5
            // becomes "-" plus the formatted "12.5"; zero and positive amounts are formatted as
            // they are.
            binding.textTitle.setText(balanceNumber.compareTo(BigDecimal.ZERO) >= 0 ?
                    "" + FormatTools.decimalFormatDbLPrice(balanceNumber.toString()) :
                    "-" + "" + FormatTools.decimalFormatDbLPrice(balanceNumber.abs().toString()));
        }

    }

    @Override
    public final ViewStub getLoadingStub() {
        // Returns null before initViews has assigned binding, so the base class gets no stub then.
        if (binding == null) {
            return null;
        }
        return binding.includedError.getViewStub();

    }


    @Override
    public void onClick(View v) {
        // super runs before the double-tap check, so the base class sees every tap, fast repeats
        // included.
        super.onClick(v);
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_go_to_demo_coin:
                EventTracker.getInstance().trackEvent(
                        "go_to_complete_tasks", "active_rule",
                        "click");
                startActivityIfNotTop(ImaFundsGetDemoCoinActivity.class);
                break;
            case R.id.tv_go_to_demo_trade:
                EventTracker.getInstance().trackEvent(
                        "tv_go_to_demo_trade", "active_rule",
                        "click");
                // Only a real-login user whose type is not already 10 is switched to type 10, with
                // an account-change event posted so other subscribers react; everyone else goes
                // straight to the main screen.
                if (UserSessionManager.Holder.INSTANCE.isRealLogin()) {
                    IMTradeApp app = IMTradeApp.instance;
                    if (app.userType != 10) {
                        app.setUserType(10);
                        EventBusMessage messagEventBus = new EventBusMessage<>(EventCode.EVENT_ACCOUNT_CHANGE);
                        EventBus.getDefault().post(messagEventBus);
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("main_tab_position", DEFAULT_TAB_POSITION);
                // Opens the main screen on the first tab and then closes this one, so back does
                // not return here.
                jumpTo(NewMainActivity.class, bundle, false);
                finish();
                break;
            case R.id.tv_go_to_redeem:
                EventTracker.getInstance().trackEvent(
                        "go_to_redeem_demo_coin", "active_rule",
                        "click");
                startActivityIfNotTop(ImaFundsRedeemDFMActivity.class);
                break;
            case R.id.img_back:
                // Records that the back came from the on-screen button before the shared back
                // handling runs.
                this.backSource = "app_back";
                onBackPressed();
                break;
            case R.id.tv_go_to_deposit:
                // Users without a real login are sent to login with needBack set, not to the
                // deposit screen, and the tap is tracked with a "to login" remark.
                if (UserSessionManager.Holder.INSTANCE.isRealLogin()) {
                    EventTracker.getInstance().trackEvent(
                            "go_to_deposit", "active_rule",
                            "click");
                    startActivityIfNotTop(ImaDepositActivity.class);
                } else {
                    EventTracker.getInstance().trackEventWithRemark(
                            "go_to_deposit", "active_rule",
                            "click", "to login");
                    Bundle loginBundle = new Bundle();
                    loginBundle.putBoolean("needBack", true);
                    LoginManager.getInstance().toLogin(this,loginBundle);
                }
                break;
            default:
                break;
        }
    }


    // hides the loading view once redeem, reward and deposit lists have all loaded
    @Override
    public final void onReload() {
        if (this.isRedeemLoaded && this.isRewardLoaded && this.isDepositLoaded) {
            removeLoadingView(binding.layoutBottom);
            EventTracker.getInstance().trackEvent("active_rule", "active_rule", "loadComplete");
        }
    }

    public final void showLoading() {
        // The loading view covers layoutBottom, the same container onReload clears.
        showLoadingView(binding.layoutBottom);
    }
}
