/*
 * Abstract data-binding base with no view fields that tells ViewDataBinding it observes no local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
    public PlainBinding(Object component, View root) {
        super(component, root, 0);
    }
}
