/*
 * Draws one product-type tab per OptionsProductAllBean: its name, the number of products it holds,
 * and colours that follow bean.isSelect().
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.beanlib.options.OptionsProductAllBean;

import java.util.List;

public class OptionsProductTypeAdapter extends BaseQuickAdapter<OptionsProductAllBean, BaseViewHolder> {

    public OptionsProductTypeAdapter(int layoutResId, List data){
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, OptionsProductAllBean item) {
        OptionsProductAllBean bean = item;
        String productType = bean.getProductType();
        boolean isSelect = bean.isSelect();

        // The type text is gold for "Flash" whatever the selection. Other types use the primary
        // colour when selected and the foreground colour otherwise.
        if ("Flash".equals(productType)){
            helper.setTextColor(R.id.tvProductType, ContextCompat.getColor(getContext(), R.color.gold_FFB800));
        } else {
            if (isSelect) {
                helper.setTextColor(R.id.tvProductType, ContextCompat.getColor(getContext(), R.color.app_primary));
            } else {
                helper.setTextColor(R.id.tvProductType, ContextCompat.getColor(getContext(), R.color.app_foreground));
            }
        }

        // Selection also drives the background, the guideline's visibility and the count colour. A
        // tab's look changes only when its bean's flag changes and the row is bound again.
        if (isSelect) {
            helper.setBackgroundColor(R.id.itemCartType, ContextCompat.getColor(getContext(), R.color.yellow_FFC414));
            helper.getView(R.id.guideline).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tvProductNumber, ContextCompat.getColor(getContext(), R.color.white_FFFFFF));
        } else {
            helper.setBackgroundColor(R.id.itemCartType, ContextCompat.getColor(getContext(), R.color.gray_FAFAFA));
            helper.getView(R.id.guideline).setVisibility(View.GONE);
            helper.setTextColor(R.id.tvProductNumber, ContextCompat.getColor(getContext(), R.color.app_muted_foreground));
        }
        // The count is the size of getProductList(), which must be non-null; an empty list shows
        // "0".
        helper.setText(R.id.tvProductType, productType)
                .setText(R.id.tvProductNumber, bean.getProductList().size() + "")
        ;

        // Applies the touch alpha feedback on every bind.
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(helper.getView(R.id.itemCartType));
    }

}
