/*
 * Binds options products into list rows: icon, name, current price rounded to the product's
 * accuracy, change and profit rates as percentages, and a highlight for the product whose id
 * matches selectedProduct. The isLimited status decides the row's mode. A tradable row shows price
 * and profit and gets an OptionClickListener. A closed row instead shows a closed label under a
 * translucent overlay. Binding the matching row also calls the ProductSelectListener.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tracking.IconCache;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.options.OptionsProductBean;

import java.math.BigDecimal;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class OptionsProductAdapter extends BaseQuickAdapter<OptionsProductBean, BaseViewHolder> {

    public interface ProductSelectListener {
        void onProductSelect(OptionsProductBean bean);
    }

    public ProductSelectListener listener;
    public Activity activity;
    /**
     * Compared by product id on every bind; a null selection or an empty id highlights no row.
     */
    public OptionsProductBean selectedProduct;


    public OptionsProductAdapter(Activity activity, List<OptionsProductBean> data, OptionsProductBean selectedProduct, ProductSelectListener listener) {
        super(R.layout.item_view_product, data);
        this.activity = activity;
        this.selectedProduct = selectedProduct;
        this.listener = listener;
    }

    @Override
    public final void convert(BaseViewHolder helper, OptionsProductBean item) {
        // A null item is skipped, so its row keeps whatever its views already show.
        if (item != null) {
            ConstraintLayout clItemBg = helper.getView(R.id.cl_item_bg);
            ImageView imageView = helper.getView(R.id.view_product_icon);
            // An OutOfMemoryError while loading the icon is recorded to Crashlytics and binding
            // goes on without the icon.
            try
            {
                IconCache.getInstance().loadIcon(activity, imageView, item.getSymbol(), new ProductIconCallback(imageView));
            }
            catch(OutOfMemoryError e)
            {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            TextView tvProductName = helper.getView(R.id.view_product_name);
            tvProductName.setText(item.getShowName());
            TextView tvAmount = helper.getView(R.id.view_pruduct_amount);
            TextView tvClose = helper.getView(R.id.view_product_profi_closed);
            String currentPriceStr = item.getCurrentPrice() ;
            if (!TextUtils.isEmpty(currentPriceStr)) {
                // A non-positive accuracy falls back to 2 digits. Example: price 1.23456 with
                // accuracy 3 rounds HALF_DOWN to 1.235, since the dropped 56 is above half.
                int accuracy = item.getAccuracy();
                if (accuracy <= 0) {
                    accuracy = 2;
                }
                tvAmount.setText(new BigDecimal(currentPriceStr).setScale(accuracy, BigDecimal.ROUND_HALF_DOWN).toString());
            } else {
                tvAmount.setText("");
            }

            TextView tvHour = helper.getView(R.id.view_hour);

            View viewItemBg = helper.getView(R.id.view_item_bg);

            TextView tvProfitRate = helper.getView(R.id.view_product_profi_rate);

            // Starts empty so the id check below fails when nothing is selected.
            String lastSelectId = "";
            if (null != selectedProduct) {
                lastSelectId = selectedProduct.getProductId();
            }
            String currentID = item.getProductId();
            if (null != selectedProduct && !TextUtils.isEmpty(lastSelectId) && lastSelectId.equals(currentID)) {
                clItemBg.setBackgroundResource(R.color.color_EFF2FF);
                if (null != listener) {
                   // The listener is called each time the matching row is bound, not only on a
                   // tap, so it hears of the selection again after every refresh or scroll back.
                   listener.onProductSelect(item);
                }
            } else {
                clItemBg.setBackgroundResource(R.color.white);
            }

            if(!TextUtils.isEmpty(item.getChangeRate())) {
                // The rate is a fraction scaled to percent. Example: 0.01234 gives 1.234, rounded
                // HALF_DOWN to 1.23, and is shown as +1.23%.
                BigDecimal changeRateForBig = new BigDecimal(item.getChangeRate()).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                BigDecimal changeRate = new BigDecimal("" + changeRateForBig).stripTrailingZeros();
                // The sign is read from the raw string, so a negative rate gets red text and no
                // plus sign. Example: -0.005 becomes -0.50, then -0.5, and shows -0.5%.
                if (Double.parseDouble(item.getChangeRate()) < 0) {
                    tvHour.setTextColor(Color.parseColor("#EB3543"));
                    tvHour.setText(changeRate.toPlainString()+ "%");
                }else {
                    tvHour.setTextColor(Color.parseColor("#0DC372"));
                    tvHour.setText("+" + changeRate.toPlainString()+ "%");
                }
            } else {
                // A missing rate shows a dash in black.
                tvHour.setText("-");
                tvHour.setTextColor(Color.parseColor("#FF000000"));
            }

            // Profit is scaled to percent with 2 digits and then stripped. toPlainString matters:
            // 0.80 becomes 80.00 and strips to 8E+1, which prints as 80 rather than in exponent
            // form. Example: 0.85 shows 85%.
            BigDecimal profitRateForBig = new BigDecimal(item.getProfit()).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
            BigDecimal profitRate = new BigDecimal("" + profitRateForBig).stripTrailingZeros();
            tvProfitRate.setText(profitRate.toPlainString() + "%");

            // Profit in percent, read only by the color choice below.
            double itemProfit = Double.parseDouble(item.getProfit()) * 100;
            // A row bound again (after a search) drops the listener of the product it held before.
            clItemBg.setOnClickListener(null);
            //产品状态：00 可交易；01、02 显示休市
            if(item.getIsLimited().equals("00")){
                tvAmount.setVisibility(View.VISIBLE);
                tvProfitRate.setVisibility(View.VISIBLE);
                tvClose.setVisibility(View.GONE);
                viewItemBg.setVisibility(View.GONE);

                if (itemProfit >= 80) {
                    tvProfitRate.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.color_0DC372));
                } else if (itemProfit < 80 && itemProfit >= 50) {
                    tvProfitRate.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.color_0DC372));
                } else {
                    tvProfitRate.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.color_0DC372));
                }

                // Only status 00 rows get a click listener. Closed rows stay untappable because
                // the listener was cleared above.
                clItemBg.setOnClickListener(new OptionClickListener(this, item));
            }else if (item.getIsLimited().equals("01")){
                tvAmount.setVisibility(View.GONE);
                tvProfitRate.setVisibility(View.GONE);
                tvClose.setVisibility(View.VISIBLE);

                // When a next time is present, it is parsed as a long, formatted by
                // DateFormatUtils and shown on a second line under the closed label.
                if(!TextUtils.isEmpty(item.getNextDay())){
                    String nextDay = DateFormatUtils.getMMDDAndTimeNoSecond((Long.parseLong(item.getNextDay())));
                    tvClose.setText(String.format("%s\n%s",IMTradeApp.instance.getResources().getString(R.string.tv_closed),nextDay));
                }

                viewItemBg.setVisibility(View.VISIBLE);
                // A half-transparent overlay dims the closed row.
                viewItemBg.setAlpha(0.5f);
            }else if (item.getIsLimited().equals("02")) {
                tvAmount.setVisibility(View.GONE);
                tvProfitRate.setVisibility(View.GONE);
                tvProfitRate.setVisibility(View.GONE);
                tvClose.setVisibility(View.VISIBLE);
                // Status 02 shows the closed label alone, with no next time.
                tvClose.setText(String.format("%s",IMTradeApp.instance.getResources().getString(R.string.tv_closed)));
                viewItemBg.setVisibility(View.VISIBLE);
                viewItemBg.setAlpha(0.5f);
            }
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused at the position it was
        // made for.
        return position;
    }
}
