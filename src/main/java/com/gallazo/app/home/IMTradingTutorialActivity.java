/*
 * Shows a paged list of trading tutorials with pull-to-refresh and load-more, and opens each item
 * as a web page or a video. It also shows a new-account guide once per user. pageNum is the shared
 * paging cursor: refresh and resetAndRefresh set it to 1, load-more increments it, and
 * loadTutorials reads it to build the request whose results go to TutorialListCallback. initViews
 * creates tutorialBinding, tutorialList and adapter, which initAfterView, onReload and the click
 * handlers then use.
 */
package com.gallazo.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.req.msg.ImaReqTutorialBean;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.trade.ImaTradingTutorialBean;
import com.gallazo.netlib.okhttp.IMOkHttpResult;
import com.gallazo.web.IMOSWebActivity;

import app.adapter.TradingTutorialAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.callbacks.TutorialClickListener;
import app.callbacks.TutorialListCallback;

import app.common.AppHelper;

import app.config.NetManager;

import app.databinding.ActivityImaTradeingTutorialLayoutBinding;

import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;

import app.tracking.EventTracker;

import app.user.ListMessageObserver;
import app.user.UserApi;
import app.user.UserRepository;
import app.user.UserSessionManager;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IMTradingTutorialActivity extends BaseIMActivity {
    public ActivityImaTradeingTutorialLayoutBinding tutorialBinding;

    public TradingTutorialAdapter adapter;
    /**
     * The same list instance backs the adapter; the click handler casts its items to
     * ImaTradingTutorialBean.
     */
    public ArrayList tutorialList;
    /**
     * Pages start at 1 and each request asks for 20 items.
     */
    public int pageNum = 1, pageSize = 20;
    /**
     * Per-user preference key for the guide; it stays null when no user is logged in.
     */
    public String newAccountKey;


    /**
     * Builds the request from the activity's current pageNum and pageSize, so callers set pageNum
     * first. The result passes through flatMap to ListMessageObserver, which reports to
     * TutorialListCallback.
     */
    public static void loadTutorials(IMTradingTutorialActivity activity) {
        EventTracker.getInstance().trackEvent("tutorial_list", "trading_tutorial", "request");
        UserRepository repository = new UserRepository();
        ImaReqTutorialBean reqTutorialBean = new ImaReqTutorialBean();
        reqTutorialBean.setPageNum(activity.pageNum);
        reqTutorialBean.setPageSize(activity.pageSize);
        TutorialListCallback tutorialListCallback = new TutorialListCallback(activity);
        Observable<IMOkHttpResult<List<ImaTradingTutorialBean>>> tutorialRequest =
                NetManager.getInstance().createService(UserApi.class).fetchTutorialList(reqTutorialBean);
        Observable scheduled = tutorialRequest.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ListMessageObserver plainObserver = new ListMessageObserver(repository, tutorialListCallback);
        // This flatMap overload maps each item, the error and the completion signal to an inner
        // Observable through OnNextAction, ErrorHandler and CompleteHandler.
        scheduled.flatMap(new OnNextAction(), new ErrorHandler(), new CompleteHandler())
                .subscribe(plainObserver);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ima_tradeing_tutorial_layout;
    }

    @Override
    public final void onAfterLayout() {

    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent("trading_tutorial", "trading_tutorial", "loadStart");

        // Assumes this layout's binding is a ActivityImaTradeingTutorialLayoutBinding; any other binding throws
        // ClassCastException here.
        tutorialBinding = (ActivityImaTradeingTutorialLayoutBinding) binding;
        tutorialBinding.titleBar.titleText.setText(getResources().getString(R.string.tv_trading_tutorial));
        tutorialBinding.titleBar.backButton.setOnClickListener(this);

        setTouchAlphaAffect(tutorialBinding.titleBar.backButton);

        ImaStatusBarTool.setDarkMode(this);
        setHeadView(tutorialBinding.titleBar.headLayout);

        tutorialList = new ArrayList<>();
        adapter = new TradingTutorialAdapter(tutorialList);

        tutorialBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tutorialBinding.recyclerView.setAdapter(adapter);

        // Reuses an order empty layout with its text and start-trading button hidden, leaving only
        // the rest of that layout.
        View emptyView = View.inflate(this, R.layout.order_active_empty_layout, null);
        emptyView.setBackgroundColor(getAppResources().getColor(R.color.color_F5F6F9));
        emptyView.findViewById(R.id.tv_empty_content).setVisibility(View.GONE);
        emptyView.findViewById(R.id.tv_start_trading).setVisibility(View.GONE);
        adapter.setEmptyView(emptyView);

        // The empty placeholder starts INVISIBLE: it keeps its space but is not drawn until
        // something sets it visible again.
        if (adapter.hasEmptyView()) {
            View emptyLayout = adapter.getEmptyLayout();
            emptyLayout.setVisibility(View.INVISIBLE);
        }

        // Runs only after the adapter exists, so loaded items have a list to land in.
        resetAndRefresh();

        EventTracker.getInstance().trackEvent("trading_tutorial", "trading_tutorial", "loadComplete");

        /*
         * 新人引导
         */
        ImaUserBean userBean = UserSessionManager.SingletonHolder.instance.getCurrentUser();
        if (userBean != null) {
            // For user id 42 the key is "new_account_start_42".
            newAccountKey = new StringBuilder("new_account_start_").append(userBean.getUserId()).toString();
            String openNewAccount = SPUtils.getString(newAccountKey, "");
            // The guide shows only while nothing is stored under the key; the guide button stores
            // "1" so it stays hidden for that user.
            tutorialBinding.newAccountGuideLayout.setVisibility(TextUtils.isEmpty(openNewAccount) ? View.VISIBLE : View.GONE);
        } else {
            tutorialBinding.newAccountGuideLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public final void initAfterView() {
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clicks at positions at or beyond the list size are ignored.
                if (position >= tutorialList.size()) {
                    return;
                }

                // Repeat clicks in quick succession on the same view id are dropped.
                if (BtnClickUtils.isFastDoubleClick(view.getId())) {
                    return;
                }

                ImaTradingTutorialBean item = (ImaTradingTutorialBean) tutorialList.get(position);

                // Type "1" opens a web page at item.url. Any other type, including null, opens the
                // video player with item.url as video_url.
                if ("1".equals(item.type)) {
                    Intent intent = new Intent(IMTradingTutorialActivity.this, IMOSWebActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getResources().getString(R.string.tv_trading_tutorial));
                    bundle.putString("url", item.url);
                    intent.putExtras(bundle);

                    startActivity(intent);

                    EventTracker.getInstance().trackEventWithRemark("toH5", "trading_tutorial", "click", item.url);
                } else {
                    Intent intent = new Intent(IMTradingTutorialActivity.this, WebVideoActivity.class);
                    intent.putExtra("video_url", item.url);
                    intent.putExtra("title", getResources().getString(R.string.tv_trading_tutorial));
                    intent.putExtra("isBack", true);

                    startActivity(intent);

                    EventTracker.getInstance().trackEventWithRemark("toVideo", "trading_tutorial", "click", item.url);
                }
            }
        });

        tutorialBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is switched back on because a refresh starts again from page 1.
                tutorialBinding.refreshLayout.setEnableLoadMore(true);
                pageNum = 1;
                loadTutorials(IMTradingTutorialActivity.this);
            }
        });

        tutorialBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is incremented before the request, so with page 1 loaded the next call
                // asks for page 2.
                ++pageNum;
                loadTutorials(IMTradingTutorialActivity.this);
            }
        });

        // The error layout's click only records an analytics event.
        tutorialBinding.errorLayout.setOnClickListener(new TrackClickListener());

        tutorialBinding.newAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.getInstance().trackEvent("new_account_guide", "trading_tutorial", "click");
                // A non-empty stored value keeps the guide hidden the next time initViews runs for
                // this user.
                SPUtils.putString(newAccountKey, "1");
                tutorialBinding.newAccountGuideLayout.setVisibility(View.GONE);
                AppHelper.openNewAccountGuide(IMTradingTutorialActivity.this);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    /**
     * The null check lets this be called before initViews without effect; autoRefresh starts the
     * refresh animation from page 1.
     */
    public final void resetAndRefresh() {
        if (tutorialBinding != null) {
            tutorialBinding.errorLayout.setVisibility(View.GONE);
            pageNum = 1;
            tutorialBinding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public final void onReload() {
        // Hides the error view and ends both the refresh and load-more animations; tutorialBinding
        // must already be set.
        tutorialBinding.errorLayout.setVisibility(View.GONE);
        tutorialBinding.refreshLayout.finishRefresh();
        tutorialBinding.refreshLayout.finishLoadMore();
    }

    /**
     * Shows the shared error view over errorLayout with an empty message and wires its click to a
     * TutorialClickListener for this activity.
     */
    public static void checkLogin(IMTradingTutorialActivity activity) {
        String err = "";
        activity.showErrorView(activity.tutorialBinding.errorLayout, err, new TutorialClickListener(activity));
    }

    @Override
    public final String getPageName() {
        // Matches the page key passed in this screen's tracking events.
        return "trading_tutorial";
    }
}
