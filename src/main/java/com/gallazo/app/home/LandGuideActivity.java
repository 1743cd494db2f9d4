/*
 * Shows a guide screen with a dark status bar and hidden back button and subtitle, and logs how
 * long the screen stays open. initViews records the start time and keeps the launching intent's
 * extras; finish logs the time elapsed since then. Each onResume posts a LandGuideDelayedTask on
 * the main looper after 2 seconds, so every return to this screen schedules another one.
 */
package com.gallazo.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.gallazo.app.R;
import com.gallazo.app.base.BaseIMActivity;
import com.gallazo.app.databinding.ActivityLandGuideLayoutBinding;
import com.gallazo.app.tool.ImaBuriedController;
import com.gallazo.baselib.utils.ImaStatusBarTool;

public class LandGuideActivity extends BaseIMActivity {
    public static final int defaultValue = 0;

    public long startTimeMillis;
    public ActivityLandGuideLayoutBinding binding;
    public Bundle extras;

    @Override
    public int getLayoutId() {
        return R.layout.activity_land_guide_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (ActivityLandGuideLayoutBinding) super.binding;
        // The back button and subtitle are set INVISIBLE, not GONE, so they keep their space in
        // the header layout.
        if(binding != null){
            binding.backHeadBinding.backButton.setVisibility(View.INVISIBLE);
            binding.backHeadBinding.subtitleView.setVisibility(View.INVISIBLE);
        }
        ImaStatusBarTool.setDarkMode(this);
        startTimeMillis = System.currentTimeMillis();
        ImaBuriedController.getInstance().
                logEventDetail("land_guide",
                        "land_guide",
                        "loadComplete",
                        "load start time:" + startTimeMillis);
        Intent intent = getIntent();
        if(intent != null){
            // Extras stay null when the activity was started without an intent or with no extras.
            extras = intent.getExtras();
        }
    }

    @Override
    public void finish() {
        super.finish();
        long endTime = System.currentTimeMillis();
        // Measured from initViews, so the logged total covers the whole time the guide was shown,
        // e.g. 4500 ms gives "total time:4500".
        long totalTimeMills = endTime-startTimeMillis;
        String brInfo = "total time:" + totalTimeMills;
        Log.d("land_guide", brInfo);
        ImaBuriedController.getInstance().
                logEventDetail("finish",
                        "land_guide",
                        "loadComplete",
                        brInfo);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ImaBuriedController.getInstance().
                logEvent("onBackPressed",
                        "land_guide",
                        "click");
    }

    @Override
    public String getPageName() {
        return null;
    }
    @Override
    public void onResume() {
        super.onResume();
        Handler handler = new Handler(Looper.getMainLooper());
        // 2000 ms delay on the main looper; the task receives this activity as its argument.
        handler.postDelayed(new LandGuideDelayedTask(this), 2000);
    }
}
