/*
 * Holds twelve final view references, made up of four image views, three linear layouts and five
 * relative layouts, which a subclass supplies once through the constructor. Fields are matched to
 * arguments purely by position. The superclass is told there are zero local observable fields, so
 * this class adds only the stored views and no change tracking.
 */
package com.gallazo.app.databinding;

/**
 * Abstract and holding only public final fields, so callers read views directly and cannot
 * reassign them after construction.
 */
public abstract class LayoutFrequencySettingBinding extends androidx.databinding.ViewDataBinding {
    public final com.gallazo.baselib.view.custom.MyImageView noLimitIcon;
    public final com.gallazo.baselib.view.custom.MyImageView onceADayIcon;
    public final com.gallazo.baselib.view.custom.MyImageView onlyOnceIcon;
    public final com.gallazo.baselib.view.custom.MyImageView upToOnceADayIcon;
    public final com.gallazo.baselib.view.custom.MyLinearLayout monitorFrequencyGroup;
    public final com.gallazo.baselib.view.custom.MyRelativeLayout myAlertsListLayout;
    public final com.gallazo.baselib.view.custom.MyRelativeLayout noLimitLayout;
    public final com.gallazo.baselib.view.custom.MyRelativeLayout onceADayLayout;
    public final com.gallazo.baselib.view.custom.MyRelativeLayout onlyOnceLayout;
    public final com.gallazo.baselib.view.custom.MyLinearLayout priceFrequencyGroup;
    public final com.gallazo.baselib.view.custom.MyLinearLayout containerThird;
    public final com.gallazo.baselib.view.custom.MyRelativeLayout upToOnceADayLayout;

    /**
     * Several parameters share a type: four are MyImageView and five are MyRelativeLayout. A
     * caller that passes two views of the same type in swapped order would store each view in the
     * other's field without any error.
     */
    public LayoutFrequencySettingBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , com.gallazo.baselib.view.custom.MyImageView noLimitIcon
        , com.gallazo.baselib.view.custom.MyImageView onceADayIcon
        , com.gallazo.baselib.view.custom.MyImageView onlyOnceIcon
        , com.gallazo.baselib.view.custom.MyImageView upToOnceADayIcon
        , com.gallazo.baselib.view.custom.MyLinearLayout monitorFrequencyGroup
        , com.gallazo.baselib.view.custom.MyRelativeLayout myAlertsListLayout
        , com.gallazo.baselib.view.custom.MyRelativeLayout noLimitLayout
        , com.gallazo.baselib.view.custom.MyRelativeLayout onceADayLayout
        , com.gallazo.baselib.view.custom.MyRelativeLayout onlyOnceLayout
        , com.gallazo.baselib.view.custom.MyLinearLayout priceFrequencyGroup
        , com.gallazo.baselib.view.custom.MyLinearLayout containerThird
        , com.gallazo.baselib.view.custom.MyRelativeLayout upToOnceADayLayout
    ) {
        // No local observable fields are registered, so the superclass has nothing to watch for
        // changes.
        super(_bindingComponent, _root, 0);
        this.noLimitIcon = noLimitIcon;
        this.onceADayIcon = onceADayIcon;
        this.onlyOnceIcon = onlyOnceIcon;
        this.upToOnceADayIcon = upToOnceADayIcon;
        this.monitorFrequencyGroup = monitorFrequencyGroup;
        this.myAlertsListLayout = myAlertsListLayout;
        this.noLimitLayout = noLimitLayout;
        this.onceADayLayout = onceADayLayout;
        this.onlyOnceLayout = onlyOnceLayout;
        this.priceFrequencyGroup = priceFrequencyGroup;
        this.containerThird = containerThird;
        this.upToOnceADayLayout = upToOnceADayLayout;
    }

}
