/*
 * Handles a tap on a product row. It records the product as the owning FlashProductAdapter's
 * current product, then posts the product on the default EventBus with the CLICK_PRODUCT_LIST_ITEM
 * code. Finally it reports the click to ThinkingData auto-tracking.
 */
package app.adapter;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.options.OptionsProductBean;

import org.greenrobot.eventbus.EventBus;

public final class ProductItemClickListener implements View.OnClickListener {
	public final FlashProductAdapter owner;
	public final OptionsProductBean product;
	
	public ProductItemClickListener( FlashProductAdapter owner,  OptionsProductBean product) {
		this.owner = owner;
		this.product = product;
	}
	
	@Override
	public void onClick(View view) {

		// Set before posting, so subscribers that read the adapter during delivery already see
		// this product.
		owner.product = product;
		EventBus.getDefault().post(new EventBusMessage<>(EventCode.CLICK_PRODUCT_LIST_ITEM, product));
		
		ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
	}
}
