/*
 * Binds message list rows, showing each bean's title, content and creation time formatted by
 * DateFormatUtils, and uses the bean's fold flag to collapse or expand the content.
 */
package com.gallazo.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.other.ImaMsgListBean;

import java.util.List;

public class TradingMsgAdapter extends BaseQuickAdapter<ImaMsgListBean, BaseViewHolder> {

    public TradingMsgAdapter(int layoutResId, List<ImaMsgListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, ImaMsgListBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_msg_item_label, bean.getContent());
        holder.setText(R.id.tv_msg_item_time, DateFormatUtils.getDateDDMMYYYYHHMMSS(bean.getCreateTimeOrigin()));

        // A folded message hides its content and turns the fold icon 180 degrees, an unfolded one
        // shows it at 0; both branches set both views so a recycled row never keeps another
        // message's fold state.
        if (bean.isFold()) {
            holder.getView(R.id.tv_msg_item_label).setVisibility(View.GONE);
            holder.getView(R.id.iv_fold_icon).setRotation(180);
        } else {
            holder.getView(R.id.tv_msg_item_label).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_fold_icon).setRotation(0);
        }
    }
}
