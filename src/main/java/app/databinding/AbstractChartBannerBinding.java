/*
 * Abstract binding base that keeps only the root constraint layout in a public final field; the
 * chart banner and placeholder views passed to the constructor are not stored, and 0 local fields
 * are observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gallazo.baselib.view.custom.MyConstraintLayout;
import com.gallazo.baselib.view.custom.MyView;
import com.gallazo.trade.view.ChartBannerView;

public abstract class AbstractChartBannerBinding extends ViewDataBinding {

    @NonNull
    public final MyConstraintLayout rootLayout;

    public AbstractChartBannerBinding(Object bindingComponent, View v, ChartBannerView chartBannerView, MyConstraintLayout rootLayout, MyView placeholderView) {
        super(bindingComponent, v, 0);
        this.rootLayout = rootLayout;
    }
}
