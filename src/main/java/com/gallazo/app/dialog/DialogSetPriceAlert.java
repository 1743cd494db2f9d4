/*
 * A bottom sheet for setting a price alert at a given price. The user picks between firing only
 * once and firing once a day, then confirms. Choice taps flip selectOnlyOnce and repaint both
 * options through updateSelection. Confirm reads the ChartFragment from the listener, which must
 * be a ChartPriceAlertListener. It then either sends the alert through that fragment or asks the
 * fragment to show the notification prompt, depending on whether notifications are enabled.
 * setCustomView makes the window fill the screen, inflates the layout, and only then calls
 * initView. stopLoading lets the caller put the confirm label back.
 */
package com.gallazo.app.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.gallazo.app.R;
import com.gallazo.trade.tab.ChartFragment;

import chart.ChartPriceAlertListener;
import app.notification.NotificationPushManager;
import app.tracking.EventTracker;
import app.tracking.NotificationPermissionChecker;

public class DialogSetPriceAlert extends BottomSheetSelfBaseDialog implements View.OnClickListener {

    public interface SetPriceAlertListener {

    }

    /**
     * When null, confirm only logs the tap. A non-null value is cast to ChartPriceAlertListener to
     * reach its fragment.
     */
    public SetPriceAlertListener listener;
    public RelativeLayout onlyOnceLayout, onceADayLayout, setAlertLayout;
    public TextView setAlertText;
    public LottieAnimationView loadingView;
    public ImageView onlyOnceIcon, onceADayIcon;

    /**
     * Nothing in this class sets it. The caller fills it before confirm, and it is passed to the
     * fragment and into the tracking remark unchanged, null included.
     */
    public String price;
    /**
     * 是否选择onlyonce
     */
    public boolean selectOnlyOnce = true;

    public DialogSetPriceAlert(Context context) {
        super(context);
        // With both settings on, the back key and a tap outside the sheet each close it.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView() {

        onlyOnceLayout = findViewById(R.id.layout_only_once);
        onceADayLayout = findViewById(R.id.layout_once_a_day);
        setAlertLayout = findViewById(R.id.layout_set_alert);
        setAlertText = findViewById(R.id.tv_set_alert);
        loadingView = findViewById(R.id.btn_loading);
        onlyOnceIcon = findViewById(R.id.iv_only_once);
        onceADayIcon = findViewById(R.id.iv_once_a_day);
        onlyOnceLayout.setOnClickListener(this);
        onceADayLayout.setOnClickListener(this);
        setAlertLayout.setOnClickListener(this);

        // Reset on every initView, so a freshly built layout always opens with only-once selected,
        // whatever the field held before.
        selectOnlyOnce = true;
        loadingView.setAnimation("btn_load_anim.json");
        loadingView.setRepeatMode(ValueAnimator.RESTART);
        loadingView.setRepeatCount(ValueAnimator.INFINITE);
        // Applies the default choice to the views at once, so the first frame already shows a
        // selected option.
        updateSelection();
    }

    public void stopLoading() {
        loadingView.pauseAnimation();
        loadingView.setVisibility(View.GONE);
        setAlertText.setVisibility(View.VISIBLE);
    }

