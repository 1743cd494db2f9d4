/*
 * Adapter for ImaProductList items with layout id 0 and no initial data; its bind step is empty,
 * so no item field reaches the row views.
 */
package com.gallazo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.beanlib.pro.ImaProductList;

public class ProductClassifyAdapter extends BaseQuickAdapter<ImaProductList, BaseViewHolder> {
    protected ProductClassifyAdapter() {
        super(0, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, ImaProductList item) {

    }
}
