/*
 * Binds FAQ entries to rows through BaseQuickAdapter, showing each question and answer and
 * switching the answer's visibility, the arrow icon and the question colour from the entry's
 * isExpand flag.
 */
package com.gallazo.adapter;

import android.view.View;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;
import com.gallazo.beanlib.faq.ImaFaqBean;

import java.util.List;

public class FaqAdapter extends BaseQuickAdapter<ImaFaqBean, BaseViewHolder> {
    public FaqAdapter(int i, List<ImaFaqBean> list) {
        super(i, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, ImaFaqBean imaFaqBean) {
        ImaFaqBean bean = imaFaqBean;
        String question = bean.question;
        String answer = bean.answer;
        BaseViewHolder text = baseViewHolder.setText(R.id.faq_question, question);
        text.setText(R.id.faq_answer, answer);
        if (bean.isExpand) {
            baseViewHolder.getView(R.id.faq_answer).setVisibility(View.VISIBLE);
            baseViewHolder.setImageResource(R.id.faq_arrow, R.mipmap.icon_faq_arrow_up);
            baseViewHolder.setTextColorRes(R.id.faq_question, R.color.faq_question_expanded);
            return;
        }
        baseViewHolder.getView(R.id.faq_answer).setVisibility(View.GONE);
        baseViewHolder.setImageResource(R.id.faq_arrow, R.mipmap.icon_faq_arrow_down);
        baseViewHolder.setTextColorRes(R.id.faq_question, R.color.text_label);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public long getItemId(int i) {
        return i;
    }
}
