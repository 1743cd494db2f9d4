/*
 * Loads a drawable by id through AppCompat's ResourceManagerInternal, a restricted API, hence the
 * lint suppression.
 */
package app.drawable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ResourceManagerInternal;

@SuppressLint("RestrictedAPI")
public final class ResourceDrawables {

    public static Drawable getDrawable(@NonNull final Context context, final int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
