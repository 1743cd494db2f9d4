/*
 * Shows a searchable list of IFSC code entries, each row displaying the one field chosen by
 * searchField, or an empty string for values other than 1 to 4. sourceList holds the unfiltered
 * entries, and filter rebuilds the visible data from it. setSearchField replaces sourceList with
 * whatever is currently displayed, so calling it while a filtered list is shown limits later
 * filters to that subset.
 */
package com.gallazo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.R;
import com.gallazo.beanlib.trade.IFSCCodeBean;

import java.util.ArrayList;
import java.util.List;

public class SearchIfscCodeAdapter extends BaseQuickAdapter<IFSCCodeBean, BaseViewHolder> {
    public final ArrayList<IFSCCodeBean> sourceList = new ArrayList<>();
    public int searchField; //1==Bank list 2==State list 3==City list 4==Branch list
    public SearchIfscCodeAdapter(ArrayList<IFSCCodeBean> codeBeans) {
        super(R.layout.item_ifsc_code, codeBeans);
        sourceList.addAll(codeBeans);
    }

    @Override
    public final void convert(BaseViewHolder holder, IFSCCodeBean item) {
        TextView textView = holder.getView(R.id.content);
        textView.setText(searchField == 1 ? item.getBank() : searchField == 2 ? item.getState()
                : searchField == 3 ? item.getCity() : searchField == 4 ? item.getBranch() : "");
        // The divider is hidden only on the last row and set visible on every other row, because
        // holders are reused.
        if (getItemPosition(item) == getItemCount() - 1) {
            holder.getView(R.id.ifsc_line).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.ifsc_line).setVisibility(View.VISIBLE);
        }
    }

    public final void setSearchField(int searchField) {
        this.searchField = searchField;
        sourceList.clear();
        sourceList.addAll(getData());
        notifyDataSetChanged();
    }
    public final void filter(String text) {
        ArrayList<IFSCCodeBean> filterResults = new ArrayList<>();
        for (IFSCCodeBean code : sourceList) {
            String clipContent = searchField == 1 ? code.getBank() : searchField == 2 ? code.getState()
                    : searchField == 3 ? code.getCity() : searchField == 4 ? code.getBranch() : "";
            // Empty text keeps every entry; otherwise matching is a case-insensitive substring
            // test, so text "mum" keeps the city "Mumbai" when searchField is 3.
            if (!TextUtils.isEmpty(text)) {
                if (!(clipContent.toUpperCase().contains(text.toUpperCase()))) {
                    continue;
                }
            }
            filterResults.add(code);
        }
        List<IFSCCodeBean> dataList = getData();
        dataList.clear();
        dataList.addAll(filterResults);
        notifyDataSetChanged();
    }
}
