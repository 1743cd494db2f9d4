package com.gallazo.adapter;

import android.view.View;

import com.gallazo.baselib.utils.BtnClickUtils;
import com.gallazo.baselib.utils.EventBusMessage;

import org.greenrobot.eventbus.EventBus;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * Click on a record's date label: asks the record screen for its date picker (event 530), as a
 * click on the list's empty view does.
 */
public final class RecordClickListener implements View.OnClickListener {
    public final AtmGetCoinsRecordsAdapter adapter;
    public final int position;
    public final int mode;

    public RecordClickListener(AtmGetCoinsRecordsAdapter adapter, int position, int mode) {
        this.adapter = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (!BtnClickUtils.isFastDoubleClick(v.getId())) {
            EventBus.getDefault().post(new EventBusMessage(530, position));
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }
}
