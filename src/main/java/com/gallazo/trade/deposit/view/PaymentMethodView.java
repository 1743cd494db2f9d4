/*
 * Lists the deposit payment channels vertically and keeps one selected. The constructor sets up
 * the list over channelList and immediately requests the channels. The success callback replaces
 * channelList, selects the channels the server marks as default, and shows or hides the list; the
 * error and failure paths only report back and log. Taps go through ChannelClickListener, which
 * clears every flag and marks the tapped row. Progress reaches an optional IPaymentMethodListener
 * and tracking events tagged with pageName.
 */
package com.gallazo.trade.deposit.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.gallazo.adapter.DepositChannelAdapter;
import com.gallazo.app.R;
import com.gallazo.app.databinding.LayoutDepositPaymentMethodViewBinding;
import com.gallazo.app.req.trade.ImaReqChannelList;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.SpaceItemLinearDecoration;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.plib.trade.GallaZoP;

import java.util.ArrayList;
import java.util.List;
import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class PaymentMethodView extends MyLinearLayout {
    public final String pageName = "deposit";
    /**
     * Null when inflation fails; the channel request is still started in that case.
     */
    public final LayoutDepositPaymentMethodViewBinding binding;
    public DepositChannelAdapter channelAdapter;
    public ArrayList amountList;
    /**
     * Shared by reference with channelAdapter, so selection flags changed here appear after
     * notifyDataSetChanged.
     */
    public ArrayList channelList;
    public IPaymentMethodListener listener;

    public interface IPaymentMethodListener {
        void onLoadFinished();

        void onInputReset();
        void onDefaultChannelSelected();

        void onInputChanged();
    }

    public PaymentMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.layout_deposit_payment_method_view, this, true);
        if (binding != null) {
            RecyclerView channelList = binding.methodList;
            channelList.setNestedScrollingEnabled(false); // 禁用嵌套滚动
            channelList.setLayoutManager(new LinearLayoutManager(context));
            amountList = new ArrayList();
            this.channelList = new ArrayList();
            channelAdapter = new DepositChannelAdapter(this.channelList, false);
            channelAdapter.setOnItemClickListener(new ChannelClickListener(this));
            channelList.setAdapter(channelAdapter);
            int halfSpacing = getResources().getDimensionPixelSize(R.dimen.dp8);
            channelList.addItemDecoration(new SpaceItemLinearDecoration(halfSpacing));
            // Change animations are turned off so that rebinding rows after a selection change
            // does not cross-fade them.
            RecyclerView.ItemAnimator animator = channelList.getItemAnimator();
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // The request starts at the end of construction, before a caller can reach
        // setPaymentMethodListener. For that reason every listener call is null-checked, and a
        // listener attached after the response arrives gets none of the load callbacks.
        getPaymentMethodList();
    }

    /**
     * Returns the first selected channel in list order, or null when the list is null, empty, or
     * has no selected entry.
     */
    private ImaDepositChannelBean getCurrentSelectQF() {
        ImaDepositChannelBean selectChannel = null;
        if (channelList != null && !channelList.isEmpty()) {
            for (Object obj : channelList) {
                ImaDepositChannelBean itemBean = (ImaDepositChannelBean) obj;
                if (itemBean.isSelect()) {
                    selectChannel = itemBean;
                    break;
                }
            }
        }
        return selectChannel;
    }

    private void getPaymentMethodList() {
        ImaBuriedController.getInstance().trackEvent("channel_list", pageName, "request");
        ImaReqChannelList configReq = new ImaReqChannelList();
        // Asks for checkout version "3.0" of the channel list.
        configReq.setCheckOutVersion("3.0");
        GallaZoP gallaZoP = new GallaZoP<>();
        gallaZoP.reqDepositChannel(configReq, new CommonObserverCallBack() {
            @Override
            public void onError(Throwable error) {
                getResources().getString(R.string.request_error);
                if (listener!=null){
                    listener.onLoadFinished();
                }

                // A null error is logged as "request_error" instead of its message.
                String errMsg = error != null ? error.getLocalizedMessage() : "request_error";
                ImaBuriedController.getInstance().trackEventDetail("channel_list", pageName, "response",
                        "error:" + errMsg);
            }

            @Override
            public void onFailure(Object resultMsg) {
                getResources().getString(R.string.request_error);
                String errMsg = "request_error";
                // A Throwable supplies its message and a non-empty String is used as is; anything
                // else, including an empty String, keeps "request_error". For example, "" is
                // logged as "failed:request_error".
                if (resultMsg instanceof Throwable) {
                    errMsg = ((Throwable) resultMsg).getLocalizedMessage();
                }else if (resultMsg instanceof String){
                    String msg = (String)resultMsg;
                    if (TextUtils.isEmpty(msg)){
                        msg = "request_error";
                    }
                    errMsg = msg;
                }
                if (listener!=null){
                    listener.onLoadFinished();
                }
                ImaBuriedController.getInstance().trackEventDetail("channel_list", pageName, "response",
                        "failed:" + errMsg);
            }

            @Override
            public void onSuccess(Object resultData) {
                // A non-list result ends here without onLoadFinished or any tracking event.
                if (!(resultData instanceof List)){
                    return;
                }
                if (listener!=null){
                    listener.onLoadFinished();
                }
                List<ImaDepositChannelBean> channels = (List<ImaDepositChannelBean>) resultData;
                if (channels == null) {
                    ImaBuriedController.getInstance().trackEventDetail("channel_list", pageName, "response", "channel_count is null");
                    return;
                }

                // The list is cleared and refilled in place so channelAdapter, which holds the
                // same list, sees the new channels.
                channelList.clear();
                channelList.addAll(channels);
                ImaBuriedController.getInstance().trackEventDetail("init_channel", pageName, "loadComplete", "isUserEvent:false");
                if (channelAdapter != null && channelList != null && !channelList.isEmpty()) {
                    // Each channel is first deselected, then reselected if it is marked default;
                    // several defaults leave several selected and call onDefaultChannelSelected
                    // once for each.
                    for (int i = 0; i < channelList.size(); i++) {
                        ImaDepositChannelBean itemBean = (ImaDepositChannelBean) channelList.get(i);
                        itemBean.setSelect(false);
                        if (itemBean.isDefaultSelect()) {
                            itemBean.setSelect(true);
                            if (listener != null) {
                                itemBean.getNoticeTitle();
                                itemBean.getNoticeContent();
                                listener.onDefaultChannelSelected();
                            }
                        }
                    }

                    if (channelAdapter != null) {
                        channelAdapter.notifyDataSetChanged();
                    }

                }
                // An empty response hides the list entirely; for example, zero channels gives GONE
                // and logs "channel_count:0".
                if (channelList != null && channelList.size() > 0) {
                    binding.methodList.setVisibility(VISIBLE);
                } else {
                    binding.methodList.setVisibility(GONE);
                }
                int count = channels.size();
                ImaBuriedController.getInstance()
                        .trackEventDetail("channel_list", pageName, "response",
                                "channel_count:" + count);

            }
        });
    }

    /**
     * 设置输入的金额
     */
    private void setInputAmount(String amount) {

        // The decimal point is swapped for a comma, so "12.50" becomes "12,50"; null or empty
        // input is left unchanged.
        if (!TextUtils.isEmpty(amount)) {
            amount = amount.replace(".", ",");
        }
        // The listener hears the reset before the change, in that order.
        if (listener != null) {
            listener.onInputReset();
            listener.onInputChanged();
        }
        ImaBuriedController controller = ImaBuriedController.getInstance();
        StringBuilder builder = new StringBuilder("amount count:");
        // The logged label counts amountList entries; for example, three entries give "amount
        // count:3".
        String countLabel = builder.append(amountList.size()).toString();
        controller.trackEventDetail("amount_list", pageName, "loadComplete", countLabel);
    }

    public void setPaymentMethodListener(IPaymentMethodListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the owning view so that taps can reach its channel list and adapter.
     */
    private static final class ChannelClickListener implements OnItemClickListener {
        public final PaymentMethodView view;

        public ChannelClickListener(PaymentMethodView view) {
            this.view = view;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View itemView, int position) {
            // Single selection: every channel is cleared, then the tapped position is marked and
            // the adapter redraws all rows.
            ArrayList channelList = this.view.channelList;
            if (channelList != null && !channelList.isEmpty()) {
                for (ImaDepositChannelBean itemBean : (ArrayList<ImaDepositChannelBean>) channelList) {
                    itemBean.setSelect(false);
                }
            }

            ((ImaDepositChannelBean)this.view.channelList.get(position)).setSelect(true);
            if (this.view.channelAdapter != null) {
                this.view.channelAdapter.notifyDataSetChanged();
            }

        }
    }
}
