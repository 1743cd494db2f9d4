package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.EditFlowHintView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Base with three hint views, two images, two linear layouts, five text views and an included
 * header binding.
 */
public abstract class EditFlowBinding extends ViewDataBinding {

    @NonNull
    public final EditFlowHintView firstHintView;

    @NonNull
    public final EditFlowHintView secondHintView;

    @NonNull
    public final EditFlowHintView thirdHintView;

    @NonNull
    public final MyImageView firstImageView;

    @NonNull
    public final MyImageView secondImageView;

    @NonNull
    public final MyRelativeLayout relativeLayout;

    @NonNull
    public final BackWhiteHeadLayoutBinding layoutHead;

    @NonNull
    public final MyLinearLayout firstLinearLayout;

    @NonNull
    public final MyLinearLayout secondLinearLayout;

    @NonNull
    public final MyTextView firstTextView;

    @NonNull
    public final MyTextView secondTextView;

    @NonNull
    public final MyTextView thirdTextView;

    @NonNull
    public final MyTextView fourthTextView;

    @NonNull
    public final MyTextView fifthTextView;

    /**
     * Assigned by position. Several parameters share a type, so a subclass that passes two of them
     * swapped still compiles but binds the wrong view.
     */
    public EditFlowBinding(Object obj, View view, EditFlowHintView firstHintView, EditFlowHintView secondHintView, EditFlowHintView thirdHintView, MyImageView firstImageView, MyImageView secondImageView, MyRelativeLayout relativeLayout, BackWhiteHeadLayoutBinding layoutHead, MyLinearLayout firstLinearLayout, MyLinearLayout secondLinearLayout, MyTextView firstTextView, MyTextView secondTextView, MyTextView thirdTextView, MyTextView fourthTextView, MyTextView fifthTextView) {
        // One local field, as in the other bases that hold an included layoutHead.
        super(obj, view, 1);
        this.firstHintView = firstHintView;
        this.secondHintView = secondHintView;
        this.thirdHintView = thirdHintView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.relativeLayout = relativeLayout;
        this.layoutHead = layoutHead;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }
}
