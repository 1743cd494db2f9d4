/*
 * Abstract binding that holds one view stub and the fixed views of a screen: five images, thirteen
 * text views and seven dividers. Each is a public final field set once by the constructor. A
 * subclass finds these views in the inflated tree and passes them in the order the constructor
 * declares.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public abstract class FragmentMeLayoutBinding extends ViewDataBinding {
    /**
     * This is the only stub. The subclass's executeBindings() reruns its binding once it is set.
     */
    public final ViewStubProxy stub;

    /**
     * The image fields take the second to sixth view arguments in order, from myImageView to
     * myImageView5.
     */
    public final MyImageView imageOne;
    public final MyImageView imageTwo;
    public final MyImageView imageThree;
    public final MyImageView imageFour;
    public final MyImageView imageFive;

    /**
     * The text fields take the seventh to nineteenth view arguments, myTextView to myTextView13,
     * in the order declared here.
     */
    public final MyTextView textOne;
    public final MyTextView textTwo;
    public final MyTextView textThree;
    public final MyTextView textFour;
    public final MyTextView textFive;
    public final MyTextView textSix;
    public final MyTextView textSeven;
    public final MyTextView textEight;
    public final MyTextView textNine;
    public final MyTextView textTen;
    public final MyTextView textEleven;
    public final MyTextView textTwelve;
    public final MyTextView textThirteen;

    /**
     * The dividers take the last seven arguments, so a view added before them shifts every
     * caller's argument list.
     */
    public final MyView dividerOne;
    public final MyView dividerTwo;
    public final MyView dividerThree;
    public final MyView dividerFour;
    public final MyView dividerFive;
    public final MyView dividerSix;
    public final MyView dividerSeven;

    /**
     * All twenty-eight parameters are positional, and many share a type. A swapped pair still
     * compiles and quietly binds the wrong view.
     */
    public FragmentMeLayoutBinding(DataBindingComponent bindingComponent, View view, ViewStubProxy viewStubProxy,
            MyImageView myImageView, MyImageView myImageView2, MyImageView myImageView3, MyImageView myImageView4,
            MyImageView myImageView5, MyTextView myTextView, MyTextView myTextView2, MyTextView myTextView3,
            MyTextView myTextView4, MyTextView myTextView5, MyTextView myTextView6, MyTextView myTextView7,
            MyTextView myTextView8, MyTextView myTextView9, MyTextView myTextView10, MyTextView myTextView11,
            MyTextView myTextView12, MyTextView myTextView13, MyView myView, MyView myView2, MyView myView3,
            MyView myView4, MyView myView5, MyView myView6, MyView myView7) {
        // Zero observed fields, so this binding watches no observable data.
        super(bindingComponent, view, 0);
        this.stub = viewStubProxy;
        this.imageOne = myImageView;
        this.imageTwo = myImageView2;
        this.imageThree = myImageView3;
        this.imageFour = myImageView4;
        this.imageFive = myImageView5;
        this.textOne = myTextView;
        this.textTwo = myTextView2;
        this.textThree = myTextView3;
        this.textFour = myTextView4;
        this.textFive = myTextView5;
        this.textSix = myTextView6;
        this.textSeven = myTextView7;
        this.textEight = myTextView8;
        this.textNine = myTextView9;
        this.textTen = myTextView10;
        this.textEleven = myTextView11;
        this.textTwelve = myTextView12;
        this.textThirteen = myTextView13;
        this.dividerOne = myView;
        this.dividerTwo = myView2;
        this.dividerThree = myView3;
        this.dividerFour = myView4;
        this.dividerFive = myView5;
        this.dividerSix = myView6;
        this.dividerSeven = myView7;
    }
}
