package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public abstract class ActivityImaDepositNigeriaBinding extends ViewDataBinding {
    @NonNull
    public final MyRecyclerView x;
    @NonNull
    public final ImaInputView y;
    @NonNull
    public final MyRelativeLayout z;
    @NonNull
    public final MyRelativeLayout A;
    @NonNull
    public final BackWhiteHeadLayoutBinding B;
    @NonNull
    public final MyLinearLayout C;
    @NonNull
    public final MyRecyclerView D;
    @NonNull
    public final ImaTextView E;
    @NonNull
    public final MyTextView F;
    @NonNull
    public final MyTextView G;
    @NonNull
    public final MyTextView H;
    @NonNull
    public final MyTextView I;
    @NonNull
    public final MyTextView J;
    @NonNull
    public final MyTextView K;
    @NonNull
    public final ImaTextView L;
    @NonNull
    public final MyView M;
    @NonNull
    public final androidx.databinding.ViewStubProxy stubFirst;
    @NonNull
    public final androidx.databinding.ViewStubProxy stubSecond;
    @NonNull
    public final NestedScrollView P;
    @NonNull
    public final ImaTextView Q;
    @NonNull
    public final ImaTextView R;

    /**
     * Twenty-one views are matched by position. Six MyTextViews, four ImaTextViews, two
     * MyRecyclerViews, two MyRelativeLayouts and two g_2 stubs share types. Reordering compiles
     * but binds views to the wrong fields.
     */
    public ActivityImaDepositNigeriaBinding(Object _bindingComponent, View _root, MyRecyclerView x, ImaInputView y, MyRelativeLayout z, MyRelativeLayout A, BackWhiteHeadLayoutBinding B, MyLinearLayout C, MyRecyclerView D, ImaTextView E, MyTextView F, MyTextView G, MyTextView H, MyTextView I, MyTextView J, MyTextView K, ImaTextView L, MyView M, androidx.databinding.ViewStubProxy stubFirst, androidx.databinding.ViewStubProxy stubSecond, NestedScrollView P, ImaTextView Q, ImaTextView R) {
        // Passes 1 for its one nested binding, B, like the other abstract bindings here.
        super(_bindingComponent, _root, 1);
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
        this.I = I;
        this.J = J;
        this.K = K;
        this.L = L;
        this.M = M;
        this.stubFirst = stubFirst;
        this.stubSecond = stubSecond;
        this.P = P;
        this.Q = Q;
        this.R = R;
    }
}
