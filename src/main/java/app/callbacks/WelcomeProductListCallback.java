/*
 * Takes the product list fetched on the welcome page and makes it the app's product list. Each
 * product in the new groups is matched by symbol against IMTradeApp.instance.productList, and
 * copyData is called with the match. The new list then replaces the app's list, loading is set
 * true and the list is stored under PRODUCT_DEFAULT_LIST_T. Failure and error are only logged.
 */
package app.callbacks;

import android.app.Activity;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.home.NewBaseWelcomeActivity;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.pro.ProductListItemBean;

import app.tracking.EventTracker;

import java.util.List;

public final class WelcomeProductListCallback implements CommonObserverCallBack {

    public WelcomeProductListCallback(NewBaseWelcomeActivity activity) {
        this.activity = activity;
    }

    public final NewBaseWelcomeActivity activity;

    @SuppressWarnings("unchecked")
    @Override
    public final <T> void onSuccess(T result) {
        // ignore the result once another page is on top of the welcome page
        List<Activity> activities = ActivityManagerTools.activitys;
        // An empty or null activity stack passes this check, so the result is still applied.
        if (activities != null && activities.size() > 0
                && !(activities.get(activities.size() - 1) instanceof NewBaseWelcomeActivity)) {
            return;
        }

        if (result instanceof List) {
            List<ProductListItemBean> list = (List<ProductListItemBean>) result;

            // An empty list leaves the existing product list as it is and sends no tracking event.
            if (list.size() == 0) {
                return;
            }

            // copy the cached data of the product with the same symbol into each new item
            for (int i = 0; i < list.size(); i++) {
                ProductListItemBean item = list.get(i);

                List<ProductItemBean> itemList = item.getProductModel();
                // Groups without a product model are skipped.
                if (itemList == null) continue;
                for (int j = 0; j < itemList.size(); j++) {
                    ProductItemBean aBean = itemList.get(j);
                    // Stays null when no cached product shares the symbol, and copyData is then
                    // called with null.
                    ProductItemBean bBean = null;
                    String sym = aBean.getSymbol();

                    List<ProductListItemBean> indexListX = IMTradeApp.instance.productList;
                    // The break below leaves only the current cached group, and later groups are
                    // still searched, so the last match across groups is the one copied. The cost
                    // grows with new products times cached products.
                    for (int p = 0; p < indexListX.size(); p++) {
                        ProductListItemBean indexBeanX = indexListX.get(p);
                        List<ProductItemBean> realListX = indexBeanX.getProductModel();
                        if (realListX == null) continue;
                        for (int q = 0; q < realListX.size(); q++) {
                            ProductItemBean pbI = realListX.get(q);
                            // A null symbol on a cached item never matches, and a null sym matches
                            // nothing because String.equals(null) is false.
                            if (pbI.getSymbol() != null && pbI.getSymbol().equals(sym)) {
                                bBean = pbI;
                                break;
                            }
                        }
                    }

                    aBean.copyData(bBean);
                }
            }


            // The copy loop must finish first, because it reads the old productList that this call
            // replaces.
            IMTradeApp.instance.setProductList(list);
            IMTradeApp.instance.loading = true;
            SPUtils.initList("PRODUCT_DEFAULT_LIST_T", list);

            EventTracker.getInstance().trackEvent(
                    "product_list",
                    activity.pageTag,
                    "response"
            );
        }
    }

    @Override
    public final <T> void onFailure(T result) {
        String message = "";
        // A non-String payload leaves the remark as request product fail: with nothing after it.
        if (result instanceof String) {
            message = (String) result;
        }
        EventTracker.getInstance().trackEventWithRemark(
                "product_list",
                activity.pageTag,
                "response",
                "request product fail:" + message
        );
    }

    @Override
    public final void onError(Throwable e) {
        // A null message appears as the text null.
        EventTracker.getInstance().trackEventWithRemark(
                "product_list",
                activity.pageTag,
                "response",
                "request product error:" + e.getMessage()
        );
    }
}
