/*
 * Holds typed references to the views of a layout with no include: image views, a relative layout,
 * a view stub, three recycler views, a scroll view, text views and a plain view. A subclass finds
 * them in the inflated tree and passes them to the single constructor, which stores each in a
 * public final field once. No binding logic lives here.
 */
package com.gallazo.app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public abstract class ActivityActiveDetailLayoutBinding extends ViewDataBinding {

  public final MyImageView imageView1;
  public final MyImageView imageView2;
  public final MyImageView imageView3;
  public final MyImageView imageView4;
  public final MyRelativeLayout relativeLayout;
  /**
   * A ViewStubProxy, not a View, because the stub's content may not be inflated yet. The proxy
   * gives access to the stub and, once it is inflated, to its root.
   */
  public final ViewStubProxy viewStub;
  public final MyRecyclerView recyclerView1;
  public final MyRecyclerView recyclerView2;
  public final MyRecyclerView recyclerView3;
  /**
   * The only androidx widget among the fields; the rest are custom view types.
   */
  public final NestedScrollView scrollView;
  public final MyTextView textView1;
  public final ImaTextView textViewAttendee;
  public final ImaTextView textViewCanMeeting;
  public final ImaTextView textViewMeeting;
  public final ImaTextView textViewMeetingTime;
  public final MyTextView textView2;
  public final MyTextView textView3;
  public final MyTextView textView4;
  public final MyView view1;

  public ActivityActiveDetailLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MyImageView imageView1, MyImageView imageView2, MyImageView imageView3,
      MyImageView imageView4, MyRelativeLayout relativeLayout, ViewStubProxy viewStub,
      MyRecyclerView recyclerView1, MyRecyclerView recyclerView2, MyRecyclerView recyclerView3,
      NestedScrollView scrollView, MyTextView textView1, ImaTextView textViewAttendee,
      ImaTextView textViewCanMeeting, ImaTextView textViewMeeting, ImaTextView textViewMeetingTime,
      MyTextView textView2, MyTextView textView3, MyTextView textView4, MyView view1) {
    // Passes 0 as the local field count, unlike the account bindings in this package, which pass
    // 1.
    super(_bindingComponent, _root, 0);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.relativeLayout = relativeLayout;
    // Stored as given. Whether the stub has been inflated is tracked by the proxy, not by this
    // class.
    this.viewStub = viewStub;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textViewAttendee = textViewAttendee;
    this.textViewCanMeeting = textViewCanMeeting;
    this.textViewMeeting = textViewMeeting;
    this.textViewMeetingTime = textViewMeetingTime;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.view1 = view1;
  }
}
