/*
 * Item click handler for the product type list. It keeps a single type selected, redraws the list
 * and shows that type's products, taking the flash path when the type is exactly "Flash".
 */
package app.trade.handlers;

import android.view.View;

import androidx.annotation.NonNull;

import com.gallazo.app.trade.TradeFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class TradeProductClickListener implements OnItemClickListener {
    public final TradeFragment fragment;

    public TradeProductClickListener(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (fragment.productTypes == null) {
            return;
        }
        String productType = fragment.productTypes.get(position).getProductType();
        // Clearing every flag before setting one keeps at most one type selected.
        for (int i = 0; i < fragment.productTypes.size(); i++) {
            fragment.productTypes.get(i).setSelect(false);
        }
        fragment.productTypes.get(position).setSelect(true);
        fragment.productTypeAdapter.notifyDataSetChanged();
        // equals is case-sensitive and null-safe on the argument side, so "flash" or a null type
        // is not treated as flash.
        boolean isFlashOptions = "Flash".equals(productType);
        fragment.showProductTypeList(isFlashOptions, fragment.productTypes.get(position).getProductList());
    }
}
