/*
 * Binds ImaDepositOrderDetailBean rows for a trade fragment and opens the order details screen on
 * click. bindItem fills the date, title, signed amount and status text, and shows a resubmit
 * prompt for some transfer orders. It colours status and amount by status code and takes labels,
 * signs and resources from the fragment. onItemClick ignores rapid repeat taps and records a
 * tracking event. It starts ImaOrderDetailsActivity only for order types "10" and "01".
 */
package chart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.notification.NotificationPushManager;
import app.tracking.BaseRecyclerAdapter;
import app.tracking.EventTracker;
import app.tracking.TradeCurrencyHelper;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;
import com.gallazo.trade.ImaOrderDetailsActivity;
import com.gallazo.trade.tab.BaseTradeFragment;

import java.util.List;

/**
 * Binds the order rows of the deposit and the withdrawal tab and opens order details on click.
 */
public final class DepositOrderAdapter extends BaseRecyclerAdapter {
	/**
	 * Supplies resources, type and status labels, the amount sign and touch effects, and starts
	 * the details activity.
	 */
	public final BaseTradeFragment fragment;

    /**
     * Every item must be an ImaDepositOrderDetailBean, because bindItem and onItemClick cast to
     * it.
     */
    public DepositOrderAdapter(BaseTradeFragment fragment,List list) {
        super(list);
        this.fragment = fragment;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.view_transaction_item;
    }

