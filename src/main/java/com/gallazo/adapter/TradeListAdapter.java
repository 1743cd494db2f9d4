/*
 * Adapts ImaDepositOrderDetailBean rows with layout id 0 and null data; convert binds nothing, so
 * rows get no content from this class.
 */
package com.gallazo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.beanlib.trade.ImaDepositOrderDetailBean;

public class TradeListAdapter extends BaseQuickAdapter<ImaDepositOrderDetailBean, BaseViewHolder> {

    protected TradeListAdapter() {
        super(0, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, ImaDepositOrderDetailBean bean) {
    }
}
