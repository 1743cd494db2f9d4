package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.gallazo.app.R;
import com.gallazo.app.databinding.BackWhiteHeadLayoutBinding;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyRelativeLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;

/**
 * Binding for the amount-input layout. Slot 0 is the root, slot 1 is the included header, and
 * slots 2 to 22 are the id-mapped views.
 */
public final class ActivityIndiaDepositLayoutBindingImpl extends ActivityIndiaDepositLayoutBinding {

	/**
	 * 23 slots are the root, the include and 21 ids. This must equal the count given to
	 * mapBindings.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts( 23 );
	public static final SparseIntArray VIEW_ID_MAP;

	static {
		INCLUDES.setIncludes( 0, new String[]{"back_white_head_layout"},
				new int[]{1},
				new int[]{R.layout.back_white_head_layout} );
		VIEW_ID_MAP = new SparseIntArray();
		VIEW_ID_MAP.put( R.id.layout_container, 2 );
		VIEW_ID_MAP.put( R.id.view_scroll, 3 );
		VIEW_ID_MAP.put( R.id.recycle_pay, 4 );
		VIEW_ID_MAP.put( R.id.layout_more, 5 );
		VIEW_ID_MAP.put( R.id.tv_close, 6 );
		VIEW_ID_MAP.put( R.id.tv_arrow, 7 );
		VIEW_ID_MAP.put( R.id.recycle_amount, 8 );
		VIEW_ID_MAP.put( R.id.tv_error_msg, 9 );
		VIEW_ID_MAP.put( R.id.layout_amount_title, 10 );
		VIEW_ID_MAP.put( R.id.view_amount_type, 11 );
		VIEW_ID_MAP.put( R.id.view_switch, 12 );
		VIEW_ID_MAP.put( R.id.edt_amount, 13 );
		VIEW_ID_MAP.put( R.id.tv_receive_funds_des, 14 );
		VIEW_ID_MAP.put( R.id.tv_receive_funds_value, 15 );
		VIEW_ID_MAP.put( R.id.tv_exchange_rate, 16 );
		VIEW_ID_MAP.put( R.id.layout_bottom_button, 17 );
		VIEW_ID_MAP.put( R.id.view_submit, 18 );
		VIEW_ID_MAP.put( R.id.v_bottom, 19 );
		VIEW_ID_MAP.put( R.id.view_loading, 20 );
		VIEW_ID_MAP.put( R.id.view_checking, 21 );
		VIEW_ID_MAP.put( R.id.loading_progress, 22 );
	}

	// dirty flags; non-zero while a rebind is pending
	public long flag0 = -1;

	public ActivityIndiaDepositLayoutBindingImpl( DataBindingComponent bindingComponent, @NonNull View root ) {
		this( bindingComponent, root, mapBindings( bindingComponent, root, 23, INCLUDES, VIEW_ID_MAP ) );
	}

	// the views are mapped once and then handed to the superclass
	private ActivityIndiaDepositLayoutBindingImpl( DataBindingComponent bindingComponent, View root, Object[] binds ) {
		// Slots 20 to 22 hold ViewStubs. They are wrapped in proxies because their layouts are
		// inflated later, or never. Every other cast must match the view class in the layout.
		super( bindingComponent, root,
				(ImaInputView) binds[13],
				(MyRelativeLayout) binds[2],
				(BackWhiteHeadLayoutBinding) binds[1],
				(MyLinearLayout) binds[5],
				new ViewStubProxy( (ViewStub) binds[22] ),
				(MyRecyclerView) binds[8],
				(MyRecyclerView) binds[4],
				(MyImageView) binds[7],
				(MyTextView) binds[6],
				(ImaTextView) binds[18],
				(MyView) binds[19],
				new ViewStubProxy( (ViewStub) binds[21] ),
				new ViewStubProxy( (ViewStub) binds[20] ),
				(NestedScrollView) binds[3],
				(ImaTextView) binds[9]
		);
		if ( this.backHead != null ) {
			setContainedBinding( this.backHead );
		}
		// Each proxy is told its parent binding, so a binding created when its stub inflates is
		// attached to this one.
		this.stubFirst.setContainingBinding( this );
		((MyLinearLayout) binds[0]).setTag( null );
		this.stubSecond.setContainingBinding( this );
		this.stubThird.setContainingBinding( this );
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
			// Any non-zero value marks a rebind as pending. executeBindings resets it to 0.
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
		// A stub's binding stays null until the stub is inflated. Only inflated stubs are rebound.
		if ( stubFirst.getBinding() != null ) {
			executeBindingsOn( stubFirst.getBinding() );
		}
		if ( stubSecond.getBinding() != null ) {
			executeBindingsOn( stubSecond.getBinding() );
		}
		if ( stubThird.getBinding() != null ) {
			executeBindingsOn( stubThird.getBinding() );
		}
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
