package com.gallazo.baselib.view.chart.base;

import android.graphics.Path;

import java.util.List;

/**
 * Animation target for the chart: centre line, Y-axis labels, scale, and a path drawn up to
 * scrollX.
 */
public interface IAnimalView {


    /**
     * 修改Y轴 X轴 的值，修改后立刻重新绘制
     */
    void updateCenterLine(float high, float low);

    /**
     * 修改y轴 区间 起 点值
     */
    void updateYAxis(List<Float> yAxisValue, List<String> yAxisFormat, float maxValueWidth);

    /**
     * 首次是否存在数据才进行重新绘制动画
     */
    void isTranslatePaint(boolean isTranslatePaint);

    /**
     * 修改最左点x轴点到mScrollX之间的所有点x轴
     */
    void updateScaleValue(float scaleValue, float scaleX);

    /**
     * @param animalPath 路径
     * @param scrollX    最左边的x轴
     * @param scaleY     缩放y轴
     * @param flushThree 是否刷新最近3条数据
     */
    void drawListAnimal(Path animalPath, float scrollX, float scaleY, boolean flushThree);


    /**
     * 绘制剩余点
     *
     * @param scrollX 最左边的x轴
     * @param scaleY  缩放y轴
     */
    void drawRestAnimal(float scrollX, float scaleY);


}
