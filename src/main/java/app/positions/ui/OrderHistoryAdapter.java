/*
 * Binds rows of closed orders for IMPositionDetailActivity. bindItem first resets a few views on
 * every row. For a non-null GallaZoOrderBean it then fills in the icon, the name, the buy/sell
 * side with the lot, the open and close prices, and a signed result amount with the currency unit.
 * Every row uses the order_history_item layout. The data list and view lookup come from
 * BaseRecyclerAdapter.
 */
package app.positions.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.positions.IMPositionDetailActivity;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.pro.GallaZoOrderBean;

import java.util.List;

import app.tracking.BaseRecyclerAdapter;
import app.tracking.TradeCurrencyHelper;

/**
 * Lists closed orders on IMPositionDetailActivity, one GallaZoOrderBean per row.
 */
public final class OrderHistoryAdapter extends BaseRecyclerAdapter {
    /**
     * Supplies the resources for colours and the image loading for each row.
     */
    public final IMPositionDetailActivity activity;

    public OrderHistoryAdapter(IMPositionDetailActivity activity, List data) {
        super(data);
        this.activity = activity;
    }

    @Override
    public void bindItem(final BaseRecyclerAdapter.ViewHolder viewHolder, final Object object, int position) {
        // Unchecked cast: items must be GallaZoOrderBean or null, or a ClassCastException is
        // thrown here.
        GallaZoOrderBean bean = (GallaZoOrderBean) object;
        // These resets run even for a null bean. A reused row therefore always hides the status
        // and close-time views, shows the line view and gets the default amount colour back.
        viewHolder.getText(R.id.tv_status).setVisibility(View.INVISIBLE);
        viewHolder.getView(R.id.view_line).setVisibility(View.VISIBLE);
        viewHolder.getText(R.id.tv_amount).setTextColor(activity.getAppResources().getColor(R.color.color_111111));
        viewHolder.getText(R.id.tv_close_time).setVisibility(View.GONE);
        if (null != bean) {
            String tradeCurrency = bean.getTrade_curr();
            // A missing currency becomes "" before resolveUnit is asked for the unit text.
            if (TextUtils.isEmpty(tradeCurrency)) {
                tradeCurrency = "";
            }
            String unit = TradeCurrencyHelper.getInstance().resolveUnit(tradeCurrency);
            String productCode = bean.getSymbol();
            if (!TextUtils.isEmpty(productCode)) {
                activity.loadImage(productCode, (ImageView) viewHolder.getView(R.id.icon_product));
            }
            String productName = bean.getName();
            viewHolder.getText(R.id.tv_product_name).setText(productName);
            String buySell;
            // Only 1 means Buy; 0, -1 or any other value shows Sell. Example: buySell 1 with lot
            // "0.5" gives "Buy 0.5 Lot".
            if (bean.getBuySell() == 1) {
                buySell = "Buy";
            } else {
                buySell = "Sell";
            }
            String lot = bean.getLot();
            viewHolder.getText(R.id.tv_buy_count).setText(String.format("%s %s Lot", buySell, lot));
            viewHolder.getText(R.id.tv_buy_count).setBackgroundResource(R.drawable.bg_1a999999_corners_2);
            viewHolder.getText(R.id.tv_buy_count).setTextColor(activity.getAppResources().getColor(R.color.color_FF999999));
            String openPrice = bean.getOpenPrice();
            // price holds the symbol's decimal count, which is used for both the open and the
            // close price.
            int price = IMTradeApp.instance.getSymbolAccuracy(bean.getSymbol());
            String openPriceText = FormatTools.decimalFormatByCount(openPrice, price);
            viewHolder.getText(R.id.tv_open_price).setText(openPriceText);
            String closePrice = bean.getClosePrice();
            String closePriceText = FormatTools.decimalFormatByCount(closePrice, price);
            viewHolder.getText(R.id.tv_close_price).setText(closePriceText);
            viewHolder.getText(R.id.tv_close_price).setTextColor(activity.getAppResources().getColor(R.color.color_999999));
            String resultAmount = bean.getResultAmount();
            if (!TextUtils.isEmpty(resultAmount)) {
                // The sign is rebuilt around the unit. "-12.5" becomes "-", the unit and the
                // formatted "12.5"; "12.5" becomes "+", the unit and the formatted value. An empty
                // amount leaves whatever text the view already had.
                if (resultAmount.startsWith("-")) {
                    String resultMoney = FormatTools.decimalFormatDbLPrice(resultAmount.replace("-", ""));
                    resultAmount = String.format("-%s%s", unit, resultMoney);
                } else {
                    resultAmount = FormatTools.decimalFormatDbLPrice(resultAmount);
                    resultAmount = String.format("+%s%s", unit, resultAmount);
                }
                viewHolder.getText(R.id.tv_amount).setText(resultAmount);
                viewHolder.getText(R.id.tv_amount).setTextColor(activity.getAppResources().getColor(R.color.color_111111));
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // The same layout is used for every view type.
        return R.layout.order_history_item;
    }

    @Override
    public void bindExtra(Object object, BaseRecyclerAdapter.ViewHolder holder, int position) {
        GallaZoOrderBean bean = (GallaZoOrderBean) object;

    }
}
