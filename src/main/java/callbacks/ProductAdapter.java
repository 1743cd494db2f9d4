package callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.tracking.BaseRecyclerAdapter;
import app.tracking.EventTracker;
import com.gallazo.app.R;
import com.gallazo.app.home.IMChooseProductActivity;
import com.gallazo.beanlib.pro.ImaProductBean;

import java.util.List;

/**
 * Product list of IMChooseProductActivity: name, current price and change rate of each product;
 * the product the screen was opened with is marked. Tapping a product returns its symbol.
 */
public final class ProductAdapter extends BaseRecyclerAdapter<ImaProductBean> {
    public final IMChooseProductActivity activity;

    public ProductAdapter(IMChooseProductActivity activity, List<ImaProductBean> dataList) {
        super(dataList);
        this.activity = activity;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.product_item;
    }

    @Override
    public void convert(ViewHolder holder, ImaProductBean product, int position) {
        holder.setText(R.id.id_tv_product_name, product.getShowName());
        holder.setText(R.id.id_tv_product_price, product.getCurrentPrice());
        holder.setText(R.id.id_tv_product_rise, product.getChangeRate());
        boolean selected = product.getSymbol() != null && product.getSymbol().equals(activity.symbol);
        holder.rootView.setSelected(selected);
        holder.getText(R.id.id_tv_product_name).setTextColor(ContextCompat.getColor(activity,
                selected ? R.color.color_1F4CFF : R.color.color_111111));
    }

    @Override
    public void onItemClick(ImaProductBean product, ViewHolder holder, int position) {
        EventTracker.getInstance().trackEventWithRemark("choose_product", activity.getPageName(), "click", product.getSymbol());
        Intent data = new Intent();
        data.putExtra("symbol", product.getSymbol());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
