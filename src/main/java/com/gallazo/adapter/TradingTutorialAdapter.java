/*
 * Binds each tutorial item into a list row: the title goes into trading_tutorial_tv, and the
 * item's image URL is loaded into img_trading_tutorial_item through the shared ImaGlideMG
 * instance. The caller supplies the list and the row layout through the constructor.
 */
package com.gallazo.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.R;
import com.gallazo.baselib.utils.ImaGlideMG;
import com.gallazo.beanlib.trade.ImaTradingTutorialBean;

import java.util.List;

public class TradingTutorialAdapter extends BaseQuickAdapter<ImaTradingTutorialBean, BaseViewHolder> {
    public TradingTutorialAdapter(int layoutResId, @Nullable List<ImaTradingTutorialBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ImaTradingTutorialBean item) {
        helper.setText(R.id.trading_tutorial_tv, item.title);

        ImageView mImageView = helper.getView(R.id.img_trading_tutorial_item);
        // TextUtils.isEmpty is true for both null and "". A missing URL therefore passes
        // image_placeholder_bg, and any non-empty URL passes img_error_default.
        int placeholderId = TextUtils.isEmpty(item.image) ? R.drawable.image_placeholder_bg : R.drawable.img_error_default;
        ImaGlideMG.getInstance().loadImage(getContext(), item.image, mImageView, placeholderId, new ImaGlideMG.OnLoadImageCallBack() {
            @Override
            public void onBitMapSuccess() { }
            @Override
            public void onBitmapFail() { }
        });
    }

}
