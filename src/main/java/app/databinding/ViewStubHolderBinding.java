/*
 * Abstract base for a binding that holds three view stubs, each wrapped in a ViewStubProxy and set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class ViewStubHolderBinding extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy firstStub;
    @NonNull
    public final ViewStubProxy secondStub;
    @NonNull
    public final ViewStubProxy thirdStub;

    public ViewStubHolderBinding(Object obj, View view, ViewStubProxy stub1, ViewStubProxy stub2, ViewStubProxy stub3) {
        // Passes zero local observable fields, so this binding watches nothing for changes.
        super(obj, view, 0);

        this.firstStub = stub1;
        this.secondStub = stub2;
        this.thirdStub = stub3;

    }

}
