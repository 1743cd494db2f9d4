package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout of four icons, two relative layouts, one linear layout, four texts and a
 * divider. It holds no included binding.
 */
public abstract class SummaryBinding extends ViewDataBinding {
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView iconA;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView iconB;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView iconC;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyImageView iconD;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout relativeLayoutA;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyRelativeLayout relativeLayoutB;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyLinearLayout linearLayoutA;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textA;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textB;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textC;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyTextView textD;
    @NonNull
    public final com.gallazo.baselib.view.custom.MyView dividerView;

    public SummaryBinding(Object _bindingComponent, View _root
            , com.gallazo.baselib.view.custom.MyImageView iconA
            , com.gallazo.baselib.view.custom.MyImageView iconB
            , com.gallazo.baselib.view.custom.MyImageView iconC
            , com.gallazo.baselib.view.custom.MyImageView iconD
            , com.gallazo.baselib.view.custom.MyRelativeLayout relativeLayoutA
            , com.gallazo.baselib.view.custom.MyRelativeLayout relativeLayoutB
            , com.gallazo.baselib.view.custom.MyLinearLayout linearLayoutA
            , com.gallazo.baselib.view.custom.MyTextView textA
            , com.gallazo.baselib.view.custom.MyTextView textB
            , com.gallazo.baselib.view.custom.MyTextView textC
            , com.gallazo.baselib.view.custom.MyTextView textD
            , com.gallazo.baselib.view.custom.MyView dividerView
    ) {
        // Zero local field slots, since nothing here is observed; the bases with an include pass
        // 1.
        super(_bindingComponent, _root, 0);
            this.iconA = iconA;
            this.iconB = iconB;
            this.iconC = iconC;
            this.iconD = iconD;
            this.relativeLayoutA = relativeLayoutA;
            this.relativeLayoutB = relativeLayoutB;
            this.linearLayoutA = linearLayoutA;
            this.textA = textA;
            this.textB = textB;
            this.textC = textC;
            this.textD = textD;
            this.dividerView = dividerView;
    }
}
