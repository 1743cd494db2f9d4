/*
 * Shows a pickable list of trading products grouped by category, with a horizontal category strip
 * above a vertical product list. Both lists are backed by lists this activity refills in place and
 * then notifies. initViews wires the views and calls loadProducts, which fetches every group off
 * the main thread, sorts the products into per-category buckets, records per-symbol accuracy from
 * the Popular group in a shared cache, and fills both lists. Typing in the search box runs
 * filterProducts on the bucket for currentCategory and passes the result to showProducts, which
 * also toggles the empty view. The loading, error and empty states are separate layouts switched
 * by visibility.
 */
package com.gallazo.app.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.req.ReqBase;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ImaGsonUtil;
import com.gallazo.baselib.utils.ImaScreenUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.utils.SPUtils;
import com.gallazo.baselib.view.ImaInputView;
import com.gallazo.beanlib.inter.CommonObserverCallBack;
import com.gallazo.beanlib.pro.ImaProductBean;
import com.gallazo.beanlib.pro.ImaProductList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callbacks.ProductAdapter;
import app.callbacks.ProductClassifyAdapter;
import app.callbacks.SingleSpanSizeLookup;
import app.config.TradeDataCache;
import app.databinding.ActivityImchooseProductBinding;
import app.product.net.ProductTradeApi;
import app.product.net.TradeApiClient;
import app.product.net.PlainDataObserver;
import app.product.net.TradeServiceProvider;
import app.tracking.IconCache;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @desc 产品列表页
 */
public class IMChooseProductActivity extends BaseIMActivity {

