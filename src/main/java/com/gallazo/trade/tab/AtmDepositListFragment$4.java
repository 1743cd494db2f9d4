package com.gallazo.trade.tab;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gallazo.adapter.AdapterUtils;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.QuickAdapter;
import app.notification.NotificationPushManager;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.trade.ImaOrderDetailsActivity;
import com.gallazo.utils.LanguageContextUtils;

import java.util.ArrayList;

/**
 * Binds one deposit row. viewType, which is set for every row when a response is grouped, decides
 * the card shape within its date group.
 */
class AtmDepositListFragment$4 extends QuickAdapter<ImaDepositOrderDetailBean> {
    public final AtmDepositListFragment fragment;

    public AtmDepositListFragment$4(AtmDepositListFragment atmDepositListFragment, ArrayList arrayList) {
        super(arrayList);
        this.fragment = atmDepositListFragment;
    }

    @Override
    public final void convert(final int position, final QuickAdapter.VH vh, ImaDepositOrderDetailBean imaDepositOrderDetailBean) {
        if (imaDepositOrderDetailBean != null) {
            View[] views = new View[1];
            views[0] = vh.itemView;
            // Touch effects are cleared before the row is bound and set again after it.
            fragment.clearTouchAffects(views);
            String viewType = imaDepositOrderDetailBean.getViewType();
            // Taps on the full date label are consumed here and do nothing.
            vh.getView(R.id.tv_date_full).setOnClickListener(v -> {
            });
            // Visibility values: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. Only the first row of
            // a group ("single" or "top") shows the date and timeline. "center" and "bottom" rows
            // hide them.
            if ("single".equals(viewType)) {
                vh.getView(R.id.v_top).setVisibility(4);
                vh.getView(R.id.tv_date).setVisibility(0);
                vh.setText(R.id.tv_date_full, imaDepositOrderDetailBean.getClassifyDate());
                vh.getView(R.id.ll_container).setBackgroundResource(R.drawable.rec_white_corners_all);
                vh.getView(R.id.v_time_line).setVisibility(0);
            } else if ("top".equals(viewType)) {
                vh.getView(R.id.v_top).setVisibility(0);
                vh.getView(R.id.tv_date).setVisibility(0);
                vh.setText(R.id.tv_date_full, imaDepositOrderDetailBean.getClassifyDate());
                vh.getView(R.id.ll_container).setBackgroundResource(R.drawable.rec_white_corners_top);
                vh.getView(R.id.v_time_line).setVisibility(0);
            } else if ("center".equals(viewType)) {
                vh.getView(R.id.v_top).setVisibility(0);
                vh.getView(R.id.tv_date).setVisibility(8);
                vh.getView(R.id.ll_container).setBackgroundColor(this.fragment.getResources().getColor(R.color.white));
                vh.getView(R.id.v_time_line).setVisibility(8);
            } else if ("bottom".equals(viewType)) {
                vh.getView(R.id.v_top).setVisibility(4);
                vh.getView(R.id.tv_date).setVisibility(8);
                vh.getView(R.id.ll_container).setBackgroundResource(R.drawable.rec_white_corners_bottom);
                vh.getView(R.id.v_time_line).setVisibility(8);
            }
            vh.setText(R.id.tv_date_time, imaDepositOrderDetailBean.getTimeWithYear());
            // Deposit type "2" uses a fixed label. Any other type uses the text for its order
            // type.
            if ("2".equals(imaDepositOrderDetailBean.getDepositType())) {
                vh.setText(R.id.tv_type, LanguageContextUtils.getInstance().getResources().getString(R.string.depositHubDefaultGroup));
            } else {
                vh.setText(R.id.tv_type, fragment.getTypeName(imaDepositOrderDetailBean.getOrderType()));
            }
            String realAmountCurr = imaDepositOrderDetailBean.getRealAmountCurr();
            AtmDepositListFragment atmDepositListFragment = this.fragment;
            // This overwrites the fragment-wide emptyText on every bind, so the field holds
            // the last bound row's symbol.
            atmDepositListFragment.emptyText = CountryConfigUtils.getInstance().resolveCoinLabel(realAmountCurr);
            // The amount text is prefix + symbol + formatted amount.
            vh.setText(R.id.tv_amount, atmDepositListFragment.getAmountSign(imaDepositOrderDetailBean.getOrderType()) + (atmDepositListFragment.emptyText + FormatTools.decimalFormatDbLPrice(imaDepositOrderDetailBean.getRealAmount())));
            // Resubmit and status2 show only for transfer-channel rows, and only when canResubmit
            // is "1". Every other row hides both.
            if ("transfer".equalsIgnoreCase(imaDepositOrderDetailBean.getPayChannelTypeCode())) {
                if ("1".equals(imaDepositOrderDetailBean.getCanResubmit())) {
                    vh.setText(R.id.tv_resubmit, this.fragment.getResources().getString(R.string.resubmitLabelButton));
                    vh.getView(R.id.tv_resubmit).setVisibility(0);
                    vh.getView(R.id.tv_status2).setVisibility(0);
                } else {
                    vh.getView(R.id.tv_resubmit).setVisibility(8);
                    vh.getView(R.id.tv_status2).setVisibility(8);
                }
            } else {
                vh.getView(R.id.tv_resubmit).setVisibility(8);
                vh.getView(R.id.tv_status2).setVisibility(8);
            }
            vh.setText(R.id.tv_status, fragment.getStatusText(imaDepositOrderDetailBean.getOrderStatus(), imaDepositOrderDetailBean.getOrderType()));
            // Status is shown whenever the resubmit button is not visible. Statuses "02" and "05"
            // always show it.
            if (vh.getView(R.id.tv_resubmit).getVisibility() != 0 || "02".equals(imaDepositOrderDetailBean.getOrderStatus()) || "05".equals(imaDepositOrderDetailBean.getOrderStatus())) {
                vh.getView(R.id.tv_status).setVisibility(0);
            } else {
                vh.getView(R.id.tv_status).setVisibility(8);
            }
            // Colour groups: "01" and unknown statuses use color_order_c. "03" plus "00", "04",
            // "06", "07" and "09" use color_order_b with a red amount. "02" and "05" use
            // color_order_f with a grey amount.
            if ("01".equals(imaDepositOrderDetailBean.getOrderStatus())) {
                TextView statusView = (TextView) vh.getView(R.id.tv_status);
                TextView amountView = (TextView) AdapterUtils.setColorAndGetView(IMTradeApp.instance, R.color.color_order_c, statusView, vh, R.id.tv_amount);
                AdapterUtils.setTextColorRes(IMTradeApp.instance, R.color.color_order_c, amountView);
            } else if ("03".equals(imaDepositOrderDetailBean.getOrderStatus())) {
                TextView statusView = (TextView) vh.getView(R.id.tv_status);
                TextView amountView = (TextView) AdapterUtils.setColorAndGetView(IMTradeApp.instance, R.color.color_order_b, statusView, vh, R.id.tv_amount);
                AdapterUtils.setTextColorRes(IMTradeApp.instance, R.color.color_radical_red, amountView);
            } else if ("00".equals(imaDepositOrderDetailBean.getOrderStatus()) || "04".equals(imaDepositOrderDetailBean.getOrderStatus()) || "06".equals(imaDepositOrderDetailBean.getOrderStatus()) || "07".equals(imaDepositOrderDetailBean.getOrderStatus()) || "09".equals(imaDepositOrderDetailBean.getOrderStatus())) {
                TextView statusView = (TextView) vh.getView(R.id.tv_status);
                TextView amountView = (TextView) AdapterUtils.setColorAndGetView(IMTradeApp.instance, R.color.color_order_b, statusView, vh, R.id.tv_amount);
                AdapterUtils.setTextColorRes(IMTradeApp.instance, R.color.color_radical_red, amountView);
            } else if ("02".equals(imaDepositOrderDetailBean.getOrderStatus()) || "05".equals(imaDepositOrderDetailBean.getOrderStatus())) {
                TextView statusView = (TextView) vh.getView(R.id.tv_status);
                TextView amountView = (TextView) AdapterUtils.setColorAndGetView(IMTradeApp.instance, R.color.color_order_f, statusView, vh, R.id.tv_amount);
                AdapterUtils.setTextColorRes(IMTradeApp.instance, R.color.color_msg_txt_gray, amountView);
            } else {
                TextView statusView = (TextView) vh.getView(R.id.tv_status);
                TextView amountView = (TextView) AdapterUtils.setColorAndGetView(IMTradeApp.instance, R.color.color_order_c, statusView, vh, R.id.tv_amount);
                AdapterUtils.setTextColorRes(IMTradeApp.instance, R.color.color_order_c, amountView);
            }
            fragment.setScaleTouchAffect(vh.itemView);
        }
    }

