/*
 * Base for the app's fragments. It inflates a data-bound layout once and returns the same root
 * view on later onCreateView calls. It keeps hidden and paused flags so subclasses can ask
 * canUpdateUi. Lifecycle events (create, resume, pause, visibility) go to StatsCollector as nested
 * maps through trackPageEvent. It also offers helpers for starting activities, loading icons
 * through IconCache, touch feedback and locale language selection, plus a wheel date picker whose
 * confirm result comes back through onRangeChanged and then onDateSelected. Subclasses supply
 * getLayoutId and initView.
 */
package com.gallazo.app.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks.PositionChangeListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.baselib.constant.CountryConstant;
import com.gallazo.baselib.utils.ViewTouchAffectTools;
import com.gallazo.baselib.view.BaseFragment;
import com.gallazo.trade.view.date.wheel.widget.DatePicker;
import com.gallazo.trade.view.date.wheel.widget.DateWheelLayout;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import datewheel.DateWheelUtils;
import stats.StatsCollector;
import app.tracking.EventTracker;
import app.tracking.IconCache;

public abstract class BaseIMFragment extends BaseFragment implements PositionChangeListener {
    /**
     * Set on the first inflate only; subclasses cast it to their generated binding type.
     */
    public ViewDataBinding binding = null;
    /**
     * Kept after the fragment's view is destroyed, so onCreateView can re-attach it instead of
     * inflating again.
     */
    public View rootView;
    public boolean isHidden = false;
    public boolean isPaused = false;
    /**
     * Reset to true on every onCreateView, so the next onResume reports "onCreate" with the
     * creation timestamps.
     */
    public boolean isFirstResume = true;
    /**
     * Wall-clock milliseconds around inflation. The end time is only written on the first inflate,
     * so a reused view reports its earlier end time.
     */
    public long viewCreateStart;
    public long viewCreateEnd;

