/*
 * Binds deposit amount tiles, each showing the currency symbol shrunk to 73% before the formatted
 * amount. Event amounts get a yellow background, a limit tip and a yellow icon, while selection
 * and availability set the typeface, colours and opacity. Taps on amounts not marked isUnEnable
 * are passed to listener as positions. currency and activity must be set before binding, since
 * convert calls currency.length() and activity.getResources().
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallazo.app.tool.QuickAdapter;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.ImaAmountBean;
import com.gallazo.trade.deposit.DepositAdapterListener;
import com.gallazo.trade.deposit.ImaNewDepositIndonesiaActivity;

import java.util.List;

/**
 * 印度尼西亚充值金额适配器
 */
public class IDDepositAmountAdapter extends QuickAdapter<ImaAmountBean> {

    public ImaNewDepositIndonesiaActivity activity;

    public DepositAdapterListener listener;

    // 金额前显示的货币符号
    public String currency;
    /**
     * Applied to the amount text of selected and unselected tiles respectively on every bind.
     */
    public Typeface selectedTypeface;
    public Typeface normalTypeface;

    public IDDepositAmountAdapter(List<ImaAmountBean> data) {
        super(data);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_id_pay_amount;
    }

    @Override
    public final void convert(int position, VH holder, ImaAmountBean bean) {
        // The leading space keeps the symbol apart from the digits. The size span covers only the
        // symbol: with "Rp" it spans indices 0 to 2, so the space and the amount stay at full
        // size.
        String amount = " " + FormatTools.decimalFormatItPrice(bean.getAmount());
        String displayText = currency + amount;

        // 货币符号部分缩小显示
        SpannableString spannableString = new SpannableString(displayText);
        int currencyLength = currency.length();
        spannableString.setSpan(new RelativeSizeSpan(0.73F), 0, currencyLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView amountTv = (TextView) holder.getView(R.id.depoisit_amount_tv);
        amountTv.setText(spannableString);

        boolean eventAmt = bean.isEventAmt();

        TextView limitTipTv = (TextView) holder.getView(R.id.tv_limit_tip);
        ImageView iv = (ImageView) holder.getView(R.id.id_iv);

        // Event styling is set on every bind in both directions, so a reused tile never keeps
        // another amount's look; the selection step that follows then sets the selected state of
        // the tile and text, the icon and the text colour.
        limitTipTv.setVisibility(eventAmt ? View.VISIBLE : View.GONE);
        holder.getView(R.id.ll_amt).setBackgroundResource(eventAmt ? R.drawable.bg_amt_yellow : R.drawable.bg_amt);
        iv.setImageResource(eventAmt ? R.mipmap.icon_yellow_limit : R.mipmap.icon_limit);
        // 处理选中状态
        if (bean.isSelect()) {
            amountTv.setTypeface(selectedTypeface);
            holder.getView(R.id.ll_amt).setSelected(true);
            holder.getView(R.id.id_iv).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.depoisit_amount_tv)).setSelected(true);
            ((TextView) holder.getView(R.id.depoisit_amount_tv)).setTextColor(activity.getResources().getColor(R.color.text_orange));
        } else {
            amountTv.setTypeface(normalTypeface);
            holder.getView(R.id.ll_amt).setSelected(false);
            holder.getView(R.id.id_iv).setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.depoisit_amount_tv)).setSelected(false);
            ((TextView) holder.getView(R.id.depoisit_amount_tv)).setTextColor(activity.getResources().getColor(R.color.text_transparent_selector_red));
        }

        // iv and id_iv are the same view, so this repeats the selection visibility before the
        // availability step.
        iv.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
        // Availability runs after selection and overrides it. An event amount out of range, or a
        // normal amount with isUnEnable, is dimmed to 0.8 alpha, deselected, loses its icon and
        // gets the disabled colour, although the selected typeface stays.
        View itemView = holder.itemView;
        // 根据活动金额和可用状态设置透明度
        if (eventAmt) {
            if (bean.isInRange()) {
                itemView.setAlpha(1.0f);

            } else {
                itemView.setAlpha(0.8f);
                holder.getView(R.id.ll_amt).setSelected(false);
                holder.getView(R.id.id_iv).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.depoisit_amount_tv)).setTextColor(activity.getResources().getColor(R.color.text_transparent_disable_amt));
            }
        } else {
            if (bean.isUnEnable()) {
                itemView.setAlpha(0.8f);
                holder.getView(R.id.ll_amt).setSelected(false);
                holder.getView(R.id.id_iv).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.depoisit_amount_tv)).setTextColor(activity.getResources().getColor(R.color.text_transparent_disable_amt));
            } else {
                itemView.setAlpha(1.0f);
            }
        }
    }

    @Override
    public final void onItemClick(int position, VH helper, ImaAmountBean item) {
        // Only isUnEnable blocks the tap, so an event amount outside its range still reaches the
        // listener; nothing happens while listener is null.
        if (item.isUnEnable()) {
            return;
        }
        if (listener != null) {
            listener.onAmountClick(position);
        }
    }


    public interface OnItemClickListener {
    }
}
