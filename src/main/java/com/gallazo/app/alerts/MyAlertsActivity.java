/*
 * Shows the price alerts set on one product. initViews reads the product and its contract info
 * from the launching intent's extras, fills the product header, binds alertList to a
 * MyAlertsAdapter and, when a product was passed, requests that product's alerts through
 * TradeApiClient with an AlertListCallback. eventCall runs on the main thread through EventBus. It
 * refreshes the header from the app-wide product list on product updates, appends alerts announced
 * as added and removes alerts announced over the socket, then switches between the list and the
 * empty view. onClick either closes the page or opens AddAlertsActivity with flags built from the
 * current alerts.
 */
package com.gallazo.app.alerts;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.alerts.ui.AlertListCallback;
import app.alerts.ui.MyAlertsAdapter;
import app.product.net.TradeApiClient;
import app.databinding.ActivityMyAlertLayoutBinding;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseWithNetViewIMActivity;
import com.gallazo.app.dialog.DialogDeleteAlert;
import com.gallazo.app.req.product.ReqProductAlerts;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.beanlib.pro.CFDProductSimplifyBean;
import com.gallazo.beanlib.pro.ProductAlertBean;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.pro.ProductListItemBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.tracking.EventTracker;

public class MyAlertsActivity extends BaseWithNetViewIMActivity {

    /**
     * Label passed as the page to every EventTracker call here and returned by getPageName.
     */
    public String pageName = "MyAlerts";
    public ActivityMyAlertLayoutBinding alertsBinding;
    public CFDProductSimplifyBean cfdProductInfo;
    public ProductItemBean productItem;
    /**
     * Raw list whose elements are cast to ProductAlertBean wherever they are read; it is handed to
     * the adapter, and the event handlers call notifyDataSetChanged after changing it.
     */
    public ArrayList alertList;
    public MyAlertsAdapter alertAdapter;
    public static final int DEFAULT_ALERT_FLAG = 0;
    /**
     * onDestroy cancels this dialog if it is still showing, so it does not outlive the activity's
     * window.
     */
    public DialogDeleteAlert deleteDialog;


