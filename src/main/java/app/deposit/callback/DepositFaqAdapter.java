package app.deposit.callback;

import com.gallazo.app.R;
import com.gallazo.beanlib.trade.ImaDepositHelpBean;
import com.gallazo.trade.deposit.ImaDepositWithPaymentActivity;

import java.util.List;

import app.tracking.BaseRecyclerAdapter;

/**
 * The help questions of the virtual-account payment page (ImaDepositHelpBean: title and answer).
 * DepositHelpLoader fills the shared list and notifies the adapter.
 */
public final class DepositFaqAdapter extends BaseRecyclerAdapter {
    public final ImaDepositWithPaymentActivity activity;

    public DepositFaqAdapter(ImaDepositWithPaymentActivity activity, List items) {
        super(items);
        this.activity = activity;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.faq_list_item;
    }

    /**
     * Ids are positions: the list is only ever replaced as a whole.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        ImaDepositHelpBean bean = (ImaDepositHelpBean) item;
        holder.setText(R.id.tv_faq_title, bean.getTitle());
        holder.setText(R.id.tv_faq_content, bean.getContent());
    }
}