    /**
     * Set from the base class binding in initViews; every other method dereferences it, so they
     * all rely on initViews having run with a non-null binding.
     */
    public ActivityImchooseProductBinding productBinding;
    public ProductClassifyAdapter categoryAdapter;
    public ProductAdapter productAdapter;
    /**
     * Backing list handed to the category adapter; loadProducts refills this same instance rather
     * than replacing it, so the adapter sees the new rows after notifyDataSetChanged.
     */
    public ArrayList<ImaProductList> categories = new ArrayList<>();
    /**
     * Backing list of the product adapter; showProducts and loadProducts clear and refill it in
     * place for the same reason.
     */
    public ArrayList<ImaProductBean> products = new ArrayList<>();
    /**
     * Per-category buckets, created in initViews and refilled by loadProducts from each group's
     * product type; filterProducts picks one of them by currentCategory.
     */
    public ArrayList<ImaProductBean> popularProducts;
    public ArrayList<ImaProductBean> commodityProducts;
    public ArrayList<ImaProductBean> cryptoProducts;
    public ArrayList<ImaProductBean> currencyProducts;
    public ArrayList<ImaProductBean> stockProducts;
    /**
     * Reusable result buffer for a non-empty search, cleared at the start of each filter pass.
     */
    public ArrayList<ImaProductBean> filteredProducts;
    public ImaProductBean productDetail;
    /**
     * Overwritten in initViews by the "symbol" intent extra, which is null when the extra is
     * absent.
     */
    public String symbol = "";
    /**
     * Must equal one of the type strings compared in filterProducts: otherwise a search shows an
     * empty list, and clearing the search changes nothing.
     */
    public String currentCategory = "Popular";
    /**
     * Loading/error overlay found by id rather than through the binding; it gets a click listener,
     * so taps on it are consumed and reach onClick, where no branch acts on them.
     */
    public RelativeLayout loadingLayout;
    public TextView retryButton;
    public TextView cancelButton;
    @Override
    public String getPageName() { return "product_list_view";}
    @Override
    public int getLayoutId() {
        return R.layout.activity_imchoose_product;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // When the base class binding is null, the method returns before any listener is set or
        // loadProducts is called.
        productBinding = (ActivityImchooseProductBinding) binding;
        if (productBinding == null) return;

        ImaScreenUtils.appStatusBarBg(this, getResources().getColor(R.color.white));
        ImaStatusBarTool.setLightMode(this);
        productBinding.includedTopBar.titleText.setText(getResources().getString(R.string.ima_text_assets_low));
        productBinding.includedTopBar.backButton.setOnClickListener(this);
        setTouchAlphaAffect(productBinding.includedTopBar.backButton);
        symbol=getIntent().getStringExtra("symbol");


        retryButton = findViewById(R.id.tv_retry);
        cancelButton = findViewById(R.id.tv_error_cancel);
        loadingLayout = findViewById(R.id.layout_loading_and_error);

        setTouchAlphaAffect(retryButton, cancelButton);
        retryButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        loadingLayout.setOnClickListener(this);

        // Keeps the search box to one line; losing focus hides the keyboard.
        productBinding.inputView.getInputEdt().setSingleLine(true);
        productBinding.inputView.setOnFocusChangeEvent((v, isFocus) -> {
            if (!isFocus) {
                hideKeyboard(v.getWindowToken());
            }
        });
        productBinding.inputView.setOnEditTextChange(new ImaInputView.OnEditTextChange() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-filters the current category from the full text, so deleting back
                // to empty restores the whole bucket.
                filterProducts(IMChooseProductActivity.this, s.toString());
            }
        });


        // listOne is the horizontal category strip and listTwo the vertical product list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new SingleSpanSizeLookup());

        categoryAdapter = new ProductClassifyAdapter(this, categories);
        productAdapter = new ProductAdapter(this, products);

        productBinding.listOne.setLayoutManager(layoutManager);
        productBinding.listTwo.setLayoutManager(new LinearLayoutManager(this));
        productBinding.listOne.setAdapter(categoryAdapter);
        productBinding.listTwo.setAdapter(productAdapter);


        // Buckets are created before loadProducts so the network callback can clear and fill them.
        popularProducts = new ArrayList<>();
        commodityProducts = new ArrayList<>();
        cryptoProducts = new ArrayList<>();
        currencyProducts = new ArrayList<>();
        stockProducts = new ArrayList<>();
        filteredProducts = new ArrayList<>();

        loadProducts();


    }

    @Override
    public void initAfterView() {
        RecyclerView productList = productBinding.listTwo;
        if (productList != null) {
            productList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canScrollVertically(1) is false once the list sits at its bottom or cannot
                    // scroll at all, so layoutTwo is hidden there and shown whenever more rows lie
                    // below; the check runs on every scroll event.
                    if (!productBinding.listTwo.canScrollVertically(1)) {
                        productBinding.layoutTwo.setVisibility(View.GONE);
                    } else {
                        productBinding.layoutTwo.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * 显示产品信息
     */
    public final void showProducts(List<ImaProductBean> productList) {
        // products is the adapter's own list, so it is cleared and refilled instead of reassigned;
        // the argument must not be products itself, because clearing would empty it before the
        // copy.
        products.clear();
        products.addAll(productList);
        productAdapter.notifyDataSetChanged();
        // layoutThree is the empty-state view: shown for zero rows, hidden otherwise.
        if (products.size() <= 0) {
            productBinding.layoutThree.setVisibility(View.VISIBLE);
        } else hideEmptyView();
    }

    /**
     * 根据搜索输入过滤产品
     */
    public static void filterProducts(IMChooseProductActivity activity, String searchText) {
        // An empty search restores the full bucket for currentCategory; a category without a
        // branch here, such as Stocks, leaves the list as it is.
        if (TextUtils.isEmpty(searchText)) {
            if ("Popular".equals(activity.currentCategory)) {
                activity.showProducts(activity.popularProducts);
            } else if ("Currencies".equals(activity.currentCategory)) {
                activity.showProducts(activity.currencyProducts);
            } else if ("Commodities".equals(activity.currentCategory)) {
                activity.showProducts(activity.commodityProducts);
            } else if ("Crypto".equals(activity.currentCategory)) {
                activity.showProducts(activity.cryptoProducts);
            }
            return;
        }

        String category = activity.currentCategory;
        activity.filteredProducts.clear();
        // Names are upper-cased as well, so matching ignores case.
        String searchUpper = searchText.toUpperCase();
        // Copying into a fresh list leaves the buckets untouched while filteredProducts is
        // rebuilt.
        ArrayList<ImaProductBean> productsToCheck = new ArrayList<>();

        if ("Popular".equals(category)) {
            productsToCheck.addAll(activity.popularProducts);
        } else if ("Currencies".equals(category)) {
            productsToCheck.addAll(activity.currencyProducts);
        } else if ("Commodities".equals(category)) {
            productsToCheck.addAll(activity.commodityProducts);
        } else if ("Crypto".equals(category)) {
            productsToCheck.addAll(activity.cryptoProducts);
        }

        for (ImaProductBean product : productsToCheck) {
            // A product with a null display name never matches, while one with an empty name
            // always matches.
            if (product.getShowName() == null) continue;
            String productName = product.getShowName().toUpperCase();
            // Besides a plain substring match, a query contained in one of the listed ticker codes
            // also matches the product with the paired full name. For example, typing xa becomes
            // XA, which is inside both XAU and XAG, so GOLD and SILVER match even though neither
            // name contains XA.
            boolean matches = TextUtils.isEmpty(productName) || productName.contains(searchUpper) ||
                    ("XAU".contains(searchUpper) && productName.equals("GOLD")) ||
                    ("XAG".contains(searchUpper) && productName.equals("SILVER")) ||
                    ("BTC".contains(searchUpper) && productName.equals("BITCOIN")) ||
                    ("ETH".contains(searchUpper) && productName.equals("ETHEREUM")) ||
                    ("XRP".contains(searchUpper) && productName.equals("RIPPLE"));

            if (matches) {
                activity.filteredProducts.add(product);
            }
        }
        // Results go through showProducts, so a search with no hits shows the empty view.
        activity.showProducts(activity.filteredProducts);
    }

    @Override
    public boolean handleTouchEvent(MotionEvent ev) {
        // On a finger-down, the keyboard is hidden if the touch falls outside the focused edit
        // text, and the event then goes to the base handler.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null && view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.handleTouchEvent(ev);
        }
        // Other actions go straight to the window's views; the activity's own onTouchEvent gets
        // the event only when none of them consumes it.
        if (this.getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard, returns result code 1001 to the caller and then finishes; the finish
        // calls in onClick set no result.
        if (rootView != null) {
            hideKeyboard(rootView.getWindowToken());
        }
        setResult(1001);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view within BtnClickUtils' window are dropped before any
        // branch runs.
        if (BtnClickUtils.isFastDoubleClick(v.getId())) return;
        int id = v.getId();
        if (id == R.id.layout_back || id == R.id.tv_error_cancel) {
            finish();
        } else if (id == R.id.tv_retry) {
            // Retry hides the error layout first, then reloads; loadProducts shows the loading
            // layout itself.
            productBinding.layoutOne.setVisibility(View.GONE);
            loadProducts();
        }

    }
    /**
     * 加载产品信息
     */

    public final void loadProducts() {
        // The empty view is hidden, and the loading layout with its animation stays visible until
        // one of the callbacks calls hideLoading.
        hideEmptyView();
        productBinding.layoutFour.setVisibility(View.VISIBLE);
        productBinding.loadingAnimation.playAnimation();
        // The request below is subscribed on the io scheduler and observed on the main thread, so
        // these callbacks may touch views directly.
        TradeApiClient apiClient = new TradeApiClient();
        ReqBase reqBase = new ReqBase();
        CommonObserverCallBack callBack = new CommonObserverCallBack(){
            @Override
            public <T> void onSuccess(T data) {
                // Every callback path hides the loading layout before choosing between showing
                // data and showing the error layout.
                hideLoading(IMChooseProductActivity.this);
                if(data!=null){
                    // The response is cast to a list of category groups, each carrying a product
                    // type and its products.
                    List<ImaProductList> productList= (List<ImaProductList>) data;
                    // An empty response is treated as an error, not shown as an empty list.
                    if(productList.size() <= 0){
                        showError(IMChooseProductActivity.this);
                        return;
                    }
                    productBinding.formLayout.setVisibility(View.VISIBLE);
                    // Buckets are cleared first so that a retry does not append onto the previous
                    // load's products.
                    popularProducts.clear();
                    stockProducts.clear();
                    currencyProducts.clear();
                    cryptoProducts.clear();
                    commodityProducts.clear();
                    for (ImaProductList list: productList) {
                        if ("Popular".equals(list.getProductType())) {
                            List<ImaProductBean> subList = list.getProductList();
                            // A Popular group with no product list is skipped entirely.
                            if (subList == null) continue;
                            popularProducts.addAll(subList);

                            for (ImaProductBean product : subList) {
                                if (product == null) continue;
                                // 处理默认产品
                                TradeDataCache dataCache = TradeDataCache.Holder.INSTANCE;
                                if (dataCache.getDefaultProduct() != null) {
                                    String productId = dataCache.getDefaultProduct().getProductId();
                                    String listedProductId = product.getProductId();
                                    if (!TextUtils.isEmpty(listedProductId) && listedProductId.equals(productId)) {
                                        if (dataCache.getDefaultProduct() == null) {
                                            SPUtils.putString("AppDefaultProductDetail_T", ImaGsonUtil.toJsonString(product));
                                        }
                                    }
                                }
                                // Each Popular product with a non-empty symbol and an accuracy
                                // above zero has that accuracy stored under its symbol in the
                                // shared IconCache map, overwriting any earlier value for that
                                // key.
                                String key = product.getSymbol();
                                int accuracy = product.getAccuracy(); // 小数位数
                                IconCache iconCache = IconCache.getInstance();
                                if (!TextUtils.isEmpty(key) && accuracy > 0) {
                                    HashMap accuracyMap = (HashMap) iconCache.accuracyMap;
                                    // 首次使用时填充默认精度
                                    if (accuracyMap == null || accuracyMap.isEmpty()) {
                                        // Defaults are seeded only when the map is missing or
                                        // empty, so once anything is stored they are not added
                                        // again; the put after this block still wins for a symbol
                                        // that also appears here.
                                        HashMap defaults = new HashMap<>();
                                        iconCache.accuracyMap = defaults;
                                        defaults.put("fx_saudcad", 6);
                                        defaults.put("fx_saudchf", 6);
                                        defaults.put("fx_saudjpy", 4);
                                        defaults.put("fx_saudnzd", 6);
                                        defaults.put("fx_saudusd", 6);
                                        defaults.put("fx_sbch", 5);
                                        defaults.put("fx_sbchusdt", 5);
                                        defaults.put("fx_sbitcoin", 3);
                                        defaults.put("fx_sbtcusd", 6);
                                        defaults.put("fx_scadchf", 6);
                                        defaults.put("fx_scadjpy", 4);
                                        defaults.put("fx_schfjpy", 4);
                                        defaults.put("fx_seos", 6);
                                        defaults.put("fx_seosusdt", 6);
                                        defaults.put("fx_sethbtc", 6);
                                        defaults.put("fx_sethereum", 4);
                                        defaults.put("fx_sethusd", 6);
                                        defaults.put("fx_seuraud", 6);
                                        defaults.put("fx_seurcad", 6);
                                        defaults.put("fx_seurchf", 6);
                                        defaults.put("fx_seurgbp", 6);
                                        defaults.put("fx_seurjpy", 4);
                                        defaults.put("fx_seurnzd", 6);
                                        defaults.put("fx_seurrub", 5);
                                        defaults.put("fx_seurusd", 6);
                                        defaults.put("fx_sfb", 6);
                                        defaults.put("fx_sgbpaud", 6);
                                        defaults.put("fx_sgbpcad", 6);
                                        defaults.put("fx_sgbpchf", 6);
                                        defaults.put("fx_sgbpjpy", 4);
                                        defaults.put("fx_sgbpnzd", 6);
                                        defaults.put("fx_sgbpusd", 6);
                                        defaults.put("fx_sltcusd", 6);
                                        defaults.put("fx_slitecoin", 5);
                                        defaults.put("fx_snzdcad", 6);
                                        defaults.put("fx_snzdchf", 6);
                                        defaults.put("fx_snzdjpy", 4);
                                        defaults.put("fx_snzdusd", 6);
                                        defaults.put("fx_susdcad", 6);
                                        defaults.put("fx_susdchf", 6);
                                        defaults.put("fx_susdjpy", 4);
                                        defaults.put("fx_susdmxn", 5);
                                        defaults.put("fx_susdnok", 6);
                                        defaults.put("fx_susdrub", 5);
                                        defaults.put("fx_susdsgd", 6);
                                        defaults.put("fx_susdtry", 5);
                                        defaults.put("fx_sxlm", 6);
                                        defaults.put("fx_sxlmusdt", 6);
                                        defaults.put("fx_sxrpusd", 6);
                                        defaults.put("cmd_xauusd", 3);
                                        defaults.put("cmd_xagusd", 5);
                                        defaults.put("fx_oeurgbp", 6);
                                        defaults.put("fx_ousdchf", 6);
                                        defaults.put("fx_oeurjpy", 6);
                                        defaults.put("fx_onzdusd", 6);
                                        defaults.put("fx_oaudcad", 6);
                                        defaults.put("fx_oeurusd", 6);
                                        defaults.put("fx_ousdsgd", 6);
                                        defaults.put("fx_ousdinr", 4);
                                        defaults.put("fx_ogbpusd", 6);
                                        defaults.put("fx_ousdjpy", 5);
                                        defaults.put("fx_ousdhkd", 6);
                                        defaults.put("fx_ogbpjpy", 6);
                                    }
                                    ((HashMap) iconCache.accuracyMap).put(key, accuracy);
                                }
                            }
                        } else if ("Crypto".equals(list.getProductType())) {
                            // Other groups are bucketed by their exact type string; a group with
                            // any other type goes into no bucket but still appears in the category
                            // strip.
                            cryptoProducts.addAll(list.getProductList());
                        } else if ("Commodities".equals(list.getProductType())) {
                            commodityProducts.addAll(list.getProductList());
                        } else if ("Currencies".equals(list.getProductType())) {
                            currencyProducts.addAll(list.getProductList());
                        } else if ("Stocks".equals(list.getProductType())) {
                            stockProducts.addAll(list.getProductList());
                        }
                    }
                    // The raw group list is also stored on the shared TradeDataCache instance.
                    TradeDataCache.Holder.INSTANCE.productLists = productList;
                    if(categories!=null){
                        // The category strip gets every group in response order. The product list
                        // starts with the first group's products, whatever that group's type, and
                        // is filled without going through showProducts, so the empty view is left
                        // as it was.
                        categories.clear();
                        categories.addAll(productList);
                        categoryAdapter.notifyDataSetChanged();
                        if(productList.size()>0){
                            products.clear();
                            if (productList.get(0).getProductList() != null)
                                products.addAll(productList.get(0).getProductList());
                            productAdapter.notifyDataSetChanged();
                        }
                    }
                }else{
                    showError(IMChooseProductActivity.this);
                }
            }
            // Failures and thrown errors end the same way: loading hidden, error layout shown.
            @Override
            public <T> void onFailure(T failure) { hideLoading(IMChooseProductActivity.this);showError(IMChooseProductActivity.this);}
            @Override
            public void onError(Throwable e) {hideLoading(IMChooseProductActivity.this);showError(IMChooseProductActivity.this);}
        };
        ((ProductTradeApi) new TradeServiceProvider(0).api).getProductAll(reqBase).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlainDataObserver(apiClient, callBack));
    }
    /**
     * Static so the anonymous callback can reach it through the activity reference; it hides the
     * empty view and shows layoutOne, the error layout, leaving the product list as it was.
     */
    public static void showError(IMChooseProductActivity activity) {
        activity.hideEmptyView();
        activity.productBinding.layoutOne.setVisibility(View.VISIBLE);
    }
    /**
     * Counterpart of the loading start in loadProducts: hides layoutFour and stops its animation.
     */
    public static void hideLoading(IMChooseProductActivity activity) {
        activity.productBinding.layoutFour.setVisibility(View.GONE);
        activity.productBinding.loadingAnimation.cancelAnimation();
    }

    /**
     * 隐藏空数据视图
     */
    public final void hideEmptyView() {
        // Called before loading and when an error shows, so the empty state never overlaps the
        // loading or error layouts.
        productBinding.layoutThree.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
