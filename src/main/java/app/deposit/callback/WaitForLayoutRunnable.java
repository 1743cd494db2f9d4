/*
 * Waits for the QR image view to be laid out, then renders a QR bitmap sized to it from the
 * order's api URL and shows it. It retries every 100 ms until it succeeds.
 */
package app.deposit.callback;

import com.gallazo.trade.deposit.ImaDepositWithPaymentActivity;

import com.gallazo.app.tool.QRUtil;

public final class WaitForLayoutRunnable implements Runnable {

    public final ImaDepositWithPaymentActivity activity;

    public WaitForLayoutRunnable(final ImaDepositWithPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final int width = activity.qrBinding.qrImage.getWidth();
        final int height = activity.qrBinding.qrImage.getHeight();
        // A view reports zero size until layout, so rendering early would give an empty bitmap.
        if (width != 0 && height != 0) {
            try {
                activity.qrBitmap = QRUtil.createTrimmedQrBitmap(width, height, activity.orderInfo.getApiurl());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even if creation threw, using whatever qrBitmap already holds.
            activity.showQrBitmap();
            return;
        }
        if (activity.qrBinding != null) {
            // Each retry posts a fresh runnable and stops once qrBinding is null.
            activity.qrBinding.qrImage.postDelayed(new WaitForLayoutRunnable(activity), 100);
        }
    }
}
