/*
 * Shows the cached favourite products in a popup list. All wiring happens in setContentView: it
 * finds the title and list views, makes a tap on the content view close the popup, and builds a
 * QuickAdapter over the favourites list read at that moment. Each row shows a name, a price and a
 * rise. A missing price or rise hides that text and shows a placeholder view in its place. A full
 * bind goes through convert. A partial bind whose first payload is 0 refreshes only the price
 * cell.
 */
package com.gallazo.app.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.tool.QuickAdapter;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.ImaDetailPop;
import com.gallazo.beanlib.pro.ProductItemBean;
import app.config.TradeDataCache;

import java.util.ArrayList;
import java.util.List;

import me.samlss.broccoli.PlaceholderParameter;

/**
 * Popup listing the favorite products read from TradeDataCache. A tap anywhere on the content view
 * dismisses it.
 */
public class ImaDialogFav extends ImaDetailPop implements View.OnClickListener {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Null until setContentView runs with a non-null view, and then taken from that view.
     */
    public TextView titleView;

    public RecyclerView recyclerView;
    /**
     * Raw-typed field that holds the anonymous QuickAdapter of ProductItemBean built in
     * setContentView.
     */
    public QuickAdapter adapter;


    /**
     * Reads only the first view passed. A call with no views returns at once.
     */
    public void showPlaceholder(View... views) {
        if (views.length <= 0) {
            return;
        }
        View view = views[0];

        // Configures a placeholder for the view with no animation and the left popup-detail
        // placeholder background.
        PlaceholderParameter parameter = new PlaceholderParameter.Builder().setView(view).setAnimation(null)
                .setBackgroundResource(R.drawable.shape_place_holder_popup_detail_left).build();
    }

    /**
     * Same argument rule as showPlaceholder: a call with no views returns, and otherwise only the
     * first view is read.
     */
    public void hidePlaceholder(View... views) {
        if (views.length <= 0) {
            return;
        }
        View view = views[0];
    }


    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

