/*
 * Binds the feedback activity's bitmap list to a grid of square cells. For each cell, convert
 * sizes it through adjustItemSize. A non-null bitmap is shown with a delete button, whose
 * FeedbackImageDeleteClick holds the cell's adapter position. A null entry hides the image parts.
 * When onItemUnavailable is called for a null entry, it opens the gallery. The cell size is
 * computed from the screen width and cached in the three int fields.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tracking.BaseRecyclerAdapter;
import com.gallazo.app.R;
import com.gallazo.app.home.IMFeedbackActivity;
import com.gallazo.baselib.utils.ImaGlideMG;
import com.gallazo.baselib.utils.ImaScreenUtils;

import java.util.List;

public final class FeedbackImageAdapter extends BaseRecyclerAdapter {
    public final IMFeedbackActivity activity;
    /**
     * Zero means "not yet computed"; adjustItemSize fills these on first use and reuses them for
     * every later cell.
     */
    public int screenWidth = 0;
    public int paddingTotal = 0;
    public int itemSize = 0;

    public FeedbackImageAdapter(IMFeedbackActivity activity, List items) {
        super(items);
        this.activity = activity;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.view_item_image;
    }

    @Override
    public void convert(ViewHolder h, Object item, int position) {
        // Items are expected to be Bitmap or null; null marks the empty slot.
        Bitmap bitmap = (Bitmap) item;
        View iv_image = h.getView(R.id.cd_image);
        View layout_content = h.getView(R.id.layout_content);
        adjustItemSize(iv_image);
        adjustItemSize(layout_content);
        View imageView = h.getView(R.id.iv_image);
        View img_delete = h.getView(R.id.img_delete);
        if (bitmap != null) {
            int adapterPosition = h.getAbsoluteAdapterPosition();
            // Without an ImageView at iv_image, the cell is hidden just as for a null bitmap.
            if ((imageView instanceof ImageView)) {
                iv_image.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                ImageView image = (ImageView) imageView;
                ImaGlideMG.getInstance().loadLocalWithImageView(activity, bitmap, image);
                img_delete.setVisibility(View.VISIBLE);
                // The position is captured when the cell is bound, so the delete acts on the index
                // this cell had at bind time.
                img_delete.setOnClickListener(new FeedbackImageDeleteClick(this, adapterPosition));
            } else {
                iv_image.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                img_delete.setVisibility(View.GONE);
            }
        } else {
            iv_image.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            img_delete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemUnavailable(Object item, ViewHolder h, int position) {
        Bitmap bitmap = (Bitmap) item;
        // Only the empty (null) slot opens the gallery; a slot holding a bitmap does nothing here.
        if (bitmap == null) {
            activity.openGallery("Feedback");
        }
    }

    public void adjustItemSize(View cv_item) {
        if (screenWidth == 0) {
            screenWidth = ImaScreenUtils.Width(activity);
        }
        if (paddingTotal == 0) {
            // Four 20dp paddings plus two 14dp paddings are taken off the screen width before it
            // is split into three columns.
            int padding1 = 4 * ImaScreenUtils.dip2px(activity, 20.0F);
            int padding2 = 2 * ImaScreenUtils.dip2px(activity, 14.0F);
            paddingTotal = padding2 + padding1;
        }
        if (itemSize == 0) {
            // Example at density 3 on a 1080px screen: 4·60 + 2·42 = 324px of padding, and (1080 −
            // 324) / 3 = 252px per cell, with integer division dropping any remainder.
            itemSize = (screenWidth - paddingTotal) / 3;
        }
        if (cv_item != null) {
            // The cast requires the view's parent to be a ConstraintLayout; other layout params
            // would throw ClassCastException.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) cv_item.getLayoutParams();
            // Only the height is compared, but width and height are both set to itemSize so the
            // cell stays square. setLayoutParams is skipped when the size already matches.
            if (lp.height != itemSize) {
                lp.width = itemSize;
                lp.height = itemSize;
                cv_item.setLayoutParams(lp);
            }
        }
    }
}
