/*
 * Base adapter for a RecyclerView list: a subclass supplies the layout for each view type, fills
 * each row in convert and handles row clicks in itemClick. Rows are bound from the list given to
 * the constructor, which is held by reference, so changes to it show once the adapter is notified.
 * VH caches child views by id, so repeated lookups while binding skip findViewById.
 */
package com.gallazo.baselib.view;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import java.util.List;

public abstract class ImaRecycleAdapter<T> extends RecyclerView.Adapter<ImaRecycleAdapter.VH> {

    private List<T> mDatas;
    private boolean itemClickable = true;

    public ImaRecycleAdapter(List<T> mDatas) {
        this.mDatas = mDatas;
    }

    public ImaRecycleAdapter(List<T> mDatas, boolean clickable) {
        this.mDatas = mDatas;
        // When false, onBindViewHolder sets no click listener, so itemClick is never called.
        this.itemClickable = clickable;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden here, so RecyclerView passes its default type 0 and
        // every row gets the same layout.
        return VH.get(parent, getLayoutId(viewType));
    }

    @Override
    public void onBindViewHolder(final VH holder, @SuppressLint("RecyclerView") final int position) {
        // Runs on each bind, and the new listener replaces the old one on the reused row view.
        convert(holder, mDatas.get(position), position);
        if (itemClickable)
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time. The checks skip itemClick when
                // the holder has no position or the list has since shrunk, but the click is still tracked.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && mDatas.size()>pos) {
                    itemClick(mDatas.get(pos), pos);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                } else {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                }
            }
        });
    }

    public abstract int getLayoutId(int viewType);

    public abstract void convert(VH holder, T item, int position);

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public abstract void itemClick(T item, int position);

    /**
     * Row holder that keeps the inflated row view and a cache of its children. countDownTimer is a
     * public field that nothing in this class sets or cancels.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private SparseArray<View> mViews;
        private View mConvertView;
        public CountDownTimer countDownTimer;
        private VH(View itemView) {
            super(itemView);
            mConvertView = itemView;
            mViews = new SparseArray<View>();
        }

        public static VH get(ViewGroup parent, int layoutId) {
            // Inflates against the parent to get layout params, but with attachToRoot false
            // because RecyclerView attaches the row itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new VH(itemView);
        }

        /**
         * The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
         * at the caller's assignment. A missing id caches null, which SparseArray returns like an
         * absent key, so that id is searched again on each call.
         */
        public <T extends View> T getView(int viewId) {
            View view = mViews.get(viewId);
            if (view == null) {
                view = mConvertView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            return (T) view;
        }

        /**
         * A negative localId hides the image. Zero or above is set as the image resource and the
         * view is shown.
         */
        public ImageView setImageByLocal(int id, int localId) {
            ImageView imageView = getView(id);
            if (localId < 0) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setImageResource(localId);
                imageView.setVisibility(View.VISIBLE);
            }
            return imageView;
        }

        public TextView setText(int viewId, String text) {
            TextView tv = getView(viewId);
            tv.setText(text);
            return tv;
        }

        public View getConvertView() {
            return mConvertView;
        }

        public TextView getText(int viewId) {
            return (TextView) getView(viewId);
        }
    }
}
