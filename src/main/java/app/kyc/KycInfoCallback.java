/*
 * Handles the response to a KYC info request made for the PAN screen. Every outcome is logged
 * through EventTracker. Error and failure only call initPanInfo. A success carrying an
 * ImaUserKycInfoBean stores it on the app instance, calls initPanInfo and posts a KYC refresh
 * event on the default EventBus.
 */
package app.kyc;

import com.gallazo.app.IMTradeApp;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.iuser.ImaUserKycInfoBean;
import com.gallazo.user.kyc.ImaPanKycInfoActivity;

import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;

public final class KycInfoCallback implements CommonObserverCallBack {
   public final ImaPanKycInfoActivity activity;

   public KycInfoCallback(ImaPanKycInfoActivity kycActivity) {
      this.activity = kycActivity;
   }

   @Override
   public final void onError(Throwable error) {
      EventTracker.getInstance().trackEventWithRemark("kyc_info", "kycPan", "response", "error:" + error.getMessage());
      this.activity.initPanInfo();
   }

   @Override
   public final <T> void onFailure(T result) {
      EventTracker.getInstance().trackEventWithRemark("kyc_info", "kycPan", "response", "failure:" + result);
      this.activity.initPanInfo();
   }

   @Override
   public final <T> void onSuccess(T result) {
      EventTracker.getInstance().trackEvent("kyc_info", "kycPan", "response");
      // A success with any other result type is logged but neither stored, redrawn nor broadcast.
      if (result instanceof ImaUserKycInfoBean) {
         // Stored first, so anything that reads IMTradeApp.instance.kycInfo from here on sees the
         // new bean.
         IMTradeApp.instance.kycInfo = (ImaUserKycInfoBean)result;
         this.activity.initPanInfo();
         EventBusMessage message = new EventBusMessage<>(EventCode.EVENT_REFRESH_KYC_DATA);
         EventBus.getDefault().post(message);
      }
   }
}