    public abstract int getLayoutId();

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StatsCollector.getInstance().incrementCompleteCount();
        isFirstResume = true;
        viewCreateStart = System.currentTimeMillis();
        // A view can have only one parent, so the reused root is detached from its old container
        // before it is returned.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // initView runs once per fragment instance and sees only the savedInstanceState of
            // that first call.
            int layoutId = this.getLayoutId();
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
            rootView = binding.getRoot();
            this.initView(savedInstanceState);
            viewCreateEnd = System.currentTimeMillis();
        }
        return rootView;
    }

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        String event;
        if (!hidden) {
            event = "visible";
        } else {
            event = "hidden";
        }
        // Passing 0 as the end time makes trackPageEvent increment the completion counter.
        trackPageEvent(event, System.currentTimeMillis(), 0L);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isPaused = true;
        String event = "onPause";
        trackPageEvent(event, System.currentTimeMillis(), 0L);
    }

    /**
     * Called by the date picker through positionChangeListener. isDateCurrent is stored before
     * onDateSelected runs so overrides can read it.
     */
    @Override
    public final void onRangeChanged(int year, int month, int day, boolean isCurrent) {
        String remark = "year:" + year + ", month:" + month;
        EventTracker.getInstance().trackEventWithRemark("confirm", "date_dialog", "click", remark);
        this.isDateCurrent = isCurrent;
        this.onDateSelected(year, month, day);
    }

    /**
     * Empty hook for subclasses that react to a confirmed date.
     */
    public void onDateSelected(int year, int month, int day) {

    }

    @Override
    public void onResume() {
        super.onResume();
        this.isPaused = false;
        long startTime = System.currentTimeMillis();
        String event;
        // The first resume after a view is created reports the creation timing. Later resumes
        // report the current time with end time 0.
        if (isFirstResume) {
            event = "onCreate";
            trackPageEvent(event, viewCreateStart, viewCreateEnd);
            this.isFirstResume = false;
        } else {
            event = "onResume";
            trackPageEvent(event, startTime, 0L);
        }
    }

    /**
     * A non-zero endTime adds "e" and reads the counter without changing it. Zero increments the
     * counter and records the returned value under "u". For example, the first onResume passes
     * viewCreateEnd and so only reads it, while onPause passes 0 and so increments it. The map is
     * wrapped under "d" with "t" set to "U".
     */
    public final void trackPageEvent(String eventName, long startTime, long endTime) {
        BaseFragment fragment = this;
        HashMap baseMap = new HashMap();
        String name = fragment.getClass().getSimpleName();
        baseMap.put("n",name);
        baseMap.put("l",eventName);
        baseMap.put("s",String.valueOf(startTime));
        if (endTime != 0) {
            baseMap.put("e",String.valueOf(endTime));
            String u = StatsCollector.getInstance().getCompleteCount() + "";
            baseMap.put("u",u);
        } else {
            String num = StatsCollector.getInstance().incrementCompleteCount() + "";
            baseMap.put("u",num);
        }
        HashMap dataMap = new HashMap();
        dataMap.put("t","U");
        dataMap.put("d",baseMap);
        StatsCollector.getInstance().trackEvent(dataMap);
    }


    @Override
    public final void onStart() {
        super.onStart();
    }


    /**
     * fragment get language
     *
     * @return "en", the Indonesian language code, or the Brazilian one as fallback
     */
    public final String getLanguageCode() {
        String language = IMTradeApp.instance.getResources().getConfiguration().locale.getLanguage();
        if (TextUtils.isEmpty(language)) {
            language = CountryConstant.BRAZIL.getLanguage();
        } else if (language.contains("en")) {
            language = "en";

        } else if (language.contains(CountryConstant.INDONESIA.getLanguage())) {
            language = CountryConstant.INDONESIA.getLanguage();
        } else {
            language = CountryConstant.BRAZIL.getLanguage();
        }
        return language;
    }

    public final void setAlphaTouchAffect(View... views) {
        ViewTouchAffectTools.getInstance().setViewTouchAlphaAffect(views);
    }

    public final void setScaleTouchAffect(View view) {
        ViewTouchAffectTools.getInstance().setViewTouchScaleAffect(view);
    }

    public final void removeTouchAffects(View... views) {
        for (View view : views) {
            ViewTouchAffectTools.getInstance().removeTouchAffect(view);
        }
    }

    public final void clearTouchAffects(View... views) {
        for (View v : views) {
            ViewTouchAffectTools.getInstance().removeTouchAffect(v);
        }
    }

    /**
     * A null view is ignored. Otherwise all four compound drawables are removed.
     */
    public final void clearDrawables(TextView textView, int positon) {
        if (textView == null) {
            return;
        }

        textView.setCompoundDrawables(null, null, null, null);

    }

    public final Resources getAppResources() {
        return IMTradeApp.instance.getResources();
    }

    /**
     * Returns silently when the fragment is detached; the bundle is optional.
     */
    public final void startActivityWithBundle(Class<?> targetCalss, Bundle bundle) {
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getContext(), targetCalss);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Offers dates from 2000-01-01 to 2080-12-31 with today preselected, starting in date mode 1.
     * The two mode buttons switch between modes 0 and 1.
     */
    public final void showDatePicker(String pageName) {

        EventTracker.getInstance().trackEvent("show_date_choose_dialog", pageName, "click");

        DatePicker picker = new DatePicker(this.getActivity());
        int bgColor = this.getAppResources().getColor((R.color.white));
        int wheelViewBgColor = this.getAppResources().getColor(R.color.white);
        int textColor = this.getAppResources().getColor(R.color.color_111111);
        int titleColor = this.getAppResources().getColor(R.color.color_111111);
        DateWheelLayout wheelLayout = picker.wheelLayout;
        wheelLayout.setDateMode(1);
        // Locale.US keeps the two-digit numbers in ASCII digits whatever the device locale is.
        wheelLayout.setDateFormatter((NumberPicker.Formatter) value -> String.format(Locale.US, "%02d", value));
        wheelLayout.setRange(
                DateWheelUtils.createDate(2000, 1, 1),
                DateWheelUtils.createDate(2080, 12, 31),
                DateWheelUtils.today());
        wheelLayout.setCurtainEnabled(true);
        wheelLayout.setCurtainColor(bgColor);
        wheelLayout.setIndicatorEnabled(false);
        wheelLayout.setCyclicEnabled(true);

        // Converts 1 dp to pixels for the indicator and 14 sp to pixels for the text size.
        wheelLayout.setIndicatorSize(1 * this.getAppResources().getDisplayMetrics().density);
        wheelLayout.setTextColor(0xCC111111);

        wheelLayout.setTextSize(14 * this.getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextColor(textColor);
        picker.setWheelBackgroundColor(wheelViewBgColor);
        // Confirming in the picker calls onRangeChanged on this fragment.
        picker.positionChangeListener = this;
        picker.setTitle("Select Date");
        picker.titleView.setTextColor(titleColor);

        //this wheel cannot linkage
        picker.wheelLayout.setResetWhenLinkage(false);

        picker.setOnDismissListener((dialog) -> {
            EventTracker.getInstance().trackEvent("cancel", "date_dialog", "click");
        });

        picker.setModeOffClickListener(new DateModeOffClickListener(picker));

        picker.setModeOnClickListener(new DateModeOnClickListener(picker));

        picker.show();
    }

    public final void startActivitySimple(Class targetCalss) {
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), targetCalss);
        startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK starts the activity in a new task. Nothing is started while the
     * fragment is detached.
     */
    public final void startNewTaskActivity(Class<?> targetCalss, Bundle bundle) {
        if (getContext() != null) {
            Intent intent = new Intent(getContext(), targetCalss);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    public final boolean isActivityAlive() {
        return getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed();
    }


    /**
     * When the host activity is alive, it is cast to BaseIMActivity and logoutAndRestart is called
     * on it. Anything thrown, including a failed cast, is recorded to Crashlytics instead of
     * propagating.
     */
    public final void hideLoadingDialog() {
        if (this.getActivity() != null && !this.getActivity().isDestroyed() && !this.getActivity().isFinishing()) {
            try {
                ((BaseIMActivity) this.getActivity()).logoutAndRestart();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    public View loadingView;
    public LottieAnimationView loadingAnimation;

    /**
     * Does nothing for a null container, a null loadingView or a finishing or destroyed activity.
     * Otherwise it pauses the animation, then removes the view. Exceptions are recorded rather
     * than thrown.
     */
    public final void removeLoadingView(RelativeLayout dialog_content_align) {
        if(dialog_content_align == null) return;

        try {
            if (this.getActivity() != null && !this.getActivity().isFinishing() && !this.getActivity().isDestroyed()) {
                if (this.loadingView == null) return;
                if(this.loadingAnimation != null) this.loadingAnimation.pauseAnimation();
                dialog_content_align.removeView(this.loadingView);
            }
        }catch (Exception e){
            try {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }catch (Exception e1){

            }
        }

    }

    /**
     * The loaded icon reaches the view through ImageLoadCallback.
     */
    public final void loadImage(String icon, ImageView iconView) {
        IconCache.getInstance().loadIcon(getActivity(), iconView, icon, new ImageLoadCallback(iconView));
    }

    /**
     * Starts true; only onRangeChanged changes it.
     */
    public boolean isDateCurrent = true;

    /**
     * False while the fragment is paused or hidden.
     */
    public final boolean canUpdateUi() {
        if (isPaused) {
            return false;
        }

        return !this.isHidden;
    }

    /**
     * True when detached or when the host activity is finishing or destroyed. A context that is
     * not an Activity counts as not gone.
     */
    public final boolean isActivityGone() {
        if (getContext() == null) return true;

        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Throws a NullPointerException if the application instance has not been set yet.
     */
    public final void requireAppInstance() {
            Objects.requireNonNull(IMTradeApp.instance);
        }
}
