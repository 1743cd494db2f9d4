package callbacks;

import app.config.TradeDataCache;
import app.tracking.BaseRecyclerAdapter;
import app.tracking.EventTracker;
import com.gallazo.app.R;
import com.gallazo.app.home.IMFavActivity;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.pro.ProductListItemBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Grid of the user's favourite products on IMFavActivity. Tapping one takes it out of the
 * favourites, the reverse of FavAddClickListener: the cached list and the stored
 * "userFavProductList" lose it, event 81 takes it off the chart's grid and unmarks it in the
 * tab lists, and the tab lists are refreshed on the next tab change.
 */
public final class DeviceInfoUtils extends BaseRecyclerAdapter<ProductItemBean> {
    public final IMFavActivity activity;

    public DeviceInfoUtils(IMFavActivity activity, List<ProductItemBean> dataList) {
        super(dataList);
        this.activity = activity;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.dialog_fav_item_layout;
    }

    @Override
    public void convert(ViewHolder holder, ProductItemBean product, int position) {
        holder.setText(R.id.tv_pro_name, product.getName());
        holder.setText(R.id.tv_price, product.getShowAmount());
        holder.setText(R.id.tv_rate, product.getProfit());
    }

    @Override
    public void onItemClick(ProductItemBean product, ViewHolder holder, int position) {
        TradeDataCache cache = TradeDataCache.Holder.INSTANCE;
        List<ProductItemBean> favorites = cache.getFavoriteProducts(false);
        for (int i = favorites.size() - 1; i >= 0; i--) {
            if (favorites.get(i).getSymbol().equals(product.getSymbol())) {
                favorites.remove(i);
            }
        }
        if (cache.productListItem == null) {
            cache.productListItem = new ProductListItemBean();
        }
        cache.productListItem.setProductModel(favorites);
        SPUtils.putString("userFavProductList", GsonUtils.toJsonString(cache.productListItem));
        product.setAdded(false);
        EventBus.getDefault().post(new EventBusMessage<>(EventCode.EVENT_PRODUCT_REMOVE_FROM_FAV, product));
        data.remove(product);
        activity.needsRefresh = true;
        notifyDataSetChanged();
        EventTracker.getInstance().trackEventWithRemark("product_remove", activity.getPageName(), "click", product.getSymbol());
    }
}
