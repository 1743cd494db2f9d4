/*
 * Holds typed handles to the rules screen: image views, layouts, a recycler list, text views, an
 * included header binding and three ViewStubProxy wrappers for layouts inflated on demand. A
 * subclass locates the views and passes them to the constructor by position, and the constructor
 * stores each one in a final field.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityImaRulesBinding extends ViewDataBinding {
    @NonNull
    public final MyImageView ivHeaderIcon;

    @NonNull
    public final MyImageView ivRightIcon;

    @NonNull
    public final MyRelativeLayout rlRules;

    /**
     * This is a proxy rather than a view. The stubbed layout exists only once it is inflated, so
     * its views cannot be reached until then.
     */
    @NonNull
    public final ViewStubProxy stubTop;

    /**
     * A binding object for an included layout, not a view. Its fields reach the header's views.
     */
    @NonNull
    public final BackWhiteHeadLayoutBinding headBinding;

    @NonNull
    public final MyConstraintLayout clFirst;

    @NonNull
    public final MyConstraintLayout clSecond;

    @NonNull
    public final MyRecyclerView rvRules;

    @NonNull
    public final MyRelativeLayout rootLayout;

    @NonNull
    public final MyTextView tvTitle;

    @NonNull
    public final MyTextView tvSubtitle;

    @NonNull
    public final MyTextView tvContent;

    @NonNull
    public final MyTextView tvAmount;

    @NonNull
    public final MyTextView tvDate;

    @NonNull
    public final MyTextView tvStatus;

    @NonNull
    public final MyTextView tvLabelA;

    @NonNull
    public final MyTextView tvLabelB;

    @NonNull
    public final MyTextView tvValueA;

    @NonNull
    public final MyTextView tvValueB;

    @NonNull
    public final MyTextView tvNote;

    @NonNull
    public final ViewStubProxy stubBottom;

    /**
     * The third proxy. Like stubTop, it must be inflated before its views exist.
     */
    @NonNull
    public final ViewStubProxy stubError;

    /**
     * Arguments are matched purely by position. A caller that reorders them stores a view in the
     * wrong field without error whenever the types agree, as with the two MyImageView or the many
     * MyTextView values.
     */
    public ActivityImaRulesBinding(DataBindingComponent _bindingComponent, View _root,
                                   MyImageView ivHeaderIcon, MyImageView ivRightIcon, MyRelativeLayout rlRules,
                                   ViewStubProxy stubTop, BackWhiteHeadLayoutBinding headBinding, MyConstraintLayout clFirst,
                                   MyConstraintLayout clSecond, MyRecyclerView rvRules, MyRelativeLayout rootLayout,
                                   MyTextView tvTitle, MyTextView tvSubtitle, MyTextView tvContent, MyTextView tvAmount,
                                   MyTextView tvDate, MyTextView tvStatus, MyTextView tvLabelA, MyTextView tvLabelB,
                                   MyTextView tvValueA, MyTextView tvValueB, MyTextView tvNote, ViewStubProxy stubBottom,
                                   ViewStubProxy stubError) {
        // The 1 sets the size of the base binding's table of tracked local fields.
        super(_bindingComponent, _root, 1);
        this.ivHeaderIcon = ivHeaderIcon;
        this.ivRightIcon = ivRightIcon;
        this.rlRules = rlRules;
        this.stubTop = stubTop;
        this.headBinding = headBinding;
        this.clFirst = clFirst;
        this.clSecond = clSecond;
        this.rvRules = rvRules;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvContent = tvContent;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvLabelA = tvLabelA;
        this.tvLabelB = tvLabelB;
        this.tvValueA = tvValueA;
        this.tvValueB = tvValueB;
        this.tvNote = tvNote;
        this.stubBottom = stubBottom;
        this.stubError = stubError;
    }
}
