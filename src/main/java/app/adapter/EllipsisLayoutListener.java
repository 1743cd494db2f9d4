package app.adapter;

import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;
import com.gallazo.beanlib.other.ImaMsgListBean;

/**
 * Decides once per message whether its text is long enough to need the expand arrow.
 */
public final class EllipsisLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ImaMsgListBean bean;
    public final TextView textView;
    public final BaseViewHolder holder;

    public EllipsisLayoutListener(ImaMsgListBean bean, TextView textView, BaseViewHolder holder) {
        this.bean = bean;
        this.textView = textView;
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        // One measuring pass is enough, so the listener removes itself rather than piling up.
        this.textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int needExpand = this.bean.isNeedExpand();
        // A value of -1 means the message has not been measured yet. The result is stored as 1 or
        // 0, so later binds skip the work.
        if (needExpand == -1) {
            Layout layout = this.textView.getLayout();
            int lastLine = this.textView.getLineCount() - 1;
            int ellipsisCount = layout.getEllipsisCount(lastLine);
            int count = this.textView.getLineCount();
            // The arrow is needed if the last line is ellipsized or the text runs past 2 lines.
            // INVISIBLE keeps the arrow's space when it is not needed.
            if (ellipsisCount > 0 || count > 2) {
                this.bean.setNeedExpand(1);
                this.holder.getView(R.id.img_expand).setVisibility(View.VISIBLE);
            } else {
                this.bean.setNeedExpand(0);
                this.holder.getView(R.id.img_expand).setVisibility(View.INVISIBLE);
            }
        }
    }
}