    /**
     * Runs with the binding already inflated by the base class; the header, list and toolbar must
     * be set up here before initAfterView attaches click listeners.
     */
    @Override
    public final void initViews(Bundle savedInstanceState) {
        EventTracker.getInstance().trackEvent(pageName, pageName, "loadStart");
        // The base class binding must be a ActivityMyAlertLayoutBinding, because activity_my_alert_layout
        // is cast to it here.
        alertsBinding = (ActivityMyAlertLayoutBinding) binding;

        ImaStatusBarTool.setDarkMode(this);

        // The keys read here are the same ones onClick writes when it opens AddAlertsActivity; the
        // beans arrive serialized.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                productItem = (ProductItemBean) bundle.getSerializable("productItemBean");
                cfdProductInfo = (CFDProductSimplifyBean) bundle.getSerializable("cfdProductSimplifyBean");

            }
        }
        if (null != productItem) {
            alertsBinding.includeProduct.nameText.setText(productItem.getName());
            String icon = productItem.getSymbol();
            // The icon and the currency text are only set when the symbol is non-empty; otherwise
            // both keep their layout defaults.
            if (!TextUtils.isEmpty(icon)) {
                this.loadImage(icon, alertsBinding.includeProduct.productIcon);
                if (cfdProductInfo != null) {
                    alertsBinding.includeProduct.currencyText.setText(cfdProductInfo.getContractShowCurr());
                } else {
                    alertsBinding.includeProduct.currencyText.setText("");
                }
            }
            EventTracker.getInstance().trackEvent("updateProductInfo", pageName, "loadComplete");
        }

        // alertList is null only on the first call, so an existing list survives a repeated
        // initViews.
        if (alertList == null) {
            alertList = new ArrayList();
        }

        alertAdapter = new MyAlertsAdapter(this, alertList);
        alertsBinding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        alertsBinding.recyclerList.setAdapter(alertAdapter);

        alertAdapter.notifyDataSetChanged();

        // The list is emptied before the request so the fetched alerts do not stack on earlier
        // entries. With no product extra there is no request and the list stays empty.
        if (productItem != null) {
            ArrayList contractList = alertList;
            if (contractList == null) {
                alertList = new ArrayList();
            } else {
                alertList.clear();
            }
            this.updateAlertsData(productItem.getProductId());
        }

        this.setTouchAlphaAffect(alertsBinding.includeToolbar.backButton);
        alertsBinding.includeToolbar.titleText.setText(getResources().getString(R.string.tv_my_alerts));
        EventTracker.getInstance().trackEvent(pageName, pageName, "loadComplete");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_alert_layout;
    }

    /**
     * Both views route clicks to onClick, which dispatches on the view id.
     */
    @Override
    public final void initAfterView() {
        alertsBinding.includeToolbar.backButton.setOnClickListener(this);
        alertsBinding.layoutTop.setOnClickListener(this);
    }

    /**
     * super.eventCall runs first so the base class still handles every message. The three event
     * codes below are checked independently.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage evt) {
        super.eventCall(evt);

        if(evt.getEventCode() == EventCode.EVENT_PRODUCT_UPDATE){
            if(productItem != null){
                String productSymbol = productItem.getSymbol();

                // The break leaves only the inner loop, so the outer loop goes on. If the same
                // symbol appears in several groups, the match from the last group wins.
                ProductItemBean matchedItem = null;
                List<ProductListItemBean> blockAll = IMTradeApp.instance.productList;
                for  (ProductListItemBean bean :  blockAll){
                    List<ProductItemBean> listA = bean.getProductModel();
                    if (listA == null) continue;
                    for(ProductItemBean itemBean : listA){
                        if(itemBean.getSymbol() != null && itemBean.getSymbol().equals(productSymbol)){
                            matchedItem = itemBean;
                            break;
                        }
                    }
                }
                // An unknown symbol leaves the header and productItem unchanged.
                if (matchedItem == null) {
                    return;
                }
                this.productItem = matchedItem;

                String price = this.productItem.getAmount();
                int pricePosint = this.productItem.getAccuracy();
                // The amount is formatted with the product's accuracy as the digit count.
                price = FormatTools.decimalFormatByCount(price, pricePosint);
                alertsBinding.includeProduct.priceText.setText(price);

                int arrowFlag = this.productItem.getChangeType();

                String arrowFlagStr = arrowFlag + "";
                String changeRate = this.productItem.getW();
                String changePrice = this.productItem.getQ();

                // If either value is empty, the price text above has already been updated, but its
                // colors and the rate and change texts keep their previous values.
                if (TextUtils.isEmpty(changeRate) || TextUtils.isEmpty(changePrice)) {
                    return;
                }

                if (!TextUtils.isEmpty(changeRate)) {
                    // A non-numeric changeRate makes parseDouble throw a NumberFormatException out
                    // of this handler.
                    double changeDouble = Double.parseDouble(changeRate);
                    // Negative values use color_EB3543. Zero and positive values use color_0DC372.
                    if (changeDouble < 0) {
                        alertsBinding.includeProduct.rateText.setTextColor(getResources().getColor(R.color.color_EB3543));
                        alertsBinding.includeProduct.changeText.setTextColor(getResources().getColor(R.color.color_EB3543));
                    } else {
                        alertsBinding.includeProduct.rateText.setTextColor(getResources().getColor(R.color.color_0DC372));
                        alertsBinding.includeProduct.changeText.setTextColor(getResources().getColor(R.color.color_0DC372));
                    }
                }

                // Only a changeType of 1 colors the price color_0DC372; any other value gives
                // color_EB3543.
                if ("1".equals(arrowFlagStr)) {
                    alertsBinding.includeProduct.priceText.setTextColor(getResources().getColor(R.color.color_0DC372));
                } else {
                    alertsBinding.includeProduct.priceText.setTextColor(getResources().getColor(R.color.color_EB3543));
                }

                String symbol = "";

                // The "+" is added only when changeRate has no minus sign, because a negative rate
                // already carries its own. For example, changeRate 1.25 gives "+", then the
                // formatted rate, then "%".
                if (!TextUtils.isEmpty(changeRate) && !changeRate.contains("-")) {
                    symbol = "+";
                }
                alertsBinding.includeProduct.rateText.setText(String.format("%s%s%s", symbol, FormatTools.decimalFormatReplace(changeRate), "%"));

                // The sign comes from changeRate, not from changePrice, so both texts always show
                // the same sign.
                alertsBinding.includeProduct.changeText.setText(String.format("%s%s", symbol, FormatTools.decimalFormatByCount(changePrice, productItem.getAccuracy())));

            }

        }

        // Announces a newly created alert. A message without data returns early and leaves the
        // list and views untouched.
        if (evt.getEventCode() == EventCode.EVENT_ADD_ALERT_SUCCESS) {
            //add
            ProductAlertBean bean = (ProductAlertBean) evt.getData();
            if (bean == null) {
                return;
            }
            alertList.add(bean);
            // Right after the add the list has at least one entry, so showAlertList runs here.
            if (alertList == null || alertList.size() == 0) {
                this.showEmptyAlerts();
            } else {
                this.showAlertList();
            }
            if (alertAdapter != null) {
                alertAdapter.notifyDataSetChanged();
            }
        }

        // The message data is the id of the alert to drop.
        if (evt.getEventCode() == EventCode.EVENT_SOCKET_RECEIVE_ALERT) {
            //delete
            String delId = (String) evt.getData();
            // The scan runs from the end and stops at the first entry whose id matches. That entry
            // is removed only when both its alertType and its frequency are "1". For example, a
            // matching alert with type "2" stays in the list.
            for (int index = alertList.size() - 1; index >= 0; index--) {
                ProductAlertBean bean = (ProductAlertBean) alertList.get(index);
                if ( delId.equals(bean.getId())) {
                    if ("1".equals(bean.getAlertType())) {
                        if ("1".equals(bean.getFrequency())) {
                            alertList.remove(index);
                        }
                    }
                    break;

                }
            }
            // The view choice follows the remaining size, so removing the last alert switches to
            // the empty layout.
            if (alertList == null || alertList.size() == 0) {
                this.showEmptyAlerts();
            } else {
                this.showAlertList();
            }
            if (alertAdapter != null) {
                alertAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds a request for one product id and sends it through loadOrderStatus. The result arrives
     * through an AlertListCallback built with this activity.
     */
    private void updateAlertsData(String productId) {
        TradeApiClient client = new TradeApiClient();
        ReqProductAlerts req = new ReqProductAlerts();
        req.setProductId(productId);
        EventTracker.getInstance().trackEvent("alert_list", pageName, "request");
        client.loadOrderStatus(req, new AlertListCallback(this));
    }

    /**
     * Returns null until initViews has set alertsBinding.
     */
    @Override
    public final ViewStub getLoadingStub() {
        if(alertsBinding == null)return null;
        return alertsBinding.viewStub.getViewStub();
    }

    /**
     * The list state shows layoutContent and the RecyclerView and hides layoutBottom;
     * showEmptyAlerts does the reverse. Both do nothing until alertsBinding is set.
     */
    public final void showAlertList() {
        if(alertsBinding == null)return;
        alertsBinding.layoutBottom.setVisibility(View.GONE);
        alertsBinding.layoutContent.setVisibility(View.VISIBLE);
        alertsBinding.recyclerList.setVisibility(View.VISIBLE);
    }

    public final void showEmptyAlerts() {

        if(alertsBinding == null)return;
        alertsBinding.layoutBottom.setVisibility(View.VISIBLE);
        alertsBinding.layoutContent.setVisibility(View.GONE);
        alertsBinding.recyclerList.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_back:
                this.finish();
                EventTracker.getInstance().trackEvent("layout_back", pageName, "click");
                break;
            // Any AddAlertsActivity already open is finished first, so only one instance holds the
            // new extras.
            case R.id.layout_add_alert:
                ActivityManagerTools.finishActivity(AddAlertsActivity.class);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("productItemBean", productItem);
                bundle.putSerializable("cfdProductSimplifyBean", cfdProductInfo);
                intent.putExtras(bundle);
                intent.putExtra("source", 1);
                intent.putExtra("alertType", 1);

                boolean b48HHigh = false;
                boolean bSwiftRiseAll = false;
                boolean b48HHighRepeat = false;
                boolean bSwiftRiseAllRepeat = false;

                // Only alerts of type "2" count here. Condition "1" sets the swiftRiseAll extra
                // and condition "2" sets the 48HHigh extra. A frequency of "4" marks that
                // condition as repeating. If several alerts share a condition, one repeating alert
                // is enough to set its repeat flag.
                if (alertList != null && alertList.size() != 0) {
                    for (int position = 0; position < alertList.size(); position++) {
                        ProductAlertBean alertBean = (ProductAlertBean) alertList.get(position);
                        String type = alertBean.getAlertType();
                        String condition = alertBean.getAlertCondition();
                        if ("2".equals(type)) {
                            if ("1".equals(condition)) {
                                intent.putExtra("swiftRiseAll", true);
                                bSwiftRiseAll = true;
                                if ("4".equals(alertBean.getFrequency())) {
                                    bSwiftRiseAllRepeat = true;
                                }
                            }
                            if ("2".equals(condition)) {
                                intent.putExtra("48HHigh", true);
                                b48HHigh = true;
                                if ("4".equals(alertBean.getFrequency())) {
                                    b48HHighRepeat = true;
                                }
                            }
                        }
                    }
                }

                // Editing is allowed only when every condition present is repeating. For example,
                // a repeating swift-rise alert plus a non-repeating 48H-high alert gives false,
                // and so does having neither condition. isMarketMonitorOnlyOnce is then true in
                // both cases.
                boolean bAlertCanEdit = false;
                if (bSwiftRiseAll && b48HHigh) {
                    if (bSwiftRiseAllRepeat && b48HHighRepeat) {
                        bAlertCanEdit = true;
                    }
                } else if (bSwiftRiseAll) {
                    if (bSwiftRiseAllRepeat) {
                        bAlertCanEdit = true;
                    }
                } else if (b48HHigh) {
                    if (b48HHighRepeat) {
                        bAlertCanEdit = true;
                    }
                }
                intent.putExtra("isMarketMonitorOnlyOnce", !bAlertCanEdit);
                intent.setClass(this, AddAlertsActivity.class);
                startActivity(intent);

                // alertList is non-null here because initViews always creates it.
                String remark = "alert size:" + alertList.size();
                EventTracker.getInstance().trackEventWithRemark("layout_add_alert", pageName, "click", remark);
                EventTracker.getInstance().trackEvent("layout_add_alert", pageName, "click");
                break;
        }
    }

    /**
     * super.onDestroy runs first, then any open delete dialog is cancelled.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.cancel();
        }
    }

    @Override
    public final String getPageName() {
        return pageName;
    }
}
