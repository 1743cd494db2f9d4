/*
 * Toggles the close-scene section of the position detail screen: each click flips the clicked
 * view's selected state, rotates the section's arrow, shows or hides its title, subtitle, value
 * and divider through the activity's static helpers, and then reports the click to the analytics
 * tracking helper.
 */
package app.positions.ui;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.gallazo.app.positions.IMPositionDetailActivity;

/**
 * 展开切换监听器类，用于处理展开/收起的点击事件
 */
public final class CloseSceneToggleListener implements View.OnClickListener {
    public final IMPositionDetailActivity activity;
    
    /**
     * 构造函数：初始化 CloseSceneToggleListener
     * 
     * @param activity 持仓详情页面实例
     */
    public CloseSceneToggleListener(IMPositionDetailActivity activity) {
        this.activity = activity;
    }
    
    /**
     * 点击监听器：切换展开/收起状态
     * 
     * @param view 被点击的视图
     */
    @Override
    public void onClick(View view) {
        // 切换选中状态
        boolean isExpand = !view.isSelected();
        view.setSelected(isExpand);
        // 旋转箭头图标（选中时为 0 度，未选中时旋转 180 度）
        float rotation = isExpand ? 0f : 180f;
        // Expanded keeps the icon at 0 degrees and collapsed turns it to 180; a first click on an
        // unselected view selects it and sets 0.
        activity.closeSceneLayout.iconView.setRotation(rotation);
        // 显示或隐藏相关视图
        if (!view.isSelected()) {
            IMPositionDetailActivity.hideViews(activity, new View[]{
                    activity.closeSceneLayout.titleView,
                    activity.closeSceneLayout.subtitleView, activity.closeSceneLayout.valueView,
                    activity.closeSceneLayout.divider});
        } else {
            IMPositionDetailActivity.showViews(activity, new View[]{
                    activity.closeSceneLayout.titleView,
                    activity.closeSceneLayout.subtitleView, activity.closeSceneLayout.valueView,
                    activity.closeSceneLayout.divider});
        }
        ThinkingDataAutoTrackHelper.trackViewOnClick(view, "");
    }
}
