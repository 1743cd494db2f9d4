package com.gallazo.app.tool.firebase;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * A failed task returns without any action; only a successful task reaches the result.
 */
class TokenCompleteListener implements OnCompleteListener<String> {
    @Override
    public final void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            String result = task.getResult();
            // always ends in a NullPointerException
            throw null;
        }
    }
}
