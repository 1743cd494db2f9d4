/*
 * Lists language choices and marks the selected one. A selected row gets a highlighted background
 * and a visible right arrow, and other rows get a translucent background with the arrow gone.
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.beanlib.iuser.LanguageBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class LanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {

    public LanguageAdapter(@LayoutRes int layoutResId, @Nullable List<LanguageBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NotNull BaseViewHolder helper, LanguageBean item) {

        // The touch effect is removed first and reapplied at the end of the bind, after the
        // background has been replaced, so a reused row gets its effect set up once per bind
        // against its current look.
        ViewTouchAffectTools.getInstance().removeTouchAffect(helper.getView(R.id.layout_language_item));
        helper.setText(R.id.tv_language_content, item.getShowName());
        // Selected state, background and arrow are all set in both cases so a recycled row
        // reflects only the current item.
        helper.getView(R.id.layout_language_item).setSelected(item.isSelect());
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.layout_language_item, R.drawable.shape_light_corner22_11579f8);
            helper.getView(R.id.iv_arrows_right).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_arrows_right).setVisibility(View.GONE);
            helper.setBackgroundResource(R.id.layout_language_item, R.drawable.shape_corner22_translucent);
        }
        final View[] tvUserCoinItem = {helper.getView(R.id.layout_language_item)};
        // The tool takes an array of views; only the row container is passed.
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(tvUserCoinItem);
    }

}
