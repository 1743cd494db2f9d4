package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gallazo.app.R;
import com.gallazo.baselib.view.ImaInputPasswordView;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.baselib.view.ImaTextView;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyRecyclerView;
import com.gallazo.baselib.view.custom.MyTextView;

/**
 * Binding for the login layout, with no includes. Slot 0 is the root and slots 1 to 12 are the
 * id-mapped views.
 */
public final class LayoutLoginFragmentBindingImpl extends LayoutLoginFragmentBinding {

	public static final SparseIntArray VIEW_ID_MAP;

	static {
		VIEW_ID_MAP = new SparseIntArray();
		VIEW_ID_MAP.put( R.id.view_login_email_input, 1 );
		VIEW_ID_MAP.put( R.id.tv_error_email, 2 );
		VIEW_ID_MAP.put( R.id.view_login_pwd_input, 3 );
		VIEW_ID_MAP.put( R.id.tv_error_pwd, 4 );
		VIEW_ID_MAP.put( R.id.view_login_agreement, 5 );
		VIEW_ID_MAP.put( R.id.tv_login_error_msg, 6 );
		VIEW_ID_MAP.put( R.id.view_login_reset, 7 );
		VIEW_ID_MAP.put( R.id.view_login_submit, 8 );
		VIEW_ID_MAP.put( R.id.img_type, 9 );
		VIEW_ID_MAP.put( R.id.view_login_phone, 10 );
		VIEW_ID_MAP.put( R.id.recycle_email, 11 );
		VIEW_ID_MAP.put( R.id.tv_to_register, 12 );
	}

	// dirty flags; non-zero while a rebind is pending
	public long flag0 = -1;

	public LayoutLoginFragmentBindingImpl( DataBindingComponent bindingComponent, @NonNull View root ) {
		// 13 slots are the root and twelve ids. The null is passed because no layout is included.
		this( bindingComponent, root, mapBindings( bindingComponent, root, 13, null, VIEW_ID_MAP ) );
	}

	// the views are mapped once and then handed to the superclass
	private LayoutLoginFragmentBindingImpl( DataBindingComponent bindingComponent, View root, Object[] binds ) {
		// Each cast must match the view class in the layout. Slot 3 must be an
		// ImaInputPasswordView and slot 1 an ImaInputView.
		super( bindingComponent, root,
				(MyImageView) binds[9],
				(MyRecyclerView) binds[11],
				(MyTextView) binds[2],
				(MyTextView) binds[4],
				(ImaTextView) binds[6],
				(ImaTextView) binds[12],
				(ImaInputView) binds[1],
				(ImaTextView) binds[10],
				(ImaInputPasswordView) binds[3],
				(ImaTextView) binds[7],
				(MyTextView) binds[8] );
		((MyLinearLayout) binds[0]).setTag( null );
		// Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
		// view.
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
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized ( this ) {
			// There is no child binding, so setting this flag and requesting a rebind is all that
			// is needed.
			flag0 = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized ( this ) {
			// There are no expressions, so a pass only clears the flags.
			flag0 = 0;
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
