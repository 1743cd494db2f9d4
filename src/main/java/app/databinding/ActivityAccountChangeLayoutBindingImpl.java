package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding for the change-password layout. Slot 0 is the root, slot 1 is the included header, and
 * slots 2 to 13 are the id-mapped views.
 */
public final class ActivityAccountChangeLayoutBindingImpl extends ActivityAccountChangeLayoutBinding {

	/**
	 * 14 slots are the root, the include and twelve ids. This must equal the count given to
	 * mapBindings.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts( 14 );
	public static final SparseIntArray VIEW_ID_MAP;

	static {
		INCLUDES.setIncludes( 0, new String[]{"back_white_head_layout"},
				new int[]{1},
				new int[]{R.layout.back_white_head_layout} );
		VIEW_ID_MAP = new SparseIntArray();
		VIEW_ID_MAP.put( R.id.tv_account_change_des, 2 );
		VIEW_ID_MAP.put( R.id.tv_edit_title, 3 );
		VIEW_ID_MAP.put( R.id.view_login_email_input, 4 );
		VIEW_ID_MAP.put( R.id.tv_error_email, 5 );
		VIEW_ID_MAP.put( R.id.tv_edit_pwd_title, 6 );
		VIEW_ID_MAP.put( R.id.view_current_pwd_input, 7 );
		VIEW_ID_MAP.put( R.id.tv_error_current_pwd, 8 );
		VIEW_ID_MAP.put( R.id.tv_select_item, 9 );
		VIEW_ID_MAP.put( R.id.tv_confirm, 10 );
		VIEW_ID_MAP.put( R.id.lottie_loading, 11 );
		VIEW_ID_MAP.put( R.id.recycle_email, 12 );
		VIEW_ID_MAP.put( R.id.layout_loading, 13 );
	}

	// dirty flags; non-zero while a rebind is pending
	public long flag0 = -1;

	public ActivityAccountChangeLayoutBindingImpl( DataBindingComponent bindingComponent, @NonNull View root ) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 14, INCLUDES, VIEW_ID_MAP ) );
	}

	// the views are mapped once and then handed to the superclass
	private ActivityAccountChangeLayoutBindingImpl( DataBindingComponent bindingComponent, View root, Object[] binds ) {
		// Each cast must match the layout. Slot 7 must be an ImaInputPasswordView and slot 4 an
		// ImaInputView, or construction throws.
		super( bindingComponent, root,
				(MyRelativeLayout) binds[13],
				(BackWhiteHeadLayoutBinding) binds[1],
				(LottieAnimationView) binds[11],
				(MyRecyclerView) binds[12],
				(MyTextView) binds[6],
				(MyTextView) binds[2],
				(MyTextView) binds[10],
				(MyTextView) binds[3],
				(ImaTextView) binds[8],
				(ImaTextView) binds[5],
				(MyTextView) binds[9],
				(ImaInputPasswordView) binds[7],
				(ImaInputView) binds[4] );
		// The included binding is attached here so that its rebind requests go through this
		// binding.
		if ( this.backHead != null ) {
			setContainedBinding( this.backHead );
		}
		((MyConstraintLayout) binds[0]).setTag( null );
		root.setTag( R.id.dataBinding, this );
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized ( this ) {
			if ( flag0 != 0 ) {
				return true;
			}
		}
		// The child is checked outside the lock, so the child's lock is never taken while this one
		// is held.
		if ( backHead.hasPendingBindings() ) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized ( this ) {
			flag0 = 0x2L;
		}
		// The child is marked dirty before the rebind is requested, so one pass refreshes both.
		backHead.invalidateAll();
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized ( this ) {
			// Cleared first, so an invalidate that arrives during the pass is kept.
			flag0 = 0;
		}
		executeBindingsOn( backHead );
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
