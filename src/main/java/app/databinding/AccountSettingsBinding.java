/*
 * Binds an account screen layout. The public constructor maps 36 view slots through VIEW_IDS, and
 * the private one casts the used slots into the typed views the superclass takes, then schedules a
 * first rebind. dirtyFlags is the only pending state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock. With no variables or
 * observables, a rebind only runs the header stub's binding, and only once that stub is inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

public final class AccountSettingsBinding extends StatsBinding {

    private AccountSettingsBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Each index must match the view's VIEW_IDS entry; for example, slot 12 is
        // change_account_stub, which is wrapped in a proxy, and a mismatched index can throw
        // ClassCastException here.
        super(bindingComponent, root_, new ViewStubProxy((ViewStub) bindings[12]),
                (MyImageView) bindings[11],
                (MyImageView) bindings[34],
                (MyImageView) bindings[8],
                (MyImageView) bindings[35],
                (MyImageView) bindings[4],
                (MyTextView) bindings[13],
                (MyTextView) bindings[17],
                (MyTextView) bindings[20],
                (MyTextView) bindings[9],
                (MyTextView) bindings[23],
                (MyTextView) bindings[27],
                (MyTextView) bindings[25],
                (MyTextView) bindings[31],
                (MyTextView) bindings[18],
                (MyTextView) bindings[15],
                (MyTextView) bindings[7],
                (MyTextView) bindings[6],
                (MyTextView) bindings[10],
                (MyView) bindings[21],
                (MyView) bindings[28],
                (MyView) bindings[16],
                (MyView) bindings[30],
                (MyView) bindings[29],
                (MyView) bindings[19],
                (MyView) bindings[3]);
        // Makes this binding the parent of the stub's binding, which is created on inflation and
        // run from executeBindings.
        this.headerBlock.setContainingBinding(this);
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id, so a later lookup from the
        // view returns it.
        root_.setTag(R.id.dataBinding, this);
        // Replaces the -1 set by the field initializer with 1 and requests the first rebind.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the child runs, so an invalidation that arrives
            // meanwhile is kept.
            this.dirtyFlags = 0;
        }
        // getBinding is null until the stub is inflated, so an uninflated header is skipped.
        ViewDataBinding childHeaderBinding = this.headerBlock.getBinding();
        if (childHeaderBinding != null) {
            executeBindingsOn(childHeaderBinding);
        }
    }


    // view id -> index in the mapped bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();


    static {
        // Slot 0 is the root, so indices 1 to 35 need an array of 36, which is the size passed to
        // mapBindings; a new view needs a new unique index and a larger size.
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.tv_user_name_temp, 2);
        VIEW_IDS.put(R.id.view_top_bg, 3);
        VIEW_IDS.put(R.id.img_user, 4);
        VIEW_IDS.put(R.id.cl_user, 5);
        VIEW_IDS.put(R.id.tv_user_name, 6);
        VIEW_IDS.put(R.id.tv_user_id, 7);
        VIEW_IDS.put(R.id.img_safe, 8);
        VIEW_IDS.put(R.id.tv_login, 9);
        VIEW_IDS.put(R.id.tv_verified, 10);
        VIEW_IDS.put(R.id.img_arrow, 11);
        VIEW_IDS.put(R.id.change_account_stub, 12);
        VIEW_IDS.put(R.id.tv_about, 13);
        VIEW_IDS.put(R.id.layout_help, 14);
        VIEW_IDS.put(R.id.tv_trading_tutorial, 15);
        VIEW_IDS.put(R.id.view_new_account_guide_dot, 16);
        VIEW_IDS.put(R.id.tv_faq, 17);
        VIEW_IDS.put(R.id.tv_support, 18);
        VIEW_IDS.put(R.id.view_support_dot, 19);
        VIEW_IDS.put(R.id.tv_feedback, 20);
        VIEW_IDS.put(R.id.view_feedback_dot, 21);
        VIEW_IDS.put(R.id.layout_message, 22);
        VIEW_IDS.put(R.id.tv_message, 23);
        VIEW_IDS.put(R.id.view_line, 24);
        VIEW_IDS.put(R.id.tv_notification, 25);
        VIEW_IDS.put(R.id.view_line2, 26);
        VIEW_IDS.put(R.id.tv_news_center, 27);
        VIEW_IDS.put(R.id.view_message_dot, 28);
        VIEW_IDS.put(R.id.view_notification_dot, 29);
        VIEW_IDS.put(R.id.view_news_dot, 30);
        VIEW_IDS.put(R.id.tv_setting, 31);
        VIEW_IDS.put(R.id.tv_community, 32);
        VIEW_IDS.put(R.id.view_center, 33);
        VIEW_IDS.put(R.id.img_facebook, 34);
        VIEW_IDS.put(R.id.img_tel, 35);
    }


    public long dirtyFlags = -1L;


    public AccountSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, VIEW_IDS));
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }

    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }
}
