/*
 * Lists the products of one category, named by the "tag" argument that newInstance stores, in a
 * RecyclerView. An anonymous BaseRecyclerAdapter binds the price, profit, status and badge views
 * of each row. A missing price or profit shows a placeholder that blinks through an ObjectAnimator
 * kept per view in blinkAnimators. That animator is replaced on each rebind and canceled when data
 * arrives or the fragment is destroyed. Clicking a row whose data has loaded logs the click and
 * posts EVENT_CHOOSE_PRODUCT. EventBus messages reload the list or redraw the rows whose symbols
 * changed, and initView also records startup timing while TimeRecorder's resumedMillis is still 0.
 */
package com.gallazo.app.home;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMFragment;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.iuser.ImaUserBean;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.pro.ProductListItemBean;

import app.databinding.FragmentProductListLayoutBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.ThreadMode;

import app.user.UserSessionManager;

import app.tracking.BaseRecyclerAdapter;
import app.tracking.EventTracker;
import app.tracking.TimeRecorder;
import app.tracking.TradeCurrencyHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductListFragment extends BaseIMFragment {

    public ArrayList<ProductItemBean> products = new ArrayList<>();
    public BaseRecyclerAdapter adapter;

    public String tag;
    public List<ProductListItemBean> productLists;

    public FragmentProductListLayoutBinding listBinding;

    /**
     * Keyed by placeholder view, with at most one animator per view. Weak keys let the map drop
     * entries for views that are no longer referenced elsewhere.
     */
    private final Map<View, ObjectAnimator> blinkAnimators = new WeakHashMap<>();

    public static final int defaultIndex = 0;

    /**
     * The tag is stored under "tag", the key initView reads back from getArguments.
     */
    public static ProductListFragment newInstance(String tag) {//创建带请求参数的fragment
        Bundle bundle = new Bundle();
        ProductListFragment fragment = new ProductListFragment();
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_product_list_layout;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        listBinding = (FragmentProductListLayoutBinding) binding;
        EventBus.getDefault().register(this);

        // 获取请求参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            tag = (String) bundle.get("tag");
        }

        // Without an activity, setup stops before the adapter is built. The adapter stays null,
        // which is why later handlers check it before notifying.
        if (getActivity() == null) {
            return;
        }

        // 设置RecyclerView的布局管理器和适配器
        listBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseRecyclerAdapter(products) {
            @Override
            public final int getLayoutId(int viewType) {
                return R.layout.product_item_layout;
            }

            @Override
            public final void convert(ViewHolder holder, Object data, int position) {
                ProductItemBean bean = (ProductItemBean) data;
                if (bean != null) {
                    String name = bean.getName();
                    String min = bean.getMin();
                    String amount = bean.getAmount();
                    String showAmount = bean.getShowAmount();
                    String symbol = bean.getSymbol();
                    String profit = bean.getProfit();
                    // This flag decides the close icon, the price color and whether the profit
                    // gets a sign and an up or down background.
                    boolean isProductNormal = bean.isProductNormal();

                    if (!TextUtils.isEmpty(symbol)) {
                        ImageView imageView = (ImageView) holder.getView(R.id.iv_icon);
                        loadImage(symbol, imageView);
                    }
                    int changeType = bean.getChangeType();

                    TextView tvName = (TextView) holder.getView(R.id.tv_name);
                    TextView tvMin = (TextView) holder.getView(R.id.tv_invest_desc);
                    ImageView ivClose = (ImageView) holder.getView(R.id.iv_close);
                    TextView tvAmount = holder.getText(R.id.tv_current_price);
                    TextView tvProfit = holder.getText(R.id.tv_volatility);

                    //闪烁动效View
                    View amountView = holder.getView(R.id.broccoli_current_price);
                    View profitView = holder.getView(R.id.broccoli_volatility);

                    tvName.setText(name);

                    String tradeCurr = bean.getTradeCurr();
                    // A null or empty unit becomes "" so String.format does not print the word
                    // "null" in the minimum text.
                    String currUnit = TradeCurrencyHelper.getInstance().resolveUnit(tradeCurr);
                    if (TextUtils.isEmpty(currUnit)) {
                        currUnit = "";
                    }
                    String unit = getAppResources().getString(R.string.tv_invest);
                    tvMin.setText(String.format("%s %s%s", unit, currUnit,
                            FormatTools.decimalFormatReplace(min)));

                    // The close icon is shown only for products that are not in the normal state.
                    if (isProductNormal) {
                        ivClose.setVisibility(View.GONE);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                    }

                    // While the price is missing, the placeholder is shown and blinks. A new
                    // animator replaces the previous one on every such bind.
                    if (TextUtils.isEmpty(amount)) {
                        tvAmount.setVisibility(View.INVISIBLE);
                        amountView.setVisibility(View.VISIBLE);
                        // startBlinkAnimation cancels any animator already on this view, so
                        // repeated binds while loading never stack animators.
                        startBlinkAnimation(amountView);
                    } else {
                        if (isProductNormal) {
                            //如果是上涨状态
                            if (changeType == 1) {
                                tvAmount.setTextColor(getAppResources().getColor(R.color.color_0DC372));
                            } else {
                                //如果是下跌状态
                                tvAmount.setTextColor(getAppResources().getColor(R.color.color_EB3543));
                            }
                        } else {
                            // A product that is not normal is shown gray whatever its changeType.
                            tvAmount.setTextColor(getAppResources().getColor(R.color.color_FF999999));
                        }
                        tvAmount.setVisibility(View.VISIBLE);
                        //当前价格精度
                        tvAmount.setText(showAmount);

                        //动画移除
                        amountView.setVisibility(View.INVISIBLE);
                        // Both calls are needed: clearAnimation stops a view Animation, while
                        // stopBlinkAnimation cancels and forgets the ObjectAnimator driving alpha.
                        amountView.clearAnimation();
                        stopBlinkAnimation(amountView);
                    }

                    if (TextUtils.isEmpty(profit)) {
                        tvProfit.setVisibility(View.INVISIBLE);
                        profitView.setVisibility(View.VISIBLE);
                        startBlinkAnimation(profitView);
                    } else {
                        // The profit must parse as a number. For a normal product "2" becomes "+"
                        // plus the formatted "2" and "-3" becomes "-" plus the formatted "3". For
                        // a closed one the received text is kept unchanged, e.g. "0.5" shows as
                        // "0.5%" on the close background.
                        BigDecimal bigDecimal = new BigDecimal(profit);

                        if (isProductNormal) { //如果产品正常
                            if (bigDecimal.compareTo(BigDecimal.ZERO) >= 0) {
                                //涨
                                tvProfit.setBackgroundResource(R.drawable.volatility_tv_up_bg);
                                profit = "+" + FormatTools.decimalFormatReplace(bigDecimal.abs().toString());
                            } else {
                                //跌
                                tvProfit.setBackgroundResource(R.drawable.volatility_tv_down_bg);
                                profit = "-" + FormatTools.decimalFormatReplace(bigDecimal.abs().toString());
                            }
                        } else { //如果已收盘
                            tvProfit.setBackgroundResource(R.drawable.volatility_tv_close_bg);
                        }

                        tvProfit.setText(profit + "%");
                        tvProfit.setVisibility(View.VISIBLE);

                        profitView.setVisibility(View.INVISIBLE);
                        profitView.clearAnimation();
                        stopBlinkAnimation(profitView);
                    }

                    //巴西的热点图片
                    ImageView ivHot = (ImageView) holder.getView(R.id.iv_hot);
                    // The session manager is only fetched when the bean is hot, because &&
                    // short-circuits. The English image is the default, replaced when the user's
                    // language matches Brazil's or Indonesia's, compared ignoring case.
                    UserSessionManager sessionManager;
                    if (bean.isHot() && (sessionManager = UserSessionManager.SingletonHolder.instance).isBrazilUser()) {
                        ivHot.setVisibility(View.VISIBLE);
                        ivHot.setImageResource(R.mipmap.icon_ima_hot_en);
                        ImaUserBean currentUser = sessionManager.getCurrentUser();
                        if (currentUser != null) {
                            String language = currentUser.getLanguage();
                            if (CountryConstant.BRAZIL.getLanguage().equalsIgnoreCase(language)) {
                                ivHot.setImageResource(R.mipmap.icon_ima_hot_pt);
                            } else if (CountryConstant.INDONESIA.getLanguage().equalsIgnoreCase(language)) {
                                ivHot.setImageResource(R.mipmap.icon_ima_hot_in);
                            }
                        }
                    } else {
                        ivHot.setVisibility(View.GONE);
                    }

                    ImageView ivPicks = (ImageView) holder.getView(R.id.iv_picks);
                    // This badge is hidden on every bind.
                    ivPicks.setVisibility(View.GONE);

                    ImageView ivUserEvent = (ImageView) holder.getView(R.id.iv_user_event);
                    // All three must hold: the bean is a user event, the app's userType equals 11
                    // and the user is a Brazil user; otherwise the badge is hidden.
                    if (bean.isUserEvent() && IMTradeApp.instance.userType == 11 && UserSessionManager.SingletonHolder.instance.isBrazilUser()) {
                        //巴西葡萄牙语
                        ivUserEvent.setVisibility(View.VISIBLE);
                        ivUserEvent.setImageResource(R.mipmap.icon_user_event_offer_pt);
                    } else {
                        ivUserEvent.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public final void onItemClick(Object data, ViewHolder holder, int position) {
                ProductItemBean bean = (ProductItemBean) data;
                if (bean != null) {
                    // Rows still loading, with an empty profit or display price, ignore clicks, so
                    // no product is chosen without data.
                    if (TextUtils.isEmpty(bean.getProfit()) || TextUtils.isEmpty(bean.getShowAmount())) {
                        return;
                    }

                    if (holder.itemView != null) {
                        // Fast repeat clicks are filtered by the item view's id.
                        if (BtnClickUtils.isFastDoubleClick(holder.itemView.getId())) {
                            return;
                        }
                    }

                    String logString = "symbol:" + bean.getSymbol();

                    // Record details are added to the log only while its data has not been
                    // refreshed.
                    if (!bean.getRecordBean().isDataRefreshed()) {
                        logString = logString + ", " + bean.getRecordBean().toString();
                    }

                    // User-event products are logged under a separate event name; both branches
                    // then post the same choose message.
                    if (bean.isUserEvent()) {
                        EventTracker.getInstance().trackEventWithRemark("click_user_event_product",
                                "product_list", "click", logString);
                    } else {
                        EventTracker.getInstance().trackEventWithRemark("product_select",
                                "product_list", "click", logString);
                    }

                    EventBusMessage<ProductItemBean> message = new EventBusMessage<>(EventCode.EVENT_CHOOSE_PRODUCT, bean);
                    // The bean is sent to whichever subscriber handles EVENT_CHOOSE_PRODUCT.
                    EventBus.getDefault().post(message);
                }
            }
        };
        listBinding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //禁用recyclerView刷新动画
        ((SimpleItemAnimator) listBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        loadProducts();

        //用户从启动到使用主界面的耗时记录
        if (TimeRecorder.getInstance().resumedMillis == 0) {
            TimeRecorder.getInstance().resumedMillis = System.currentTimeMillis();
            TimeRecorder recorder = TimeRecorder.getInstance();
            long welUseTime = recorder.endMillis - recorder.startMillis;
            long mainUseTime = recorder.resumedMillis - recorder.pausedMillis;
            long totalTime = recorder.resumedMillis - recorder.startMillis;
            String logString = "welUseTime:" + welUseTime + ",mainUseTime:" + mainUseTime + ",totalTime:" + totalTime;
            EventTracker.getInstance().trackEventWithRemark("startUseTime",
                    "RecordTime", "response", logString);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage eventMsg) {
        //刷新产品列表
        if (eventMsg.getEventCode() == EventCode.EVENT_PRODUCT_LIST) {
            // These checks are not an else-if chain, so a list reload is followed by the update
            // checks, which do not match this code.
            loadProducts();
        }

        //产品价格刷新
        if (eventMsg.getEventCode() == EventCode.EVENT_PRODUCT_UPDATE
                || eventMsg.getEventCode() == EventCode.EVENT_PRODUCT_FORCE_UPDATE) {
            // A forced update skips both gates. A regular update needs canUpdateUi to be true and
            // a parent fragment that exists and is not hidden.
            if (eventMsg.getEventCode() == EventCode.EVENT_PRODUCT_UPDATE) {
                //首页刷新
                if (!canUpdateUi()) {
                    return;
                } else {
                    Fragment fragment = getParentFragment();
                    boolean isShow = fragment != null && !fragment.isHidden();
                    if (!isShow) {
                        return;
                    }
                }
            }

            // The payload is a list of symbols; each matching row is redrawn on its own.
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
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The animators are canceled from a copy of the map's values, and the map is then emptied
        // so no entries remain after destruction.
        for (ObjectAnimator animator : new ArrayList<>(blinkAnimators.values())) {
            if (animator != null) {
                animator.cancel();
            }
        }
        blinkAnimators.clear();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 开始定制的闪烁动画(当前价格与涨跌幅那里)
    ///////////////////////////////////////////////////////////////////////////

    public final void startBlinkAnimation(View view) {
        // Keyframes run from 0.2 up to 0.5 and back to 0.2 within 3000 ms, and repeat forever, so
        // each animator must be canceled through stopBlinkAnimation or onDestroy.
        float startAlpha = 0.2f; // 起始透明度
        float endAlpha = 0.5f; // 结束透明度(中点)
        // Canceling the old animator first keeps two animators from driving the same view's alpha.
        stopBlinkAnimation(view);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha, startAlpha);
        objectAnimator.setDuration(3000); // 设置动画时长
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 设置循环次数
        blinkAnimators.put(view, objectAnimator);
        objectAnimator.start();
    }

    private void stopBlinkAnimation(View view) {
        // Removing returns null when the view has no animator, making this a no-op for it.
        ObjectAnimator animator = blinkAnimators.remove(view);
        if (animator != null) {
            animator.cancel();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 加载产品
    ///////////////////////////////////////////////////////////////////////////
    public final void loadProducts() {
        // Uses the same app-wide list as the favorites fragment, but does no favorite marking and
        // no tracking. A null or empty list leaves the rows untouched.
        productLists = IMTradeApp.instance.productList;
        if (productLists != null && productLists.size() != 0) {
            products.clear();
            for (int i = 0; i < productLists.size(); i++) {
                ProductListItemBean bean = productLists.get(i);
                if (bean == null) {
                    return;
                }
                String productType = bean.getProductType();
                // Copies only the first category whose productType equals tag, then stops
                // scanning.
                if (tag.equals(productType)) {
                    if (bean.getProductModel() != null) {
                        products.addAll(bean.getProductModel());
                    }
                    break;
                }
            }

            // Guards calls that come before initView has created the adapter, or when it returned
            // without an activity.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
