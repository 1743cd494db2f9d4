/*
 * Shows a fixed array of drawable resources, one per item, each inflated from the same image
 * layout. The item count is the array length.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.R;

public final class OpenScreenAdapter extends RecyclerView.Adapter<OpenScreenAdapter.ImageViewHolder> {
    /**
     * Each entry is a drawable resource id that the position indexes directly, so changing the
     * array's length needs a matching notify call.
     */
    public int[] imageResIds;

    @Override
    public final void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        holder.imageView.setImageResource(this.imageResIds[position]);
    }

    @Override
    @NonNull
    public final ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_open_screen_list_item, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.imageResIds.length;
    }

    public OpenScreenAdapter(int[] imageResIds) {
        this.imageResIds = imageResIds;
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // The ImageView is looked up once per holder, so binding only sets the resource.
            this.imageView = (ImageView) itemView.findViewById(R.id.img);
        }
    }
}
