package com.gallazo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding for the withdraw screen. Its static tables describe two included layouts and 37 keyed
 * views over 41 slots.
 */
public class ActivityImaWithdrawBindingImpl extends ActivityImaWithdrawBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // In the 41 slots, 0-1 are include containers, 2-3 the includes, and 4-40 the 37 keyed
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // Container slot 0 takes "back_white_head_layout" into slot 2. Container slot 1 takes
        // "with_draw_brazil_pix_view" into slot 3.
        sIncludes.a(
                0,
                new String[]{"back_white_head_layout"},
                new int[]{2},
                new int[]{2131558549});
        sIncludes.a(
                1,
                new String[]{"with_draw_brazil_pix_view"},
                new int[]{3},
                new int[]{2131559050});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362614, 4);
        sViewsWithIds.put(2131363308, 5);
        sViewsWithIds.put(2131362008, 6);
        sViewsWithIds.put(2131363512, 7);
        sViewsWithIds.put(2131362118, 8);
        sViewsWithIds.put(2131363505, 9);
        sViewsWithIds.put(2131363847, 10);
        sViewsWithIds.put(2131363850, 11);
        sViewsWithIds.put(2131363832, 12);
        sViewsWithIds.put(2131363833, 13);
        sViewsWithIds.put(2131364223, 14);
        sViewsWithIds.put(2131364224, 15);
        sViewsWithIds.put(2131363823, 16);
        sViewsWithIds.put(2131363824, 17);
        sViewsWithIds.put(2131364227, 18);
        sViewsWithIds.put(2131364229, 19);
        sViewsWithIds.put(2131362909, 20);
        sViewsWithIds.put(2131364228, 21);
        sViewsWithIds.put(2131362809, 22);
        sViewsWithIds.put(2131362910, 23);
        sViewsWithIds.put(2131364470, 24);
        sViewsWithIds.put(2131364620, 25);
        sViewsWithIds.put(2131361997, 26);
        sViewsWithIds.put(2131362490, 27);
        sViewsWithIds.put(2131364525, 28);
        sViewsWithIds.put(2131364122, 29);
        sViewsWithIds.put(2131364523, 30);
        sViewsWithIds.put(2131364121, 31);
        sViewsWithIds.put(2131362298, 32);
        sViewsWithIds.put(2131364119, 33);
        sViewsWithIds.put(2131362780, 34);
        sViewsWithIds.put(2131363224, 35);
        sViewsWithIds.put(2131364306, 36);
        sViewsWithIds.put(2131362878, 37);
        sViewsWithIds.put(2131364690, 38);
        sViewsWithIds.put(2131364650, 39);
        sViewsWithIds.put(2131362651, 40);
    }

    /**
     * Starts at 0, so f() sees nothing pending from this binding's own flags until g() sets a
     * value.
     */
    public long dirtyFlags;

    /**
     * Clears this binding's flags under its lock. It then calls c() on header and stubFour, and on
     * each stub proxy's binding where present.
     */
    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        header.c();
        stubFour.c();
        // A stub proxy's b can be null, so each one is checked. header and stubFour are called
        // without a check and must be non-null by then.
        ViewDataBinding bind = stubFirst.b;
        if (bind != null) {
            bind.c();
        }
        ViewDataBinding bind1 = stubThree.b;
        if (bind1 != null) {
            bind1.c();
        }
        ViewDataBinding bind2 = stubSecond.b;
        if (bind2 != null) {
            bind2.c();
        }
    }

    /**
     * Checks this binding's flags, then header, then stubFour, and stops at the first true. The
     * stub proxies are not consulted here, though a() visits them.
     */
    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.f()) {
            return true;
        }
        if (stubFour.f()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 4 rather than OR-ing, then calls g() on header and stubFour before
     * j().
     */
    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        header.g();
        stubFour.g();
        j();
    }

    /**
     * Every argument goes to the base constructor by position. For example, stubAuth is stored as
     * stubFirst and headerBrazilPix as stubFour.
     */
    public ActivityImaWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                 MyConstraintLayout constraintLayoutTwo, MyConstraintLayout constraintLayoutThree,
                                                 ImaInputView imaInputView, MyImageView icon1, ViewStubProxy stubAuth,
                                                 MyRelativeLayout mainLayout, ViewStubProxy stubBrazilPixPending,
                                                 MyLinearLayout mainContent, ViewStubProxy stubBrazilPixDo,
                                                 BackWhiteHeadLayoutBinding headerAuth, WithDrawBrazilPixViewBinding headerBrazilPix,
                                                 MyConstraintLayout constraintLayoutFour, MyConstraintLayout constraintLayoutFive,
                                                 ScrollView constraintLayoutSixContentScrollView, ImaTextView textViewUsdTwo,
                                                 ImaTextView textViewFiveContentOneOne, ImaTextView textViewFiveContentTwoOne,
                                                 ImaTextView textViewFiveContentThreeOne, ImaTextView textViewFiveContentFourOne,
                                                 ImaTextView textViewFiveContentFiveOne,
                                                 MyTextView textViewFiveContentOne, MyTextView textViewFiveContentTwo,
                                                 MyTextView textViewFiveContentThree, MyTextView textViewFiveContentFour,
                                                 MyTextView textViewFiveContentFive, ImaTextView textViewFiveContentSix,
                                                 ImaTextView textViewFiveContentSeven,
                                                 ImaTextView textViewFiveContentEight, ImaTextView textViewFiveContentNine,
                                                 ImaTextView textViewFiveContentTen, ImaTextView textViewFiveContentEleven,
                                                 MyTextView textViewFiveContentTwelve,
                                                 MyLinearLayout layoutFooter){
        super(bindingComponent, root, constraintLayoutTwo, constraintLayoutThree, imaInputView, icon1,
                stubAuth, mainLayout, stubBrazilPixPending, mainContent, stubBrazilPixDo, headerAuth, headerBrazilPix,
                constraintLayoutFour, constraintLayoutFive, constraintLayoutSixContentScrollView,
                textViewUsdTwo, textViewFiveContentOneOne, textViewFiveContentTwoOne, textViewFiveContentThreeOne,
                textViewFiveContentFourOne, textViewFiveContentFiveOne,
                textViewFiveContentOne, textViewFiveContentTwo, textViewFiveContentThree,
                textViewFiveContentFour, textViewFiveContentFive, textViewFiveContentSix, textViewFiveContentSeven,
                textViewFiveContentEight, textViewFiveContentNine, textViewFiveContentTen, textViewFiveContentEleven,
                textViewFiveContentTwelve, layoutFooter);
    }
}
