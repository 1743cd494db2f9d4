/*
 * Binds language entries to rows of the language picker list and turns a row click into a language
 * choice. Each row shows its title and a divider line, with the divider hidden on the last row. A
 * click reports the position to the callback, which applies the choice, and then dismisses the
 * activity's languagePopup.
 */
package com.gallazo.trade.deposit;

import android.view.View;

import com.gallazo.app.R;
import com.gallazo.beanlib.trade.ImaDepositLanguageBean;

import java.util.List;

import app.tracking.BaseRecyclerAdapter;

public final class LanguageListAdapter extends BaseRecyclerAdapter {
    public final ImaDepositWithPaymentActivity activity;
    public final ImaDepositWithPaymentActivity.DepositCallback callback;
    public final List items;

    public LanguageListAdapter(ImaDepositWithPaymentActivity activity, List list, ImaDepositWithPaymentActivity.DepositCallback callback, List items) {
        super(list);
        this.activity = activity;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public final int getLayoutId(int position) {
        return R.layout.adapter_change_language_list_item;
    }

    @Override
    public final void convert(BaseRecyclerAdapter.ViewHolder holder, Object paramObject, int position) {
        ImaDepositLanguageBean bean = (ImaDepositLanguageBean) paramObject;
        String title;
        if (bean != null) {
            title = bean.getTitle();
            holder.setText(R.id.tv_title, title);
        }
        View view = holder.getView(R.id.view_line);
        // The last row is judged by the size of items, not by the list given to the base adapter;
        // with three items, row 2 hides its divider.
        if (position == this.items.size() - 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onItemClick(Object item, BaseRecyclerAdapter.ViewHolder viewHolder, int position) {
        ImaDepositLanguageBean bean = (ImaDepositLanguageBean) item;
        if (this.callback != null) {
            this.callback.checkItem(position);
        }
        this.activity.languagePopup.dismiss();
    }
}
