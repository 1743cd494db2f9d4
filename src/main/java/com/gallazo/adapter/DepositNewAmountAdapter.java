/*
 * Renders preset deposit amounts as "symbol amount", with the symbol shrunk to 73% size, and swaps
 * typeface, text color and background selection according to isSelect. All configuration is held
 * in public fields set by the caller after construction. activity, currencySymbol and both
 * typefaces need to be assigned before the first bind, because convert reads them without null
 * checks. useDbLPriceFormat picks between two FormatTools formats.
 */
package com.gallazo.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.gallazo.R;
import com.gallazo.app.tool.QuickAdapter;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.ImaAmountBean;
import com.gallazo.trade.deposit.DepositAdapterListener;
import com.gallazo.trade.deposit.DepositInputAmountActivity;

import java.util.List;

public class DepositNewAmountAdapter extends QuickAdapter<ImaAmountBean> {

    public DepositInputAmountActivity activity;
    public String currencySymbol;
    public DepositAdapterListener itemClickListener;
    public Typeface selectedTypeface;
    public Typeface unselectedTypeface;
    /**
     * true selects decimalFormatDbLPrice, false selects decimalFormatItPrice.
     */
    public boolean useDbLPriceFormat;

    public DepositNewAmountAdapter(List<ImaAmountBean> dataList) {
        super(dataList);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.layout_deposit_amount_item3;
    }

    @Override
    public final void convert(int position, VH holder, ImaAmountBean item) {
        ImaAmountBean amountBean = item;

        String amountStr;
        if (useDbLPriceFormat) {
            amountStr = FormatTools.decimalFormatDbLPrice(amountBean.getAmount());
        } else {
            amountStr = FormatTools.decimalFormatItPrice(amountBean.getAmount());
        }
        String amountWithSymbol = currencySymbol + " " + amountStr;
        SpannableString spannableString = new SpannableString(amountWithSymbol);
        // The span covers only the symbol, from index 0 to its length; for a 2-character symbol it
        // is [0,2), so the space at index 2 and the amount stay full size.
        int length = currencySymbol.length(); // 跳过空格
        spannableString.setSpan(new RelativeSizeSpan(0.73f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView amountText = (TextView) holder.getView(R.id.tv_amount);
        amountText.setText(spannableString);
        // The same selector background is set on every bind; the selected state set below picks
        // which look it shows.
        holder.getView(R.id.ll_bg).setBackgroundResource(R.drawable.bg_selete_amount_new);

        if (amountBean.isSelect()) {
            amountText.setTypeface(selectedTypeface);
            holder.getView(R.id.ll_bg).setSelected(true);
            ((TextView)holder.getView(R.id.tv_amount)).setSelected(true);
            ((TextView)holder.getView(R.id.tv_amount)).setTextColor(activity.getResources().getColor(R.color.std_color_151F42));
        } else {
            amountText.setTypeface(unselectedTypeface);
            holder.getView(R.id.ll_bg).setSelected(false);
            ((TextView)holder.getView(R.id.tv_amount)).setSelected(false);
            ((TextView)holder.getView(R.id.tv_amount)).setTextColor(activity.getResources().getColor(R.color.std_color_FEFEFE));
        }
    }

    @Override
    public final void onItemClick(int position, VH holder, ImaAmountBean item) {
        // Taps on disabled amounts are ignored, although convert draws them the same as enabled
        // ones.
        if (item.isUnEnable()) {
            return;
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    /**
     * Declares no methods; taps are forwarded through the DepositAdapterListener field instead.
     */
    public interface OnItemClickListener {
    }

}
