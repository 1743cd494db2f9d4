package com.gallazo.app.tool.firebase;

import com.gallazo.baselib.utils.SPUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * A failed task returns without any action; only a successful task's token is stored, where the
 * notification status sync reads it.
 */
class TokenCompleteListener implements OnCompleteListener<String> {
    @Override
    public final void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            String result = task.getResult();
            SPUtils.putString("APP_FIREBASE_MESSAGE_PUSH_TOKEN", result);
        }
    }
}
