/*
 * Radio group listener that remembers the last checked id and reports each check change to
 * ThinkingData tracking; subclasses inherit both.
 */
package com.gallazo.app.listener;

import android.widget.RadioGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

public abstract class RadioGroupCheckChangeListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Last checked radio id
     */
    public int checkedId;

    @Override
    public void onCheckedChanged(RadioGroup group, int radioId) {
        if (checkedId != radioId) {
            checkedId = radioId;
        }
        // Tracking runs on every callback, with an empty string as the extra argument.
        ThinkingDataAutoTrackHelper.trackRadioGroup(group, radioId,"");
    }

}
