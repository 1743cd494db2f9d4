/*
 * Logs the outcome of an order time status request for the deposit activity: success records a
 * plain response event, and failure or error records the reason.
 */
package app.deposit.callback;

import app.tracking.EventTracker;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.trade.deposit.ImaDepositActivity;

public final class DepositOrderTimeCallback implements CommonObserverCallBack {
   public final ImaDepositActivity activity;

   public DepositOrderTimeCallback(ImaDepositActivity activity) {
      this.activity = activity;
   }

   @Override
   public <T> void onSuccess(T isOutTimeBeanObject) {
      EventTracker.getInstance().logEvent("order_time_status", activity.pageName, "response");
   }

   @Override
   public <T> void onFailure(T throwable) {
      // The reason comes from a Throwable's localized message or a String payload; any other
      // payload is logged as "error:" with nothing after it.
      String errorMsg = "";
      if (throwable instanceof Throwable) {
         errorMsg = ((Throwable) throwable).getLocalizedMessage();
      } else if (throwable instanceof String) {
         errorMsg = (String) throwable;
      }
      EventTracker.getInstance().logEventWithMessage("order_time_status", activity.pageName, "response", "error:" + errorMsg);
   }

   @Override
   public void onError(Throwable throwable) {
      String errorMsg = "";
      // The instanceof test is false for null, so a null throwable also leaves the reason empty.
      if (throwable instanceof Throwable) {
         errorMsg = throwable.getLocalizedMessage();
      }
      EventTracker.getInstance().logEventWithMessage("order_time_status", activity.pageName, "response", "error:" + errorMsg);
   }
}
