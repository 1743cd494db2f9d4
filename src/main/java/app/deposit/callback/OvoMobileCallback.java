/*
 * Fills the OVO deposit phone field from the mobile number lookup. A non-empty number is put in
 * the field with the cursor at its end, and the button layout is shown. An empty or missing number
 * hides the button layout but keeps its space, and shows a plain hint instead of the floating one.
 * Failures and errors are only logged.
 */
package app.deposit.callback;

import android.text.TextUtils;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.trade.ImaMobileBean;
import com.gallazo.trade.deposit.ImaDepositOvoActivity;

import app.tracking.EventTracker;

public final class OvoMobileCallback implements CommonObserverCallBack {
   public final ImaDepositOvoActivity activity;

   public OvoMobileCallback(ImaDepositOvoActivity activity) {
      this.activity = activity;
   }

   @Override
   public <T> void onSuccess(T imaMobileBeanObject) {
      try {
         String userMobile = "";
         // Any payload that is not an ImaMobileBean is treated as an empty number, so the field
         // falls back to the hint.
         if (imaMobileBeanObject instanceof ImaMobileBean) {
            ImaMobileBean mobileBean = (ImaMobileBean) imaMobileBeanObject;
            userMobile = mobileBean.getUserMobile();
         }
         EventTracker.getInstance().logEventWithMessage("ovo_mobile", "ovo_deposit", "response", "call back number:" + userMobile);
         if (!TextUtils.isEmpty(userMobile)) {
            activity.depositBinding.inputLayout.setHintEnabled(true);
            activity.depositBinding.editText.setText(userMobile);
            activity.depositBinding.text4.setVisibility(View.GONE);
            activity.depositBinding.buttonLayout.setVisibility(View.VISIBLE);
            // The cursor goes to the end of the filled number, e.g. for a 12-digit number the
            // selection is 12.
            activity.depositBinding.editText.setSelection(userMobile.length());
         } else {
            // INVISIBLE rather than GONE, so the buttons keep their space in the layout while
            // hidden.
            activity.depositBinding.buttonLayout.setVisibility(View.INVISIBLE);
            activity.depositBinding.inputLayout.setHintEnabled(false);
            activity.depositBinding.editText.setHint(activity.getResources().getString(R.string.phone_mobile_numeber_big));
         }
      } catch (Exception e) {

      }
   }

   @Override
   public <T> void onFailure(T throwable) {
      String errorMsg = "";
      if (throwable instanceof String) {
         errorMsg = (String) throwable;
      }
      EventTracker.getInstance().logEventWithMessage("ovo_mobile", "ovo_deposit", "response", "failed:" + errorMsg);
   }

   @Override
   public void onError(Throwable throwable) {
      String errorMsg = "";
      // A null throwable fails the instanceof test and logs an empty reason.
      if (throwable instanceof Throwable) {
         errorMsg = throwable.getLocalizedMessage();
      }
      EventTracker.getInstance().logEventWithMessage("ovo_mobile", "ovo_deposit", "response", "error:" + errorMsg);
   }
}
