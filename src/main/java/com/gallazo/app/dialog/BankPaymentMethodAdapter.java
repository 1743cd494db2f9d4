/*
 * Binds deposit channel beans to rows of a recycler list and turns a tap on a row into a channel
 * choice. convert takes each row's name and icon from ChannelResources, keyed on the bean's
 * channel code and type. It shows the check mark only while the bean's select flag is set.
 * onItemClick moves the selection to the tapped bean, redraws that row through the dialog's
 * bankAdapter, closes the dialog and passes the bean to the deposit activity held by the dialog's
 * listener.
 */
package com.gallazo.app.dialog;

import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.beanlib.trade.ImaDepositChannelBean;
import com.gallazo.trade.deposit.ImaDepositIndonesiaActivity;

import app.tracking.BaseRecyclerAdapter;
import app.deposit.callback.PaymentMethodCallback;
import com.gallazo.trade.deposit.ChannelResources;

import java.util.List;

public final class BankPaymentMethodAdapter extends BaseRecyclerAdapter {

    /**
     * Owning dialog, which supplies the bankAdapter used for the redraw, the listener and the
     * argument to PaymentMethodDialog.clearSelections.
     */
    public final PaymentMethodDialog dialog;

    public BankPaymentMethodAdapter(PaymentMethodDialog dialog, List datas) {
        super(datas);
        this.dialog = dialog;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.adapter_payment_method_list_item;
    }

    @Override
    public void convert(ViewHolder holder, Object bean, int position) {

        // Every item in the list must be an ImaDepositChannelBean, or this cast throws.
        ImaDepositChannelBean channelBean = (ImaDepositChannelBean)bean;

        String type = channelBean.getChannelType();
        String code = channelBean.getChannelCode();
        holder.setText(R.id.tv_payment_name, ChannelResources.getChannelName(code));

        int icon = ChannelResources.getChannelIconRes(type, code);
        holder.setImageByLocal(R.id.iv_payment_icon, icon);
        ImageView selectStatus = (ImageView) holder.getView(R.id.iv_payment_select_status);
        selectStatus.setVisibility(channelBean.isSelect() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(Object bean, ViewHolder holder, int position) {

        ImaDepositChannelBean channelBean = (ImaDepositChannelBean) bean;
        PaymentMethodDialog.clearSelections(dialog);
        // Selection lives on the bean itself, so flagging it and notifying this position is enough
        // for convert to show the check mark.
        channelBean.setSelect(true);
        dialog.bankAdapter.notifyItemChanged(position);
        // The dialog is cancelled before the activity gets the channel. listener must be a
        // PaymentMethodCallback.
        dialog.cancel();
        if (dialog.listener != null) {
            ImaDepositIndonesiaActivity activity = ((PaymentMethodCallback) dialog.listener).activity;
            activity.showChannel(channelBean);
        }
    }
}
