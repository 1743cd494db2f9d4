package com.gallazo.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.app.tool.QuickAdapter;
import com.gallazo.app.tool.ToastUtils;
import com.gallazo.baselib.utils.EventBusMessage;
import com.gallazo.baselib.utils.FormatTools;
import com.gallazo.beanlib.trade.ActiveTradeOrderBean;
import com.gallazo.plib.user.ImaUserTool;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;

import app.rx.CompleteHandler;
import app.rx.ErrorHandler;
import app.rx.OnNextAction;
import app.tracking.TradeCurrencyHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Small shared helpers of the adapters, screens and presenters: request wrapping, holder views,
 * colours and texts, amount texts, window padding, events and the user's country.
 */
public final class AdapterUtils {

    /** Passes each result through the invalid-token check (OnNextAction); errors pass on. */
    public static <T> Observable<T> adapt(Observable<T> observable) {
        return observable.flatMap(new OnNextAction<T>(), new ErrorHandler<T>(), new CompleteHandler<T>());
    }

    public static <T> Observable<T> wrapObservable(Observable<T> observable) {
        return adapt(observable);
    }

    /** adapt, with the request on the io scheduler and the results on the main thread. */
    public static <T> Observable<T> applySchedulers(Observable<T> observable) {
        return adapt(observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static void setVisibilities(BaseViewHolder holder, int firstId, int firstVisibility, int secondId, int secondVisibility) {
        holder.getView(firstId).setVisibility(firstVisibility);
        holder.getView(secondId).setVisibility(secondVisibility);
    }

    public static void setViewsVisibility(BaseViewHolder holder, int firstId, int firstVisibility, int secondId, int secondVisibility) {
        setVisibilities(holder, firstId, firstVisibility, secondId, secondVisibility);
    }

    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static void setTextColor(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getResources().getColor(colorRes));
    }

    public static void setTextColorRes(Context context, int colorRes, TextView view) {
        setTextColor(context, colorRes, view);
    }

    public static void applyTextColor(Context context, int colorRes, TextView view) {
        setTextColor(context, colorRes, view);
    }

    /** Colours view, then returns the holder's view of viewId. */
    public static View setColorAndGetView(Context context, int colorRes, TextView view, QuickAdapter.VH holder, int viewId) {
        setTextColor(context, colorRes, view);
        return holder.getView(viewId);
    }

    public static View setTextColorAndGetView(Context context, int colorRes, TextView view, QuickAdapter.VH holder, int viewId) {
        return setColorAndGetView(context, colorRes, view, holder, viewId);
    }

    public static void setTextRes(TextView view, int textRes) {
        view.setText(textRes);
    }

    public static void setText(int textRes, TextView view) {
        view.setText(textRes);
    }

    public static void applyText(int textRes, TextView view) {
        view.setText(textRes);
    }

    public static void setEmptyText(int textRes, TextView view) {
        view.setText(textRes);
    }

    /** The amount without its sign, as the lists show it after their own "+" or "-". */
    public static String formatAmount(BigDecimal amount) {
        return FormatTools.decimalFormatDbLPrice(amount.abs().toString());
    }

    public static String formatDecimal(BigDecimal amount) {
        return formatAmount(amount);
    }

    public static String formatAbs(BigDecimal amount) {
        return formatAmount(amount);
    }

    /** The typed amount without its thousands separators, followed by suffix. */
    public static String formatAmount(String text, String suffix, StringBuilder builder) {
        return builder.append(text.replace(",", "")).append(suffix).toString();
    }

    public static String buildAmountText(String text, String suffix, StringBuilder builder) {
        return formatAmount(text, suffix, builder);
    }

    public static String cleanAmountText(String text, String suffix, StringBuilder builder) {
        return formatAmount(text, suffix, builder);
    }

    public static String rmCommaInAmount(String text, String suffix, StringBuilder builder) {
        return formatAmount(text, suffix, builder);
    }

    public static String appendAmount(String text, String suffix, StringBuilder builder) {
        return formatAmount(text, suffix, builder);
    }

    public static String formatMinAmount(com.gallazo.beanlib.trade.ImaRestrictionsBean restrictions) {
        return FormatTools.decimalFormatDbLPrice(BigDecimal.valueOf(restrictions.getMinAmount()).toPlainString());
    }

    public static String appendOrderNo(ActiveTradeOrderBean order, StringBuilder builder) {
        return builder.append(order.getOrderNo()).toString();
    }

    /** Pads the window's decor view and returns the window's attributes for the caller to set. */
    public static WindowManager.LayoutParams getWindowAttributes(Window window, int left, int top, int right, int bottom) {
        window.getDecorView().setPadding(left, top, right, bottom);
        return window.getAttributes();
    }

    public static WindowManager.LayoutParams getPaddedAttributes(Window window, int left, int top, int right, int bottom) {
        return getWindowAttributes(window, left, top, right, bottom);
    }

    public static WindowManager.LayoutParams setDecorPadding(Window window, int left, int top, int right, int bottom) {
        return getWindowAttributes(window, left, top, right, bottom);
    }

    public static WindowManager.LayoutParams applyWindowPadding(Window window, int left, int top, int right, int bottom) {
        return getWindowAttributes(window, left, top, right, bottom);
    }

    public static void postEvent(int code, EventBus bus) {
        bus.post(new EventBusMessage(code));
    }

    public static void postMessage(int code, EventBus bus) {
        postEvent(code, bus);
    }

    /** Sends a timing (milliseconds) as a Firebase event; without an application it is dropped. */
    public static void recordDuration(String eventName, long millis) {
        try {
            Bundle params = new Bundle();
            params.putLong("duration", millis);
            FirebaseAnalytics.getInstance(IMTradeApp.instance).logEvent(eventName, params);
        } catch (Exception e) {
            Log.e("AdapterUtils", "recordDuration " + eventName + ": " + e);
        }
    }

    public static void reportDuration(String eventName, long millis) {
        recordDuration(eventName, millis);
    }

    public static void trackDuration(String eventName, long millis) {
        recordDuration(eventName, millis);
    }

    /** Records the event, then gives a toast builder for the caller to fill. */
    public static ToastUtils.Builder logAndCreateToastBuilder(ImaBuriedController controller, String eventName, String pageName, String action, String remark) {
        controller.trackEventDetail(eventName, pageName, action, remark);
        return new ToastUtils.Builder();
    }

    /** The logged-in user's country. */
    public static String getCountryCode() {
        return ImaUserTool.getInstance().getUserInfo().getCountry();
    }

    public static String getCurrentCountry() {
        return getCountryCode();
    }

    public static String getUserCountry() {
        return getCountryCode();
    }

    /** True when the user trades in a local currency, which needs no USD exchange rate. */
    public static boolean isCheckMode() {
        return TradeCurrencyHelper.getInstance().isTradeCurrencySupported();
    }

    public static boolean shouldHideExchangeRate() {
        return isCheckMode();
    }

    public static boolean isDialogBlocked() {
        return isCheckMode();
    }

    public static boolean useUnitRate() {
        return isCheckMode();
    }

    public static boolean isCurrencyLabelEnabled() {
        return isCheckMode();
    }

    public static boolean isDepositEnabled() {
        return isCheckMode();
    }

    public static boolean isInputAmountEnabled() {
        return isCheckMode();
    }

    public static boolean isInstructionEnabled() {
        return isCheckMode();
    }
}
