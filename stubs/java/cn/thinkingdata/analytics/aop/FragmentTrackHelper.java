// Stand-in for the ThinkingData analytics SDK (cn.thinkingdata.analytics), which no registry serves:
// the fragment life-cycle hooks its build plugin puts into fragments. They record nothing.
package cn.thinkingdata.analytics.aop;

import android.os.Bundle;
import android.view.View;

public class FragmentTrackHelper {
    public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {
    }

    public static void trackFragmentResume(Object fragment) {
    }

    public static void trackFragmentPause(Object fragment) {
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
    }
}
