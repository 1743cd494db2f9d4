package com.gallazo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.beanlib.faq.ImaFaqBean;

import java.util.List;
import android.view.View;

public class FaqAdapter extends BaseQuickAdapter<ImaFaqBean, BaseViewHolder> {
    public FaqAdapter(int i, List<ImaFaqBean> list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, ImaFaqBean imaFaqBean) {
        ImaFaqBean bean = imaFaqBean;
        String question = bean.question;
        String answer = bean.answer;
        BaseViewHolder text = baseViewHolder.setText(2131363831, question);
        text.setText(2131363830, answer);
        if (bean.isExpand) {
            baseViewHolder.getView(2131363830).setVisibility(View.VISIBLE);
            baseViewHolder.setImageResource(2131362319, 2131689964);
            baseViewHolder.setTextColorRes(2131363831, 2131099758);
            return;
        }
        baseViewHolder.getView(2131363830).setVisibility(View.GONE);
        baseViewHolder.setImageResource(2131362319, 2131689967);
        baseViewHolder.setTextColorRes(2131363831, 2131099875);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public long getItemId(int i) {
        return i;
    }
}
