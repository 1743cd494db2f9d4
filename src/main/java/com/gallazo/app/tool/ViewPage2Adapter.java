/*
 * A FragmentStateAdapter that reports zero pages and builds no fragment, so a pager using it shows
 * nothing.
 */
package com.gallazo.app.tool;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPage2Adapter extends FragmentStateAdapter {


    @Override
    public final Fragment createFragment(int position) {
        return null;
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    protected ViewPage2Adapter() {
        super(null, null);
    }
}
