/*
 * Abstract base for multi-view-type adapters over MultiItemEntity items. It hands its list to
 * BaseMultiItemQuickAdapter with BaseViewHolder as the holder type.
 */
package com.gallazo.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseMultiItemSelfQuickAdapter<T extends MultiItemEntity, VH extends BaseViewHolder> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    public BaseMultiItemSelfQuickAdapter(@Nullable List<T> data) {
        super(data);
    }
}
