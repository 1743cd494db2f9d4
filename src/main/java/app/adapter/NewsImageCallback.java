/*
 * Glide load callback for one news card's image. On failure it keeps the loading block visible and
 * switches it to the error icon with hint text; on success it hides that block.
 */
package app.adapter;

import android.view.View;

import com.gallazo.app.R;
import com.gallazo.baselib.utils.ImaGlideMG;

public final class NewsImageCallback implements ImaGlideMG.OnLoadImageCallBack {
    public final NewsAdapter.NewsViewHolder holder;

    @Override
    public final void onBitmapFail() {
        holder.imgLoadLayout.setVisibility(View.VISIBLE);
        holder.imgHintIcon.setImageResource(R.mipmap.img_load_error);
        holder.imgHintText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBitMapSuccess() {
        holder.imgLoadLayout.setVisibility(View.GONE);
    }

    public NewsImageCallback(NewsAdapter.NewsViewHolder newsviewholder) {
        holder = newsviewholder;
    }
}
