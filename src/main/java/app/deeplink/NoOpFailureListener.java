/*
 * Discards the exception, so a failure gives no callback and no log.
 */
package app.deeplink;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

public final class NoOpFailureListener implements OnFailureListener {
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(@NonNull Exception it) {
    }
}
