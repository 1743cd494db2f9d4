/*
 * Binds a layout of 33 slots: the root at slot 0 and 32 id-mapped views. The EmptyBaseBinding
 * parent takes only the component and root, so no view reference outlives construction. Each
 * mapped view is cast once into a local variable and then dropped. As in the other bindings,
 * construction tags the root and invalidates, and executeBindings, hasPendingBindings and
 * invalidateAll work only on one dirty flag, because no variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyView;

public final class UserCenterBinding extends EmptyBaseBinding {

    /**
     * R.id.tv_logout maps to 32, the largest index, which sets the array size of 33 passed to
     * mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.img_user, 1);
        VIEW_IDS.put(R.id.tv_user_not_login, 2);
        VIEW_IDS.put(R.id.layout_user_login, 3);
        VIEW_IDS.put(R.id.tv_user_account, 4);
        VIEW_IDS.put(R.id.tv_user_id, 5);
        VIEW_IDS.put(R.id.layout_is_login, 6);
        VIEW_IDS.put(R.id.layout_level, 7);
        VIEW_IDS.put(R.id.tv_user_level, 8);
        VIEW_IDS.put(R.id.tv_more_level, 9);
        VIEW_IDS.put(R.id.tv_to_sign, 10);
        VIEW_IDS.put(R.id.layout_top, 11);
        VIEW_IDS.put(R.id.layout_balance, 12);
        VIEW_IDS.put(R.id.tv_left1, 13);
        VIEW_IDS.put(R.id.tv_balance, 14);
        VIEW_IDS.put(R.id.layout_deposit_withdrawal, 15);
        VIEW_IDS.put(R.id.layout_withdraw, 16);
        VIEW_IDS.put(R.id.tv_to_deposit, 17);
        VIEW_IDS.put(R.id.vv_split2, 18);
        VIEW_IDS.put(R.id.layout_transaction, 19);
        VIEW_IDS.put(R.id.layout_bottom, 20);
        VIEW_IDS.put(R.id.layout_notification, 21);
        VIEW_IDS.put(R.id.iv_notification_icon, 22);
        VIEW_IDS.put(R.id.tv_notification, 23);
        VIEW_IDS.put(R.id.vv_notification_dot, 24);
        VIEW_IDS.put(R.id.vv_notification_split, 25);
        VIEW_IDS.put(R.id.layout_help, 26);
        VIEW_IDS.put(R.id.layout_about, 27);
        VIEW_IDS.put(R.id.layout_setting, 28);
        VIEW_IDS.put(R.id.img_facebook, 29);
        VIEW_IDS.put(R.id.img_ytb, 30);
        VIEW_IDS.put(R.id.img_tel, 31);
        VIEW_IDS.put(R.id.tv_logout, 32);
    }

    public UserCenterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one slot for the root plus indices 1 to 32.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, VIEW_IDS));
    }

    private UserCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the component and root go up, so callers cannot reach any of the views below
        // through fields.
        super(bindingComponent, root);
        // Views mapped by id but not held by this binding
        MyImageView imgFacebook = (MyImageView) bindings[29];
        // Each cast checks a view's class at construction; a layout view of another type at that
        // index throws ClassCastException here.
        MyImageView imgTel = (MyImageView) bindings[31];
        MyImageView imgUser = (MyImageView) bindings[1];
        MyImageView imgYtb = (MyImageView) bindings[30];
        MyImageView ivNotificationIcon = (MyImageView) bindings[22];
        MyRelativeLayout layoutAbout = (MyRelativeLayout) bindings[27];
        MyRelativeLayout layoutBalance = (MyRelativeLayout) bindings[12];
        MyLinearLayout layoutBottom = (MyLinearLayout) bindings[20];
        MyLinearLayout layoutDepositWithdrawal = (MyLinearLayout) bindings[15];
        MyRelativeLayout layoutHelp = (MyRelativeLayout) bindings[26];
        MyRelativeLayout layoutIsLogin = (MyRelativeLayout) bindings[6];
        MyRelativeLayout layoutLevel = (MyRelativeLayout) bindings[7];
        MyRelativeLayout layoutNotification = (MyRelativeLayout) bindings[21];
        MyRelativeLayout layoutSetting = (MyRelativeLayout) bindings[28];
        MyLinearLayout layoutTop = (MyLinearLayout) bindings[11];
        MyRelativeLayout layoutTransaction = (MyRelativeLayout) bindings[19];
        MyLinearLayout layoutUserLogin = (MyLinearLayout) bindings[3];
        ImaTextView layoutWithdraw = (ImaTextView) bindings[16];
        ImaTextView tvBalance = (ImaTextView) bindings[14];
        ImaTextView tvLeft1 = (ImaTextView) bindings[13];
        ImaTextView tvLogout = (ImaTextView) bindings[32];
        ImaTextView tvMoreLevel = (ImaTextView) bindings[9];
        ImaTextView tvNotification = (ImaTextView) bindings[23];
        ImaTextView tvToDeposit = (ImaTextView) bindings[17];
        ImaTextView tvToSign = (ImaTextView) bindings[10];
        ImaTextView tvUserAccount = (ImaTextView) bindings[4];
        ImaTextView tvUserId = (ImaTextView) bindings[5];
        ImaTextView tvUserLevel = (ImaTextView) bindings[8];
        ImaTextView tvUserNotLogin = (ImaTextView) bindings[2];
        MyView vvNotificationDot = (MyView) bindings[24];
        MyView vvNotificationSplit = (MyView) bindings[25];
        MyView vvSplit2 = (MyView) bindings[18];
        ((MyConstraintLayout) bindings[0]).setTag(null);
        // The root at slot 0 is a MyConstraintLayout whose tag was just cleared; the dataBinding
        // tag set here makes root lookups return this instance.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and calls requestRebind, so executeBindings is scheduled once after
        // construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so executing only clears the flag under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or the latest invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; 1 is the only bit used.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever handled.
        return false;
    }
}
