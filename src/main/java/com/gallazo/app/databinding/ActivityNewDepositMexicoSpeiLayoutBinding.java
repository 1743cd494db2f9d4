/*
 * Holds typed references to a screen's two images, four containers, seven ImaTextView fields and
 * an included header binding. A subclass hands all of them in. Because the fields are public and
 * final, screen code reaches each view directly.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;

public abstract class ActivityNewDepositMexicoSpeiLayoutBinding extends ViewDataBinding {

    /**
     * Binding of the included header layout, not a view; the subclass runs and invalidates it
     * along with this binding.
     */
    public final BackWhiteHeadLayoutBinding backWhiteHead;
    public final MyImageView imageOne;
    public final MyImageView imageTwo;
    public final MyRelativeLayout layoutFour;
    public final MyLinearLayout layoutOne;
    public final MyRelativeLayout layoutThree;
    public final MyRelativeLayout layoutTwo;
    public final ImaTextView textFive;
    public final ImaTextView textFour;
    public final ImaTextView textOne;
    public final ImaTextView textSeven;
    public final ImaTextView textSix;
    public final ImaTextView textThree;
    public final ImaTextView textTwo;

    /**
     * Parameters are grouped by type, so each one is routed explicitly. The first MyRelativeLayout
     * becomes layoutTwo and the next two layoutThree and layoutFour, while the seven ImaTextViews
     * fill textOne through textSeven in order.
     */
    public ActivityNewDepositMexicoSpeiLayoutBinding(DataBindingComponent dataBindingComponent, View root, MyImageView myImageView, MyImageView myImageView2, BackWhiteHeadLayoutBinding backWhiteHeadLayoutBinding, MyLinearLayout linearLayout, MyRelativeLayout relativeLayout, MyRelativeLayout relativeLayout2, MyRelativeLayout relativeLayout3, ImaTextView imaTextView, ImaTextView imaTextView2, ImaTextView imaTextView3, ImaTextView imaTextView4, ImaTextView imaTextView5, ImaTextView imaTextView6, ImaTextView imaTextView7) {
        // The 1 is ViewDataBinding's count of local observable field slots.
        super(dataBindingComponent, root, 1);
        this.imageOne = myImageView;
        this.imageTwo = myImageView2;
        this.backWhiteHead = backWhiteHeadLayoutBinding;
        this.layoutOne = linearLayout;
        this.layoutTwo = relativeLayout;
        this.layoutThree = relativeLayout2;
        this.layoutFour = relativeLayout3;
        this.textOne = imaTextView;
        this.textTwo = imaTextView2;
        this.textThree = imaTextView3;
        this.textFour = imaTextView4;
        this.textFive = imaTextView5;
        this.textSix = imaTextView6;
        this.textSeven = imaTextView7;
    }

}
