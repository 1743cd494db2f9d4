/*
 * Abstract binding that holds a ViewStubProxy for a stub-based included layout; passing 0 as the
 * local field count to ViewDataBinding means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class IncludeHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy includedLayout;

    public IncludeHeaderBinding(final Object _bindingComponent /* component */, final View _root /* root */,
                                final ViewStubProxy headerLayout /* includedLayout */) {
        super(_bindingComponent, _root, 0);
        this.includedLayout = headerLayout;
    }
}
