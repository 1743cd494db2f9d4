/*
 * Declares eighteen public final view references for a product list layout: a search field with a
 * clear icon, six tab containers, four recycler lists, an empty-state text, title and subtitle
 * texts, two dividers and a content container. The only constructor assigns each argument to its
 * field and passes 0 observable fields to ViewDataBinding. A subclass must locate the views and
 * call this constructor, after which the references never change.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class ViewProductListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Plain android.widget.EditText, unlike the custom view types used for the other fields.
   */
  public final android.widget.EditText searchEdit;

  public final com.gallazo.baselib.view.custom.MyImageView clearIcon;

  /**
   * One of six MyLinearLayout tab containers, numbered One to Six; the four MyRecyclerView lists
   * below are numbered One to Four.
   */
  public final com.gallazo.baselib.view.custom.MyLinearLayout tabLayoutOne;

  public final com.gallazo.baselib.view.custom.MyLinearLayout tabLayoutTwo;

  public final com.gallazo.baselib.view.custom.MyLinearLayout tabLayoutThree;

  public final com.gallazo.baselib.view.custom.MyLinearLayout tabLayoutFour;

  public final com.gallazo.baselib.view.custom.MyLinearLayout tabLayoutFive;

  public final com.gallazo.baselib.view.custom.MyLinearLayout tabLayoutSix;

  public final com.gallazo.baselib.view.custom.MyRecyclerView listOne;

  public final com.gallazo.baselib.view.custom.MyRecyclerView listTwo;

  public final com.gallazo.baselib.view.custom.MyRecyclerView listThree;

  public final com.gallazo.baselib.view.custom.MyRecyclerView listFour;

  public final com.gallazo.baselib.view.custom.MyTextView emptyText;

  /**
   * An ImaTextView from the base view package, while emptyText and subtitleText are MyTextView.
   */
  public final com.gallazo.baselib.view.ImaTextView titleText;

  public final com.gallazo.baselib.view.custom.MyTextView subtitleText;

  public final com.gallazo.baselib.view.custom.MyView dividerOne;

  public final com.gallazo.baselib.view.custom.MyConstraintLayout contentLayout;

  public final com.gallazo.baselib.view.custom.MyView dividerTwo;
  /**
   * Six consecutive MyLinearLayout and four consecutive MyRecyclerView parameters mean a caller
   * can swap two tabs or lists without a compile error; the order here is the only thing linking
   * each view to its field.
   */
  public ViewProductListBinding(DataBindingComponent _bindingComponent, View _root,
      android.widget.EditText searchEdit, com.gallazo.baselib.view.custom.MyImageView clearIcon,
      com.gallazo.baselib.view.custom.MyLinearLayout tabLayoutOne,
      com.gallazo.baselib.view.custom.MyLinearLayout tabLayoutTwo,
      com.gallazo.baselib.view.custom.MyLinearLayout tabLayoutThree,
      com.gallazo.baselib.view.custom.MyLinearLayout tabLayoutFour,
      com.gallazo.baselib.view.custom.MyLinearLayout tabLayoutFive,
      com.gallazo.baselib.view.custom.MyLinearLayout tabLayoutSix,
      com.gallazo.baselib.view.custom.MyRecyclerView listOne,
      com.gallazo.baselib.view.custom.MyRecyclerView listTwo,
      com.gallazo.baselib.view.custom.MyRecyclerView listThree,
      com.gallazo.baselib.view.custom.MyRecyclerView listFour,
      com.gallazo.baselib.view.custom.MyTextView emptyText,
      com.gallazo.baselib.view.ImaTextView titleText,
      com.gallazo.baselib.view.custom.MyTextView subtitleText,
      com.gallazo.baselib.view.custom.MyView dividerOne,
      com.gallazo.baselib.view.custom.MyConstraintLayout contentLayout,
      com.gallazo.baselib.view.custom.MyView dividerTwo) {
    // 0 observable fields, so no object is watched for changes through onFieldChange.
    super(_bindingComponent, _root, 0);
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
    this.tabLayoutOne = tabLayoutOne;
    this.tabLayoutTwo = tabLayoutTwo;
    this.tabLayoutThree = tabLayoutThree;
    this.tabLayoutFour = tabLayoutFour;
    this.tabLayoutFive = tabLayoutFive;
    this.tabLayoutSix = tabLayoutSix;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.listFour = listFour;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerOne = dividerOne;
    this.contentLayout = contentLayout;
    this.dividerTwo = dividerTwo;
  }
}
