/*
 * Paged list of trading messages with pull-to-refresh and load-more. loadFirstPage resets pageNum
 * to 1 and starts an auto refresh. The refresh and load-more listeners set pageNum and call
 * requestMessages, whose callbacks merge each page into msgList, update the adapter and then call
 * finishLoading. A failure rolls pageNum back and lets finishLoading schedule ErrorRetryTask,
 * whose retry button calls loadFirstPage again. Tapping an item toggles its fold flag.
 */
package com.gallazo.other;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adapter.TradingMessageAdapter;

import app.ui.settings.TradingMessageCallback;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.msg.ImaReqMsgBean;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaMsgListBean;

import app.databinding.ActivityTradingMessageListBinding;

import java.util.ArrayList;
import java.util.List;

import app.config.NetManager;

import app.tracking.EventTracker;

import app.user.HolderRetryObserver;
import app.user.UserApi;
import app.user.UserRepository;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *  交易消息列表
 */
public class TradingMessageActivity extends BaseIMActivity {
    public static final int INIT_VALUE = 0;
    /**
     * Null if the base binding is missing; in that case every method returns early or skips its
     * view work.
     */
    public ActivityTradingMessageListBinding messageBinding;

    /**
     * The 1-based page to request. A refresh sets it to 1, load-more increments it, and a failed
     * load-more decrements it back.
     */
    public int pageNum = 1;
    /**
     * Backing list shared with the adapter, so it is edited in place (cleared and appended) rather
     * than replaced.
     */
    public ArrayList<ImaMsgListBean> msgList;

    public TradingMessageAdapter adapter;
    /**
     * End-of-list footer, inflated on first need and reused afterwards.
     */
    public View bottomView;

    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadStart");

        messageBinding = (ActivityTradingMessageListBinding) binding;
        if (null == messageBinding) return;
        ImaStatusBarTool.setDarkMode(this);
        setHeadView(messageBinding.backHead.headLayout);
        messageBinding.backHead.titleText.setText(getResources().getText(R.string.tv_trading_message));
        messageBinding.backHead.backButton.setOnClickListener(this);
        setTouchAlphaAffect(messageBinding.backHead.backButton);

        msgList = new ArrayList<>();
        adapter = new TradingMessageAdapter(msgList);

        // Turning off change animations makes notifyItemChanged on a fold toggle redraw the row
        // without the cross-fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) messageBinding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        messageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        messageBinding.recyclerView.setAdapter(adapter);

        // The empty state reuses the order empty layout with its text and button hidden.
        View inflate = View.inflate(this, R.layout.order_active_empty_layout, null);
        inflate.findViewById(R.id.tv_empty_content).setVisibility(View.GONE);
        inflate.findViewById(R.id.tv_start_trading).setVisibility(View.GONE);
        adapter.setEmptyView(inflate);
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadComplete");

