/*
 * Renders the product category tabs for IMChooseProductActivity and applies the tapped category as
 * a filter. The adapter shares the activity's currentCategory. convert highlights the row whose
 * raw product type equals it. The item handler sets it, reruns filterProducts with the current
 * search text, and redraws every row so the highlight moves.
 */
package app.callbacks;

import androidx.core.content.ContextCompat;

import app.tracking.BaseRecyclerAdapter;
import com.gallazo.app.R;
import com.gallazo.app.home.IMChooseProductActivity;
import com.gallazo.beanlib.pro.ImaProductList;

import java.util.List;

/** Category list. Shows Popular/Currencies/Crypto/Stocks/Commodities. Click filters. */
public final class ProductClassifyAdapter extends BaseRecyclerAdapter {
    public final IMChooseProductActivity activity;

    public ProductClassifyAdapter(IMChooseProductActivity activity, List dataList) {
        super(dataList);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder viewHolder, Object data, int position) {
        // Known raw types are replaced by localized labels, with Popular showing the all-items
        // text; any other type is shown unchanged.
        if (data != null) {
            ImaProductList productList = (ImaProductList) data;
            String type = productList.getProductType();
            if ("Popular".equals(type)) {
                type = activity.getResources().getString(R.string.ima_text_all_low_2);
            } else if ("Currencies".equals(type)) {
                type = activity.getResources().getString(R.string.ima_text_currencies);
            } else if ("Crypto".equals(type)) {
                type = activity.getResources().getString(R.string.ima_text_crypto);
            } else if ("Stocks".equals(type)) {
                type = activity.getResources().getString(R.string.ima_text_stocks);
            } else if ("Commodities".equals(type)) {
                type = activity.getResources().getString(R.string.ima_text_commodities);
            }
            viewHolder.setText(R.id.tv_name, type);

            // The comparison uses the raw product type, not the localized label, so it matches the
            // value the item handler stores in currentCategory.
            if (productList.getProductType().equals(activity.currentCategory)) {
                viewHolder.rootView.setSelected(true);
                viewHolder.getText(R.id.tv_name).setTextColor(ContextCompat.getColor(activity, R.color.white));
            } else {
                viewHolder.rootView.setSelected(false);
                viewHolder.getText(R.id.tv_name).setTextColor(ContextCompat.getColor(activity, R.color.color_FF777777));
            }
        }
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.choose_classify_item;
    }

    /**
     * This method acts as the category selection handler. The current search input is read again,
     * so the filter combines the new category with the existing query.
     */
    @Override
    public void onItemUnavailable(Object item, ViewHolder holder, int position) {
        ImaProductList productList = (ImaProductList) item;
        activity.currentCategory = productList.getProductType();
        String query = activity.productBinding.inputView.getText();
        IMChooseProductActivity.filterProducts(activity, query);
        // A full refresh is needed because both the previously selected row and the new one change
        // appearance.
        notifyDataSetChanged();
    }
}
