package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Abstract holder for the views of one layout. A concrete subclass resolves each view and passes
 * it in, in constructor order.
 */
public abstract class FragmentAtmFundsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MyImageView firstIcon;

    @NonNull
    public final MyTextView titleText;

    @NonNull
    public final MyImageView secondIcon;

    @NonNull
    public final MyImageView thirdIcon;

    @NonNull
    public final MyImageView fourthIcon;

    @NonNull
    public final MyImageView fifthIcon;

    @NonNull
    public final MyImageView sixthIcon;

    @NonNull
    public final MyImageView seventhIcon;

    /**
     * The stubbed view exists only after the stub inflates. Check ViewStubProxy.isInflated before
     * touching its root or binding.
     */
    @NonNull
    public final ViewStubProxy firstStub;

    @NonNull
    public final MyLinearLayout firstLinear;

    @NonNull
    public final MyConstraintLayout demoAccountLayout;

    @NonNull
    public final MyRelativeLayout firstRelative;

    @NonNull
    public final MyLinearLayout secondLinear;

    @NonNull
    public final MyLinearLayout thirdLinear;

    @NonNull
    public final MyLinearLayout fourthLinear;

    @NonNull
    public final MyRelativeLayout secondRelative;

    @NonNull
    public final MyRelativeLayout thirdRelative;

    @NonNull
    public final MyLinearLayout fifthLinear;

    @NonNull
    public final MyView firstView;

    @NonNull
    public final MyLinearLayout realAccountLayout;

    /**
     * Same rule as firstStub: the proxy is always present, but its inflated view may not be.
     */
    @NonNull
    public final ViewStubProxy secondStub;

    @NonNull
    public final MyRelativeLayout fourthRelative;

    @NonNull
    public final MyRelativeLayout fifthRelative;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MyTextView secondText;

    @NonNull
    public final MyTextView thirdText;

    @NonNull
    public final MyTextView fourthText;

    @NonNull
    public final MyTextView fifthText;

    @NonNull
    public final MyImageView eighthIcon;

    @NonNull
    public final MyTextView sixthText;

    @NonNull
    public final MyTextView seventhText;

    @NonNull
    public final MyTextView eighthText;

    @NonNull
    public final MyTextView ninthText;

    @NonNull
    public final MyTextView questionTipText;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final MyView secondView;

    @NonNull
    public final MyView divider;

    /**
     * The parameter order does not follow the field order. eighthIcon sits among the texts,
     * between fifthText and sixthText. Most parameters share a type with neighbours, so a swapped
     * argument compiles and silently binds the wrong view.
     */
    public FragmentAtmFundsLayoutBinding(Object _bindingComponent, View _root,
                           LottieAnimationView animationView, MyImageView firstIcon,
                           MyTextView titleText, MyImageView secondIcon,
                           MyImageView thirdIcon, MyImageView fourthIcon,
                           MyImageView fifthIcon, MyImageView sixthIcon,
                           MyImageView seventhIcon, ViewStubProxy firstStub,
                           MyLinearLayout firstLinear, MyConstraintLayout demoAccountLayout,
                           MyRelativeLayout firstRelative, MyLinearLayout secondLinear,
                           MyLinearLayout thirdLinear, MyLinearLayout fourthLinear,
                           MyRelativeLayout secondRelative, MyRelativeLayout thirdRelative,
                           MyLinearLayout fifthLinear, MyView firstView,
                           MyLinearLayout realAccountLayout, ViewStubProxy secondStub,
                           MyRelativeLayout fourthRelative, MyRelativeLayout fifthRelative,
                           TabLayout tabLayout, MyTextView secondText,
                           MyTextView thirdText, MyTextView fourthText,
                           MyTextView fifthText, MyImageView eighthIcon,
                           MyTextView sixthText, MyTextView seventhText,
                           MyTextView eighthText, MyTextView ninthText,
                           MyTextView questionTipText, ViewPager2 viewPager,
                           MyView secondView, MyView divider) {
        // Zero local fields are observed, so no observable listeners are allocated for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.animationView = animationView;
        this.firstIcon = firstIcon;
        this.titleText = titleText;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.firstStub = firstStub;
        this.firstLinear = firstLinear;
        this.demoAccountLayout = demoAccountLayout;
        this.firstRelative = firstRelative;
        this.secondLinear = secondLinear;
        this.thirdLinear = thirdLinear;
        this.fourthLinear = fourthLinear;
        this.secondRelative = secondRelative;
        this.thirdRelative = thirdRelative;
        this.fifthLinear = fifthLinear;
        this.firstView = firstView;
        this.realAccountLayout = realAccountLayout;
        this.secondStub = secondStub;
        this.fourthRelative = fourthRelative;
        this.fifthRelative = fifthRelative;
        this.tabLayout = tabLayout;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        // Assigned here, between the text views, to match its position in the parameter list.
        this.eighthIcon = eighthIcon;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.questionTipText = questionTipText;
        this.viewPager = viewPager;
        this.secondView = secondView;
        this.divider = divider;
    }
}