    /**
     * Repaints both options from selectOnlyOnce. The chosen one gets the highlighted background
     * and a visible blue check. The other gets the plain background and an INVISIBLE icon, which
     * keeps its space so the row does not shift.
     */
    public void updateSelection() {
        if (selectOnlyOnce) {
            onlyOnceLayout.setBackgroundResource(R.drawable.bg_eff2ff_corner_8);
            onceADayLayout.setBackgroundResource(R.drawable.bg_f5f6f9_corner_8);
            onlyOnceIcon.setImageResource(R.mipmap.icon_selected_blue);
            onlyOnceIcon.setVisibility(View.VISIBLE);
            onceADayIcon.setImageResource(R.mipmap.icon_setting_unselect);
            onceADayIcon.setVisibility(View.INVISIBLE);
        } else {
            onlyOnceLayout.setBackgroundResource(R.drawable.bg_f5f6f9_corner_8);
            onceADayLayout.setBackgroundResource(R.drawable.bg_eff2ff_corner_8);
            onlyOnceIcon.setImageResource(R.mipmap.icon_setting_unselect);
            onlyOnceIcon.setVisibility(View.INVISIBLE);
            onceADayIcon.setImageResource(R.mipmap.icon_selected_blue);
            onceADayIcon.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_set_price_alert_layout;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_only_once:
                selectOnlyOnce = true;
                updateSelection();
                EventTracker.getInstance().trackEventWithRemark("layout_only_once", "DialogSetPriceAlert", "click", getFrequencyText());
                break;
            case R.id.layout_once_a_day:
                selectOnlyOnce = false;
                updateSelection();
                EventTracker.getInstance().trackEventWithRemark("layout_once_a_day", "DialogSetPriceAlert", "click", getFrequencyText());
                break;
            case R.id.layout_set_alert:
                // Logged before the notification check. For example, with price 1.2345 and
                // only-once chosen, the remark is price:1.2345,only once.
                EventTracker.getInstance().trackEventWithRemark("layout_set_alert", "DialogSetPriceAlert", "click", "price:" + price + "," + getFrequencyText());
                if (listener != null) {
                    ChartFragment fragment = ((ChartPriceAlertListener) listener).fragment;
                    // the alert is only set when notifications can reach the user
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // On API 33 and above, both the in-app push switch and the
                        // POST_NOTIFICATIONS runtime permission must be on. For example, switch on
                        // but permission denied leads to the prompt dialog, not to sending.
                        boolean appNotificationOpen = NotificationPushManager.getInstance().userOpenStatus;
                        boolean sysNotificationOpen = ContextCompat.checkSelfPermission(fragment.getActivity(),
                                "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
                        EventTracker.getInstance().trackEventWithRemark("alert", "chart", "request",
                                "Api>=33,isAppNotificationOpen:" + appNotificationOpen + ",isSysNotificationOpen:" + sysNotificationOpen);
                        if (appNotificationOpen && sysNotificationOpen) {
                            fragment.sendPriceAlert(price, selectOnlyOnce);
                        } else {
                            fragment.showNotificationPushDialog(price, selectOnlyOnce);
                        }
                    } else {
                        // Below API 33 there is no POST_NOTIFICATIONS runtime permission, so only
                        // the system notification setting is checked; the in-app switch is not
                        // consulted on this path.
                        boolean sysNotificationOpen = NotificationPermissionChecker.isNotificationEnabled(fragment.getActivity());
                        EventTracker.getInstance().trackEventWithRemark("alert", "chart", "request", "isSysNotificationOpen:" + sysNotificationOpen);
                        if (!sysNotificationOpen) {
                            fragment.showNotificationPushDialog(price, selectOnlyOnce);
                        } else {
                            fragment.sendPriceAlert(price, selectOnlyOnce);
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Runs for every click, including the two option taps and unknown ids.
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public void setCustomView(Context context) {
        Window window = getWindow();
        // Clears the decor view padding so the sheet can reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得窗体的属性
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 宽度充满屏幕
        attributes.width = -1;
        // -1 is MATCH_PARENT, so both width and height fill the screen.
        attributes.height = -1;
        window.setAttributes(attributes);
        // context and mView are base-class fields, and they are set here because this override
        // replaces the base setup.
        this.context = context;
        mView = LayoutInflater.from(getContext()).inflate(getLayout(), null);
        super.setContentView(mView);
        // initView must come after setContentView, because its findViewById calls need the
        // inflated layout.
        initView();
    }

    public String getFrequencyText() {
        // These two labels appear in the tracking remarks for option taps and for confirm.
        return selectOnlyOnce ? "only once" : "once a day";
    }

    @Override
    public void uploadDismissBuried() {
        // Reports the dismiss under the class name written out in full, matching the page name
        // used in the click events above.
        EventTracker.getInstance().trackEvent("dialog_dismiss", "DialogSetPriceAlert", "loadComplete");
    }
}
