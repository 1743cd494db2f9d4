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
public abstract class ActivityImaBasicKycInfoBinding extends ViewDataBinding {

    @NonNull
    public final EditFlowHintView editAadhaarNumber;

    @NonNull
    public final EditFlowHintView editFullName;

    @NonNull
    public final EditFlowHintView editPhone;

    @NonNull
    public final MyImageView ivFullName;

    @NonNull
    public final MyImageView ivAadhaarNumber;

    @NonNull
    public final MyRelativeLayout loadingView;

    @NonNull
    public final BackWhiteHeadLayoutBinding layoutHead;

    @NonNull
    public final MyLinearLayout viewStepSecond;

    @NonNull
    public final MyLinearLayout viewStepThree;

    @NonNull
    public final MyTextView tvChangeNumber;

    @NonNull
    public final MyTextView tvStepTitle;

    @NonNull
    public final MyTextView tvError;

    @NonNull
    public final MyTextView tvNext;

    @NonNull
    public final MyTextView tvPrevious;

    /**
     * Assigned by position. Several parameters share a type, so a subclass that passes two of them
     * swapped still compiles but binds the wrong view.
     */
    public ActivityImaBasicKycInfoBinding(Object obj, View view, EditFlowHintView editAadhaarNumber, EditFlowHintView editFullName, EditFlowHintView editPhone, MyImageView ivFullName, MyImageView ivAadhaarNumber, MyRelativeLayout loadingView, BackWhiteHeadLayoutBinding layoutHead, MyLinearLayout viewStepSecond, MyLinearLayout viewStepThree, MyTextView tvChangeNumber, MyTextView tvStepTitle, MyTextView tvError, MyTextView tvNext, MyTextView tvPrevious) {
        // One local field, as in the other bases that hold an included layoutHead.
        super(obj, view, 1);
        this.editAadhaarNumber = editAadhaarNumber;
        this.editFullName = editFullName;
        this.editPhone = editPhone;
        this.ivFullName = ivFullName;
        this.ivAadhaarNumber = ivAadhaarNumber;
        this.loadingView = loadingView;
        this.layoutHead = layoutHead;
        this.viewStepSecond = viewStepSecond;
        this.viewStepThree = viewStepThree;
        this.tvChangeNumber = tvChangeNumber;
        this.tvStepTitle = tvStepTitle;
        this.tvError = tvError;
        this.tvNext = tvNext;
        this.tvPrevious = tvPrevious;
    }
}
