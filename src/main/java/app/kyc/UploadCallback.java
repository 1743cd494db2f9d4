/*
 * Handles the result of uploading the PAN image on the KYC screen. Error and failure remove the
 * loading view from relativeLayout, show a toast and log the outcome. Success, unless the activity
 * is gone, removes the loading view, logs, stores the returned URL in panImg and calls
 * submitPanKyc, so the submit step only starts after an upload returns its bean.
 */
package app.kyc;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.other.ImaUploadImageBean;
import com.gallazo.user.kyc.ImaPanKycInfoActivity;

import app.tracking.EventTracker;

public final class UploadCallback implements CommonObserverCallBack {
   public final ImaPanKycInfoActivity activity;

   public UploadCallback(ImaPanKycInfoActivity kycActivity) {
      this.activity = kycActivity;
   }

   @Override
   public final void onError(Throwable error) {
      this.activity.removeLoadingView(this.activity.kycBinding.relativeLayout);
      // Errors always show the generic network-error text, unlike onFailure.
      String message = this.activity.getAppResources().getString(R.string.ima_text_net_error);
      IMTradeApp.instance.showToast(false, -1, message, null, -1, null, null, false);
      EventTracker.getInstance().trackEventWithRemark("up_load_img", "kycPan", "response", "error:" + error.getMessage());
   }

   @Override
   public final <T> void onFailure(T result) {
      this.activity.removeLoadingView(this.activity.kycBinding.relativeLayout);
      String message = this.activity.getAppResources().getString(R.string.ima_text_net_error);
      // A String result replaces the generic text, so both the toast and the log carry the
      // server's message.
      if (result instanceof String) {
         message = (String)result;
      }

      IMTradeApp.instance.showToast(false, -1, message, null, -1, null, null, false);
      EventTracker.getInstance().trackEventWithRemark("up_load_img", "kycPan", "response", "failure:" + message);
   }

   @Override
   public final <T> void onSuccess(T result) {
      // Returns before touching any view once the activity is gone, leaving panImg unchanged.
      if (this.activity.isActivityGone()) {
         return;
      }

      this.activity.removeLoadingView(this.activity.kycBinding.relativeLayout);
      EventTracker.getInstance().trackEvent("up_load_img", "kycPan", "response");
      // With any other result type panImg stays unset and nothing is submitted, although the
      // loading view is already gone.
      if (result instanceof ImaUploadImageBean) {
         this.activity.panImg = ((ImaUploadImageBean)result).getData_url();
         this.activity.submitPanKyc();
      }
   }
}
