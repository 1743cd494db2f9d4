/*
 * Binds tutorial entries to rows with a title and an image loaded through ImaGlideMG, whose load
 * callback ignores both outcomes.
 */
package app.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.ImaGlideMG;
import com.gallazo.beanlib.trade.ImaTradingTutorialBean;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class TradingTutorialAdapter extends BaseQuickAdapter {
    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        ImaTradingTutorialBean bean = (ImaTradingTutorialBean) item;
        holder.setText(R.id.tv_content, bean.title);
        ImageView iv_icon = (ImageView) holder.getView(R.id.iv_icon);
        int errorId;
        // An empty image URL gets icon_img_en_default as the fourth argument, and any other URL
        // gets icon_img_load_default. For example, a null image picks icon_img_en_default.
        if (TextUtils.isEmpty(bean.image)) {
            errorId = R.mipmap.icon_img_en_default;
        } else {
            errorId = R.mipmap.icon_img_load_default;
        }
        // A new no-op callback is created on every bind.
        ImaGlideMG.getInstance().loadImage(getContext(), bean.image, iv_icon,errorId, new EmptyImageLoadCallback());
    }

    public TradingTutorialAdapter(List data) {
        super(R.layout.item_trading_tutorial_layout, data);
        // the row's picture and title open the tutorial (IMTradingTutorialActivity's child click listener)
        addChildClickViewIds(R.id.iv_icon, R.id.tv_content);
    }
}