    /**
     * super runs first so getContentView() returns this view when the layout manager and footer
     * are built below. A null view is still passed to super, but nothing else is wired.
     */
    @Override
    public void setContentView(View contentView) {
        super.setContentView(contentView);
        if (contentView == null) {
            return;
        }
        titleView = contentView.findViewById(R.id.id_tv_pop_detail_title);
        recyclerView = contentView.findViewById(R.id.id_rv_pop_detail);

        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(titleView);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast repeat tap is still sent to analytics, but it does not dismiss the popup.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                dismiss();
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
            }
        });


        List<ProductItemBean> clientData = TradeDataCache.getInstance().getFavoriteProducts(false);
        adapter = new QuickAdapter<ProductItemBean>(clientData) {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.product_item;
            }

            @Override
            public void convert(int position, VH vh, ProductItemBean itemBean) {
                // Full bind of one row. Price and rise are each checked on their own, so a row can
                // show a price next to a rise placeholder.
                String productName = itemBean.getName();
                final String price = itemBean.getAmount();
                final String showPrice = itemBean.getShowAmount();
                String rise = itemBean.getProfit();
                int updateState = itemBean.getChangeType();
                TextView productNameTx = (TextView) vh.getView(R.id.id_tv_product_name);
                TextView productPriceTx = (TextView) vh.getView(R.id.id_tv_product_price);
                TextView productRiseTx = (TextView) vh.getView(R.id.id_tv_product_rise);


                View productPlaceholderV = vh.getView(R.id.id_product_rise_placeholder);
                View productPricePlaceholderV = vh.getView(R.id.id_product_price_placeholder);
                productNameTx.setText(productName);


                // The emptiness test uses the raw amount, but the text shown below is the display
                // amount. INVISIBLE keeps the price cell's space so the row layout does not shift.
                if (TextUtils.isEmpty(price)) {
                    productPriceTx.setVisibility(View.INVISIBLE);
                    productPricePlaceholderV.setVisibility(View.VISIBLE);
                    showPlaceholder(productPricePlaceholderV);
                } else {
                    // A changeType of 1 colours the price green. Any other value, including 0,
                    // colours it red.
                    if (updateState == 1) {
                        productPriceTx.setTextColor(ContextCompat.getColor(IMTradeApp.C.getApplicationContext(), R.color.pop_green));
                    } else {
                        productPriceTx.setTextColor(ContextCompat.getColor(IMTradeApp.C.getApplicationContext(), R.color.pop_text_red));
                    }
                    productPriceTx.setVisibility(View.VISIBLE);
                    productPriceTx.setText(showPrice);
                    productPricePlaceholderV.setVisibility(View.INVISIBLE);
                    hidePlaceholder(productPricePlaceholderV);
                }


                if (TextUtils.isEmpty(rise)) {
                    productRiseTx.setVisibility(View.INVISIBLE);
                    productPlaceholderV.setVisibility(View.VISIBLE);
                    showPlaceholder(productPlaceholderV);
                } else {
                    if (!TextUtils.isEmpty(rise)) {
                        // A rise containing "-" is shown red as is. Any other rise is green and
                        // gets a leading "+" unless it already has one, then "%" is appended.
                        // Example: "1.25" becomes "+1.25%" in green, and "-0.4" becomes "-0.4%" in
                        // red.
                        if (rise.contains("-")) {
                            productRiseTx.setTextColor(ContextCompat.getColor(IMTradeApp.C.getApplicationContext(), R.color.pop_text_red));
                        } else {
                            if (!rise.contains("+")) {
                                rise = "+" + rise;
                            }
                            productRiseTx.setTextColor(ContextCompat.getColor(IMTradeApp.C.getApplicationContext(), R.color.pop_green));
                        }
                        rise = rise + "%";
                        productRiseTx.setText(rise);
                    }
                    productRiseTx.setVisibility(View.VISIBLE);
                    productPlaceholderV.setVisibility(View.INVISIBLE);
                    hidePlaceholder(productPlaceholderV);
                }

            }

            @Override
            public void onItemClick(int pos, VH vh, ProductItemBean itemBean) {
                // No action on item click.
            }


            @Override
            public void onBindViewHolder(@NonNull VH holder, final int position, @NonNull List<Object> payloads) {

                // A non-empty payload list means a partial refresh, so the name and rise cells
                // keep their current content.
                if (!payloads.isEmpty()) {
                    VH vh = holder;
                    // The row is looked up in data by its layout position at bind time, not by
                    // the position argument.
                    int holderPosition = vh.getLayoutPosition();
                    final ProductItemBean itemBean = data.get(holderPosition);
                    //只透传了同一种消息类型的数据，这里不用再遍历

                    int payloadType = (int) payloads.get(0);
                    // Payload 0 refreshes the price cell. Any other payload value leaves the row
                    // unchanged.
                    if (payloadType == 0) {
                        final String price = itemBean.getAmount();
                        final String showPrice = itemBean.getShowAmount();
                        TextView productPriceTx = (TextView) vh.getView(R.id.id_tv_product_price);
                        View productPricePlaceholderV = vh.getView(R.id.id_product_price_placeholder);
                        if (TextUtils.isEmpty(price)) {
                            productPriceTx.setVisibility(View.INVISIBLE);
                            productPricePlaceholderV.setVisibility(View.VISIBLE);
                            showPlaceholder(productPricePlaceholderV);
                        } else {
                            productPriceTx.setVisibility(View.VISIBLE);
                            productPricePlaceholderV.setVisibility(View.INVISIBLE);
                            // An empty display amount keeps whatever price text the cell already
                            // holds, while the cell is still made visible.
                            if (!TextUtils.isEmpty(showPrice)) {
                                productPriceTx.setText(showPrice);
                            }
                            hidePlaceholder(productPricePlaceholderV);


                            // Same colour rule as in convert: 1 is green, and anything else is
                            // red.
                            int updateState = itemBean.getChangeType();
                            if (updateState == 1) {
                                productPriceTx.setTextColor(ContextCompat.getColor(IMTradeApp.C.getApplicationContext(), R.color.pop_green));
                            } else {
                                productPriceTx.setTextColor(ContextCompat.getColor(IMTradeApp.C.getApplicationContext(), R.color.pop_text_red));
                            }
                        }

                    }

                } else {
                    // With no payloads, the default full bind runs.
                    super.onBindViewHolder(holder, position, payloads);
                }
            }
        };

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getContentView().getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Inflated with no parent, so the footer layout does not get layout params from a root
        // view.
        View footerView = LayoutInflater.from(this.getContentView().getContext()).inflate(R.layout.item_empty, null, false);
        adapter.setFooterView(footerView);
        // The adapter is attached only after the layout manager and the footer are set on it.
        recyclerView.setAdapter(adapter);

    }


    /**
     * Only reports the click to analytics and takes no other action.
     */
    @Override
    public void onClick(View view) {
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }


}
