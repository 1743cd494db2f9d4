/*
 * Observer callback that rebuilds the fragment's productTypes from a product list response. It
 * falls back to TradeDataCache when the response list is empty and refreshes that cache otherwise.
 * Errors and failures are ignored, so productTypes keeps its last contents.
 */
package app.trade.handlers;

import app.config.TradeDataCache;
import com.gallazo.app.trade.TradeFragment;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.options.OptionsProductAllBean;

import java.util.ArrayList;
import java.util.List;

public final class TradeProductListCallback implements CommonObserverCallBack {
    public final TradeFragment fragment;

    public TradeProductListCallback(TradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final <T> void onFailure(T obj) {
    }

    @Override
    public final <T> void onSuccess(T obj) {
        List<OptionsProductAllBean> productList;
        if (!(obj instanceof List)) {
            return;
        } else {
            productList = (List) obj;
            // An empty response reuses the cached list; a non-empty one replaces the cache before
            // it is used.
            if (productList == null || productList.size() == 0) {
                productList = TradeDataCache.Holder.INSTANCE.optionsProductAll;
            } else {
                TradeDataCache.Holder.INSTANCE.optionsProductAll = productList;
            }
        }
        TradeFragment frag = fragment;
        if (frag.productTypes == null) {
            frag.productTypes = new ArrayList<>();
        }
        fragment.productTypes.clear();
        for (int i = 0; i < productList.size(); i++) {
            OptionsProductAllBean bean = productList.get(i);
            // Only groups with at least one product are kept: three groups, one with an empty
            // product list, leave two entries.
            if (bean.getProductList() != null && bean.getProductList().size() != 0) {
                fragment.productTypes.add(bean);
            }
        }
    }
}
