package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Base with one hint view, two images, four text views and an included header binding.
 */
public abstract class ActivityImaPanKycInfoBinding extends ViewDataBinding {

    @NonNull
    public final EditFlowHintView hintView;

    @NonNull
    public final MyImageView firstImageView;

    @NonNull
    public final MyImageView secondImageView;

    @NonNull
    public final MyRelativeLayout relativeLayout;

    @NonNull
    public final BackWhiteHeadLayoutBinding layoutHead;

    @NonNull
    public final MyTextView firstTextView;

    @NonNull
    public final MyTextView secondTextView;

    @NonNull
    public final MyTextView thirdTextView;

    @NonNull
    public final MyTextView fourthTextView;

    /**
     * Assigned by position. Same-typed parameters, such as the four text views, compile even when
     * passed in the wrong order.
     */
    public ActivityImaPanKycInfoBinding(Object obj, View view, EditFlowHintView hintView, MyImageView firstImageView, MyImageView secondImageView, MyRelativeLayout relativeLayout, BackWhiteHeadLayoutBinding layoutHead, MyTextView firstTextView, MyTextView secondTextView, MyTextView thirdTextView, MyTextView fourthTextView) {
        // One local field goes with the single included binding.
        super(obj, view, 1);
        this.hintView = hintView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.relativeLayout = relativeLayout;
        this.layoutHead = layoutHead;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
}
