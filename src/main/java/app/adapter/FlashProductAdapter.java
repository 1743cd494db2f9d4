/*
 * Lists flash option products. Each row shows an icon, a name, the current price at the product's
 * accuracy and a payout rate. The row whose id matches product gets a highlight and is reported to
 * listener during binding. getIsLimited picks one of three states: "00" is tradable and clickable,
 * "01" is closed with the next open time, and "02" is closed without a time. In both closed states
 * the row is dimmed by an overlay and not clickable.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.options.OptionsProductBean;

import java.math.BigDecimal;
import java.util.List;

import app.tracking.IconCache;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class FlashProductAdapter extends BaseQuickAdapter {
    public Activity activity;
    /**
     * The currently chosen product, used only to highlight and report the matching row; null
     * highlights nothing.
     */
    public OptionsProductBean product;
    public ProductClickListener listener;

    public FlashProductAdapter(Activity activity, List<OptionsProductBean> data,
                               OptionsProductBean product, ProductClickListener listener) {
        super(R.layout.item_flash_view_product, data);
        this.activity = activity;
        this.product = product;
        this.listener = listener;
    }

    /**
     * Each position is its own view type, so RecyclerView never reuses a holder from one position
     * for another.
     */
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        OptionsProductBean item = (OptionsProductBean) obj;

        // A null item leaves the row exactly as it was.
        if (item == null) {
            return;
        }
        ConstraintLayout layoutItemBg = (ConstraintLayout) baseViewHolder.getView(R.id.cl_item_bg);
        ImageView icon = (ImageView) baseViewHolder.getView(R.id.view_product_icon);
        // An OutOfMemoryError while loading the icon is recorded in Crashlytics and swallowed, and
        // binding continues.
        try {
            IconCache.getInstance().loadIcon(activity, icon, item.getSymbol(), new ImageViewCallback(icon));
        } catch (OutOfMemoryError e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        TextView name = (TextView) baseViewHolder.getView(R.id.view_product_name);
        name.setText(item.getShowName());
        TextView price = (TextView) baseViewHolder.getView(R.id.view_pruduct_amount);
        TextView closed = (TextView) baseViewHolder.getView(R.id.view_product_profi_closed);
        String currentPrice = item.getCurrentPrice();
        if (TextUtils.isEmpty(currentPrice)) {
            price.setText("-");
            price.setTextColor(Color.parseColor("#FF000000"));
        } else {
            // An accuracy of zero or below falls back to 2 places. For example, "1.23456" at
            // accuracy 3 rounds HALF_DOWN to 1.235, because the dropped 0.56 of a unit exceeds one
            // half. A non-numeric price throws NumberFormatException.
            int accuracy = item.getAccuracy();
            if (accuracy <= 0) {
                accuracy = 2;
            }

            String bigdemalString = new BigDecimal(currentPrice).setScale(accuracy, BigDecimal.ROUND_HALF_DOWN).toString();
            price.setText(bigdemalString);
        }
        View viewBg = baseViewHolder.getView(R.id.view_item_bg);
        TextView profileRate = (TextView) baseViewHolder.getView(R.id.view_product_profi_rate);
        // The item's productId must be non-null for the equals call. The listener fires on every
        // bind of the matching row, not only once.
        String productId = product == null ? "" : product.getProductId();
        String portProductId = item.getProductId();
        if (product != null && !TextUtils.isEmpty(productId) && portProductId.equals(productId)) {
            layoutItemBg.setBackgroundResource(R.color.color_EFF2FF);

            if (listener != null) {
                listener.onProductSelected(item);
            }
        } else {
            layoutItemBg.setBackgroundResource(R.color.white);
        }

        // Profit is a fraction string: "0.855" × 100 = 85.500, scaled to 85.50, stripped to 85.5,
        // shown as "85.5%".
        BigDecimal rate = new BigDecimal(item.getProfit()).multiply(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        BigDecimal resultRate = new BigDecimal("" + rate).stripTrailingZeros();
        String rateText = resultRate.toPlainString() + "%";
        profileRate.setText(rateText);
        // Every threshold band sets the same colour, color_0DC372.
        double pro = Double.parseDouble(item.getProfit());
        double profit = pro * 100;
        // getIsLimited must be non-null. Any value other than the three below leaves visibility
        // and click handling as they were.
        if (item.getIsLimited().equals("00")) {
            price.setVisibility(View.VISIBLE);
            profileRate.setVisibility(View.VISIBLE);
            closed.setVisibility(View.GONE);
            viewBg.setVisibility(View.GONE);


            if (profit >= 80) {
                profileRate.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.color_0DC372));
            } else if (profit < 80 && profit >= 50) {
                profileRate.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.color_0DC372));
            } else {
                profileRate.setTextColor(IMTradeApp.instance.getResources().getColor(R.color.color_0DC372));
            }
            // Only tradable rows are clickable.
            layoutItemBg.setOnClickListener(new ProductItemClickListener(this, item));
        } else if (item.getIsLimited().equals("01")) {
            price.setVisibility(View.GONE);
            profileRate.setVisibility(View.GONE);
            closed.setVisibility(View.VISIBLE);
            // The next time goes on a second line when nextDay is given; a given nextDay must be a
            // numeric timestamp string, or Long.parseLong throws.
            String nextTime = TextUtils.isEmpty(item.getNextDay()) ? "" : "\n" + DateFormatUtils.getMMDDAndTimeNoSecond(Long.parseLong(item.getNextDay()));
            closed.setText(String.format("%s%s", IMTradeApp.instance.getResources().getString(R.string.tv_closed),
                    nextTime));
            // Closed rows drop their click listener and show the overlay at half alpha.
            layoutItemBg.setOnClickListener(null);

            viewBg.setVisibility(View.VISIBLE);
            viewBg.setAlpha(0.5f);

        } else if (item.getIsLimited().equals("02")) {
            price.setVisibility(View.GONE);
            profileRate.setVisibility(View.GONE);
            profileRate.setVisibility(View.GONE);
            closed.setVisibility(View.VISIBLE);
            closed.setText(String.format("%s", IMTradeApp.instance.getResources().getString(R.string.tv_closed)));
            layoutItemBg.setOnClickListener(null);

            viewBg.setVisibility(View.VISIBLE);
            viewBg.setAlpha(0.5f);
        }
    }


    /**
     * Called from convert whenever the row matching product is bound.
     */
    public interface ProductClickListener {
        void onProductSelected(OptionsProductBean bean);
    }
}
