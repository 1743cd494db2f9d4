/*
 * Binds coin trade record beans into a list that mixes two row kinds: date separator rows and
 * trade rows. For a trade row, the bean's viewType decides where the row sits in its date group,
 * which sets the line visibility and card background. The bean's result value chooses between an
 * open-order look (status, order time) and a settled look (signed profit, settle time). Icons load
 * through a callback, and amounts carry a currency label resolved from the bean's trade currency.
 * Taps on the date view report the row position to an optional listener.
 */
package com.gallazo.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.listener.IPIconCallListener;
import com.gallazo.app.tool.CountryConfigUtils;
import com.gallazo.app.tool.ImaMipmapIconUtils;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.CoinsTradeRecordBean;
import com.gallazo.utils.LanguageContextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ATMCoinsTradeRecordsAdapter extends BaseMultiItemSelfQuickAdapter<CoinsTradeRecordBean, BaseViewHolder> {
    /**
     * Optional listener; while it is null, taps on the date view do nothing.
     */
    public OnClickListener clickListener;
    public interface OnClickListener {
        void onItemClick(int pos);
    }

    public final FragmentActivity activity;

    public ATMCoinsTradeRecordsAdapter(ArrayList<CoinsTradeRecordBean> list, FragmentActivity activity) {
        super(list);
        // convert branches on these same two type values, 0 and -1, so a new row type needs a
        // layout here and a branch there.
        addItemType(0, 2131558537);//交易记录
        addItemType(-1, 2131558541);//时间分割
        this.activity = activity;
    }

    @Override
    public final void convert(BaseViewHolder holder, CoinsTradeRecordBean data) {
        // The position is captured when the row is bound, so a click reports the position as of
        // that bind.
        int pos = getItemPosition(data);
        // The click is attached to tv_date on both row kinds, separator and trade row alike.
        holder.getView(R.id.tv_date).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(pos);
            }
        });
        // Separator rows set only the date text and skip every other view.
        if (data.getItemType() == -1) {
            holder.setText(R.id.tv_date, data.getClassifyDate());
        } else {
            // viewType places the row within its group. "single" and "top" show the date header
            // and, for a non-zero result, view R.id.rlt_head. "center" and "bottom" hide that view
            // and change only visibility and background.
            String viewType = data.getViewType();
            // A zero result marks an unsettled order, and any other value a settled one. This
            // choice is used twice: for the header here and for the status and profit area below.
            int result = data.getResult();
            // A viewType outside these four strings leaves the lines, background and date as the
            // recycled holder last had them.
            if ("single".equals(viewType)) {
                // The integers are View visibility constants: 0 is VISIBLE, 4 is INVISIBLE and 8
                // is GONE. Here view_line is hidden but keeps its space, and the bottom line
                // shows.
                AdapterUtils.setViewsVisibility(holder, R.id.view_line, 4, R.id.record_bottom_line, 0);
                if (result == 0) {
                    holder.getView(R.id.rlt_head).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.rlt_head).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_date, data.getClassifyDate());
                holder.setBackgroundResource(R.id.record_card, R.drawable.bg_record_card_single);
            } else if ("top".equals(viewType)) {
                AdapterUtils.setViewsVisibility(holder, R.id.view_line, 0, R.id.record_bottom_line, 0);
                holder.setText(R.id.tv_date, data.getClassifyDate());
                holder.setBackgroundResource(R.id.record_card, R.drawable.bg_record_card_top);
                if (result == 0) {
                    holder.getView(R.id.rlt_head).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.rlt_head).setVisibility(View.VISIBLE);
                }
            } else if ("center".equals(viewType)) {
                // Middle rows keep the divider line, remove the bottom line and use a plain colour
                // instead of a rounded card drawable.
                AdapterUtils.setViewsVisibility(holder, R.id.view_line, 0, R.id.record_bottom_line, 8);
                holder.setBackgroundResource(R.id.record_card, R.color.card_background);
                holder.getView(R.id.rlt_head).setVisibility(View.GONE);
            } else if ("bottom".equals(viewType)) {
                AdapterUtils.setViewsVisibility(holder, R.id.view_line, 4, R.id.record_bottom_line, 8);
                holder.setBackgroundResource(R.id.record_card, R.drawable.bg_record_card_bottom);
                holder.getView(R.id.rlt_head).setVisibility(View.GONE);
            }

            String symbol = data.getSymbol();
            // With no symbol, the icon view is not touched at all.
            if (!TextUtils.isEmpty(symbol)) {
                ImageView iconView = (ImageView) holder.getView(R.id.icon_product);
                ImaMipmapIconUtils.getInstance().loadIcon(activity, iconView, symbol, new IPIconCallListener() {
                    // The callback sets whichever resource id the loader selects for this symbol.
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

            holder.setText(R.id.tv_product_name, data.getName());
            // Only the value 1 gets buy styling; every other value, including 0, is shown as sell.
            if (buySell == 1) {
                holder.setTextColor(R.id.tv_buy_type, IMTradeApp.instance.getResources().getColor(R.color.trade_rise_green));
                holder.setText(R.id.tv_buy_type, LanguageContextUtils.getLanguageContext().getResources().getString(R.string.side_buy));
                holder.setBackgroundResource(R.id.tv_buy_type, R.drawable.shape_buy_tag_bg);
            } else {
                holder.setTextColor(R.id.tv_buy_type, IMTradeApp.instance.getResources().getColor(R.color.trade_fall_red));
                holder.setText(R.id.tv_buy_type, LanguageContextUtils.getLanguageContext().getResources().getString(R.string.side_sell));
                holder.setBackgroundResource(R.id.tv_buy_type, R.drawable.shape_sell_tag_bg);
            }
            String amountText = FormatTools.decimalFormatDbLPrice(data.getAmount());
            String trade_curr = data.getTrade_curr();
            String currencySymbol = CountryConfigUtils.getInstance().resolveCoinLabel(trade_curr);
            // The label goes in front of the formatted amount. For example, a label "$" and the
            // text "12.50" give "$12.50".
            holder.setText(R.id.amount_text_2, currencySymbol + amountText);

            if (result == 0) {
                AdapterUtils.setViewsVisibility(holder, R.id.tv_status, 0, R.id.tv_profit, 4);
                holder.setText(R.id.record_time_label, getContext().getString(R.string.record_order_time));
                holder.setText(R.id.record_time, DateFormatUtils.getDateDDMMYYYYHHMMSS(data.getOrderTimestamp()));
            } else {
                AdapterUtils.setViewsVisibility(holder, R.id.tv_status, 4, R.id.tv_profit, 0);
                holder.setText(R.id.record_time_label, getContext().getString(R.string.record_settle_time));
                holder.setText(R.id.record_time, DateFormatUtils.getDateDDMMYYYYHHMMSS(data.getSettleTimestamp()));
                String pl = data.getResultAmount();
                // An empty result amount counts as zero, so it shows as "+" with a zero amount. A
                // non-numeric string makes the BigDecimal constructor throw NumberFormatException.
                if (TextUtils.isEmpty(pl)) pl = "0";

                BigDecimal plBD = new BigDecimal(pl);
                String str = AdapterUtils.formatAmount(plBD);

                // The sign is added here from compareTo, not taken from the number's own text.
                // Zero falls in the "+" branch with the rise colour.
                if (plBD.compareTo(BigDecimal.ZERO) >= 0) {
                    holder.setTextColor(R.id.tv_profit, IMTradeApp.instance.getResources().getColor(R.color.trade_rise_green));
                    holder.setText(R.id.tv_profit, "+" + currencySymbol + str);
                } else {
                    holder.setTextColor(R.id.tv_profit, IMTradeApp.instance.getResources().getColor(R.color.trade_fall_red));
                    holder.setText(R.id.tv_profit, "-" + currencySymbol + str);
                }
                Log.d("records_adapter_notify", "notify success:" + pos);
            }
        }
    }


}
