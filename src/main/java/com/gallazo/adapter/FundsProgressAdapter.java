/*
 * Holds String items with layout id 0 and null initial data; its bind step sets nothing on the
 * row, and its constructor is protected.
 */
package com.gallazo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FundsProgressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    protected FundsProgressAdapter(){
        super(0, null);
    }
    @Override
    public final void convert(BaseViewHolder holder, String string) {

    }
}
