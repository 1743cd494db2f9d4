/*
 * Binds a list of Bitmaps into a feedback dialog's image grid. Each non-null Bitmap shows as a
 * thumbnail with a delete button, and a null entry is the slot that opens the gallery when tapped.
 * The adapter reads the owning dialog's context for image loading and the dialog's listener for
 * the gallery call, so the dialog is stored at construction before any row binds.
 */
package com.gallazo.app.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ImaGlideMG;

import java.util.List;

import dialoglisteners.FeedbackImageRemoveListener;

import app.callbacks.FeedbackEditListener;

import app.tracking.BaseRecyclerAdapter;

public final class FeedbackImageAdapter extends BaseRecyclerAdapter {
    public final ImaDialogFeedbackEdit dialog;

    @Override
    public final void bindData(BaseRecyclerAdapter.ViewHolder holder, Object data, int position) {
        // Items must be Bitmaps or null; any other type throws ClassCastException here.
        Bitmap bitmap = (Bitmap) data;

        View cardView = holder.getView(R.id.cd_image);
        View imageView = holder.getView(R.id.iv_image);
        View imageDelete = holder.getView(R.id.img_delete);
        if (bitmap != null) {
            // The position is read once, when the row is bound, and handed to the remove listener
            // as its index.
            int adapterPosition = holder.getAbsoluteAdapterPosition();
            // If the row view is not an ImageView, the row is hidden the same way as a null item.
            if (imageView instanceof ImageView) {
                cardView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                ImageView mImageView = (ImageView) imageView;
                ImaGlideMG.getInstance().loadLocalWithImageView(this.dialog.context, bitmap, mImageView);
                imageDelete.setVisibility(View.VISIBLE);
                imageDelete.setOnClickListener(new FeedbackImageRemoveListener(this, adapterPosition));
            } else {
                cardView.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                imageDelete.setVisibility(View.GONE);
            }
        } else {
            cardView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            imageDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onItemClick(Object data, BaseRecyclerAdapter.ViewHolder holder, int position) {
        // Only a null item reacts to a tap; tapping a thumbnail does nothing here, and deletion
        // goes through the delete button instead.
        Bitmap btn = (Bitmap) data;
        if (btn == null) {
            ImaDialogFeedbackEdit.FeedbackListener listener = this.dialog.listener;
            // The listener must be a FeedbackEditListener or the cast below throws; the tag string
            // is passed unchanged to openGallery.
            if (listener != null) {
                ((FeedbackEditListener) listener).feedbackBaseActivity.openGallery("feed_back_edit_dialog");
            }
        }
    }

    public FeedbackImageAdapter(ImaDialogFeedbackEdit dialog, List data) {
        super(data);
        this.dialog = dialog;
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.view_item_image;
    }
}
