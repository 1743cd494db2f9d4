/*
 * Holds final references to eleven views of a layout, including an edit text, an image view, two
 * lists and a scroll view. Each is set once in the constructor so callers reach them without
 * looking them up. There is no included child binding.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyEditText;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

public abstract class ActivityFeedbackHeardLayoutBinding extends ViewDataBinding {
    public final MyEditText inputEdit;
    public final MyImageView imageView;
    public final NestedScrollView scrollView;
    public final MyLinearLayout container;
    public final MyRecyclerView imageList;
    public final MyRecyclerView tagList;
    public final MyTextView titleText;
    public final MyTextView contentText;
    public final MyTextView hintText;
    public final MyTextView countText;
    public final MyTextView submitText;

    /**
     * Callers must pass the views in this exact order; the parameters are typed, so a swap between
     * same-typed views, such as two MyTextViews, still compiles.
     */
    public ActivityFeedbackHeardLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            MyEditText inputEdit, MyImageView imageView, NestedScrollView scrollView, MyLinearLayout container,
            MyRecyclerView imageList, MyRecyclerView tagList, MyTextView titleText, MyTextView contentText,
            MyTextView hintText, MyTextView countText, MyTextView submitText) {
        // The 0 reserves no local field slots in ViewDataBinding.
        super(_bindingComponent, _root, 0);
        // Only assignments, with no null checks, so a missing view reaches callers as null.
        this.inputEdit = inputEdit;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.container = container;
        this.imageList = imageList;
        this.tagList = tagList;
        this.titleText = titleText;
        this.contentText = contentText;
        this.hintText = hintText;
        this.countText = countText;
        this.submitText = submitText;
    }
}
