/*
 * Binds trading messages to rows with a title, content and creation date, and folds each row
 * according to its bean's flag.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.DateFormatUtils;
import com.gallazo.beanlib.other.ImaMsgListBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class TradingMessageAdapter extends BaseQuickAdapter {

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        ImaMsgListBean bean = (ImaMsgListBean) item;

        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_content, bean.getContent());
        holder.setText(R.id.tv_date, DateFormatUtils.getDateDDMMYYYYHHMMSS(bean.getCreateTimeOrigin()));

        // Folded rows hide the content and turn the arrow 180 degrees. Both views are set in each
        // branch so a recycled row does not keep the other state. The flag lives on the bean, so
        // toggling it needs a rebind.
        if (bean.isFold()) {
            holder.getView(R.id.tv_content).setVisibility(View.GONE);
            holder.getView(R.id.img_expand).setRotation(180);
        } else {
            holder.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            holder.getView(R.id.img_expand).setRotation(0);
        }
    }

    public TradingMessageAdapter(List data) {
        super(R.layout.trading_msg_item, data);
    }
}
