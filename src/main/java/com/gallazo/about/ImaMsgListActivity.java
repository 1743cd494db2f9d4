package com.gallazo.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityImaMsgListBinding;
import com.gallazo.app.req.ReqBase;
import com.gallazo.app.req.msg.ImaReqMsgBean;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaMsgListBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MsgListAdapter;
import app.config.NetManager;
import app.tracking.EventTracker;
import app.user.HolderRetryObserver;
import app.user.UserApi;
import app.user.UserRepository;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 通知列表: the user's notifications in pages of ten. Rows open and close on tap; once a page has
 * arrived the notifications are marked read.
 */
public class ImaMsgListActivity extends BaseIMActivity {
    public ActivityImaMsgListBinding msgBinding;
    public int pageNum = 1;
    public final List<ImaMsgListBean> msgList = new ArrayList<>();
    public MsgListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ima_msg_list;
    }

    @Override
    public String getPageName() {
        return "notification";
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent("notification", "notification", "loadStart");
        msgBinding = (ActivityImaMsgListBinding) binding;
        if (msgBinding == null) {
            return;
        }
        ImaStatusBarTool.setDarkMode(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getAppResources().getString(R.string.tv_notifications));
        View back = findViewById(R.id.layout_back);
        back.setOnClickListener(this);
        setTouchAlphaAffect(back);

        adapter = new MsgListAdapter(msgList);
        adapter.listener = new MsgListItemListener(this);
        msgBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        msgBinding.recyclerView.setAdapter(adapter);

        msgBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                msgBinding.smartRefreshLayout.setEnableLoadMore(true);
                loadMessages();
            }
        });
        msgBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                loadMessages();
            }
        });
        findViewById(R.id.tv_retry_now).setOnClickListener(new MsgListReloadClickListener(this));

        showLoadingView(msgBinding.secondRelativeLayout);
        loadMessages();
    }

    @Override
    public void initAfterView() {
        EventTracker.getInstance().trackEvent("notification", "notification", "loadComplete");
    }

    /** Asks for page pageNum of the notifications. */
    public final void loadMessages() {
        EventTracker.getInstance().trackEvent("requestMsg", "notification", "request");
        ImaReqMsgBean req = new ImaReqMsgBean();
        req.setPageNum(pageNum);
        new UserRepository<>().syncImage(req, new CommonObserverCallBack() {
            @Override
            public <T> void onSuccess(T result) {
                if (isActivityGone()) {
                    return;
                }
                EventTracker.getInstance().trackEventWithRemark("requestMsg", "notification", "response", "pageNum:" + pageNum);
                List<ImaMsgListBean> beans = result instanceof List ? (List<ImaMsgListBean>) result : new ArrayList<>();
                if (pageNum == 1) {
                    msgList.clear();
                }
                msgList.addAll(beans);
                // Pages hold ten: a short page is the last one.
                msgBinding.smartRefreshLayout.setEnableLoadMore(beans.size() >= 10);
                adapter.notifyDataSetChanged();
                finishLoading(true);
                markMessagesRead();
            }

            @Override
            public <T> void onFailure(T reason) {
                if (isActivityGone()) {
                    return;
                }
                String message = getAppResources().getString(R.string.ima_text_notifications_load_error);
                if (reason instanceof String) {
                    message = (String) reason;
                }
                EventTracker.getInstance().trackEventWithRemark("requestMsg", "notification", "response", message);
                finishLoading(false);
            }

            @Override
            public void onError(Throwable e) {
                if (isActivityGone()) {
                    return;
                }
                EventTracker.getInstance().trackEventWithRemark("requestMsg", "notification", "response", "error:" + e.getLocalizedMessage());
                finishLoading(false);
            }
        });
    }

    /** Ends the loading state; a failed first page shows the error view, a failed later page is asked for again next time. */
    public final void finishLoading(boolean success) {
        removeLoadingView(msgBinding.secondRelativeLayout);
        msgBinding.smartRefreshLayout.finishRefresh();
        msgBinding.smartRefreshLayout.finishLoadMore();
        if (success) {
            msgBinding.relativeLayout.setVisibility(View.GONE);
        } else if (pageNum == 1) {
            msgBinding.relativeLayout.setVisibility(View.VISIBLE);
            msgBinding.layoutErrorBinding.layoutError.setVisibility(View.VISIBLE);
        } else {
            pageNum--;
        }
    }

    /** Marks the user's notifications read; MsgStatusCallback records the outcome. */
    public final void markMessagesRead() {
        EventTracker.getInstance().trackEvent("updateMsgStatus", "notification", "request");
        NetManager.getInstance().createService(UserApi.class).mergeMessageStatus(new ReqBase())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Observer) new HolderRetryObserver(new UserRepository<>(), new MsgStatusCallback(this)));
    }

    public final boolean isItemExpanded(int position) {
        return position >= 0 && position < msgList.size() && !msgList.get(position).isFold();
    }

    /** Opens a closed row and closes an open one; returns whether it is open now. */
    public final boolean toggleItemExpanded(int position, BaseViewHolder holder) {
        if (position < 0 || position >= msgList.size()) {
            return false;
        }
        ImaMsgListBean bean = msgList.get(position);
        bean.setFold(!bean.isFold());
        adapter.notifyItemChanged(position);
        return !bean.isFold();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_back) {
            finish();
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }

    /** The row listener of the notification adapter. */
    public static final class MsgListItemListener implements MsgListAdapter.ItemListener {
        public final ImaMsgListActivity activity;

        public MsgListItemListener(ImaMsgListActivity activity) {
            this.activity = activity;
        }
    }
}
