/*
 * After an image load on the PAN KYC screen, hides that screen's fourthTextView once the bitmap
 * has loaded successfully. A failed load leaves the view as it is.
 */
package app.kyc;

import android.view.View;
import com.gallazo.baselib.utils.ImaGlideMG;
import com.gallazo.user.kyc.ImaPanKycInfoActivity;

public final class ImageLoadCallback implements ImaGlideMG.OnLoadImageCallBack {
   public final ImaPanKycInfoActivity activity;

   public ImageLoadCallback(ImaPanKycInfoActivity kycActivity) {
      this.activity = kycActivity;
   }

   @Override
   public final void onBitMapSuccess() {
      // On failure nothing runs and the indicator stays visible.
      this.activity.kycBinding.fourthTextView.setVisibility(View.GONE);
   }

   @Override
   public final void onBitmapFail() {
   }
}
