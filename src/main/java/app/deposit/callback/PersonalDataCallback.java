/*
 * Receives the personal data response for the deposit activity and stores the bean both on the
 * activity and in the shared TradeDataCache. Failures and errors only log the reason. Each
 * callback returns early if the activity is destroyed or finishing, so late responses change
 * nothing.
 */
package app.deposit.callback;

import app.tracking.EventTracker;

import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaPersonalDataBean;
import com.gallazo.trade.deposit.ImaDepositActivity;
import app.config.TradeDataCache;

public final class PersonalDataCallback implements CommonObserverCallBack {
   public final ImaDepositActivity activity;

   public PersonalDataCallback(ImaDepositActivity activity) {
      this.activity = activity;
   }

   @Override
   public <T> void onSuccess(T personalData) {
      if (activity.isDestroyed() || activity.isFinishing()) {
         return;
      }
      /** 个人信息 */
      if (!(personalData instanceof ImaPersonalDataBean)) {
         // A payload of any other type, including null, is dropped without logging.
         return;
      }
      EventTracker.getInstance().logEvent("get_personal_data", activity.pageName, "response");
      activity.personalData = (ImaPersonalDataBean) personalData;
      // The cache holds the same reference as the activity, so later edits to the bean show in
      // both.
      TradeDataCache.Holder.INSTANCE.personalData = activity.personalData;
   }

   @Override
   public <T> void onFailure(T failed) {
      if (activity.isDestroyed() || activity.isFinishing()) {
         return;
      }
      String errorMsg = "";
      if (failed != null) {
         // Any non-null failure is logged through toString(), so both String and Throwable
         // payloads are recorded.
         errorMsg = failed.toString();
      }
      EventTracker.getInstance().logEventWithMessage("get_personal_data", activity.pageName, "response", "failed:" + errorMsg);
   }

   @Override
   public void onError(Throwable throwable) {
      if (activity.isDestroyed() || activity.isFinishing()) {
         return;
      }
      String errorMsg = "";
      if (throwable != null) {
         errorMsg = throwable.getLocalizedMessage();
      }
      EventTracker.getInstance().logEventWithMessage("get_personal_data", activity.pageName, "response", "error:" + errorMsg);
   }
}