        loadFirstPage();
    }

    @Override
    public final void initAfterView() {
        if (null == messageBinding) return;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Flips only the tapped item's fold flag and rebinds that one row.
                msgList.get(position).setFold(!msgList.get(position).isFold());
                adapter.notifyItemChanged(position);
            }
        });

        messageBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(RefreshLayout refreshLayout) {
                // A final page may have turned load-more off, so a refresh turns it back on along
                // with returning to page 1.
                messageBinding.refreshLayout.setEnableLoadMore(true);
                pageNum = 1;
                requestMessages();
            }
        });
        messageBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; onFailure and onError undo it for pages above 1,
                // so the next try asks for the same page.
                pageNum++;
                requestMessages();
            }
        });

        // contentLayout gets a click listener that only reports the tap to analytics.
        messageBinding.contentLayout.setOnClickListener(new ViewClickTrackListener());

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_trading_message_list;
    }

    public final void loadFirstPage() {
        if (null != messageBinding) {
            messageBinding.contentLayout.setVisibility(View.VISIBLE);
            pageNum = 1;
            // autoRefresh drives the refresh listener registered in initAfterView, which issues
            // the request for page 1.
            messageBinding.refreshLayout.autoRefresh();
        }
    }


    /**
     * Called after every response. It removes the loading view on titleLayout, ends both the
     * refresh and load-more states and hides contentLayout. On failure it posts ErrorRetryTask 600
     * ms later to show the error page with its retry button.
     */
    public final void finishLoading(boolean isSuccess) {
        if (null != messageBinding) {
            removeLoadingView(messageBinding.titleLayout);
        }
        if (null != messageBinding) {
            messageBinding.refreshLayout.finishRefresh();
            messageBinding.refreshLayout.finishLoadMore();
            messageBinding.contentLayout.setVisibility(View.GONE);
        }
        if (!isSuccess && null != messageBinding) {
            new Handler().postDelayed(new ErrorRetryTask(this), 600);
        }
    }

    public final void requestMessages() {
        if (null == messageBinding) return;
        EventTracker.getInstance().trackEvent(
                "requestMsg",
                getPageName(),
                "request"
        );
        // titleLayout is shown for the request; finishLoading removes the loading view from it
        // afterwards.
        messageBinding.titleLayout.setVisibility(View.VISIBLE);
        ImaReqMsgBean req = new ImaReqMsgBean();
        req.setPageNum(pageNum);

        new UserRepository<>().getMsgList(req, new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T r) {
                // A response that arrives after the activity is gone is dropped before any view is
                // touched.
                if (isActivityGone()) return;
                EventTracker.getInstance().trackEventWithRemark(
                        "requestMsg",
                        getPageName(),
                        "response",
                        "pageNum:" + pageNum

                );
                // Only a List payload changes the data; any other success value still ends loading
                // below.
                if (r instanceof List) {
                    List<ImaMsgListBean> beans = (List<ImaMsgListBean>) r;
                    // On page 1 the first item is unfolded and the old list is cleared before the
                    // new items are appended.
                    if (pageNum == 1 && null != beans && beans.size() != 0) {
                        beans.get(0).setFold(false);
                    }
                    if (pageNum == 1) {
                        msgList.clear();
                    }
                    msgList.addAll(beans);
                    // The end of data is detected by assuming 10 items per page. With pageNum 2
                    // and 17 items loaded, 20 > 17, so load-more is turned off and the footer is
                    // shown. With 20 items loaded, load-more stays on and the footer is removed.
                    if (pageNum * 10 > msgList.size()) {
                        messageBinding.refreshLayout.setEnableLoadMore(false);
                        if (null == bottomView) {
                            bottomView = View.inflate(TradingMessageActivity.this, R.layout.message_trading_bottom_layout, null);
                        }
                        // hasFooterLayout stops a second footer from being added when several
                        // short pages arrive.
                        if (!adapter.hasFooterLayout()) {
                            adapter.addFooterView(bottomView);
                        }
                    } else {
                        if (null != bottomView) {
                            adapter.removeFooterView(bottomView);
                        }
                        messageBinding.refreshLayout.setEnableLoadMore(true);
                    }
                    if (null != adapter) {
                        adapter.notifyDataSetChanged();
                    }

                    // After each List response, an updateMsgStatus request with a new ReqBase is
                    // sent on the io scheduler. Its result comes back on the main thread through
                    // HolderRetryObserver and TradingMessageCallback.
                    EventTracker.getInstance().trackEvent(
                            "updateMsgStatus",
                            getPageName(),
                            "request");
                    UserRepository repository = new UserRepository<>();
                    ReqBase reqBase = new ReqBase();
                    TradingMessageCallback callback = new TradingMessageCallback(TradingMessageActivity.this);
                    NetManager.getInstance().createService(UserApi.class).updateMsgStatus(reqBase)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HolderRetryObserver(repository, callback));
                }

                finishLoading(true);
            }

            @Override
            public <T> void onFailure(T t) {
                if (isActivityGone()) return;
                finishLoading(false);
                // Only pages above 1 are rolled back; a failed first page stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }

                // A String failure payload replaces the default network error text in the tracked
                // remark.
                String message = getResources().getString(R.string.ima_text_net_error);
                if (t instanceof String) {
                    message = (String) t;
                }
                EventTracker.getInstance().trackEventWithRemark(
                        "requestMsg",
                        getPageName(),
                        "response",
                        message
                );
            }

            @Override
            public void onError(Throwable e) {
                if (isActivityGone()) return;
                finishLoading(false);
                if (pageNum > 1) {
                    pageNum--;
                }
                String error = e.getLocalizedMessage();
                EventTracker.getInstance().trackEventWithRemark(
                        "requestMsg",
                        getPageName(),
                        "response",
                        error
                );
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Fast repeat taps are dropped before the id switch; super.onClick is not called here.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.layout_back:
            case R.id.tv_back:
                finish();
                break;

        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // A new intent to the running activity reloads the list from page 1.
        super.onNewIntent(intent);
        EventTracker.getInstance().trackEvent(
                "onNewIntent",
                getPageName(),
                "request");
        loadFirstPage();
    }

    @Override
    public final String getPageName() {
        return "tradingMsg";
    }
}
