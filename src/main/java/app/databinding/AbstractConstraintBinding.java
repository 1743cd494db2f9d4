/*
 * Abstract binding base whose single view reference is the root constraint layout, stored at
 * construction; 0 is passed as the local field count, so nothing is observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;

public abstract class AbstractConstraintBinding extends ViewDataBinding {

    @NonNull
    public final MyConstraintLayout rootLayout;

    public AbstractConstraintBinding(Object bindingComponent, View v, MyConstraintLayout rootLayout) {
        super(bindingComponent, v, 0);
        this.rootLayout = rootLayout;
    }
}
