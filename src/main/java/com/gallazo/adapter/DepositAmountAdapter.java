/*
 * Renders preset deposit amounts, each prefixed with a currency symbol picked from the logged-in
 * user's country, and styles each cell by whether it is an event amount, selected and enabled. The
 * symbol is resolved once in the constructor through initCurrencySymbol, so the context must
 * already be assigned when it runs. Each bind layers base styling, then selection styling, then
 * the disabled overrides, which is why the disabled branches can undo a selection. Taps on amounts
 * flagged isUnEnable are swallowed; the rest go by position to the optional listener.
 */
package com.gallazo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallazo.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.tool.QuickAdapter;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.beanlib.trade.ImaAmountBean;

import java.util.ArrayList;
import com.gallazo.plib.user.ImaUserTool;

public class DepositAmountAdapter extends QuickAdapter<ImaAmountBean> {

    /**
     * Used for resources in both initCurrencySymbol and convert; each constructor assigns it
     * before calling initCurrencySymbol.
     */
    public final Context context;
    /**
     * Stays null when the user is not really logged in or the country matches none of the five
     * handled; convert then prints the bare amount.
     */
    public String currencySymbol;
    /**
     * Optional; when null, taps on enabled amounts do nothing.
     */
    public OnItemClickListener itemClickListener;

    public DepositAmountAdapter(ArrayList<ImaAmountBean> dataList, BaseIMActivity activity) {
        super(dataList);
        this.context = activity;
        initCurrencySymbol();
    }

    public DepositAmountAdapter(ArrayList<ImaAmountBean> dataList, Context context) {
        super(dataList);
        this.context = context;
        initCurrencySymbol();
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.layout_deposit_amount_item2;
    }

    @Override
    public final void convert(int position, VH holder, ImaAmountBean item) {
        ImaAmountBean amountBean = item;

        // Example: symbol "Rp" and amount 50000 give "Rp 50000"; with a null symbol the text is
        // just "50000", with no leading space.
        holder.setText(R.id.tv_amount, (currencySymbol == null ? "" : currencySymbol + " ") + amountBean.getAmount());

        boolean eventAmt = amountBean.isEventAmt();
        TextView tvEventText = (TextView) holder.getView(R.id.tv_event_text);
        ImageView ivAct = (ImageView) holder.getView(R.id.iv_select);
        tvEventText.setVisibility(eventAmt ? View.VISIBLE : View.GONE);

        holder.getView(R.id.ll_bg).setBackgroundResource(
                eventAmt ? R.drawable.bg_selete_amount : R.drawable.bg_selete_unamount
        );
        ivAct.setImageResource(eventAmt ? R.mipmap.bg_amount_event : R.mipmap.bg_amount_nomal);

        // Selection is applied first and may be overridden below for out-of-range event amounts or
        // disabled plain amounts.
        if (amountBean.isSelect()) {
            holder.getView(R.id.ll_bg).setSelected(true);
            holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
            ((TextView)holder.getView(R.id.tv_amount)).setSelected(true);
            ((TextView)holder.getView(R.id.tv_amount)).setTextColor(context.getResources().getColor(R.color.std_color_0C121A));
        } else {
            holder.getView(R.id.ll_bg).setSelected(false);
            holder.getView(R.id.iv_select).setVisibility(View.GONE);
            ((TextView)holder.getView(R.id.tv_amount)).setSelected(false);
            ((TextView)holder.getView(R.id.tv_amount)).setTextColor(context.getResources().getColor(R.color.std_color_FA1E4E));
        }

        View v = holder.itemView;

        // Event amounts are dimmed by isInRange and plain amounts by isUnEnable; in either dimmed
        // case the selected look is cleared and the text turns grey even if isSelect() is true.
        if (eventAmt) { //是活动
            if (amountBean.isInRange()) {
                v.setAlpha(1f);
            } else {
                v.setAlpha(0.8f);
                holder.getView(R.id.ll_bg).setSelected(false);
                holder.getView(R.id.iv_select).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.tv_amount)).setTextColor(context.getResources().getColor(R.color.std_color_505A69));
            }
        } else { //非活动
            if (amountBean.isUnEnable()) {
                v.setAlpha(0.8f);
                holder.getView(R.id.ll_bg).setSelected(false);
                holder.getView(R.id.iv_select).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.tv_amount)).setTextColor(context.getResources().getColor(R.color.std_color_505A69));
            } else {
                v.setAlpha(1f);
            }
        }
    }

    @Override
    public final void onItemClick(int position, VH holder, ImaAmountBean item) {
        // Only isUnEnable blocks the tap, so an event amount outside its range still reaches the
        // listener.
        if (item.isUnEnable()) {
            return;
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    /**
     * 初始化货币
     */
    public final void initCurrencySymbol() {
        // Without a real login the symbol is left as it was, which is null on first construction.
        if (!ImaUserTool.isRealLogin()) {
            return;
        }

        // Each comparison calls equals on the constant's country, so a null or unknown country
        // code simply leaves the symbol unchanged.
        String countryCode = AdapterUtils.getCurrentCountry();

        //印尼
        if (CountryConstant.INDONESIA.getCountry().equals(countryCode)) {
            currencySymbol = context.getResources().getString(R.string.std_string_currencyRp);
        } else if (CountryConstant.NIGERIA.getCountry().equals(countryCode)) {//尼日利亚
            currencySymbol = context.getResources().getString(R.string.std_string_NGNCurrency);
        } else if (CountryConstant.INDIA.getCountry().equals(countryCode)) {//印度
            currencySymbol = context.getResources().getString(R.string.std_string_InrCurrency);
        } else if (CountryConstant.BRAZIL.getCountry().equals(countryCode)) {//巴西
            currencySymbol = context.getResources().getString(R.string.std_string_BRLCurrency);
        } else if (CountryConstant.MEXICO.getCountry().equals(countryCode)) {//墨西哥
            currencySymbol = context.getResources().getString(R.string.std_string_MXCurrency);
        }
    }

    /**
     * Receives only the adapter position; the listener has to look up the amount itself.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
