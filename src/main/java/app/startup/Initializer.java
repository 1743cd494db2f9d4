/*
 * Contract for a startup component: it lists the initializers it needs first, then builds its
 * value.
 */
package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public interface Initializer<T> {
    @NonNull
    List<Class<? extends Initializer<?>>> dependencies();

    @NonNull
    T create(@NonNull Context context);
}
