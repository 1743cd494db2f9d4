package com.gallazo.app.databinding;

/**
 * Holds four icons, five options and three containers. The counts differ, so options do not pair
 * one to one with icons.
 */
public abstract class LayoutFrequencySettingBinding extends androidx.databinding.ViewDataBinding {
    public final com.gallazo.baselib.view.custom.MyImageView iconFirst;
    public final com.gallazo.baselib.view.custom.MyImageView iconSecond;
    public final com.gallazo.baselib.view.custom.MyImageView iconThird;
    public final com.gallazo.baselib.view.custom.MyImageView iconFourth;
    public final com.gallazo.baselib.view.custom.MyLinearLayout containerFirst;
    public final com.gallazo.baselib.view.custom.MyRelativeLayout optionFirst;
    public final com.gallazo.baselib.view.custom.MyRelativeLayout optionSecond;
    public final com.gallazo.baselib.view.custom.MyRelativeLayout optionThird;
    public final com.gallazo.baselib.view.custom.MyRelativeLayout optionFourth;
    public final com.gallazo.baselib.view.custom.MyLinearLayout containerSecond;
    public final com.gallazo.baselib.view.custom.MyLinearLayout containerThird;
    public final com.gallazo.baselib.view.custom.MyRelativeLayout optionFifth;

    /**
     * Parameters mix MyImageView, MyLinearLayout and MyRelativeLayout. Callers must keep this
     * order, since two arguments of the same type can be swapped without a compile error.
     */
    public LayoutFrequencySettingBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , com.gallazo.baselib.view.custom.MyImageView iconFirst
        , com.gallazo.baselib.view.custom.MyImageView iconSecond
        , com.gallazo.baselib.view.custom.MyImageView iconThird
        , com.gallazo.baselib.view.custom.MyImageView iconFourth
        , com.gallazo.baselib.view.custom.MyLinearLayout containerFirst
        , com.gallazo.baselib.view.custom.MyRelativeLayout optionFirst
        , com.gallazo.baselib.view.custom.MyRelativeLayout optionSecond
        , com.gallazo.baselib.view.custom.MyRelativeLayout optionThird
        , com.gallazo.baselib.view.custom.MyRelativeLayout optionFourth
        , com.gallazo.baselib.view.custom.MyLinearLayout containerSecond
        , com.gallazo.baselib.view.custom.MyLinearLayout containerThird
        , com.gallazo.baselib.view.custom.MyRelativeLayout optionFifth
    ) {
        // Zero observed fields: nothing here is tracked for change.
        super(_bindingComponent, _root, 0);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.containerFirst = containerFirst;
        this.optionFirst = optionFirst;
        this.optionSecond = optionSecond;
        this.optionThird = optionThird;
        this.optionFourth = optionFourth;
        this.containerSecond = containerSecond;
        this.containerThird = containerThird;
        this.optionFifth = optionFifth;
    }

}
