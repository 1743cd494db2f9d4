package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Base with a relative layout, three text views and an included header binding.
 */
public abstract class ActivityInputEmailSureLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MyRelativeLayout rootLayout;

    @NonNull
    public final ImaTextView firstText;

    @NonNull
    public final ImaTextView secondText;

    @NonNull
    public final ImaTextView thirdText;

    @NonNull
    public final BackWhiteHeadLayoutBinding backHeadLayout;

    /**
     * The three ImaTextView parameters share a type, so their order is kept only by the caller.
     */
    public ActivityInputEmailSureLayoutBinding(Object obj, View view, MyRelativeLayout rootLayout, ImaTextView firstText, ImaTextView secondText, ImaTextView thirdText, BackWhiteHeadLayoutBinding backHeadLayout) {
        // One observable local field, matching the one included binding, backHeadLayout.
        super(obj, view, 1);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.backHeadLayout = backHeadLayout;
    }
}
