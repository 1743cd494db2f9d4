/*
 * Receives the dynamic-link lookup result and passes its link URI to parseLinkParams with the
 * controller and callback given at construction.
 */
package com.gallazo.app.tool.firebase;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

class DynamicLinkSuccessListener implements OnSuccessListener {

    public final ImaGPController controller;
    public final IGPLinkInterface linkInterface;

    public DynamicLinkSuccessListener(ImaGPController controller, IGPLinkInterface linkInterface) {
        this.controller = controller;
        this.linkInterface = linkInterface;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The task result is the PendingDynamicLinkData, null when the intent carried no dynamic
        // link, which the check below skips.
        PendingDynamicLinkData data = (PendingDynamicLinkData) obj;
        try {
            if (data != null) {
                Uri link = data.getLink();
                ImaGPController.parseLinkParams(controller,link,linkInterface);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
