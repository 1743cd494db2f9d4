/*
 * Handles the proportion request for one product. A proportion bean is passed to the fragment, and
 * then the fragment's socket handler is called with the product id. Any other result, any failure
 * and any error are all handled as an invalid session.
 */
package app.trade.callback;

import com.gallazo.app.base.BaseSocketTradeFragment;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.OptionsProportionBean;

public final class ProportionObserver implements CommonObserverCallBack {

  public final BaseSocketTradeFragment fragment;
  /**
   * Product id passed to onSocketMessage after a successful load.
   */
  public final String productId;

  public ProportionObserver(BaseSocketTradeFragment fragment, String productId) {
    this.fragment = fragment;
    this.productId = productId;
  }


  @Override
  public void onError(Throwable throwable) {
    fragment.onImaSessionInvalid();
  }


  @Override
  public <T> void onSuccess(T t) {
    if (t instanceof OptionsProportionBean) {
      OptionsProportionBean safeEntity = (OptionsProportionBean) t;
      fragment.onProportionLoaded(safeEntity);
      // Called only after onProportionLoaded has returned.
      fragment.onSocketMessage(productId);
    } else {
      // A success carrying any other type is handled the same way as a failure.
      fragment.onImaSessionInvalid();
    }
  }

  @Override
  public <T> void onFailure(T t) {
    fragment.onImaSessionInvalid();
  }

}
