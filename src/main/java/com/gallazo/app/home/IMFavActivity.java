/*
 * Shows the user's favorite products in a three-column grid and, below it, a tab strip paged by
 * ViewPager2 with one list fragment per product type. initViews loads the favorites from
 * TradeDataCache and builds the parallel fragments and tabTitles lists from
 * IMTradeApp.instance.productList, then binds tabs and pages through TabLayoutMediator. It also
 * registers for EventBus messages, which onDestroy unregisters. eventCall uses those messages to
 * append new favorites to the grid and to append tabs for product types that appear later. Tab
 * selection refreshes the fragment adapters when a favorite was added meanwhile, and records the
 * previously shown tab's contents for tracking.
 */
package com.gallazo.app.home;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import callbacks.DeviceInfoUtils;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.pro.ProductListItemBean;

import app.config.TradeDataCache;

import app.databinding.ActivityFavLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.tracking.EventTracker;
import app.tracking.GridSpacingDecoration;

/**
 * 自选界面
 */
public class IMFavActivity extends BaseIMActivity {

    /**
     * Binding for the page layout, cast from the base class binding in initViews; it stays null
     * until initViews runs.
     */
    public ActivityFavLayoutBinding favBinding;
    /**
     * Pages for the ViewPager2. The list is kept parallel to tabTitles, so index i of both lists
     * describes the same tab.
     */
    public ArrayList<Fragment> fragments;
    /**
     * Tab labels in page order. getItemCount returns the size of this list, so every add here must
     * be matched by an add to fragments.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Favorite products shown in the grid. eventCall appends to this list and then notifies
     * productAdapter.
     */
    public ArrayList<ProductItemBean> products;
    /**
     * Index of the tab selected before the current selection event; onTabSelected reads it for
     * logging before overwriting it with the new position.
     */
    public int currentTabPos;    // 当前tab签的下标
    public int selectedTabColor = Color.parseColor("#FF1F4CFF");
    public int unselectedTabColor = Color.parseColor("#FF505463");
    /**
     * Kept so onDestroy can detach the tabs from the pager.
     */
    public TabLayoutMediator tabMediator;
    /**
     * Set when eventCall adds a favorite; the next tab selection notifies every
     * ProductListFavFragment adapter and then clears it.
     */
    public boolean needsRefresh = false;
    /**
     * Adapter for the favorites grid, built from products in initViews.
     */
    public DeviceInfoUtils productAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_fav_layout;
    }

    @Override
    public final String getPageName() {
        // Used as the page name in every tracking call in this class.
        return "fav";
    }


    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Paired with the loadComplete event at the end of this method, so the two events bracket
        // the whole setup.
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadStart");
        favBinding = (ActivityFavLayoutBinding) binding;
        // Registered before any data is loaded so that eventCall can receive add-to-favorite and
        // product-list messages; onDestroy unregisters.
        EventBus.getDefault().register(this);
        ImaStatusBarTool.setDarkMode(this);
        favBinding.headBinding.subtitleView.setText(getAppResources().getString(R.string.tv_edit_grids));
        favBinding.headBinding.subtitleView.setOnClickListener(this);
        setTouchAlphaAffect(favBinding.headBinding.subtitleView);
        setHeadView(favBinding.headBinding.headLayout);
        if (products == null) {
            products = new ArrayList<>();
        }
        // Appends rather than replaces, so anything already in products is kept.
        products.addAll(TradeDataCache.SingletonHolder.INSTANCE.getFavoriteProducts(false));
        if (products != null) {
            StringBuilder sb = new StringBuilder();
            // Builds a comma-separated list of symbols for the tracking remark, skipping null
            // entries; for example, two products with symbols A and B give "A,B,".
            for (ProductItemBean product : products) {
                if (product == null) {
                    continue;
                }
                sb.append(product.getSymbol()).append(",");
            }
            EventTracker.getInstance().trackEventWithRemark("fav_product_list",
                    getPageName(), "response", "fav list size:" +
                            products.size() + ", list name:" + sb.toString());
        }
        productAdapter = new DeviceInfoUtils(this, products);
        int spacing = getAppResources().getDimensionPixelSize(R.dimen.dp_10);
        favBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        favBinding.recyclerView.setLayoutManager(gridLayoutManager);
        // The decoration gets the same column count, 3, as the grid manager, so spacing is
        // computed per column.
        favBinding.recyclerView.addItemDecoration(new GridSpacingDecoration(spacing, 3));
        favBinding.recyclerView.setAdapter(productAdapter);
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        // 动态初始化数据集合
        List<ProductListItemBean> productList = IMTradeApp.instance.productList;
        // Builds one tab per product type that has a non-null entry, a non-empty product list and
        // a non-empty type name; any entry that fails a check adds neither a fragment nor a title,
        // which keeps the two lists aligned.
        for (int i = 0; i < productList.size(); i++) {
            ProductListItemBean productListItemBean = productList.get(i);
            if (productListItemBean == null) {
                continue;
            }
            List<ProductItemBean> productModel = productListItemBean.getProductModel();
            if (productModel == null || productModel.size() == 0) {
                continue;
            }
            String productType = productListItemBean.getProductType();
            if (TextUtils.isEmpty(productType)) {
                continue;
            }
            int pos = ProductListFavFragment.defaultIndex;
            Bundle args = new Bundle();
            ProductListFavFragment fragment = new ProductListFavFragment();
            // The raw type string, not the display title, is passed as the fragment's tag
            // argument.
            args.putString("tag", productType);
            fragment.setArguments(args);
            fragments.add(fragment);
            // The four known types get localized titles; any other type is shown as its raw name.
            // eventCall repeats this mapping so that its contains check compares like with like.
            if ("Popular".equals(productType)) {
                tabTitles.add(getAppResources().getString(R.string.tv_popular));
            } else if ("Crypto".equals(productType)) {
                tabTitles.add(getAppResources().getString(R.string.tv_crypto));
            } else if ("Commodity".equals(productType)) {
                tabTitles.add(getAppResources().getString(R.string.tv_commodities));
            } else if ("Forex".equals(productType)) {
                tabTitles.add(getAppResources().getString(R.string.tv_forex));
            } else {
                tabTitles.add(productListItemBean.getProductType());
            }
        }
        // -1 is ViewPager2's default offscreen limit constant, so retention of offscreen pages is
        // left to the underlying RecyclerView.
        favBinding.viewPager.setOffscreenPageLimit(-1);
        favBinding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int pos) {
                // Positions outside the fragments list fall back to a new Popular list fragment
                // instead of throwing.
                if (pos >= fragments.size() || pos < 0) {
                    return ProductListFragment.newInstance("Popular");
                }
                return fragments.get(pos);
            }

            @Override
            public int getItemCount() {
                return tabTitles.size();
            }
        });

        //给Tablayout添加tab选中的监听
        favBinding.tabLayout.addOnTabSelectedListener(
            new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Each tab has a custom view with two overlapping labels; selection shows the
                    // select label and hides the normal one, and onTabUnselected reverses this.
                    TextView selectView = tab.getCustomView().findViewById(R.id.tv_tab_select);
                    TextView normalView = tab.getCustomView().findViewById(R.id.tv_tab_normal);
                    selectView.setVisibility(View.VISIBLE);
                    normalView.setVisibility(View.INVISIBLE);

                    // Refreshes every favorites fragment at once after a favorite was added,
                    // because each of them may show the new product's state.
                    if (needsRefresh) {
                        for (int i = 0; i < fragments.size(); i++) {
                            Fragment fragment = fragments.get(i);
                            if (fragment instanceof ProductListFavFragment) {
                                RecyclerView.Adapter adapter = ((ProductListFavFragment) fragment).adapter;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                        needsRefresh = false;
                    }

                    int i = tab.getPosition();
                    // When this returns true for the label's view id with a 2000 window, only the
                    // position and title are logged, without product details.
                    boolean flag = BtnClickUtils.isFastDoubleClick(selectView.getId(), 2000);
                    if (tabTitles.size() > i) {
                        String s = "position:" + i + ", " + tabTitles.get(i);
                        // Logs details of the tab being left, since currentTabPos is only updated
                        // afterwards at the end of this block.
                        if (!flag && currentTabPos < fragments.size()) {
                            String tableList = "";
                            Fragment fragment = fragments.get(currentTabPos);
                            if (fragment instanceof ProductListFavFragment) {
                                ProductListFavFragment favFragment = (ProductListFavFragment) fragment;
                                if (favFragment.products != null) {
                                    StringBuilder sb = new StringBuilder();
                                    try {
                                        // Lists with more than three products are sampled at the
                                        // first, middle and last index; for example, 7 products
                                        // give indices 0, 3 and 6. They are logged only if at
                                        // least one of the three records is not yet refreshed.
                                        if (favFragment.products.size() > 3) {
                                            // 数量较多时只记录首、中、尾三个合约
                                            ProductItemBean first = favFragment.products.get(0);
                                            ProductItemBean second = favFragment.products.get(favFragment.products.size()/2);
                                            ProductItemBean third = favFragment.products.get(favFragment.products.size()-1);
                                            if (!first.getRecordBean().isDataRefreshed()
                                                || !second.getRecordBean().isDataRefreshed()
                                                    || !third.getRecordBean().isDataRefreshed()) {
                                                sb.append("tag:").append(favFragment.tag).append(",")
                                                .append(first.getSymbol()).append(",")
                                                .append(first.getRecordBean().toString())
                                                .append(";")
                                                .append(second.getSymbol()).append(",")
                                                .append(second.getRecordBean().toString())
                                                .append(";")
                                                .append(third.getSymbol()).append(",")
                                                .append(third.getRecordBean().toString());
                                                tableList = sb.toString();
                                            }
                                        } else {
                                            // Three or fewer products are all logged as symbol and
                                            // record pairs. records is updated on each pass, so if
                                            // a later product throws, the part built so far is
                                            // still logged.
                                            sb.append("tag:").append(favFragment.tag).append(",");
                                            String records = "";
                                            for (ProductItemBean product : favFragment.products) {
                                                sb.append(product.getSymbol())
                                                .append(",")
                                                .append(product.getRecordBean().toString())
                                                .append(";");
                                                records = sb.toString();
                                            }
                                            tableList = records;
                                        }
                                    } catch (Throwable e) {
                                        // 仅用于埋点，出错时不附带合约信息
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(tableList)) {
                                s = s + ";" + tableList;
                            }
                        }
                        EventTracker.getInstance().trackEventWithRemark("product_list",
                                getPageName(), "click", s);

                        // Only updated when the position has a title, so currentTabPos always
                        // indexes an existing tab at the time it was stored.
                        currentTabPos = i;
                    }
                    // Passes the selection on to the ThinkingData auto-tracking helper.
                    ThinkingDataAutoTrackHelper.trackTabLayoutSelected(this, tab);

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView selectView = tab.getCustomView().findViewById(R.id.tv_tab_select);
                    TextView normalView = tab.getCustomView().findViewById(R.id.tv_tab_normal);
                    selectView.setVisibility(View.INVISIBLE);
                    normalView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

        //绑定TabLayout和ViewPager2
        tabMediator = new TabLayoutMediator(favBinding.tabLayout, favBinding.viewPager,
                (tab, position) -> {
                    // Called by the mediator for each page position to build that tab's custom
                    // view with two labels holding the same title.
                    View customLayout = LayoutInflater.from(IMFavActivity.this).inflate(R.layout.customer_tablayout_item, null, false);
                    // The selected state is listed before the empty state, so selected tabs use
                    // selectedTabColor and all others use unselectedTabColor.
                    int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}};
                    int[] colors = new int[]{selectedTabColor, unselectedTabColor};
                    ColorStateList colorStateList = new ColorStateList(states, colors);
                    TextView selectView = customLayout.findViewById(R.id.tv_tab_select);
                    TextView normalView = customLayout.findViewById(R.id.tv_tab_normal);
                    selectView.setText(tabTitles.get(position));
                    selectView.setTextColor(colorStateList);
                    normalView.setText(tabTitles.get(position));
                    normalView.setTextColor(colorStateList);
                    tab.setCustomView(customLayout);
                    // Only the first tab starts with its select label visible, which matches the
                    // page shown first.
                    if (position == 0) {
                        selectView.setVisibility(View.VISIBLE);
                        normalView.setVisibility(View.INVISIBLE);
                    } else {
                        selectView.setVisibility(View.INVISIBLE);
                        normalView.setVisibility(View.VISIBLE);
                    }
                }
        );
        // attach requires the pager adapter to be set, which is why it comes after setAdapter
        // above; it creates tabs from the adapter's item count.
        tabMediator.attach();
        EventTracker.getInstance().trackEvent(getPageName(), getPageName(), "loadComplete");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void
    eventCall(EventBusMessage message) {
        // Add-to-favorite messages extend the grid, and product-list messages add missing tabs;
        // other codes are ignored. The MAIN thread mode lets the handler touch views directly.
        if (message.getEventCode() == EventCode.EVENT_PRODUCT_ADD_TO_FAV) {
            Object data = message.getData();
            if (data instanceof ProductItemBean) {
                ProductItemBean product = (ProductItemBean) data;
                // Products are matched by symbol. A duplicate returns at once, so neither
                // needsRefresh nor the grid notification is triggered.
                for (ProductItemBean bean : products) {
                    if (bean.getSymbol().equals(product.getSymbol())) {
                        return;
                    }
                }
                needsRefresh = true;
                products.add(product);
                EventTracker.getInstance().trackEventWithRemark("add_fav_product",
                        getPageName(), "response", "target product:" + product.getSymbol());
            }
            // Also runs when the data is not a ProductItemBean, in which case only the grid is
            // redrawn.
            if (productAdapter != null) {
                productAdapter.notifyDataSetChanged();
            }
        } else if (message.getEventCode() == EventCode.EVENT_PRODUCT_LIST) {
            // Returns if initViews has not built the tab lists yet.
            if (fragments == null) {
                return;
            }
            List<ProductListItemBean> productList = IMTradeApp.instance.productList;
            // Uses the same entry filters as initViews, then maps known types to their localized
            // titles so that existing tabs are found by title.
            for (int i = 0; i < productList.size(); i++) {
                ProductListItemBean productListItemBean = productList.get(i);
                if (productListItemBean == null) {
                    continue;
                }
                List<ProductItemBean> productModel = productListItemBean.getProductModel();
                if (productModel == null || productModel.size() == 0) {
                    continue;
                }
                String productType = productListItemBean.getProductType();
                if (TextUtils.isEmpty(productType)) {
                    continue;
                }
                // 根据productList的变化，对TabView进行动态更新
                if ("Popular".equals(productType)) {
                    productType = getAppResources().getString(R.string.tv_popular);
                } else if ("Crypto".equals(productType)) {
                    productType = getAppResources().getString(R.string.tv_crypto);
                } else if ("Commodity".equals(productType)) {
                    productType = getAppResources().getString(R.string.tv_commodities);
                } else if ("Forex".equals(productType)) {
                    productType = getAppResources().getString(R.string.tv_forex);
                }
                // Types already present as a title are skipped, so repeated product-list messages
                // do not create duplicate tabs.
                if (tabTitles.contains(productType)) {
                    continue;
                }
                // New tabs added here use ProductListFragment, not the favorites fragment, and are
                // created with the mapped title as their type. Fragment and title are appended
                // together to keep the lists aligned.
                ProductListFragment fragment = ProductListFragment.newInstance(productType);
                fragments.add(fragment);
                tabTitles.add(productType);
            }
            // Lets ViewPager2 and the attached mediator pick up the appended pages and tabs.
            if (favBinding.viewPager.getAdapter() != null)
                favBinding.viewPager.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (tabMediator != null) {
            // Detaching stops the mediator from listening to the pager adapter after the activity
            // is gone.
            tabMediator.detach();
        }
        // Matches the register call in initViews, so no messages reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
