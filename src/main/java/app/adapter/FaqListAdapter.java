/*
 * Binds FAQ beans into faq_list_item rows, with the question as the title and the answer as the
 * content. Each bean's isExpand flag decides whether the answer shows, which status icon appears
 * and the title color. Item ids are row positions.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;
import com.gallazo.beanlib.faq.ImaFaqBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class FaqListAdapter extends BaseQuickAdapter {
    public FaqListAdapter(List list) {
        super(R.layout.faq_list_item, list);
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, so ids follow row order, not the bean; moving a bean changes its
        // id.
        return position;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        // The adapter is raw, so items arrive as Object; any element that is not an ImaFaqBean
        // throws ClassCastException here.
        ImaFaqBean bean = (ImaFaqBean) item;
        String questionStr = bean.question;
        String answer = bean.answer;
        helper.setText(R.id.tv_faq_title, questionStr).setText(R.id.tv_faq_content, answer);
        // Both branches set visibility, icon and title color, so a recycled row never keeps the
        // expanded state of the bean it showed before.
        if (bean.isExpand) {
            helper.getView(R.id.tv_faq_content).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.img_status, R.mipmap.icon_faq_expand);
            helper.setTextColorRes(R.id.tv_faq_title, R.color.color_1F4CFF);
        } else {
            helper.getView(R.id.tv_faq_content).setVisibility(View.GONE);
            helper.setImageResource(R.id.img_status, R.mipmap.icon_faq_shrink);
            helper.setTextColorRes(R.id.tv_faq_title, R.color.color_FF111111);
        }
    }
}
