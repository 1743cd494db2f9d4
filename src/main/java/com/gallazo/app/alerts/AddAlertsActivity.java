/*
 * Runs the screen where a user creates or edits an alert on one product: a price alert (alertType
 * 1) or a market-monitor alert (any other type) with swift rise/fall and 48-hour high/low
 * switches. initViews reads the intent extras into the public fields and fills the form;
 * initAfterView then wires the click listeners and the price-field watchers, and it reads
 * productItem without a null check, so the intent must supply a product. Clicks and product-update
 * events change the fields and then call the refresh methods, which redraw the views from those
 * fields. The set-alert button first checks notification permission, then submitAlert builds one
 * request and sends it as an edit or an add. showLoading and dismissLoading swap the button text
 * for a spinning animation around that request.
 */
package com.gallazo.app.alerts;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.notification.NotificationPushManager;

import app.alerts.ui.AddAlertCallback;
import app.alerts.ui.AlertNotificationCallback;
import app.alerts.ui.EditAlertCallback;

import app.databinding.ActivityAddAlertLayoutBinding;

import app.product.net.FailureAwareObserver;
import app.product.net.TradeApiClient;
import app.product.net.TradeServiceProvider;

import app.tracking.EventTracker;
import app.tracking.NotificationPermissionChecker;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseWithNetViewIMActivity;
import com.gallazo.app.dialog.DialogHourHighLow;
import com.gallazo.app.dialog.DialogNotificationPush;
import com.gallazo.app.dialog.DialogSwiftRiseFall;
import com.gallazo.app.req.product.ReqAddProductAlert;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.ActivityManagerTools;
import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.EventCode;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.baselib.utils.IMConfigUtils;
import com.gallazo.baselib.utils.ImaStatusBarTool;
import com.gallazo.baselib.utils.ProductPriceWatch;
import com.gallazo.beanlib.pro.CFDProductSimplifyBean;
import com.gallazo.beanlib.pro.ProductAlertBean;
import com.gallazo.beanlib.pro.ProductItemBean;
import com.gallazo.beanlib.pro.ProductListItemBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;

public class AddAlertsActivity extends BaseWithNetViewIMActivity {
    /**
     * A constant with no reference anywhere in this class's own code.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * The base class's binding cast to this layout's type in initViews. Most helpers return early
     * while it is still null, so they can be called safely before the views exist.
     */
    public ActivityAddAlertLayoutBinding alertBinding;
    /**
     * Label sent with every tracking event and returned by getPageName. It starts as "AddAlerts"
     * and is replaced by "AddAlert" or "EditAlert" partway through initViews, so the first
     * loadStart event still carries the initial label.
     */
    public String pageName = "AddAlerts";
    /**
     * The product the alert is for. eventCall replaces it with the fresh bean of the same symbol
     * from the app-wide product list, so its amount, changeType, W and Q fields always hold the
     * latest quote shown in the header.
     */
    public ProductItemBean productItem;
    /**
     * Supplies the contract currency shown beside the name and the fluctuation percentage inserted
     * into the swift rise/fall description; either part is skipped when this is null.
     */
    public CFDProductSimplifyBean cfdProduct;
    /**
     * The alert being edited, read from the intent. Its alertCondition is the saved target price
     * in price mode, and "1" or "2" picks the swift or 48-hour condition in monitor mode; its
     * frequency and id are used as well.
     */
    public ProductAlertBean productAlert;
    /**
     * The help dialogs and the notification prompt are created on first use, reused afterwards,
     * and cancelled in onDestroy if they are still showing.
     */
    public DialogSwiftRiseFall swiftRiseFallDialog;
    public DialogHourHighLow hourHighLowDialog;
    public DialogNotificationPush notificationDialog;
    //Market alert (swift rise) turn on or not
    public boolean swiftRiseAll = false;
    //Market alert (Hour high low) turn on or not
    public boolean hour48High = false;
    // only once or once a day
    public boolean onlyOnce = true;
    // Market monitor: up to once a day or no limit on frequency
    public boolean marketMonitorOnlyOnce = true;
    // 1: price alert, otherwise market monitor alert
    public int alertType;
    /**
     * Any value other than 2 is treated as adding: submitAlert and refreshAlertTypeTabs test only
     * for 2, while the tab clicks are allowed only for 1.
     */
    public int source;//1.add alert 2.edit alert

    /**
     * Whether a market alert was already turned on when the page was opened
     */
    public boolean hasSpecialAlert;

    /**
     * Default setting max limit price
     */
    public BigDecimal maxPrice = new BigDecimal("999999");

