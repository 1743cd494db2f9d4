package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;

public abstract class ActivityChangeWithdrawSuccessLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImaTextView titleText;

    @NonNull
    public final BackWhiteHeadLayoutBinding toolbar;

    public ActivityChangeWithdrawSuccessLayoutBinding(Object bindingComponent, View root, ImaTextView titleText, BackWhiteHeadLayoutBinding toolbar) {
        // 1 reserves one local field slot to observe, unlike the 0-slot bindings such as
        // FragmentTradeProductCloseWeekStubBinding.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
