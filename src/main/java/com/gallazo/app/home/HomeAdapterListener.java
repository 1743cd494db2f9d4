package com.gallazo.app.home;

import com.gallazo.adapter.AtmGetCoinsRecordsAdapter;

/**
 * Date taps in the demo coins record list: they open the fragment's date picker, with type telling
 * which list the tap came from in the tracking.
 */
public final class HomeAdapterListener implements AtmGetCoinsRecordsAdapter.OnClickListener {
    public final AtmDemoGetCoinsRecordFragment fragment;
    public final int type;

    public HomeAdapterListener(AtmDemoGetCoinsRecordFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onDateClick(int position) {
        if (!fragment.isActivityGone()) {
            fragment.showDatePicker("AtmDemoGetCoinsRecordFragment_" + type);
        }
    }
}
