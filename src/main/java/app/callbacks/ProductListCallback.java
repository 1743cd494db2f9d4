/*
 * Merges a quotation list into the app's cached product list and then posts a forced product
 * update. Each quote updates the first product with the same symbol in every category, but only
 * when the quote's lts is greater than the product's. Afterwards the activity's stopped symbols
 * are copied into the message, both stop lists are cleared, and the options-loaded flag is set.
 */
package app.callbacks;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.home.NewMainActivity;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.pro.ProductListItemBean;
import com.gallazo.beanlib.pro.QuotationBean;

import app.config.TradeDataCache;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public final class ProductListCallback implements CommonObserverCallBack {
  public final NewMainActivity mainActivity;

  public ProductListCallback(NewMainActivity activity) {
    mainActivity = activity;
  }

  @Override
  public <T> void onSuccess(T dataBean) {
    if (dataBean instanceof List<?>) {
      List<QuotationBean> quotations = (List<QuotationBean>) dataBean;
      int size = quotations.size();

      List<ProductListItemBean> localProducts =
          IMTradeApp.instance.productList;

      // Update product prices from quotations
      for (QuotationBean quote : quotations) {
        String symbol = quote.getS();

        // Search for matching product in local list
        for (int i = 0; i < localProducts.size(); i++) {
          ProductListItemBean major = localProducts.get(i);
          if (major == null) continue;

          List<ProductItemBean> minors = major.getProductModel();
          if (minors == null) continue;

          for (ProductItemBean minor : minors) {
            if (minor.getSymbol() != null && minor.getSymbol().equals(symbol)) {
              // A quote whose lts is not greater than the product's is skipped; for example, lts
              // 100 against a stored 100 changes nothing. The break ends the search in this
              // category in either case.
              if (quote.getLts() > minor.getLts()) {
                minor.updateValue(quote);
              }
              break;
            }
          }
        }
      }

      // Process stopped products
      List<?> stoppedSymbols =
          new ArrayList<>(mainActivity.stopSymbols);
      mainActivity.stopSymbols.clear();
      mainActivity.stopProductList.clear();

      int stoppedCount = stoppedSymbols.size();
      EventBusMessage<List<?>> message =
          new EventBusMessage<>(EventCode.EVENT_PRODUCT_FORCE_UPDATE, stoppedSymbols);
      EventBus.getDefault().post(message);

      // Mark options as loaded
      TradeDataCache.Holder.INSTANCE.optionsLoaded = true;
    }
  }

  @Override
  public <T> void onFailure(T message) {
      // Do nothing
  }

  @Override
  public void onError(Throwable error) {
      // Do nothing
  }
}
