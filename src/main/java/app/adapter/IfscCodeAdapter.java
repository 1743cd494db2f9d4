/*
 * Shows one field of each IFSC code bean per row and filters the rows by keyword. filterType
 * selects the field for both display and matching. sourceList holds the rows that filterByKeyword
 * searches. setFilterType refreshes sourceList from the adapter's current data, so it should run
 * after the data for a new level is set and before any filtering.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;
import com.gallazo.beanlib.trade.IFSCCodeBean;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class IfscCodeAdapter extends BaseQuickAdapter {
    /**
     * A separate copy of the rows, because filterByKeyword replaces the displayed list in place
     * and would otherwise lose the rows it filtered out.
     */
    public ArrayList<IFSCCodeBean> sourceList;
    public int filterType; //1=Bank、2=State、3=City、4=Branch
    public IfscCodeAdapter(List<IFSCCodeBean> inAppListAdapterDataList) {
        super(R.layout.view_item_text, inAppListAdapterDataList);
        sourceList = new ArrayList<>();
        sourceList.addAll(inAppListAdapterDataList);
    }

    @Override
    public final void convert(BaseViewHolder inBaseViewHolder, Object inO) {
        IFSCCodeBean IFSCCodeBean = (IFSCCodeBean) inO;
        TextView nameV = (TextView) inBaseViewHolder.getView(R.id.tv_name);
        // Any filterType outside 1 to 4 shows an empty string. That includes the default 0 before
        // setFilterType is called.
        nameV.setText(filterType == 1 ? IFSCCodeBean.getBank() :
                filterType == 2 ? IFSCCodeBean.getState() :
                filterType == 3 ? IFSCCodeBean.getCity() :
                filterType == 4 ? IFSCCodeBean.getBranch() : "");

        // The divider under the final row is hidden. For example, with 5 rows the row at position
        // 4 hides it and positions 0 to 3 show it.
        if (getItemPosition(IFSCCodeBean) == getItemCount() - 1) {
            inBaseViewHolder.getView(R.id.iv_item_line).setVisibility(View.INVISIBLE);
        } else {
            inBaseViewHolder.getView(R.id.iv_item_line).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies whatever is displayed at this moment, so if a keyword filter is active, only the
     * matching rows become the new search source.
     */
    public final void setFilterType(int filterType){
        this.filterType = filterType;
        sourceList.clear();
        sourceList.addAll(getData());
        notifyDataSetChanged();
    }
    public final void filterByKeyword(String keyword) {
        ArrayList<IFSCCodeBean> be = new ArrayList<IFSCCodeBean>();
        for(IFSCCodeBean IFSCCodeBean : sourceList){
            String code = filterType == 1 ? IFSCCodeBean.getBank() :
                    filterType == 2 ? IFSCCodeBean.getState() :
                    filterType == 3 ? IFSCCodeBean.getCity() :
                    filterType == 4 ? IFSCCodeBean.getBranch() : "";
            // An empty or null keyword keeps every source row, which restores the full list.
            // Otherwise matching is a case-insensitive substring test, so "mum" matches "MUMBAI".
            if (!TextUtils.isEmpty(keyword)) {
                if (code.toUpperCase().contains(keyword.toUpperCase())) {
                    be.add(IFSCCodeBean);
                }
            } else {
                be.add(IFSCCodeBean);
            }
        }
        // The adapter's own list is cleared and refilled rather than replaced, and sourceList is
        // left alone so that later keywords still search every source row.
        getData().clear();
        getData().addAll(be);
        notifyDataSetChanged();
    }
}
