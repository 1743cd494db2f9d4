/*
 * Shows a fixed sequence of drawable resources as pages, one ImageView per page, inflated from
 * item_pager_image.
 */
package com.gallazo.adapter;

import com.gallazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImagePagerAdapter extends RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder> {

    /**
     * Must be assigned before the adapter is attached: getItemCount reads its length and each bind
     * indexes it by position.
     */
    public int[] images;

    @NonNull
    @Override
    public final ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pager_image, parent, false);
        ImagePagerAdapter.ImageViewHolder imageViewHolder = new ImageViewHolder(view);
        // The holder's image field is filled here rather than in the holder constructor, so
        // holders made any other way have a null image.
        imageViewHolder.image = view.findViewById(R.id.iv_image);
        return imageViewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        // Position ranges from 0 to images.length - 1, because the item count comes from the same
        // array.
        holder.image.setImageResource(images[position]);
    }

    @Override
    public final int getItemCount() {
        return images.length;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