    @Override
    public final void onItemClick(int position, QuickAdapter.VH vh, ImaDepositOrderDetailBean imaDepositOrderDetailBean) {
        if (imaDepositOrderDetailBean != null) {
            View itemView = vh.itemView;
            if (itemView == null || !BtnClickUtils.isFastDoubleClick(itemView.getId())) {
                String orderNo = imaDepositOrderDetailBean.getOrderNo();
                String orderType = imaDepositOrderDetailBean.getOrderType();
                if (TextUtils.isEmpty(orderNo)) {
                    orderNo = "";
                }
                if (TextUtils.isEmpty(orderType)) {
                    orderType = "";
                }
                ImaBuriedController.getInstance().trackWithInfo("item", "list", "click", "orderNo:" + orderNo + ", orderType:" + orderType);
                if ("10".equals(imaDepositOrderDetailBean.getOrderType()) || "01".equals(imaDepositOrderDetailBean.getOrderType())) {
                    // "01" maps to OrderType 1 and "10" maps to 2.
                    int orderTypeValue = "01".equals(imaDepositOrderDetailBean.getOrderType()) ? 1 : 2;
                    Bundle bundle = new Bundle();
                    bundle.putString("OrderNo", imaDepositOrderDetailBean.getOrderNo());
                    bundle.putInt("OrderType", orderTypeValue);
                    bundle.putString("depositType", imaDepositOrderDetailBean.getDepositType());
                    bundle.putString("OrderCollectionType", imaDepositOrderDetailBean.getCollectionAccountType());
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    intent.setClass(this.fragment.requireActivity(), ImaOrderDetailsActivity.class);
                    this.fragment.startActivity(intent);
                    // The pending-show flag is set after the details screen is started.
                    NotificationPushManager.getInstance().setPendingShow(true);
                }
            }
        }
    }

    @Override
    public final int getLayoutId(int i) {
        return R.layout.item_atm_deposit;
    }
}
