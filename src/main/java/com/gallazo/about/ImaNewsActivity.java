package com.gallazo.about;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityNewsLayoutBinding;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.app.req.msg.ImaReqMsgBean;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.other.ImaNewsBean;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapter.NewsAdapter;
import app.config.NetManager;
import app.notification.PushMessageInfo;
import app.trade.api.TradeRequestSender;
import app.tracking.CustomTabsHelper;
import app.tracking.EventTracker;
import app.user.HolderDataOnlyObserver;
import app.user.UserApi;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 资讯列表: market news in pages of ten, pulled to refresh and loaded on scroll. A news push
 * (event 1798) reloads the first page; the push's message id is the news item scrolled to.
 */
public class ImaNewsActivity extends BaseIMActivity {
    public ActivityNewsLayoutBinding newsBinding;
    public NewsAdapter newsAdapter;
    public final List<ImaNewsBean> newsList = new ArrayList<>();
    /** Product ids of the loaded news, each once. */
    public final List<String> pendingItems = new ArrayList<>();
    /** News source name to its logo; sources not in it get the default logo. */
    public final HashMap<String, Integer> sourceLogos = new HashMap<>();
    public int pageNum = 1;
    public boolean noMoreData;
    /** News id to scroll to once the first page arrives. */
    public String userToken = "";
    public String language;
    public String minuteUnit;
    public String hourUnit;
    public String hoursUnit;
    public String dayUnit;
    public String daysUnit;
    public CustomTabsHelper customTabsHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_layout;
    }

    @Override
    public String getPageName() {
        return "news";
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent("news", "news", "loadStart");
        newsBinding = (ActivityNewsLayoutBinding) binding;
        if (newsBinding == null) {
            return;
        }
        ImaStatusBarTool.setDarkMode(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getAppResources().getString(R.string.tv_news));
        View back = findViewById(R.id.layout_back);
        back.setOnClickListener(this);
        setTouchAlphaAffect(back);

        language = resolveLanguage();
        minuteUnit = getAppResources().getString(R.string.news_unit_minute);
        hourUnit = getAppResources().getString(R.string.news_unit_hour);
        hoursUnit = getAppResources().getString(R.string.news_unit_hours);
        dayUnit = getAppResources().getString(R.string.news_unit_day);
        daysUnit = getAppResources().getString(R.string.news_unit_days);
        String pushedId = PushMessageInfo.getInstance().msgId;
        userToken = TextUtils.isEmpty(pushedId) ? "" : pushedId;

        // The original-language toggle is offered when the user reads another language.
        newsAdapter = new NewsAdapter(this, newsList, !"en".equalsIgnoreCase(language));
        newsAdapter.actionListener = new NewsActionHandler(this);
        newsBinding.myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        newsBinding.myRecyclerView.setAdapter(newsAdapter);

        newsBinding.layoutRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadFirstPage();
            }
        });
        newsBinding.layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadNews();
            }
        });
        newsBinding.errorRetryLayout.retryText.setOnClickListener(this);
        EventBus.getDefault().register(this);

        showLoading();
        loadNews();
    }

    @Override
    public void initAfterView() {
        EventTracker.getInstance().trackEvent("news", "news", "loadComplete");
    }

    public final void reloadFirstPage() {
        pageNum = 1;
        noMoreData = false;
        loadNews();
    }

    /** Asks for page pageNum; NewsListCallback shows it. */
    public final void loadNews() {
        ImaReqMsgBean req = new ImaReqMsgBean();
        req.setPageNum(pageNum);
        EventTracker.getInstance().trackEvent("newsList", "news", "request");
        NetManager.getInstance().createService(UserApi.class).fetchNewsList(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Observer) new HolderDataOnlyObserver(new TradeRequestSender(), new NewsListCallback(this)));
    }

    /** Ends the refresh and load-more indicators and the loading view. */
    public static void finishRefresh(ImaNewsActivity activity) {
        if (activity.newsBinding == null) {
            return;
        }
        activity.newsBinding.layoutRefresh.finishRefresh();
        activity.newsBinding.layoutRefresh.finishLoadMore();
        activity.newsBinding.layoutRefresh.setEnableLoadMore(!activity.noMoreData);
        activity.onReload();
    }

    public final void showLoading() {
        if (newsBinding != null) {
            showLoadingView(newsBinding.layoutLoading);
        }
    }

    @Override
    public void onReload() {
        if (newsBinding != null) {
            removeLoadingView(newsBinding.layoutLoading);
        }
    }

    /** The product of the app's product list with this symbol, or null. */
    public final ProductItemBean findProductBySymbol(String symbol) {
        HashMap<String, ProductItemBean> products = IMTradeApp.instance.productMap;
        if (products == null || TextUtils.isEmpty(symbol)) {
            return null;
        }
        return products.get(symbol);
    }

    /** Brings the main screen back to its first tab, where the chosen product's chart opens. */
    public final void switchToNewsTab() {
        List<Activity> activities = ActivityManagerTools.activitys;
        if (activities == null) {
            return;
        }
        for (Activity activity : activities) {
            if (activity instanceof NewMainActivity && !activity.isFinishing()) {
                ((NewMainActivity) activity).showTab(0);
            }
        }
    }

    /** Closes every screen above the main screen. */
    public final void finishOtherActivities() {
        if (ActivityManagerTools.activitys != null) {
            ActivityManagerTools.logoutFinishActivity(NewMainActivity.class, ImaNewsActivity.class);
        }
    }

    public final void beforeSwitchProduct() {
        switchToNewsTab();
    }

    public final void afterSwitchProduct() {
        finishOtherActivities();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage message) {
        if (message.getEventCode() == EventCode.REFRESH_NEWS && !isActivityGone()) {
            String pushedId = PushMessageInfo.getInstance().msgId;
            userToken = TextUtils.isEmpty(pushedId) ? "" : pushedId;
            reloadFirstPage();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_back) {
            finish();
        } else if (id == R.id.tv_retry) {
            newsBinding.errorRetryContainer.setVisibility(View.GONE);
            showLoading();
            reloadFirstPage();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** The news adapter's action listener; its clicks act on that activity. */
    public static final class NewsActionHandler implements NewsAdapter.NewsActionListener {
        public final ImaNewsActivity activity;

        public NewsActionHandler(ImaNewsActivity activity) {
            this.activity = activity;
        }
    }
}