    /**
     * Reads the launch extras, then fills the header, the price field and the monitor rows from
     * them. It sets alertBinding and all the mode flags that every later method relies on.
     */
    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Logged under the initial pageName, before the add or edit label is chosen further down.
        EventTracker.getInstance().trackEvent("to_price_alert", pageName, "loadStart");
        // The layout is inflated by the base class; every view access in this class goes through
        // this typed reference.
        alertBinding = (ActivityAddAlertLayoutBinding) binding;
        ImaStatusBarTool.setDarkMode(this);
        // Defaults are reset first, so that a missing intent still gives the price tab with no
        // market alert marked as already on.
        hasSpecialAlert = false;
        alertType = 1;
        Intent intent = getIntent();
        if (null != intent) {
            // The defaults mean adding (1), a price alert (1), both market switches off and
            // monitor frequency "up to once a day" when the caller omits an extra.
            source = intent.getIntExtra("source", 1);
            alertType = intent.getIntExtra("alertType", 1);
            swiftRiseAll = intent.getBooleanExtra("swiftRiseAll", false);
            hour48High = intent.getBooleanExtra("48HHigh", false);
            marketMonitorOnlyOnce = intent.getBooleanExtra("isMarketMonitorOnlyOnce", true);
            // Remembers that a market alert was already on when the screen opened. submitAlert's
            // add branch uses this to allow a monitor submit even after the user has turned both
            // switches off.
            if (swiftRiseAll || hour48High) {
                hasSpecialAlert = true;
            }
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                // The casts assume the caller stored these exact bean types under these keys;
                // productAlert is normally absent when adding.
                productItem = (ProductItemBean) bundle.getSerializable("productItemBean");
                cfdProduct = (CFDProductSimplifyBean) bundle.getSerializable("cfdProductSimplifyBean");
                productAlert = (ProductAlertBean) bundle.getSerializable("productAlertBean");
            }
        }
        alertBinding.loadingAnim.setAnimation("btn_load_anim.json");
        // restart and repeat forever
        alertBinding.loadingAnim.setRepeatMode(1);
        alertBinding.loadingAnim.setRepeatCount(-1);
        // Parameters passed
        if (productItem != null) {
            alertBinding.productInfo.nameText.setText(productItem.getName());
            String symbol = productItem.getSymbol();
            // The icon and the currency line are filled only when the symbol is non-empty; without
            // cfdProduct the currency text is cleared rather than left stale.
            if (!TextUtils.isEmpty(symbol)) {
                loadImage(symbol, alertBinding.productInfo.productIcon);

                if (cfdProduct != null) {
                    alertBinding.productInfo.currencyText.setText(cfdProduct.getContractShowCurr());
                } else {
                    alertBinding.productInfo.currencyText.setText("");
                }
            }
            // The field starts at the current market amount. In price mode an existing alert
            // replaces it with the saved target. For example, market 1.2345 with a saved condition
            // of 1.3000 shows 1.3000, so editing starts from the old target.
            String price = productItem.getAmount();
            if (alertType == 1) {
                if (productAlert != null) {
                    price = productAlert.getAlertCondition();
                    String frequency = productAlert.getFrequency();
                    // Frequency "1" means only once and "2" means once a day; any other value
                    // keeps the default of only once.
                    if ("1".equals(frequency)) {
                        onlyOnce = true;
                    } else if ("2".equals(frequency)) {
                        onlyOnce = false;
                    }
                }
            } else if (source == 2) {
                if (productAlert != null) {
                    String alertCondition = productAlert.getAlertCondition();
                    if ("1".equals(alertCondition)) {
                        alertBinding.monitorLayout.swiftRiseRow.setVisibility(View.VISIBLE);
                        alertBinding.monitorLayout.highLowRow.setVisibility(View.GONE);
                        swiftRiseAll = true;
                    } else if ("2".equals(alertCondition)) {
                        alertBinding.monitorLayout.swiftRiseRow.setVisibility(View.GONE);
                        alertBinding.monitorLayout.highLowRow.setVisibility(View.VISIBLE);
                        hour48High = true;
                    }
                    String frequency = productAlert.getFrequency();
                    // Monitor frequencies use their own codes: "3" is up to once a day and "4" is
                    // no limit; any other value keeps the intent's value.
                    if ("3".equals(frequency)) {
                        marketMonitorOnlyOnce = true;
                    } else if ("4".equals(frequency)) {
                        marketMonitorOnlyOnce = false;
                    }
                }
            } else {
                alertBinding.monitorLayout.swiftRiseRow.setVisibility(View.VISIBLE);
                alertBinding.monitorLayout.highLowRow.setVisibility(View.VISIBLE);
            }
            // The field is filled on every path, not only on the price tab, so switching to the
            // price tab later already shows a formatted value at the product's accuracy.
            String tempAmount = FormatTools.decimalFormatProductPrice(price, productItem.getAccuracy());
            alertBinding.viewAddAlert.priceEdit.setText(tempAmount);
            //Set static data
            if (cfdProduct != null) {
                // A blank percentage is shown as "0"; for example "1.5" becomes "1.5%" and is
                // inserted into the description string's format placeholder.
                String fluctuatePercentage = cfdProduct.getFluctuatePercentage();
                if (TextUtils.isEmpty(fluctuatePercentage)) {
                    fluctuatePercentage = "0";
                }
                // Percentage fluctuation
                String swiftPercent = fluctuatePercentage + "%";
                String textValue = String.format(getResources().getString(R.string.tv_swift_rise_desc), swiftPercent);
                alertBinding.monitorLayout.swiftRiseDesc.setText(textValue);
            }
        }
        // One call draws the tabs, both switch icons and the matching frequency options from the
        // flags set above.
        refreshAlertTypeTabs();
        alertBinding.titleBar.backButton.setOnClickListener(this);
        setTouchAlphaAffect(alertBinding.titleBar.backButton);
        //Set to edit alerts
        if (source == 2) {
            alertBinding.titleBar.titleText.setText(getResources().getString(R.string.tv_edit_alert));
            alertBinding.setAlertText.setText(getAppResources().getString(R.string.tv_save_changes));
            pageName = "EditAlert";
        } else {
            alertBinding.titleBar.titleText.setText(getResources().getString(R.string.tv_add_alert));
            alertBinding.setAlertText.setText(getAppResources().getString(R.string.tv_set_alerts));
            pageName = "AddAlert";
        }
        // The loadComplete remark records the full starting state, for example
        // "default_price:1.2345,mSource:add alert,mAlertType:price alert,mSwiftRiseFAll:swift
        // close,...". The page key is the monitor one whenever alertType is not 1.
        if (null != productItem) {
            String defaultPrice = productItem.getAmount();
            int selectedTab = alertType;
            String pageKey = "to_price_alert";
            if (selectedTab != 1) {
                pageKey = "to_monitor_alert";
            }
            String sourceText = source == 1 ? "add alert" : "edit alert";
            String remark = new StringBuilder("default_price:").append(defaultPrice).append(",mSource:").append(sourceText)
                    .append(",mAlertType:").append(getAlertTypeText())
                    .append(",mSwiftRiseFAll:").append(swiftRiseAll ? "swift open" : "swift close")
                    .append(",m48HHigh:").append(hour48High ? "48 open" : "48 close")
                    .append(",priceFrequency:").append(getPriceFrequencyText())
                    .append(",monitorFrequency:").append(getMonitorFrequencyText()).toString();
            EventTracker.getInstance().trackEventWithRemark(pageKey, pageName, "loadComplete", remark);
        }
    }

    /**
     * Attaches the listeners. Only adding gets tab listeners, so in edit mode the alert type
     * chosen by the caller cannot be changed from the tabs. Every other control routes to onClick.
     */
    @Override
    public final void initAfterView() {
        // addAlert yes
        if (source == 1) {
            alertBinding.priceTab.setOnClickListener(this);
            alertBinding.marketMonitorTab.setOnClickListener(this);
        }
        //Add, minus price button
        alertBinding.viewAddAlert.priceAddLayout.setOnClickListener(this);
        alertBinding.viewAddAlert.priceSubtractLayout.setOnClickListener(this);
        // swift rise/fall switch
        alertBinding.monitorLayout.swiftRiseSwitch.setOnClickListener(this);
        // 48h HIGH/LOW
        alertBinding.monitorLayout.highLowSwitch.setOnClickListener(this);
        // only once/once a day
        alertBinding.frequencyLayout.onlyOnceLayout.setOnClickListener(this);
        alertBinding.frequencyLayout.onceADayLayout.setOnClickListener(this);
        // up to once a day, no limit on frequency
        alertBinding.frequencyLayout.upToOnceADayLayout.setOnClickListener(this);
        alertBinding.frequencyLayout.noLimitLayout.setOnClickListener(this);
        // my alert list
        alertBinding.frequencyLayout.myAlertsListLayout.setOnClickListener(this);
        // add alert
        alertBinding.setAlertLayout.setOnClickListener(this);
        // question tips
        alertBinding.monitorLayout.swiftRiseQuestion.setOnClickListener(this);
        alertBinding.monitorLayout.highLowQuestion.setOnClickListener(this);
        // Captured once for both price watchers, so the decimal places allowed in the field follow
        // the product as it was when the screen opened.
        final int accuracy = productItem.getAccuracy();
        // When amounts are translated, the decimal separator comes from the Brazil language
        // locale. The keyboard is limited to digits plus that separator, and ProductPriceWatch is
        // given "," instead of ".".
        if (IMConfigUtils.getInstance().isNeedTranslateAmount()) {
            // Brazilian number format
            Locale locale = new Locale(CountryConstant.BRAZIL.getLanguage());
            DecimalFormatSymbols dfs = DecimalFormatSymbols.getInstance(locale);
            // decimal separator
            final char decimalSeparator = dfs.getDecimalSeparator();
            alertBinding.viewAddAlert.priceEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789" + decimalSeparator));
            alertBinding.viewAddAlert.priceEdit.addTextChangedListener(new ProductPriceWatch(alertBinding.viewAddAlert.priceEdit, accuracy, ","));
        } else {
            alertBinding.viewAddAlert.priceEdit.addTextChangedListener(new ProductPriceWatch(alertBinding.viewAddAlert.priceEdit, accuracy, "."));
        }
        // addTextChangedListener
        alertBinding.viewAddAlert.priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change is logged, including the ones caused by setText calls made inside
                // this watcher, because setText runs the watchers again.
                String priceTex = s.toString();
                if (alertBinding == null) {
                    return;
                }
                EventTracker.getInstance().trackEventWithRemark("to_price_alert", pageName, "loadStart", "add price:" + priceTex);
                if (!TextUtils.isEmpty(priceTex)) {
                    // A leading separator is replaced by "0," or "0."; this replaces the whole
                    // text, so typing "." gives "0." and the nested watcher call handles that new
                    // text.
                    if (priceTex.startsWith(",")) {
                        alertBinding.viewAddAlert.priceEdit.setText("0,");
                    } else if (priceTex.startsWith(".")) {
                        alertBinding.viewAddAlert.priceEdit.setText("0.");
                    }
                }

                // split takes a regular expression, so the dot has to be escaped; an unescaped "."
                // would match every character.
                String condition;
                if (IMConfigUtils.getInstance().isNeedTranslateAmount()) {
                    condition = ",";
                } else {
                    condition = "\\.";
                }
                // if there are more too much "."
                String[] array = priceTex.split(condition);
                boolean contains = array.length > 2;
                if (contains) {
                    String before = "before:" + priceTex;
                    if (IMConfigUtils.getInstance().isNeedTranslateAmount()) {
                        condition = ",";
                    } else {
                        condition = ".";
                    }
                    // Keeps the first separator and drops the later ones, so "1.2.3" becomes
                    // "1.23". The cleaned value is used for the parse below and for the logged
                    // remark; the field text itself is not rewritten here.
                    if (priceTex.indexOf(condition) != -1) {
                        StringBuilder builder = new StringBuilder();
                        boolean hasPoint = false;
                        for (int i = 0; i < priceTex.length(); i++) {
                            char c = priceTex.charAt(i);
                            if (c == condition.charAt(0)) {
                                if (!hasPoint) {
                                    hasPoint = true;
                                    builder.append(condition.charAt(0));
                                }
                            } else {
                                builder.append(c);
                            }
                        }
                        priceTex = builder.toString();
                    }
                    String errorTypeInfo = before + "end:" + priceTex;
                    EventTracker.getInstance().trackEventWithRemark("to_price_alert", pageName, "loadStart", "format_error:" + errorTypeInfo);
                }

                // The typed text is converted by FormatTools before BigDecimal parses it, so the
                // locale's separator does not reach the BigDecimal constructor.
                String targetPrice = FormatTools.getParseNumberValueStr(priceTex);
                BigDecimal newData = new BigDecimal(targetPrice);
                // If it exceeds the limit, reset it to the maximum
                if (newData.compareTo(maxPrice) > 0) {
                    targetPrice = maxPrice.toString();
                    try {
                        alertBinding.viewAddAlert.priceEdit.setText(targetPrice);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Update the percentage hint
                    refreshPercentHint(targetPrice);
                }
            }
        });
        // Losing focus hides the hint at once; refreshPercentHint also keeps it hidden whenever
        // the field is not focused.
        alertBinding.viewAddAlert.priceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    alertBinding.viewAddAlert.percentHint.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * On a product-update event, finds the product with the same symbol in the app-wide list and
     * redraws the header price, the change rate and the change amount. Other event codes are
     * handled only by the base class.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventCall(EventBusMessage eventMsg) {
        super.eventCall(eventMsg);
        int c = eventMsg.getEventCode();
        if (EventCode.EVENT_PRODUCT_UPDATE == c) {
            if (productItem == null) {
                return;
            }
            String tempSymbol = productItem.getSymbol();
            List<ProductListItemBean> productList = IMTradeApp.instance.productList;
            ProductItemBean tempProductItem = null;
            // The break leaves only the inner loop, so the scan goes on through the remaining
            // groups; if the symbol appears in several groups, the match from the last group
            // scanned is kept.
            for (ProductListItemBean productListItem : productList) {
                List<ProductItemBean> productBeans = productListItem.getProductModel();
                if (productBeans == null) continue;
                for (int i = 0; i < productBeans.size(); i++) {
                    ProductItemBean productItemBean = productBeans.get(i);
                    if (productItemBean.getSymbol() != null && productItemBean.getSymbol().equals(tempSymbol)) {
                        tempProductItem = productItemBean;
                        break;
                    }
                }
            }
            // With no match, the old bean and the header are left as they were.
            if (tempProductItem == null) {
                return;
            }
            productItem = tempProductItem;
            String price = FormatTools.decimalFormatByCount(productItem.getAmount(), productItem.getAccuracy());
            alertBinding.productInfo.priceText.setText(price);
            // changeType 1 colours the price with color_0DC372; any other value, including 0, uses
            // color_EB3543.
            int type = productItem.getChangeType();
            String temp = "" + type;

            String rate = productItem.getW();
            String amount = productItem.getQ();

            // Both the rate (W) and the change amount (Q) must be present, or nothing past the
            // price is updated. A negative rate colours both lines with color_EB3543, and zero or
            // positive with color_0DC372.
            if (!TextUtils.isEmpty(rate) && !TextUtils.isEmpty(amount)) {
                if (!TextUtils.isEmpty(rate)) {
                    double r = Double.parseDouble(rate);
                    if (r < 0) {
                        alertBinding.productInfo.rateText.setTextColor(getResources().getColor(R.color.color_EB3543));
                        alertBinding.productInfo.changeText.setTextColor(getResources().getColor(R.color.color_EB3543));
                    } else {
                        alertBinding.productInfo.rateText.setTextColor(getResources().getColor(R.color.color_0DC372));
                        alertBinding.productInfo.changeText.setTextColor(getResources().getColor(R.color.color_0DC372));
                    }
                }
                if ("1".equals(temp)) {
                    alertBinding.productInfo.priceText.setTextColor(getResources().getColor(R.color.color_0DC372));
                } else {
                    alertBinding.productInfo.priceText.setTextColor(getResources().getColor(R.color.color_EB3543));
                }
                // A "+" is added when the rate has no minus sign, and the same sign prefixes the
                // change amount. For example, rate "0.85" gives "+" before the formatted rate and
                // a trailing "%".
                String symbol = "";
                if (!TextUtils.isEmpty(rate)) {
                    if (!rate.contains("-")) {
                        symbol = "+";
                    }
                }
                alertBinding.productInfo.rateText.setText(String.format("%s%s%s", symbol, FormatTools.decimalFormatReplace(rate), "%"));
                alertBinding.productInfo.changeText.setText(String.format("%s%s", symbol, FormatTools.decimalFormatByCount(amount, productItem.getAccuracy())));
                //Update the percentage tips as the market changes
                refreshPercentHint(getInputPrice());
            }
        }
    }

    /**
     * Returns null before initViews has set the binding, so the base class gets no stub at that
     * point.
     */
    @Override
    public final ViewStub getLoadingStub() {
        return alertBinding == null ? null : alertBinding.loadingStub.getViewStub();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_alert_layout;
    }

    /**
     * Adjust price
     */
    public final void adjustPrice(boolean add) {
        if (productItem == null) {
            return;
        }
        String oldPrice = getInputPrice();
        ProductItemBean productItemBean = productItem;
        String productStep = "0";
        if (productItemBean != null) {
            int accuracy = productItemBean.getAccuracy();
            BigDecimal bigDecimal = new BigDecimal(1);
            BigDecimal round = bigDecimal.divide(BigDecimal.valueOf(Math.pow(10, accuracy)), accuracy, RoundingMode.HALF_DOWN);
            productStep = round.toString();
        }

        BigDecimal oldPriceDecimal = new BigDecimal(oldPrice);
        BigDecimal stepDecimal = new BigDecimal(productStep);

        BigDecimal targetData = null;
        if (add) {
            //calculation of addition
            targetData = oldPriceDecimal.add(stepDecimal);
        } else {
            //calculation of subtraction
            targetData = oldPriceDecimal.subtract(stepDecimal);
        }
        //When less than 0, take 0
        if (targetData.compareTo(BigDecimal.ZERO) <= 0) {
            targetData = BigDecimal.ZERO;
        }
        String targetStr = targetData.toString();
        targetStr = FormatTools.decimalFormatReplace(targetStr);
        try {
            // Focus is taken before setText because the text watcher then calls
            // refreshPercentHint, which shows the hint only while the field is focused.
            alertBinding.viewAddAlert.priceEdit.requestFocus();
            alertBinding.viewAddAlert.priceEdit.setText(targetStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Input/Tab change refresh message
     */
    public final void refreshPercentHint(String temp) {
        if (alertBinding == null) {
            return;
        }
        if (TextUtils.isEmpty(temp)) {
            alertBinding.viewAddAlert.percentHint.setVisibility(View.GONE);
            return;
        }
        if (alertType != 1) {
            return;
        }
        boolean isShow = false;
        if (alertType == 1) {
            isShow = alertBinding.viewAddAlert.priceEdit.isFocused();
        }
        // The ratio is (new - current) / current to 7 places, times 100, rounded to 3 places. For
        // example, current 100 and typed 105 give 5 / 100 = 0.0500000, then 5.000, so "5.000%
        // above"; typed 95 gives "5.000% below".
        if (isShow) {
            String tempPrice = productItem.getAmount();
            BigDecimal oldPrice = new BigDecimal(tempPrice);
            BigDecimal newPrice = new BigDecimal(temp);
            BigDecimal distance = newPrice.subtract(oldPrice);

            BigDecimal ratioLon = distance.divide(oldPrice, 7, RoundingMode.HALF_DOWN);
            ratioLon.toString();
            ratioLon = ratioLon.multiply(new BigDecimal(100));
            ratioLon = ratioLon.setScale(3, RoundingMode.HALF_DOWN);

            String percentText = ratioLon.abs() + "%";
            // At or below the current price
            if (ratioLon.compareTo(BigDecimal.ZERO) <= 0) {
                alertBinding.viewAddAlert.percentHint.setText(new StringBuilder(percentText).append(" ").append(getAppResources().getString(R.string.tv_below_the_current_price)).toString());
            } else {// Above the current price
                alertBinding.viewAddAlert.percentHint.setText(new StringBuilder(percentText).append(" ").append(getAppResources().getString(R.string.tv_above_the_current_price)).toString());
            }
            alertBinding.viewAddAlert.percentHint.setVisibility(View.VISIBLE);
        } else {
            alertBinding.viewAddAlert.percentHint.setVisibility(View.GONE);
        }
    }

    /**
     * Each control changes one field, calls the matching refresh method and logs the choice; the
     * refresh methods redraw from the fields, so the order "set field, then refresh" matters.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout_back:
                this.finish();
                EventTracker.getInstance().trackEvent("layout_back", pageName, "click");
                break;
            case R.id.layout_price_subtract:
                EventTracker.getInstance().trackEvent("layout_price_subtract", pageName, "click");
                adjustPrice(false);
                break;
            case R.id.layout_price_add:
                EventTracker.getInstance().trackEvent("layout_price_add", pageName, "click");
                adjustPrice(true);
                break;
            case R.id.iv_swift_rise_all:
                swiftRiseAll = !swiftRiseAll;
                refreshSwiftRiseIcon();
                EventTracker.getInstance().trackEventWithRemark("iv_swift_rise_all", pageName, "click", swiftRiseAll ? "swift open" : "swift close");
                break;
            //48H high low
            case R.id.iv_48h_high_low:
                hour48High = !hour48High;
                refreshHighLowIcon();
                EventTracker.getInstance().trackEventWithRemark("iv_48h_high_low", pageName, "click", hour48High ? "48 open" : "48 close");
                break;
            case R.id.layout_only_once:
                onlyOnce = true;
                refreshFrequencyOptions();
                EventTracker.getInstance().trackEventWithRemark("layout_only_once", pageName, "click", getPriceFrequencyText());
                break;
            case R.id.layout_once_a_day:
                onlyOnce = false;
                refreshFrequencyOptions();
                EventTracker.getInstance().trackEventWithRemark("layout_once_a_day", pageName, "click", getPriceFrequencyText());
                break;
            case R.id.layout_my_alerts_list:
                // A fast second tap on the list link is ignored, so the list screen is not opened
                // twice.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                EventTracker.getInstance().trackEvent("layout_my_alerts_list", pageName, "click");
                navigateToMyAlerts();
                break;
            case R.id.layout_up_to_once_a_day:
                marketMonitorOnlyOnce = true;
                refreshFrequencyOptions();
                EventTracker.getInstance().trackEventWithRemark("layout_up_to_once_a_day", pageName, "click", getMonitorFrequencyText());
                break;
            case R.id.layout_no_limit_on_frequency:
                marketMonitorOnlyOnce = false;
                refreshFrequencyOptions();
                EventTracker.getInstance().trackEventWithRemark("layout_no_limit_on_frequency", pageName, "click", getMonitorFrequencyText());
                break;
            case R.id.layout_set_alert:
                // A fast second tap on the submit button is ignored, so a second request is not
                // sent.
                if (BtnClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                EventTracker.getInstance().trackEvent("layout_set_alert", pageName, "click");
                // On Android 13 and later, both the app's own notification switch and the system
                // POST_NOTIFICATIONS permission must be on to submit directly; otherwise the
                // prompt dialog is shown and submitting waits for it.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    boolean isAppOpen = NotificationPushManager.getInstance().userOpenStatus;
                    boolean grantedStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
                    EventTracker.getInstance().trackEventWithRemark("alert", pageName, "request", "Api>33,isAppNotificationOpen:" + isAppOpen + ",isSysNotificationOpen:" + grantedStatus);
                    if (isAppOpen && grantedStatus) {
                        submitAlert();
                        return;
                    }
                    showNotificationPushDialog();
                    return;
                }
                //Data Burying Point
                boolean isEnable = NotificationPermissionChecker.isNotificationEnabled(this);
                EventTracker.getInstance().trackEventWithRemark("alert", pageName, "request", "isSysNotificationOpen:" + isEnable);
                if (!isEnable) {

                    showNotificationPushDialog();
                } else {

                    submitAlert();
                }
                break;
            case R.id.tv_market_monitor_type:
                // Non-Add alert is not allowed to click Market Monitor Tab
                if (source != 1) {
                    EventTracker.getInstance().trackEventWithRemark("tv_market_monitor_type", pageName, "click", "edit alert");
                    return;
                }
                alertType = 2;
                EventTracker.getInstance().trackEventWithRemark("tv_market_monitor_type", pageName, "click", getAlertTypeText());
                refreshAlertTypeTabs();

                break;
            case R.id.tv_price_type:
                // Non-add alert is not allowed to click on Price Tab
                if (source != 1) {
                    EventTracker.getInstance().trackEventWithRemark("tv_price_type", pageName, "click", "edit alert");
                    return;
                }
                alertType = 1;
                refreshAlertTypeTabs();
                EventTracker.getInstance().trackEventWithRemark("tv_price_type", pageName, "click", getAlertTypeText());
                break;

            case R.id.tv_high_low_question:
                EventTracker.getInstance().trackEvent("tv_high_low_question", pageName, "click");
                EventTracker.getInstance().trackEvent("showHourHighLowDialog", pageName, "loadStart");
                // The help dialogs are built once and reused on later taps.
                if (hourHighLowDialog == null) {
                    hourHighLowDialog = new DialogHourHighLow(this);
                }
                hourHighLowDialog.showDialog();
                EventTracker.getInstance().trackEvent("showHourHighLowDialog", pageName, "loadComplete");
                break;
            case R.id.tv_swift_rise_all_question:
                EventTracker.getInstance().trackEvent("tv_swift_rise_all_question", pageName, "click");
                EventTracker.getInstance().trackEvent("SwiftRiseFAllDialog", pageName, "loadStart");
                if (swiftRiseFallDialog == null) {
                    swiftRiseFallDialog = new DialogSwiftRiseFall(this);
                }
                swiftRiseFallDialog.showDialog();
                EventTracker.getInstance().trackEvent("SwiftRiseFAllDialog", pageName, "loadComplete");
                break;
        }
    }

    /**
     * Stops the loading animation and cancels any dialog still showing, so none of them outlives
     * the activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        dismissLoading();
        if (null != notificationDialog && notificationDialog.isShowing()) {
            notificationDialog.cancel();
        }
        if (null != swiftRiseFallDialog && swiftRiseFallDialog.isShowing()) {
            swiftRiseFallDialog.cancel();
        }
        if (null != hourHighLowDialog && hourHighLowDialog.isShowing()) {
            hourHighLowDialog.cancel();
        }
    }

    /**
     * Permission results are ignored once the activity is finishing. Otherwise the prompt dialog
     * is closed first and the result is handed to NotificationPushManager, whose statusCallback
     * was set when the prompt was confirmed.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull final int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (null != notificationDialog && notificationDialog.isShowing()) {
            notificationDialog.stopLoading();
            notificationDialog.cancel();
        }

        NotificationPushManager.getInstance().onPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Undoes showLoading: stops the animation and brings back the button text. It does nothing
     * before the binding exists or once the base class reports the activity as gone.
     */
    public final void dismissLoading() {
        if (alertBinding == null) {
            return;
        }
        if (isActivityGone()) {
            return;
        }
        alertBinding.loadingAnim.cancelAnimation();
        alertBinding.loadingAnim.setVisibility(View.GONE);
        alertBinding.setAlertText.setVisibility(View.VISIBLE);
    }

    /**
     * Runs dismissLoading after the given number of milliseconds. The no-argument Handler uses the
     * calling thread's Looper, so this must be called from a thread that has one, such as the main
     * thread.
     */
    public final void postDismissLoading(int time) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, time);
    }

    @Override
    public final String getPageName() {
        return pageName;
    }

    // add alert refreshFrequencyOptions
    public final void refreshFrequencyOptions() {
        if (alertBinding == null) {
            return;
        }
        if (alertType == 1) {
            // Only once or once a day
            if (onlyOnce) {
                alertBinding.frequencyLayout.onlyOnceLayout.setBackgroundResource(R.drawable.bg_eff2ff_corner_8);
                alertBinding.frequencyLayout.onceADayLayout.setBackgroundResource(R.drawable.bg_f5f6f9_corner_8);
                alertBinding.frequencyLayout.onlyOnceIcon.setImageResource(R.mipmap.icon_selected_blue);
                alertBinding.frequencyLayout.onlyOnceIcon.setVisibility(View.VISIBLE);
                alertBinding.frequencyLayout.onceADayIcon.setImageResource(R.mipmap.icon_setting_unselect);
                alertBinding.frequencyLayout.onceADayIcon.setVisibility(View.INVISIBLE);
            } else {
                alertBinding.frequencyLayout.onlyOnceLayout.setBackgroundResource(R.drawable.bg_f5f6f9_corner_8);
                alertBinding.frequencyLayout.onceADayLayout.setBackgroundResource(R.drawable.bg_eff2ff_corner_8);
                alertBinding.frequencyLayout.onlyOnceIcon.setImageResource(R.mipmap.icon_setting_unselect);
                alertBinding.frequencyLayout.onlyOnceIcon.setVisibility(View.INVISIBLE);
                alertBinding.frequencyLayout.onceADayIcon.setImageResource(R.mipmap.icon_selected_blue);
                alertBinding.frequencyLayout.onceADayIcon.setVisibility(View.VISIBLE);
            }
            alertBinding.frequencyLayout.priceFrequencyGroup.setVisibility(View.VISIBLE);
            alertBinding.frequencyLayout.monitorFrequencyGroup.setVisibility(View.GONE);
        } else {
            // monitor alert frequency
            if (marketMonitorOnlyOnce) {
                alertBinding.frequencyLayout.upToOnceADayLayout.setBackgroundResource(R.drawable.bg_eff2ff_corner_8);
                alertBinding.frequencyLayout.noLimitLayout.setBackgroundResource(R.drawable.bg_f5f6f9_corner_8);
                alertBinding.frequencyLayout.upToOnceADayIcon.setImageResource(R.mipmap.icon_selected_blue);
                alertBinding.frequencyLayout.upToOnceADayIcon.setVisibility(View.VISIBLE);
                alertBinding.frequencyLayout.noLimitIcon.setImageResource(R.mipmap.icon_setting_unselect);
                alertBinding.frequencyLayout.noLimitIcon.setVisibility(View.INVISIBLE);
            } else {
                alertBinding.frequencyLayout.upToOnceADayLayout.setBackgroundResource(R.drawable.bg_f5f6f9_corner_8);
                alertBinding.frequencyLayout.noLimitLayout.setBackgroundResource(R.drawable.bg_eff2ff_corner_8);
                alertBinding.frequencyLayout.upToOnceADayIcon.setImageResource(R.mipmap.icon_setting_unselect);
                alertBinding.frequencyLayout.upToOnceADayIcon.setVisibility(View.INVISIBLE);
                alertBinding.frequencyLayout.noLimitIcon.setImageResource(R.mipmap.icon_selected_blue);
                alertBinding.frequencyLayout.noLimitIcon.setVisibility(View.VISIBLE);
            }
            alertBinding.frequencyLayout.priceFrequencyGroup.setVisibility(View.GONE);
            alertBinding.frequencyLayout.monitorFrequencyGroup.setVisibility(View.VISIBLE);
        }
    }

    // add alert refreshSwiftRiseIcon
    public final void refreshSwiftRiseIcon() {
        if (alertBinding == null) {
            return;
        }
        if (swiftRiseAll) {
            alertBinding.monitorLayout.swiftRiseSwitch.setImageResource(R.mipmap.icon_open_status);
        } else {
            alertBinding.monitorLayout.swiftRiseSwitch.setImageResource(R.mipmap.icon_close_status);
        }
    }

    // add alert refreshHighLowIcon
    public final void refreshHighLowIcon() {
        if (alertBinding == null) {
            return;
        }
        if (hour48High) {
            alertBinding.monitorLayout.highLowSwitch.setImageResource(R.mipmap.icon_open_status);
        } else {
            alertBinding.monitorLayout.highLowSwitch.setImageResource(R.mipmap.icon_close_status);
        }
    }

    // refreshAlertTypeTabs
    public final void refreshAlertTypeTabs() {
        if (alertBinding == null) {
            return;
        }
        int leftDraw = R.drawable.bg_alert_title_left;
        int rightDraw = R.drawable.bg_alert_title_right;
        int textColor = R.color.color_1F4CFF;
        if (source == 2) {
            leftDraw = R.drawable.bg_alert_title_left_edit;
            rightDraw = R.drawable.bg_alert_title_right_edit;
            textColor = R.color.color_B8BBCB;
        }
        alertBinding.priceTab.setBackgroundResource(leftDraw);
        alertBinding.marketMonitorTab.setBackgroundResource(rightDraw);
        if (alertType == 1) {
            alertBinding.priceTab.setSelected(true);
            alertBinding.marketMonitorTab.setSelected(false);
            alertBinding.priceTab.setTextColor(ContextCompat.getColor(this, R.color.white));
            alertBinding.marketMonitorTab.setTextColor(ContextCompat.getColor(this, textColor));
            // show price alert | hide monitor alert
            alertBinding.viewAddAlert.container.setVisibility(View.VISIBLE);
            alertBinding.monitorLayout.container.setVisibility(View.GONE);
        } else {
            alertBinding.priceTab.setSelected(false);
            alertBinding.marketMonitorTab.setSelected(true);
            alertBinding.priceTab.setTextColor(ContextCompat.getColor(this, textColor));
            alertBinding.marketMonitorTab.setTextColor(ContextCompat.getColor(this, R.color.white));
            // hide price alert | show monitor alert
            alertBinding.viewAddAlert.container.setVisibility(View.GONE);
            alertBinding.monitorLayout.container.setVisibility(View.VISIBLE);
        }
        refreshSwiftRiseIcon();
        refreshHighLowIcon();
        refreshFrequencyOptions();
    }

    // submit add alert request
    public final void submitAlert() {
        if (source == 2) {
            if (productItem != null) {
                // In edit mode the loading state starts before the request is built, since this
                // path has no early return after this point.
                showLoading();
                String productId = productItem.getProductId();
                String symbol = productItem.getSymbol();

                TradeApiClient apiClient = new TradeApiClient();
                final ReqAddProductAlert reqAddAlert = new ReqAddProductAlert();
                reqAddAlert.setProductId(productId);
                reqAddAlert.setSymbol(symbol);
                //Editing alert, setting id
                if (source == 2) {
                    if (productAlert != null) {
                        // The id ties the request to the alert being edited; it stays unset if
                        // productAlert is null.
                        reqAddAlert.setId(productAlert.getId());
                    }
                }
                // The type is sent as text, for example "1" for a price alert.
                reqAddAlert.setAlertType(alertType + "");
                if (alertType == 1) {
                    String price = getInputPrice();
                    reqAddAlert.setPrice(price);
                    if (onlyOnce) {
                        // only once
                        reqAddAlert.setFrequency("1");
                    } else {
                        reqAddAlert.setFrequency("2");
                    }
                } else {
                    //Editing alert: only the condition being edited is sent
                    if (source == 2) {
                        // Only the condition being edited is sent, "1" for swift and "2" for
                        // 48-hour, and the other switch field stays unset. This path reads
                        // productAlert without a null check, so editing a monitor alert requires
                        // one.
                        String alertCondition = productAlert.getAlertCondition();
                        if ("1".equals(alertCondition)) {
                            if (swiftRiseAll) {
                                reqAddAlert.setSwiftRiseFall("1");
                            } else {
                                reqAddAlert.setSwiftRiseFall("0");
                            }
                        } else if ("2".equals(alertCondition)) {
                            if (hour48High) {
                                reqAddAlert.setHourHighLow("1");
                            } else {
                                reqAddAlert.setHourHighLow("0");
                            }
                        }
                    } else {
                        if (swiftRiseAll) {
                            reqAddAlert.setSwiftRiseFall("1");
                        } else {
                            reqAddAlert.setSwiftRiseFall("0");
                        }
                        if (hour48High) {
                            reqAddAlert.setHourHighLow("1");
                        } else {
                            reqAddAlert.setHourHighLow("0");
                        }
                    }
                    // Monitor frequency codes: "3" is up to once a day and "4" is no limit.
                    if (marketMonitorOnlyOnce) {
                        // up to once a day
                        reqAddAlert.setFrequency("3");
                    } else {
                        reqAddAlert.setFrequency("4");
                    }
                }
                // The current market amount goes with every request, next to the target price or
                // the switch values.
                reqAddAlert.setCurrentPrice(productItem.getAmount());
                final String params = reqAddAlert.toString();
                EventTracker.getInstance().trackEventWithRemark("edit_alert", pageName, "request", params);
                EditAlertCallback editAlertCallback = new EditAlertCallback(this);
                new TradeServiceProvider(0).fetchTimelineOrders(reqAddAlert)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FailureAwareObserver(apiClient, editAlertCallback));
            }
        } else {
            if (productItem != null) {
                String productId = productItem.getProductId();
                String symbol = productItem.getSymbol();

                TradeApiClient apiClient = new TradeApiClient();
                final ReqAddProductAlert reqAddAlert = new ReqAddProductAlert();
                reqAddAlert.setProductId(productId);
                reqAddAlert.setSymbol(symbol);
                reqAddAlert.setAlertType(alertType + "");

                if (alertType == 1) {
                    String price = getInputPrice();
                    reqAddAlert.setPrice(price);
                    if (onlyOnce) {
                        // only once
                        reqAddAlert.setFrequency("1");
                    } else {
                        reqAddAlert.setFrequency("2");
                    }
                } else {
                    // Adding a monitor alert needs at least one switch on, unless one was already
                    // on when the screen opened. Otherwise a failure toast is shown and the method
                    // returns before showLoading, so the button stays usable.
                    if (!swiftRiseAll && !hour48High && !hasSpecialAlert) {
                        // No market alert is turned on
                        EventTracker.getInstance().trackEventWithRemark("add_alert", pageName, "request", "market not set alert");
                        String tile = getAppResources().getString(R.string.tv_failed_to_set_alert);
                        String desc = getAppResources().getString(R.string.tv_failed_to_set_alert_desc);
                        IMTradeApp.instance.showToast(false, -1, tile, desc, -1, null, null, false);
                        return;
                    }
                    // Unlike editing, adding sends both switches, each as "1" or "0".
                    if (swiftRiseAll) {
                        reqAddAlert.setSwiftRiseFall("1");
                    } else {
                        reqAddAlert.setSwiftRiseFall("0");
                    }
                    if (hour48High) {
                        reqAddAlert.setHourHighLow("1");
                    } else {
                        reqAddAlert.setHourHighLow("0");
                    }
                    if (marketMonitorOnlyOnce) {
                        // up to once a day
                        reqAddAlert.setFrequency("3");
                    } else {
                        reqAddAlert.setFrequency("4");
                    }
                }
                // Loading starts only after the checks above pass.
                showLoading();
                reqAddAlert.setCurrentPrice(productItem.getAmount());
                final String params = reqAddAlert.toString();
                EventTracker.getInstance().trackEventWithRemark("add_alert", pageName, "request", reqAddAlert.toString());
                apiClient.loadProductAlert(reqAddAlert, new AddAlertCallback(this));
            }
        }
    }

    // Add a price to enter into it
    public final String getInputPrice() {
        if (alertBinding == null) {
            return "";
        }
        return FormatTools.getParseNumberValueStr(alertBinding.viewAddAlert.priceEdit.getText().toString());
    }

    /**
     * On a press, a touch inside the + or - button's on-screen box is passed straight to the base
     * class, so the price field keeps focus and the hint stays visible while stepping. Any other
     * press outside the focused EditText hides the keyboard and clears the field's focus, which
     * also hides the hint through the focus listener.
     */
    @Override
    public final boolean handleTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        if (action == MotionEvent.ACTION_DOWN) {
            // Detect if you click the + button, use the normal click incident and do not handle it here
            View addBtn = alertBinding.viewAddAlert.priceAddLayout;
            if (addBtn != null) {
                int[] addBtnLocation = new int[2];
                addBtn.getLocationOnScreen(addBtnLocation);
                int left = addBtnLocation[0];
                int top = addBtnLocation[1];
                int right = left + alertBinding.viewAddAlert.priceAddLayout.getWidth();
                int bottom = top + alertBinding.viewAddAlert.priceAddLayout.getHeight();
                // If you click on the + size, don't handle
                if (x >= left && x <= right && y >= top && y <= bottom) {
                    return super.handleTouchEvent(event);
                }
            }
            // Detect if you click on the minus button, use the normal click incident and do not handle it here
            View subtractBtn = alertBinding.viewAddAlert.priceSubtractLayout;
            if (subtractBtn != null) {
                int[] subtractBtnLocation = new int[2];
                subtractBtn.getLocationOnScreen(subtractBtnLocation);
                int left = subtractBtnLocation[0];
                int top = subtractBtnLocation[1];
                int right = left + alertBinding.viewAddAlert.priceSubtractLayout.getWidth();
                int bottom = top + alertBinding.viewAddAlert.priceSubtractLayout.getHeight();
                // If you click on the - size, don't handle
                if (x >= left && x <= right && y >= top && y <= bottom) {
                    return super.handleTouchEvent(event);
                }
            }
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                // Hide the keyboard and clear the focus
                hideKeyboard(v.getWindowToken());
                alertBinding.viewAddAlert.priceEdit.clearFocus();
            }
        }
        return super.handleTouchEvent(event);
    }

    /**
     * Any type other than 1 is reported as a monitor alert, matching how the rest of the class
     * treats alertType.
     */
    public final String getAlertTypeText() {
        return (alertType == 1 ? "price alert" : "monitor alert");
    }

    /**
     * Alert 跳转到 My Alert 页面
     */
    public final void navigateToMyAlerts() {
        // 已经存在MyAlerts页面,finish掉
        ActivityManagerTools.finishActivity(MyAlertsActivity.class);
        // The product beans are passed under the same keys initViews reads, and this screen
        // finishes after starting the list, so going back does not return here.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("productItemBean", productItem);
        bundle.putSerializable("cfdProductSimplifyBean", cfdProduct);
        intent.putExtras(bundle);
        intent.setClass(this, MyAlertsActivity.class);
        startActivity(intent);
        finish();
        EventTracker.getInstance().trackEventWithRemark("intentToAlertList", pageName, "click", "to MyAlertsActivity");
    }

    /**
     * Analytics text for the monitor frequency choice.
     */
    public final String getMonitorFrequencyText() {
        return (marketMonitorOnlyOnce ? "up to once a day" : "no limit on frequency");
    }

    /**
     * Analytics text for the price frequency choice.
     */
    public final String getPriceFrequencyText() {
        return (onlyOnce ? "only once" : "once a day");
    }

    /**
     * Shows the notification prompt and sets its confirm handler again on every call, replacing
     * the previous one. On Android 13 and later, confirming registers AlertNotificationCallback
     * and asks for permission, leaving the dialog open until onRequestPermissionsResult closes it.
     * Below that, confirming either submits, when notifications are on, or opens the notification
     * settings and then the app settings, and then closes the dialog.
     */
    public final void showNotificationPushDialog() {
        EventTracker.getInstance().trackEventWithRemark("notificationPush", pageName, "loadStart", "showNotificationPushDialog");
        if (notificationDialog == null) {
            notificationDialog = new DialogNotificationPush(this);
        }
        notificationDialog.listener = new DialogNotificationPush.NotificationPushListener() {
            @Override
            public void onConfirm() {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    //requestPermission
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        EventTracker.getInstance().trackEvent("notification", pageName, "request");
                        boolean isAppOpen = NotificationPushManager.getInstance().userOpenStatus;
                        NotificationPushManager.getInstance().statusCallback = new AlertNotificationCallback(AddAlertsActivity.this);
                        NotificationPushManager.getInstance().promptFromActivity(AddAlertsActivity.this, true);
                        EventTracker.getInstance().trackEventWithRemark("notification", pageName, "click", "pre" + isAppOpen);
                    }
                    EventTracker.getInstance().trackEventWithRemark("requestNTPermission", pageName, "request", "api>=33");
                    return;
                }
                boolean isOpenNotification = NotificationPermissionChecker.isNotificationEnabled(AddAlertsActivity.this);
                if (isOpenNotification) {
                    EventTracker.getInstance().trackEventWithRemark("requestNTPermission", pageName, "request", "enable notification");
                    submitAlert();
                } else {
                    EventTracker.getInstance().trackEventWithRemark("requestNTPermission", pageName, "request", "not enable notification");
                    NotificationPermissionChecker.openNotificationSettings(AddAlertsActivity.this);
                    NotificationPermissionChecker.openAppSettings(AddAlertsActivity.this);
                }
                // Close the dialog
                if (null != notificationDialog && notificationDialog.isShowing()) {
                    notificationDialog.stopLoading();
                    notificationDialog.cancel();
                }
            }
        };
        notificationDialog.showDialog();
        EventTracker.getInstance().trackEventWithRemark("notificationPush", pageName, "loadComplete", "showNotificationPushDialog");
    }

    /**
     * Hides the button text and shows the animation. Playback starts only if it is not already
     * running, so repeated calls do not restart it.
     */
    public final void showLoading() {
        if (alertBinding == null) {
            return;
        }
        if (!alertBinding.loadingAnim.isAnimating()) {
            alertBinding.loadingAnim.playAnimation();
        }
        alertBinding.setAlertText.setVisibility(View.GONE);
        alertBinding.loadingAnim.setVisibility(View.VISIBLE);
    }
}
