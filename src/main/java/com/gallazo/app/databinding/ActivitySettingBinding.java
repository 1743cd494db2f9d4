/*
 * Holds the settings screen's views and the binding of its included black header. All of them are
 * final fields, assigned once by the constructor from whatever a subclass passes in.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    // views
    public final MyImageView leftImage;
    public final MyImageView rightImage;
    public final MyRelativeLayout leftLayout;
    public final MyRelativeLayout rightLayout;
    public final MyTextView titleText;
    public final BackBlackHeadLayoutBinding headLayout;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root,
        MyImageView leftImage, MyImageView rightImage, MyRelativeLayout leftLayout,
        MyRelativeLayout rightLayout, MyTextView titleText,
        BackBlackHeadLayoutBinding headLayout) {
        // The 1 is the count of local observable fields given to ViewDataBinding. The fields below
        // are assigned only after this call returns.
        super(bindingComponent, root, 1);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.headLayout = headLayout;
    }

}
