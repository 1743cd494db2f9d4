/*
 * Base fragment that reports view creation, pause, resume and visibility changes to the
 * ThinkingData fragment tracking helper, each after the superclass handles the event.
 */
package com.gallazo.baselib.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.thinkingdata.analytics.aop.FragmentTrackHelper;

public class BaseFragment extends Fragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Covers show/hide transactions, where visibility changes without pause or resume.
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Covers pager-style visibility signalled through the user-visible hint instead of
        // lifecycle callbacks.
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
