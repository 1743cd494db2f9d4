/*
 * Shows the products of one category, picked by the "tag" argument, from the app-wide product
 * list, and flags those already in favorites. initView registers with EventBus, builds a
 * ProductListFavAdapter over the products list and loads the category. onDestroy unregisters.
 * Event messages drive full reloads, per-row price redraws and added-flag changes, and each flag
 * change redraws only the row it affects. The fragment also owns the Broccoli placeholder helper
 * and one shared AlphaAnimation that the adapter uses for loading rows. The placeholders are shown
 * again on resume and when the fragment is unhidden.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.PlaceholderParameter;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.pro.ProductListItemBean;

import app.config.TradeDataCache;

import app.databinding.FragmentProductListFavLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.tracking.EventTracker;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductListFavFragment extends BaseIMFragment {
    /**
     * Refilled in place by loadProductsByTag rather than replaced, so the adapter built over this
     * list in initView keeps seeing the current rows.
     */
    public ArrayList<ProductItemBean> products = new ArrayList<>();
    public ProductListFavAdapter adapter;

    public String tag;
    public List<ProductListItemBean> productLists;

    public FragmentProductListFavLayoutBinding listBinding;
    public static final int defaultIndex = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_product_list_fav_layout;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        listBinding = (FragmentProductListFavLayoutBinding) binding;
        // Registration makes eventCall receive messages; it is paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        // 获取请求参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            tag = (String) bundle.get("tag");
        }

        // 设置RecyclerView的布局管理器和适配器
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ProductListFavAdapter(this, products);
        listBinding.recyclerView.setAdapter(adapter);
        // The list is usually still empty here; loadProductsByTag fills it and notifies again.
        adapter.notifyDataSetChanged();

        //禁用recyclerView刷新动画
        ((SimpleItemAnimator) listBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        loadProductsByTag();
    }

    /**
     * Runs on the main thread, so the adapter notifications below touch views on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage eventMsg) {
        //刷新产品列表
        if (eventMsg.getEventCode() == EventCode.EVENT_PRODUCT_LIST) {
            loadProductsByTag();
            return;
        }

        //产品价格刷新
        else if (eventMsg.getEventCode() == EventCode.EVENT_PRODUCT_UPDATE) {
            // Price redraws are dropped while canUpdateUi reports false; list reloads and flag
            // changes are not gated this way.
            if (!canUpdateUi()) {
                return;
            }
            // The payload is a list of symbols. Each row whose symbol is in it gets its own
            // notifyItemChanged, e.g. symbols matching rows 0 and 3 give two single-row redraws.
            List<String> updateProducts = (List<String>) eventMsg.getData();
            for (int i = 0; i < products.size(); i++) {
                ProductItemBean bean = products.get(i);
                if (updateProducts.contains(bean.getSymbol())) {
                    if (adapter != null) {
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }

        //移除自选
        else if (eventMsg.getEventCode() == EventCode.EVENT_PRODUCT_REMOVE_FROM_FAV) {
            // A non-ProductItemBean payload is ignored. Otherwise the row with the same symbol
            // loses its added flag, so on rebind the adapter shows its add button again.
            Object data = eventMsg.getData();
            if (data instanceof ProductItemBean) {
                ProductItemBean bean = (ProductItemBean) data;
                String symbol = bean.getSymbol();
                for (int i = 0; i < products.size(); i++) {
                    ProductItemBean item = products.get(i);

                    if (symbol.equals(item.getSymbol())) {
                        item.setAdded(false);
                        if (adapter != null) {
                            adapter.notifyItemChanged(i);
                            return;
                        }
                    }
                }
            }
        }

        //添加自选
        else if (eventMsg.getEventCode() == EventCode.EVENT_PRODUCT_ADD_TO_FAV) {
            // Code 80 sets the added flag on the first matching row and redraws only that row.
            Object data = eventMsg.getData();
            if (data instanceof ProductItemBean) {
                ProductItemBean bean = (ProductItemBean) data;
                String symbol = bean.getSymbol();
                for (int i = 0; i < products.size(); i++) {
                    ProductItemBean item = products.get(i);
                    // The row symbol is null-checked before comparing, so rows without a symbol
                    // never match.
                    if (item.getSymbol() != null && item.getSymbol().equals(symbol)) {
                        // A row that is already added is left alone with no redraw, but the scan
                        // still stops at it.
                        if (!item.isAdded()) {
                            item.setAdded(true);
                            if (adapter != null) {
                                adapter.notifyItemChanged(i);
                            }
                        }
                        break;
                    }

                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//从隐藏到显示的过程
            // Going from hidden to shown re-displays any placeholders registered while the
            // fragment was hidden.
            if (broccoliHelper != null) {
                broccoliHelper.show();
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 开始定制的启动动画(当前价格与涨跌幅那里)
    ///////////////////////////////////////////////////////////////////////////
    public Broccoli broccoliHelper;

    @Override
    public void onResume() {
        super.onResume();
        // The helper only exists after a placeholder has been requested, so resume before any
        // loading row does nothing.
        if (broccoliHelper != null) {
            broccoliHelper.show();
        }
    }

    /**
     * One animation is shared by every placeholder view and is created on the first
     * startLoadingAnimation call.
     */
    public AlphaAnimation alphaAnimation;

    /**
     * Each view is registered with the view_loading_bar background and the shared animation, and
     * show is called after each one. The animation fades between alpha 0.25 and 0.5 over 3000 ms
     * and reverses on each repeat. With 1000 repeats it runs 1001 cycles, about 50 minutes.
     */
    public final void startLoadingAnimation(View... views) {
        if (broccoliHelper == null) {
            broccoliHelper = new Broccoli();
        }
        if (alphaAnimation == null) {
            alphaAnimation = new AlphaAnimation(0.25F, 0.5F);
            alphaAnimation.setDuration(3000);
            alphaAnimation.setRepeatMode(AlphaAnimation.REVERSE);
            alphaAnimation.setRepeatCount(1000);
        }
        for (View view : views) {
            PlaceholderParameter parameter = new PlaceholderParameter.Builder().setView(view)
                    .setAnimation(alphaAnimation).setBackgroundResource(R.drawable.view_loading_bar).build();
            broccoliHelper.addPlaceholder(parameter);
            broccoliHelper.show();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 加载产品
    ///////////////////////////////////////////////////////////////////////////
    public final void loadProductsByTag() {
        // A null or empty app-wide list returns early and leaves the current rows and adapter as
        // they are.
        productLists = IMTradeApp.instance.productList;
        if (productLists != null && productLists.size() != 0) {
            products.clear();
            for (int i = 0; i < productLists.size(); i++) {
                ProductListItemBean bean = productLists.get(i);
                if (bean != null) {
                    String productType = bean.getProductType();
                    // Only the first category whose productType equals tag is copied; the scan
                    // breaks there.
                    if (tag.equals(productType)) {
                        if (bean.getProductModel() != null) {
                            products.addAll(bean.getProductModel());
                        }
                        if (TextUtils.isEmpty(tag)) {
                            tag = "";
                        }
                        // Logs the tag and how many products the category contributed.
                        EventTracker.getInstance().trackEventWithRemark("product_categary", "ProductListFavFragment",
                                "response", "tag:" + tag + ", list size:" + products.size());
                        break;
                    }
                }
            }

            //设置添加状态
            List<ProductItemBean> favProducts = TradeDataCache.SingletonHolder.instance.getFavoriteProducts(false);
            for (int i = 0; i < favProducts.size(); i++) {
                String symbol = favProducts.get(i).getSymbol();
                for (int j = 0; j < products.size(); j++) {
                    ProductItemBean bean = products.get(j);
                    if (bean.getSymbol() != null && bean.getSymbol().equals(symbol)) {
                        bean.setAdded(true);
                        break;
                    }
                }
            }

            // The null check covers calls that arrive before initView has created the adapter.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