    @Override
    public void bindItem(ViewHolder viewHolder, Object data, int position) {
        // A null item binds nothing. An item of another type throws ClassCastException here.
        final ImaDepositOrderDetailBean orderDetailBean = (ImaDepositOrderDetailBean) data;
        if (orderDetailBean != null) {
        	// Clears the touch effect before the row is refilled. setScaleTouchAffect applies it
        	// again once binding ends.
        	fragment.clearTouchAffects(viewHolder.itemView);
            viewHolder.setText(R.id.tv_date_detail, orderDetailBean.getTimeWithYear());
            // Deposit type "2" shows the compensation title instead of the name for the order
            // type.
            if("2".equals(orderDetailBean.getDepositType())){//入金：1.入金 2.入金补偿
                viewHolder.setText(R.id.tv_title, fragment.getAppResources().getString(R.string.tv_deposit_compensation));
            }else{
                viewHolder.setText(R.id.tv_title, fragment.getTypeName(orderDetailBean.getOrderType()));
            }
            String unitStr = orderDetailBean.getRealAmountCurr();
            // Overwrites the fragment's shared emptyText with this row's resolved unit each time a
            // row binds. The text shown is the sign, then the unit, then the formatted real
            // amount.
            fragment.emptyText = TradeCurrencyHelper.getInstance().resolveUnit(unitStr);
            String amount = fragment.emptyText + FormatTools.decimalFormatDbLPrice(orderDetailBean.getRealAmount());
            viewHolder.setText(R.id.tv_amount, fragment.getAmountSign(orderDetailBean.getOrderType()) + amount);
            // Only transfer orders show the resubmit prompt. It shows when canResubmit is "1".
            if("transfer".equalsIgnoreCase(orderDetailBean.getPayChannelTypeCode())){
                if("1".equals(orderDetailBean.getCanResubmit())){
                    viewHolder.setText(R.id.tv_have_issues, fragment.getResources().getString(R.string.tv_re_submit_payment_pic));
                    viewHolder.getView(R.id.tv_have_issues).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.view_issues_line).setVisibility(View.VISIBLE);
                }else{
                    viewHolder.getView(R.id.tv_have_issues).setVisibility(View.GONE);
                    viewHolder.getView(R.id.view_issues_line).setVisibility(View.GONE);
                }
            }else{
                viewHolder.getView(R.id.tv_have_issues).setVisibility(View.GONE);
                viewHolder.getView(R.id.view_issues_line).setVisibility(View.GONE);
            }
            viewHolder.setText(R.id.tv_status, fragment.getStatusText(orderDetailBean.getOrderStatus(), orderDetailBean.getOrderType()));
            // This reads the visibility set just above, so the prompt branch must run first. The
            // status text is hidden beside the prompt unless the status is "02" or "05".
            if(viewHolder.getView(R.id.tv_have_issues).getVisibility() == View.VISIBLE
                    && !"02".equals(orderDetailBean.getOrderStatus())
                    && !"05".equals(orderDetailBean.getOrderStatus())){
                viewHolder.getView(R.id.tv_status).setVisibility(View.GONE);
            }else{
                viewHolder.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            }
            // Each branch sets both colours, because a reused holder would otherwise keep the
            // previous row's colours. "03" and "00", "04", "06", "07", "09" share one pair, and
            // "02" and "05" share another. "01" and any unlisted code use color_0DC372 for both.
            if("01".equals(orderDetailBean.getOrderStatus())){
                viewHolder.getText(R.id.tv_status).setTextColor(fragment.getAppResources().getColor(R.color.color_0DC372));
                viewHolder.getText(R.id.tv_amount).setTextColor(fragment.getAppResources().getColor(R.color.color_0DC372));
            }else if("03".equals(orderDetailBean.getOrderStatus())){
                viewHolder.getText(R.id.tv_status).setTextColor(fragment.getAppResources().getColor(R.color.color_1F4CFF));
                viewHolder.getText(R.id.tv_amount).setTextColor(fragment.getAppResources().getColor(R.color.color_111111));
            }else if("00".equals(orderDetailBean.getOrderStatus())
                    || "04".equals(orderDetailBean.getOrderStatus())
                    || "06".equals(orderDetailBean.getOrderStatus())
                    || "07".equals(orderDetailBean.getOrderStatus())
                    || "09".equals(orderDetailBean.getOrderStatus())){
                viewHolder.getText(R.id.tv_status).setTextColor(fragment.getAppResources().getColor(R.color.color_1F4CFF));
                viewHolder.getText(R.id.tv_amount).setTextColor(fragment.getAppResources().getColor(R.color.color_111111));
            }else if("05".equals(orderDetailBean.getOrderStatus())
                    || "02".equals(orderDetailBean.getOrderStatus())){
                viewHolder.getText(R.id.tv_status).setTextColor(fragment.getAppResources().getColor(R.color.color_FFF34F29));
                viewHolder.getText(R.id.tv_amount).setTextColor(fragment.getAppResources().getColor(R.color.color_999999));
            }else{
                viewHolder.getText(R.id.tv_status).setTextColor(fragment.getAppResources().getColor(R.color.color_0DC372));
                viewHolder.getText(R.id.tv_amount).setTextColor(fragment.getAppResources().getColor(R.color.color_0DC372));
            }
            fragment.setScaleTouchAffect(viewHolder.itemView);
        }
    }

    @Override
    public void onItemClick(Object data, ViewHolder viewHolder, int position) {
        ImaDepositOrderDetailBean orderDetailBean = (ImaDepositOrderDetailBean) data;
        if (orderDetailBean != null) {
            // A rapid second tap on the same view id returns before tracking or navigation.
            if (viewHolder.itemView != null && BtnClickUtils.isFastDoubleClick(viewHolder.itemView.getId())) {
                return;
            }

            String orderNo = orderDetailBean.getOrderNo();
            String type = orderDetailBean.getOrderType();
            // Missing values become "" so the tracking remark never shows null.
            if (TextUtils.isEmpty(orderNo)) {
                orderNo = "";
            }
            if (TextUtils.isEmpty(type)) {
                type = "";
            }
            EventTracker.getInstance().trackEventWithRemark("item", "list", "click", "orderNo:" + orderNo + ", orderType:" + type);

            // Only these two types open details. "01" is passed as OrderType 1 and "10" as 2.
            // Other types are tracked but open nothing.
            if ("10".equals(orderDetailBean.getOrderType())
                    || "01".equals(orderDetailBean.getOrderType())) {
                int orderType = "01".equals(orderDetailBean.getOrderType()) ? 1 : 2;
                Bundle bundle = new Bundle();
                bundle.putString("OrderNo", orderDetailBean.getOrderNo());
                bundle.putInt("OrderType", orderType);
                bundle.putString("depositType", orderDetailBean.getDepositType());//1.入金 2.入金补偿
                bundle.putString("OrderCollectionType", orderDetailBean.getCollectionAccountType());
                Intent intent = new Intent();
                intent.putExtras(bundle);
                intent.setClass(fragment.requireActivity(), ImaOrderDetailsActivity.class);
                fragment.startActivity(intent);
                // Marks a notification as pending once the details screen has been started.
                NotificationPushManager.getInstance().setPendingShow(true);
            }
        }

    }

}
