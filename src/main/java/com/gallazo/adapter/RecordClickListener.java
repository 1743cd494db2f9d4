package com.gallazo.adapter;

import android.view.View;

import com.gallazo.baselib.utils.BtnClickUtils;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

/**
 * Click on a record's date label: handed to the adapter's homeHelper, the record screen.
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
        if (!BtnClickUtils.isFastDoubleClick(v.getId()) && adapter.homeHelper != null) {
            adapter.homeHelper.onDateClick(position);
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    }
}
