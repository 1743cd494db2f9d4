package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.tool.FunnelView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyFrameLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRadioButton;
import com.gallazo.baselib.view.custom.MyRadioGroup;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of a page with a funnel chart, a refresh layout, a scroll view, a list and three
 * view stubs. It stores references only and binds no values.
 */
public abstract class FunnelPageBinding extends ViewDataBinding {

    @NonNull
    public final MyFrameLayout frameLayout;
    @NonNull
    public final MyImageView imageView1;
    @NonNull
    public final FunnelView funnelView;
    @NonNull
    public final MyImageView imageView2;
    /**
     * The three stub fields are proxies. Their layouts are not in the tree until inflated, so
     * check isInflated before using a proxy's root.
     */
    @NonNull
    public final ViewStubProxy stub1;
    @NonNull
    public final ViewStubProxy stub2;
    @NonNull
    public final MyLinearLayout linearLayout1;
    @NonNull
    public final MyLinearLayout linearLayout2;
    /**
     * This one is a plain LinearLayout rather than MyLinearLayout, so callers must pass exactly
     * that type.
     */
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final MyRelativeLayout relativeLayout;
    @NonNull
    public final ViewStubProxy stub3;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final MyRadioButton radioButton;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final MyLinearLayout linearLayout4;
    @NonNull
    public final MyRadioGroup radioGroup;
    @NonNull
    public final MyRecyclerView recyclerView;
    @NonNull
    public final MyTextView textView1;
    @NonNull
    public final MyTextView textView2;
    @NonNull
    public final ImaTextView imaTextView1;
    @NonNull
    public final MyTextView textView3;
    @NonNull
    public final MyTextView textView4;
    @NonNull
    public final MyTextView textView5;
    @NonNull
    public final ImaTextView imaTextView2;
    @NonNull
    public final MyTextView textView6;
    @NonNull
    public final MyTextView textView7;
    @NonNull
    public final MyTextView textView8;

    /**
     * Twenty-seven views arrive by position, and eight are MyTextView. An ordering mistake
     * therefore compiles and silently puts text in the wrong view. Here the parameter order
     * matches the field declaration order.
     */
    public FunnelPageBinding(Object bindingComponent,
                             View root,
                             MyFrameLayout frameLayout,
                             MyImageView imageView1,
                             FunnelView funnelView,
                             MyImageView imageView2,
                             ViewStubProxy stub1,
                             ViewStubProxy stub2,
                             MyLinearLayout linearLayout1,
                             MyLinearLayout linearLayout2,
                             LinearLayout linearLayout3,
                             MyRelativeLayout relativeLayout,
                             ViewStubProxy stub3,
                             NestedScrollView scrollView,
                             MyRadioButton radioButton,
                             SmartRefreshLayout refreshLayout,
                             MyLinearLayout linearLayout4,
                             MyRadioGroup radioGroup,
                             MyRecyclerView recyclerView,
                             MyTextView textView1,
                             MyTextView textView2,
                             ImaTextView imaTextView1,
                             MyTextView textView3,
                             MyTextView textView4,
                             MyTextView textView5,
                             ImaTextView imaTextView2,
                             MyTextView textView6,
                             MyTextView textView7,
                             MyTextView textView8) {
        // A local field count of 0 means nothing is observed, so only explicit invalidation leads
        // to a rebind.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.imageView1 = imageView1;
        this.funnelView = funnelView;
        this.imageView2 = imageView2;
        this.stub1 = stub1;
        this.stub2 = stub2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.relativeLayout = relativeLayout;
        this.stub3 = stub3;
        this.scrollView = scrollView;
        this.radioButton = radioButton;
        this.refreshLayout = refreshLayout;
        this.linearLayout4 = linearLayout4;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.imaTextView1 = imaTextView1;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.imaTextView2 = imaTextView2;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

}
