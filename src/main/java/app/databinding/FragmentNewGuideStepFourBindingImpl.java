package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyImageView;
import com.gallazo.baselib.view.custom.MyLinearLayout;
import com.gallazo.baselib.view.custom.MyTextView;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.GuideChartViewGroup;

/**
 * Binding for the trade guide layout, with no includes. Slot 0 is the root and slots 1 to 12 are
 * the id-mapped views.
 */
public final class FragmentNewGuideStepFourBindingImpl extends FragmentNewGuideStepFourBinding {

	public static final SparseIntArray VIEW_ID_MAP;

	static {
		VIEW_ID_MAP = new SparseIntArray();
		VIEW_ID_MAP.put( R.id.cl_top, 1 );
		VIEW_ID_MAP.put( R.id.ll_chart, 2 );
		VIEW_ID_MAP.put( R.id.ll_bitcoin, 3 );
		VIEW_ID_MAP.put( R.id.chart_view, 4 );
		VIEW_ID_MAP.put( R.id.iv_buy, 5 );
		VIEW_ID_MAP.put( R.id.iv_sell, 6 );
		VIEW_ID_MAP.put( R.id.lv_anim, 7 );
		VIEW_ID_MAP.put( R.id.ll_bottom, 8 );
		VIEW_ID_MAP.put( R.id.v_line_1, 9 );
		VIEW_ID_MAP.put( R.id.tv_title, 10 );
		VIEW_ID_MAP.put( R.id.tv_step_4_sell_click_view, 11 );
		VIEW_ID_MAP.put( R.id.tv_step_4_buy_click_view, 12 );
	}

	// dirty flags; non-zero while a rebind is pending
	public long flag0 = -1;

	public FragmentNewGuideStepFourBindingImpl( DataBindingComponent bindingComponent, @NonNull View root ) {
		// 13 slots are the root and twelve ids. The null is passed because no layout is included.
		this( bindingComponent, root, mapBindings( bindingComponent, root, 13, null, VIEW_ID_MAP ) );
	}

	// the views are mapped once and then handed to the superclass
	private FragmentNewGuideStepFourBindingImpl( DataBindingComponent bindingComponent, View root, Object[] binds ) {
		// Each cast must match the view class in the layout. The root in slot 0 is handed over as
		// one of the views.
		super( bindingComponent, root,
				(GuideChartViewGroup) binds[4],
				(MyConstraintLayout) binds[1],
				(MyConstraintLayout) binds[0],
				(MyImageView) binds[5],
				(MyImageView) binds[6],
				(MyLinearLayout) binds[8],
				(LottieAnimationView) binds[7],
				(MyTextView) binds[12],
				(MyTextView) binds[11],
				(MyView) binds[9] );
		this.rootLayout.setTag( null );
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
			// Cleared first, so an invalidate that arrives during the pass is kept.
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
