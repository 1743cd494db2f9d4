package com.gallazo.baselib.view.chart.base;

import java.util.List;

public interface IImaAnimalView {

    /**
     * This overload takes x first and y second. The five-argument overload puts yAxisValue before
     * xList.
     */
    void drawListAnimal(List<Float> xList, List<Float> yList);

    /**
     *
     * @param yAxisValue y轴数值
     * @param xList x轴数值
     */
    void  drawListAnimal(List<Float> yAxisValue, List<Float> xList, float maxValueWidth, float lessWidth, boolean xAnim);

    /**
     * 修改y轴 区间 起 点值
     * @param yAxisValue y轴数值
     */
    void updateYAxis(List<Float> yAxisValue, List<String> yAxisFormat, float maxValueWidth);
    /**
     * 绘制剩余部分
     * @param maxScrollX x轴的最大范围
     */
    void drawRestAnimal(float scrollX, float maxScrollX);


    /**
     * 是否需要显示 + 闪烁线
     */
    void showAnimalLine();
    /**
     * 修改最左点x轴点到mScrollX之间的所有点x轴
     */
    public void updateScaleValue(float scaleValue,float scaleX);

    /**
     * triangle and anim are passed through as booleans.
     */
    void drawAnimal(float openY , float narrowLineY , float narrowValue , float scrollX, boolean triangle, boolean anim);

    /**
     * 横屏动画开户结束
     */
    void resetAnimal();


}
