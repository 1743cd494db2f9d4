package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyLinearLayout;

public final class WebHeadOkBinding extends TitleTextBinding {

    public static final ViewDataBinding.c_2 INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags = -1L;

    static {
        // 3 matches the bindings array size passed to m below. Include index 1 is the slot cast to
        // TwoLayoutActionBinding in the constructor.
        INCLUDES = new ViewDataBinding.c_2(3);
        INCLUDES.a(0, new String[]{"back_white_head_web_layout"}, new int[]{1}, new int[]{R.layout.back_white_head_web_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Starts at 2 because slot 1 belongs to the included layout.
        VIEWS_WITH_IDS.put(R.id.tv_ok, 2);
    }

    public WebHeadOkBinding(androidx.databinding.c_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private WebHeadOkBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TwoLayoutActionBinding) bindings[1]
                , (ImaTextView) bindings[2]
                );
        if (toolbar != null) {
            toolbar.t = this;
        }
        ((MyLinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }
    @Override
    public final void e() {
        synchronized (this) {
                this.dirtyFlags = 0L;
        }
        toolbar.f();
    }
    @Override
    public final boolean i() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (toolbar.i()) {
            return true;
        }
        return false;
    }
    @Override
    public final void j() {
        synchronized (this) {
            // Layouts here without includes use 0x1L. This one has one include and uses 0x2L.
            this.dirtyFlags = 0x2L;
        }
        toolbar.j();
        n();
    }
}
