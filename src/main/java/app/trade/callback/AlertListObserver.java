/*
 * Handles the result of an alert-list request by passing an alert list bean to the activity for
 * display and setting the loading flag on the shared trade data cache. Failures and errors are
 * ignored.
 */
package app.trade.callback;

import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaAlertKListBean;

import app.config.TradeDataCache;

public final class AlertListObserver implements CommonObserverCallBack {

  public final BaseIMActivity activity;

  public AlertListObserver(BaseIMActivity activity) {
    this.activity = activity;
  }

  @Override
  public <T> void onSuccess(T t) {
    // Any exception from showing the alerts is printed and swallowed, and the cache flag below is
    // then left unset.
    try {
      // Results of any other type are dropped silently.
      if(t instanceof ImaAlertKListBean){
        ImaAlertKListBean alertDataBean = (ImaAlertKListBean) t;
        activity.showAlerts(alertDataBean);
        TradeDataCache.Holder.INSTANCE.loading = true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public <T> void onFailure(T t) {
  }

  @Override
  public void onError(Throwable e) {

  }

}
