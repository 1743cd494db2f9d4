package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Abstract base for a page binding with an included header and two texts. Subclasses look up the
 * views and pass them in.
 */
public abstract class ActivityAccountSettlementLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BackWhiteHeadLayoutBinding includedHeader;
    @NonNull
    public final MyTextView primaryText;
    @NonNull
    public final MyTextView secondaryText;

    public ActivityAccountSettlementLayoutBinding(Object _bindingComponent, View _root, BackWhiteHeadLayoutBinding includedHeader, MyTextView primaryText, MyTextView secondaryText) {
        // Reserves one local observable field slot in the base binding.
        super(_bindingComponent, _root, 1);
        this.includedHeader = includedHeader;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
