package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;

/**
 * Base binding for a layout with one radio group and two buttons. Subclasses pass all three views
 * already resolved from the layout.
 */
public abstract class FragmentTradeListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MyRadioGroup radioGroup;

    @NonNull
    public final MyRadioButton firstRadioButton;

    @NonNull
    public final MyRadioButton secondRadioButton;

    public FragmentTradeListLayoutBinding(Object bindingComponent, View v, MyRadioGroup radioGroup, MyRadioButton firstRadioButton, MyRadioButton secondRadioButton) {
        // Registers zero observable local fields.
        super(bindingComponent, v, 0);
        this.radioGroup = radioGroup;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
    }
}
