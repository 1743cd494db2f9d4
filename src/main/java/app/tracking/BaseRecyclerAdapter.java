package app.tracking;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * Subclasses supply the layout, the binding and the click handling. The list is held by reference,
 * so changes to it must be followed by the adapter's notify calls. Subclasses bind under one of the
 * names convert, bindItem, bindData or bindView and take clicks under onItemClick or one of the
 * names it hands on to.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {
    public final List<T> data;
    public final boolean clickEnabled = true;

    public BaseRecyclerAdapter(List<T> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        int layoutId = getLayoutId(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ViewHolder vh = new ItemViewHolder(itemView);
        // Each holder gets its own view cache keyed by id, so findViewById runs once per id per
        // holder.
        vh.rootView = itemView;
        vh.views = new SparseArray<>();
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewHolder vh = holder;
        convert(vh, data.get(position), position);
        // Every bind sets a new listener, replacing the one left from the holder's previous
        // position.
        if (clickEnabled) {
            vh.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The holder's current adapter position is read at click time. The size check
                    // avoids an index error when items were removed without a rebind.
                    int pos = vh.getAdapterPosition();
                    int size = data.size();
                    if(pos != RecyclerView.NO_POSITION && size>pos){
                        T bean = data.get(pos);
                        onItemClick(bean, vh, pos);
                    }
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view,"");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public abstract int getLayoutId(int viewType);

    public void convert(ViewHolder vh, T bean, int position) {
        bindItem(vh, bean, position);
    }

    public void bindItem(ViewHolder vh, T bean, int position) {
        bindData(vh, bean, position);
    }

    public void bindData(ViewHolder vh, T bean, int position) {
        bindView((ItemViewHolder) vh, bean, position);
    }

    public void bindView(ItemViewHolder vh, T bean, int position) {
    }

    public void onItemClick(T bean, ViewHolder vh, int position) {
        onItemUnavailable(bean, vh, position);
        handleItem(bean, vh, position);
        convertPlaceholder(bean, vh, position);
        bindHeader(bean, vh, position);
        bindExtra(bean, vh, position);
        onItemBound(bean, vh, position);
        bindData(bean, (ItemViewHolder) vh, position);
    }

    public void onItemUnavailable(T bean, ViewHolder vh, int position) {
    }

    public void handleItem(T bean, ViewHolder vh, int position) {
    }

    public void convertPlaceholder(T bean, ViewHolder vh, int position) {
    }

    public void bindHeader(T bean, ViewHolder vh, int position) {
    }

    public void bindExtra(T bean, ViewHolder vh, int position) {
    }

    public void onItemBound(T bean, ViewHolder vh, int position) {
    }

    public void bindData(T bean, ItemViewHolder vh, int position) {
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultViewType = 0;
        public View rootView;
        public SparseArray views;

        public ViewHolder(View view) {
            super(view);
        }

        /**
         * A null result is cached too. get still returns null for it, so ids missing from the
         * layout are searched again on every call.
         */
        public TextView getText(int id) {
            return (TextView) getView(id);
        }

        public View getView(int id) {
            SparseArray map = views;
            View view = (View) map.get(id);
            if (view == null) {
                view = this.rootView.findViewById(id);
                map.put(id, view);
            }

            return view;
        }

        /**
         * Negative ids hide the image, matching the -1 that PaymentMethodUtils returns for "no
         * icon".
         */
        public ImageView setImageByLocal(int viewId, int localId) {
            ImageView iv = (ImageView) getView(viewId);
            if (localId < 0) {
                iv.setVisibility(View.GONE);
            } else {
                iv.setImageResource(localId);
                iv.setVisibility(View.VISIBLE);
            }
            return iv;
        }

        /**
         * A missing view is skipped without error, and null is returned.
         */
        public TextView setText(int viewId, String value) {
            TextView tv = (TextView) getView(viewId);
            if (tv != null) {
                tv.setText(value);
            }
            return tv;
        }

    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }
}
