package com.gallazo.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.listener.IPIconCallListener;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaMipmapIconUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.CoinsTradeRecordBean;
import com.gallazo.utils.LanguageContextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Binds trade records and date dividers. Item type 0 uses the record layout and -1 uses the
 * divider layout, as registered in the constructor.
 */
public class ATMCoinsTradeRecordsAdapter extends BaseMultiItemSelfQuickAdapter<CoinsTradeRecordBean, BaseViewHolder> {
    public OnClickListener clickListener;
    public interface OnClickListener {
        void onItemClick(int pos);
    }

    public final FragmentActivity activity;

    public ATMCoinsTradeRecordsAdapter(ArrayList<CoinsTradeRecordBean> list, FragmentActivity activity) {
        super(list);
        addItemType(0, 2131558537);//交易记录
        addItemType(-1, 2131558541);//时间分割
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder holder, CoinsTradeRecordBean data) {
        // The position is captured at bind time, so a click reports the index the item had when it
        // was last bound.
        int pos = getItemPosition(data);
        holder.getView(2131363720).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(pos);
            }
        });
        // A divider row shows only its classify date and skips all record fields.
        if (data.getItemType() == -1) {
            holder.setText(2131363720, data.getClassifyDate());
        } else {
            // viewType places the row within its group. "single" and "top" show the date header
            // and, for a non-zero result, view 2131363268. "center" and "bottom" hide that view
            // and change only visibility and background.
            String viewType = data.getViewType();
            int result = data.getResult();
            if ("single".equals(viewType)) {
                AdapterUtils.setViewsVisibility(holder, 2131364693, 4, 2131364918, 0);
                if (result == 0) {
                    holder.getView(2131363268).setVisibility(View.GONE);
                } else {
                    holder.getView(2131363268).setVisibility(View.VISIBLE);
                }
                holder.setText(2131363720, data.getClassifyDate());
                holder.setBackgroundResource(2131364861, 2131231532);
            } else if ("top".equals(viewType)) {
                AdapterUtils.setViewsVisibility(holder, 2131364693, 0, 2131364918, 0);
                holder.setText(2131363720, data.getClassifyDate());
                holder.setBackgroundResource(2131364861, 2131231535);
                if (result == 0) {
                    holder.getView(2131363268).setVisibility(View.GONE);
                } else {
                    holder.getView(2131363268).setVisibility(View.VISIBLE);
                }
            } else if ("center".equals(viewType)) {
                AdapterUtils.setViewsVisibility(holder, 2131364693, 0, 2131364918, 8);
                holder.setBackgroundResource(2131364861, 2131099933);
                holder.getView(2131363268).setVisibility(View.GONE);
            } else if ("bottom".equals(viewType)) {
                AdapterUtils.setViewsVisibility(holder, 2131364693, 4, 2131364918, 8);
                holder.setBackgroundResource(2131364861, 2131231527);
                holder.getView(2131363268).setVisibility(View.GONE);
            }

            // An icon is requested only for a non-empty symbol. The callback writes to the
            // ImageView captured here.
            String symbol = data.getSymbol();
            if (!TextUtils.isEmpty(symbol)) {
                ImageView iconView = (ImageView) holder.getView(2131362212);
                ImaMipmapIconUtils.getInstance().loadIcon(activity, iconView, symbol, new IPIconCallListener() {
                    final ImageView icon = iconView;

                    @Override
                    public void onIconSelected(Integer iconRes) {
                        if (icon != null) {
                            icon.setImageResource(iconRes);
                        }
                    }
                });
            }

            int buySell = data.getBuySell();

            holder.setText(2131364177, data.getName());
            // Only buySell == 1 gets the first label, colour and background. Every other value
            // gets the second set.
            if (buySell == 1) {
                holder.setTextColor(2131363575, IMTradeApp.instance.getResources().getColor(2131099738));
                holder.setText(2131363575, LanguageContextUtils.getLanguageContext().getResources().getString(2131887645));
                holder.setBackgroundResource(2131363575, 2131230811);
            } else {
                holder.setTextColor(2131363575, IMTradeApp.instance.getResources().getColor(2131099845));
                holder.setText(2131363575, LanguageContextUtils.getLanguageContext().getResources().getString(2131888368));
                holder.setBackgroundResource(2131363575, 2131230814);
            }
            String amountText = FormatTools.decimalFormatDbLPrice(data.getAmount());
            String trade_curr = data.getTrade_curr();
            String currencySymbol = CountryConfigUtils.getInstance().resolveCoinLabel(trade_curr);
            holder.setText(2131363932, currencySymbol + amountText);

            // A result of 0 shows the order time. Any other result shows the settle time and the
            // profit or loss.
            if (result == 0) {
                AdapterUtils.setViewsVisibility(holder, 2131364330, 0, 2131364192, 4);
                holder.setText(2131363954, getContext().getString(2131888192));
                holder.setText(2131363953, DateFormatUtils.getDateDDMMYYYYHHMMSS(data.getOrderTimestamp()));
            } else {
                AdapterUtils.setViewsVisibility(holder, 2131364330, 4, 2131364192, 0);
                holder.setText(2131363954, getContext().getString(2131887714));
                holder.setText(2131363953, DateFormatUtils.getDateDDMMYYYYHHMMSS(data.getSettleTimestamp()));
                String pl = data.getResultAmount();
                // An empty amount is treated as "0". Anything else must be a plain decimal string,
                // or the BigDecimal constructor throws NumberFormatException.
                if (TextUtils.isEmpty(pl)) pl = "0";

                BigDecimal plBD = new BigDecimal(pl);
                String str = AdapterUtils.formatAmount(plBD);

                // Zero counts as a gain. For example, "0" shows "+" plus the symbol, while "-12.5"
                // takes the second branch with a "-" prefix.
                if (plBD.compareTo(BigDecimal.ZERO) >= 0) {
                    holder.setTextColor(2131364192, IMTradeApp.instance.getResources().getColor(2131099738));
                    holder.setText(2131364192, "+" + currencySymbol + str);
                } else {
                    holder.setTextColor(2131364192, IMTradeApp.instance.getResources().getColor(2131099845));
                    holder.setText(2131364192, "-" + currencySymbol + str);
                }
                Log.d("records_adapter_notify", "notify success:" + pos);
            }
        }
    }


}
