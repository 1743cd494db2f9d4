/*
 * Failure listener for the dynamic-link lookup; it drops the exception, so the caller's link
 * callback is not called.
 */
package com.gallazo.app.tool.firebase;

import com.google.android.gms.tasks.OnFailureListener;

class DynamicLinkFailureListener implements OnFailureListener {
    public DynamicLinkFailureListener() {
    }

    @Override
    public final void onFailure(Exception e) {
    }
}
