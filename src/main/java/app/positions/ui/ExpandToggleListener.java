/*
 * Expands or collapses part of IMPositionDetailActivity's snapshot layout. Each click flips the
 * clicked view's selected state. A selected view sets the icon's rotation to 0 and shows the
 * header, title and divider. An unselected view sets the rotation to 180 and hides them.
 */
package app.positions.ui;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.positions.IMPositionDetailActivity;

import app.databinding.ViewImaPositionDetailStatusStopOutBinding;

public final class ExpandToggleListener implements View.OnClickListener {
    public final IMPositionDetailActivity activity;

    public ExpandToggleListener(IMPositionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flip happens first, so the rotation and the visibility choice below both use the new
        // state.
        v.setSelected(!v.isSelected());
        // Example: clicking an unselected view selects it, which gives rotation 0 and shows the
        // three views.
        float rotation = v.isSelected() ? 0 : 180;
        activity.snapshotLayout.iconImage.setRotation(rotation);

        ViewImaPositionDetailStatusStopOutBinding binding = activity.snapshotLayout;
        if (!v.isSelected()) {
            IMPositionDetailActivity.hideViews(activity, new View[]{binding.headerLayout, binding.titleText, binding.dividerView});
        } else {
            IMPositionDetailActivity.showViews(activity, new View[]{binding.headerLayout, binding.titleText, binding.dividerView});
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(v, "");
    }
}
