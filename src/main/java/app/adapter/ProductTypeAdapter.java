/*
 * Serves two unrelated lists, chosen by viewType at construction. viewType 0 binds
 * OptionsProductAllBean category tabs with their product counts and selection styling. Any other
 * value binds IFSCCodeBean bank names and hides the divider on the last row. The layout passed in
 * must contain the ids that the chosen branch uses.
 */
package app.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.beanlib.options.OptionsProductAllBean;
import com.gallazo.beanlib.trade.IFSCCodeBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ProductTypeAdapter extends BaseQuickAdapter {
    /**
     * Fixed for the adapter, not per item, so every item must match the branch's type.
     */
    public final int viewType;

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        switch (viewType) {
            case 0:
                OptionsProductAllBean bean = (OptionsProductAllBean) item;
                String productType = bean.getProductType();
                boolean select = bean.isSelect();
                // The "Flash" category keeps purple text whether selected or not; other categories
                // are blue when selected and grey otherwise. The background, tab indicator and
                // count colour follow selection for all categories.
                if ("Flash".equals(productType)) {
                    holder.setTextColor(R.id.tv_product_type, ContextCompat.getColor(getContext(), R.color.color_CF25FF));
                } else {
                    if (select) {
                        holder.setTextColor(R.id.tv_product_type, ContextCompat.getColor(getContext(), R.color.color_1F4CFF));
                    } else {
                        holder.setTextColor(R.id.tv_product_type, ContextCompat.getColor(getContext(), R.color.color_505463));
                    }
                }

                if (select) {
                    holder.setBackgroundColor(R.id.llt_type, ContextCompat.getColor(getContext(), R.color.color_EFF2FF));
                    holder.getView(R.id.select_tab).setVisibility(View.VISIBLE);
                    holder.setTextColor(R.id.tv_product_num, ContextCompat.getColor(getContext(), R.color.color_111111));
                } else {
                    holder.setBackgroundColor(R.id.llt_type, ContextCompat.getColor(getContext(), R.color.white));
                    holder.getView(R.id.select_tab).setVisibility(View.GONE);
                    holder.setTextColor(R.id.tv_product_num, ContextCompat.getColor(getContext(), R.color.color_FF999999));
                }

                // The count is the size of getProductList, which must be non-null.
                holder.setText(R.id.tv_product_type, productType).setText(R.id.tv_product_num, "" + bean.getProductList().size());
                ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(holder.getView(R.id.llt_type));
                break;
            default:
                IFSCCodeBean ifscCodeBean = (IFSCCodeBean) item;
                holder.setText(R.id.tv_name, ifscCodeBean.getBankName());
                // Only the row whose position equals the last index hides its divider. INVISIBLE
                // keeps the line's space.
                if (getItemPosition(ifscCodeBean) == getItemCount() - 1) {
                    holder.getView(R.id.iv_item_line).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.iv_item_line).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public ProductTypeAdapter(int layoutResId, List data, int viewType) {
        super(layoutResId, data);
        this.viewType = viewType;
    }
}
