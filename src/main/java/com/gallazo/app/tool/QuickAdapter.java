/*
 * Base RecyclerView adapter that leaves layout choice, binding and click handling to subclasses
 * and adds an optional footer row after the data. Positions below data.size() are data rows, and
 * position data.size() is the footer, which is counted only while footerView is set. VH looks up
 * child views by id on first use and caches them for convert to fill.
 */
package com.gallazo.app.tool;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public abstract class QuickAdapter<T> extends RecyclerView.Adapter<QuickAdapter.VH> {
    public static final int FOOTER_VIEW_TYPE = -1;
    public final List<T> data;
    public final boolean clickEnabled = true;
    /**
     * Shown as one more row below the data once set; null shows none.
     */
    public View footerView;

    public QuickAdapter(List<T> data) {
        this.data = data;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Data rows get super's view type, which is 0 unless a subclass overrides this, so
        // getLayoutId normally receives 0.
        return position == data.size() ? FOOTER_VIEW_TYPE : super.getItemViewType(position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER_VIEW_TYPE) {
            // The footer holder gets neither rootView nor a view cache, so getView must not be
            // called on it; onBindViewHolder returns before touching it.
            return new VH(footerView);
        }

        int layoutId = getLayoutId(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        VH vh = new VH(itemView);
        vh.rootView = itemView;
        vh.views = new SparseArray<>();
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        VH vh = holder;
        if (position >= data.size()) {
            return;
        }
        convert(position, vh, data.get(position));
        if (clickEnabled) {
            vh.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int size = data.size();
                    if(size>position){
                        T bean = data.get(position);
                        onItemClick(position, vh, bean);
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size() + (footerView == null ? 0 : 1);
    }

    public abstract void convert(int position, VH vh, T bean);

    public abstract int getLayoutId(int viewType);

    public abstract void onItemClick(int position, VH vh, T bean);


    public static class VH extends RecyclerView.ViewHolder {
        public static final int defaultViewType = 0;
        public View rootView;
        public SparseArray views;

        public VH(View view) {
            super(view);
        }

        /**
         * The first lookup of an id searches the row with findViewById and caches the result, and
         * later lookups reuse the cached view.
         */
        public View getView(int id) {
            SparseArray map = views;
            View view = (View) map.get(id);
            if (view == null) {
                view = this.rootView.findViewById(id);
                map.put(id, view);
            }

            return view;
        }

        public ImageView setImageByLocal(int viewId, int localId) {
            ImageView iv = (ImageView) getView(viewId);
            // A negative resource id, such as the -1 from PaymentMethodUtils.getPaymentIconRes,
            // hides the image instead of setting it.
            if (localId < 0) {
                iv.setVisibility(View.GONE);
            } else {
                iv.setImageResource(localId);
                iv.setVisibility(View.VISIBLE);
            }
            return iv;
        }

        public TextView setText(int viewId, String value) {
            TextView tv = (TextView) getView(viewId);
            if (tv != null) {
                tv.setText(value);
            }
            return tv;
        }

    }


}
