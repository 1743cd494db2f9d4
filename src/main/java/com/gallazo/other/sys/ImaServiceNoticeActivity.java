/*
 * Shows a full-screen countdown to the end time of a service notice that arrives as JSON in the
 * intent, with hours, minutes and seconds each split over two digit views. initViews parses the
 * extra and starts the CountDownTimer. Each tick redraws the digits. Once more than a minute of
 * countdown has passed since the last check, each tick also asks NoticeChecker for the current
 * notice, restarting the countdown from an ongoing notice or restarting the app when the notice
 * has ended. The app is also restarted when the timer runs out or the end time has already passed,
 * while the exit button and a quick double back press call exitApp.
 */
package com.gallazo.other.sys;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.gallazo.app.IMTradeApp;
import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.baselib.utils.GsonUtils;
import com.gallazo.beanlib.other.ImaServiceNoticeBean;

import java.util.Date;

import app.callback.NoticeCallback;
import app.callback.NoticeChecker;
import app.tracking.EventTracker;

public class ImaServiceNoticeActivity extends BaseIMActivity {

    public TextView hourLeftView;
    public TextView hourRightView;
    public TextView minLeftView;
    public TextView minRightView;
    public TextView secondLeftView;
    public TextView secondRightView;
    public TextView exitView;
    public CountDownTimer countDownTimer;
    /**
     * Remaining time when the countdown started or was last refreshed; each tick compares it with
     * its own remaining time to decide when to fetch the notice again.
     */
    public long remainingMillis;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * is always more than 2 s after it and only shows the toast.
     */
    public long lastBackPressTime;
    public ImaServiceNoticeBean noticeBean;
    /**
     * Countdown time that must pass between two notice fetches, 60 000 ms.
     */
    public long refreshIntervalMillis = 60 * 1000;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_service_notice_layout;
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        String tr = getIntent().getStringExtra("service_upgrading_info");
        // Without the extra the activity finishes, but the views below are still bound; the
        // countdown starts only when a bean was parsed.
        if(!TextUtils.isEmpty(tr)){
            noticeBean = GsonUtils.fromJson(tr,ImaServiceNoticeBean.class);
        }else finish();
        hourLeftView = findViewById(R.id.tv_hour_left);
        hourRightView = findViewById(R.id.tv_hour_right);
        minLeftView = findViewById(R.id.tv_min_left);
        minRightView = findViewById(R.id.tv_min_right);
        secondLeftView = findViewById(R.id.tv_second_left);
        secondRightView = findViewById(R.id.tv_second_right);
        exitView = findViewById(R.id.tv_exit);
        if(noticeBean != null) startCountdown(noticeBean);
        EventTracker.getInstance().trackEvent(getPageName(),getPageName(),"loadComplete");
    }

    @Override
    public final void initAfterView() {
        exitView.setOnClickListener(this);
        setTouchAlphaAffect(exitView);
    }

    public final void startCountdown(ImaServiceNoticeBean noticeBean) {
        String end = noticeBean.getEnd();
        long currentTime = new Date().getTime();
        // end is read as epoch seconds and scaled to milliseconds to match Date.getTime; a null or
        // non-numeric end makes Long.parseLong throw NumberFormatException.
        long endTime = Long.parseLong(end) * 1000;
        long countdownTime = endTime - currentTime;
        if(countdownTime > 0) {
            // Cancel the running timer first, because onOngoing calls this method again while a
            // timer is still ticking.
            if(countDownTimer!=null) countDownTimer.cancel();
            remainingMillis = countdownTime;
            countDownTimer = new CountDownTimer(remainingMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Example: 3 725 000 ms gives 1 hour, 2 minutes and 5 seconds, shown as 0 1, 0
                    // 2 and 0 5 by setDigits.
                    long hours =  millisUntilFinished / (60 * 60 * 1000);
                    long minutes = (millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000);
                    long seconds = (millisUntilFinished % (60 * 1000)) / 1000;
                    String hourStr = String.valueOf(hours);
                    String minuteStr = String.valueOf(minutes);
                    String secondStr = String.valueOf(seconds);
                    // 设置时间文本
                    setDigits(hourLeftView, hourRightView, hourStr);
                    setDigits(minLeftView, minRightView, minuteStr);
                    setDigits(secondLeftView, secondRightView, secondStr);
                    // With remainingMillis set at start, the first fetch happens once more than 60
                    // s have elapsed; remainingMillis is then moved to the current tick, so later
                    // fetches also come about a minute apart.
                    if((remainingMillis-millisUntilFinished) > refreshIntervalMillis){
                        new NoticeChecker(new NoticeCallback() {
                            // An upcoming notice changes nothing, and the current countdown keeps
                            // running.
                            @Override
                            public void onUpcoming(Object imaServiceNoticeBean) {

                            }

                            // A still-ongoing notice may carry a new end time, so the countdown is
                            // restarted from it.
                            @Override
                            public void onOngoing(Object noticeBean) {
                                startCountdown((ImaServiceNoticeBean) noticeBean);
                            }

                            @Override
                            public void onEnded() {
                                if(countDownTimer!=null) countDownTimer.cancel();
                                restartApp(false);
                            }
                        }).fetchNotice();
                        remainingMillis = millisUntilFinished;
                    }

                }

                // The countdown reached zero, so the app is restarted.
                @Override
                public void onFinish() {
                    if(countDownTimer!=null) countDownTimer.cancel();
                    restartApp(false);
                }
            };
            countDownTimer.start();
        }else{
            // The end time is already past, so the app is restarted at once instead of counting
            // down.
            if(countDownTimer!=null) countDownTimer.cancel();
            restartApp(false);
        }


    }

    /**
     * Puts a number string on two views: a single digit becomes "0" plus the digit, two or more
     * characters show just the first two, and an empty string leaves both views as they were.
     */
    public final void setDigits(TextView leftView, TextView rightView, String time) {
        if(!TextUtils.isEmpty(time)){
            if(time.length() >=2){
                leftView.setText(time.substring(0 ,1));
                rightView.setText(time.substring(1,2));
            }else{
                leftView.setText("0");
                rightView.setText(time);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.tv_exit){
            exitApp();
        }
    }

    @Override
    public final String getPageName() {
        return "service_upgrading";
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks and notice fetches after the activity is gone.
        if(countDownTimer!=null) countDownTimer.cancel();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // A press more than 2 s after the last recorded one shows the confirm toast, records the
        // time and consumes the key. A later press within 2 s calls exitApp and passes the key to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                String message = getResources().getString(R.string.confirm_exit_app);
                IMTradeApp.instance.showToast(false,-1, message, null,-1,null,null, false);
                lastBackPressTime = System.currentTimeMillis();
            } else if((System.currentTimeMillis() - lastBackPressTime) > 0){
                exitApp();
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
