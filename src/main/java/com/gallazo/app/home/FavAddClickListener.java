/*
 * Handles the add-to-favourites tap on a product list row. It puts the row's product into the
 * favourites list cached in the TradeDataCache singleton and saves that list as JSON with SPUtils.
 * It then marks the product added, posts EVENT_PRODUCT_ADD_TO_FAV on the default EventBus and
 * redraws the row through the fragment's adapter. A product whose symbol is already cached
 * replaces the cached entry, and a new one is appended only while fewer than 12 are stored;
 * otherwise a limit toast is shown. Each exit path reports the click to ThinkingData.
 */
package com.gallazo.app.home;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.pro.ProductListItemBean;

import java.util.ArrayList;

import app.config.TradeDataCache;
import app.tracking.BaseRecyclerAdapter;
import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;

/**
 * 添加自选
 */
public final class FavAddClickListener implements View.OnClickListener {
    /**
     * Adapter whose fragment supplies the resources for the limit toast and the adapter whose row
     * is refreshed.
     */
    public final ProductListFavAdapter favFragment;
    public final ProductItemBean bean;
    public final BaseRecyclerAdapter.ViewHolder holder;

    public FavAddClickListener(ProductListFavAdapter favFragment, ProductItemBean bean, BaseRecyclerAdapter.ViewHolder holder) {
        this.favFragment = favFragment;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A fast repeat tap on the same view id is dropped but still reported to ThinkingData.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        // Products already marked added skip all work, so a second tap neither saves nor posts the
        // event again.
        if (!bean.isAdded()) {
            TradeDataCache cache = TradeDataCache.Holder.INSTANCE;
            // Both cache objects are created on first use, so the loop and the save below never
            // see null.
            if (cache.favoriteProducts == null) {
                cache.favoriteProducts = new ArrayList<>();
            }
            if (cache.productListItem == null) {
                cache.productListItem = new ProductListItemBean();
            }
            boolean saveSuc = false;
            boolean exists = false;
            // 已存在则替换，否则在未达上限时追加
            for (int index = 0; index < cache.favoriteProducts.size(); index++) {
                // Entries are matched by symbol, so cached symbols must be non-null. A match
                // replaces the entry and is saved even when 12 are already stored.
                if (cache.favoriteProducts.get(index).getSymbol().equals(bean.getSymbol())) {
                    cache.favoriteProducts.set(index, bean);
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                // Example: with 12 symbols stored and this one absent, nothing is added, saveSuc
                // stays false and the limit toast follows.
                if (cache.favoriteProducts.size() < 12) {
                    cache.favoriteProducts.add(bean);
                    cache.productListItem.setProductModel(cache.favoriteProducts);
                    SPUtils.putString("userFavProductList", GsonUtils.toJsonString(cache.productListItem));
                    saveSuc = true;
                }
            } else {
                cache.productListItem.setProductModel(cache.favoriteProducts);
                SPUtils.putString("userFavProductList", GsonUtils.toJsonString(cache.productListItem));
                saveSuc = true;
            }
            if (!saveSuc) {
                EventTracker.getInstance().trackEventWithRemark("product_add", "ProductListFavFragment", "click", "max count limit:12");
                BaseIMFragment fragment = this.favFragment.fragment;
                int fragmentKey = ProductListFavFragment.defaultIndex;
                String str = fragment.getAppResources().getString(R.string.tv_fav_max_limit);
                IMTradeApp.instance.showToast(false, -1, str, null, -1, null, null, false);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                return;
            }
            EventTracker.getInstance().trackEventWithRemark("product_add", "ProductListFavFragment", "click", bean.getSymbol());
            // The product is marked added only after a successful save, which is what sends later
            // taps down the skip path above.
            bean.setAdded(true);
            EventBusMessage msg = new EventBusMessage<>(EventCode.EVENT_PRODUCT_ADD_TO_FAV, this.bean);
            EventBus.getDefault().post(msg);
            // Redraws only this row, at the holder's current layout position, so it shows the
            // added state.
            favFragment.fragment.adapter.notifyItemChanged(holder.getLayoutPosition());
        }

        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
