package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.databinding.BackBlackHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

/**
 * Abstract holder for the input form screen's views; a concrete subclass finds each view and
 * passes it in, and none can be reassigned later.
 */
public abstract class ActivityImchooseProductBinding extends ViewDataBinding {

    @NonNull
    public final ImaInputView inputView;

    @NonNull
    public final BackBlackHeadLayoutBinding includedTopBar;

    @NonNull
    public final MyLinearLayout formLayout;

    @NonNull
    public final MyRelativeLayout layoutOne;

    @NonNull
    public final MyRelativeLayout layoutTwo;

    @NonNull
    public final MyRecyclerView listOne;

    @NonNull
    public final MyRecyclerView listTwo;

    @NonNull
    public final MyLinearLayout layoutThree;

    @NonNull
    public final MyLinearLayout layoutFour;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    public ActivityImchooseProductBinding(Object _bindingComponent, View _root, ImaInputView inputView,
                             BackBlackHeadLayoutBinding includedTopBar, MyLinearLayout formLayout, MyRelativeLayout layoutOne, MyRelativeLayout layoutTwo,
                             MyRecyclerView listOne, MyRecyclerView listTwo, MyLinearLayout layoutThree,
                             MyLinearLayout layoutFour, LottieAnimationView loadingAnimation) {
        // Local field count of 1 for ViewDataBinding's observer slots.
        super(_bindingComponent, _root, 1);
        this.inputView = inputView;
        // The top bar is a nested binding of an included layout, so callers reach its views
        // through it.
        this.includedTopBar = includedTopBar;
        this.formLayout = formLayout;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.loadingAnimation = loadingAnimation;
    }

}
