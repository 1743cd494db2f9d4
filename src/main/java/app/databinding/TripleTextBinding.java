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
public abstract class TripleTextBinding extends ViewDataBinding {

    @NonNull
    public final MyRelativeLayout relativeLayout;

    @NonNull
    public final ImaTextView firstTextView;

    @NonNull
    public final ImaTextView secondTextView;

    @NonNull
    public final ImaTextView thirdTextView;

    @NonNull
    public final BackWhiteHeadLayoutBinding layoutHead;

    /**
     * The three ImaTextView parameters share a type, so their order is kept only by the caller.
     */
    public TripleTextBinding(Object obj, View view, MyRelativeLayout relativeLayout, ImaTextView firstTextView, ImaTextView secondTextView, ImaTextView thirdTextView, BackWhiteHeadLayoutBinding layoutHead) {
        // One observable local field, matching the one included binding, layoutHead.
        super(obj, view, 1);
        this.relativeLayout = relativeLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.layoutHead = layoutHead;
    }
}
