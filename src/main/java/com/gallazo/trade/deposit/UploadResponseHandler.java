/*
 * Handles an upload response for the owner's activity. If the activity is finishing or destroyed,
 * only the response body is closed. Otherwise it calls onReload, turns the body into a message
 * through parseUploadResponse, and shows that message as a toast along with a tracking event.
 */
package com.gallazo.trade.deposit;

import android.text.TextUtils;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;

import app.tracking.EventTracker;
import okhttp3.Response;

public final class UploadResponseHandler implements Runnable {
    public final ImaBaseUploadBankTransActivity.TransferUploadCall owner;
    public final Response result;

    public void run() {
        try {
            if(owner.activity.isFinishing() || owner.activity.isDestroyed()) {
                if(result.body() != null) {
                    result.body().close();
                }
                return;
            }
            owner.activity.onReload();
            String errorMessage = owner.activity.getResources().getString(R.string.ima_text_net_error);
            // Without a response body the generic network error is shown. Otherwise an empty message from
            // parseUploadResponse ends here with no toast and no tracking event.
            if(result.body() != null) {
                // string() reads the whole body and closes it, so the body is consumed here and
                // cannot be read again.
                String body = result.body().string();
                errorMessage = ImaBaseUploadBankTransActivity.parseUploadResponse(owner.activity, body, owner.uploadParam);
                if(TextUtils.isEmpty(errorMessage)) {
                    return;
                }
            }
            IMTradeApp.instance.showToast(false, -1, errorMessage, null, -1, null, null, false);
            EventTracker.getInstance().trackEventWithRemark("upload_pic", "contact_email_sure", "response", errorMessage);
        } catch (Exception resultLocal) {
            // Any exception, including a failed body read, is logged and onReload is called, even
            // when it already ran above.
            resultLocal.printStackTrace();
            owner.activity.onReload();
        }

    }

    public UploadResponseHandler(ImaBaseUploadBankTransActivity.TransferUploadCall owner, Response resultLocal) {
        this.owner = owner;
        this.result = resultLocal;
    }
}
