/*
 * Mutable holder of one chart's panning animation state: flags, the still and moving data lengths,
 * the last run time, and the points drawn while panning.
 */
package com.gallazo.baselib.view.chart.idata;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要是为了管理平移效果
 */
public class CFDKAnimaBean {

    public boolean isAnimaType; // 是否是平移类型接收数据

    public float mNoMoveDataLength;

    public float mMoveHasDataLength; // 在指定时间内平移数据

    public boolean isHasKLineDataPath;  // 是否绘制了k线的正常数据区域

    public boolean mHasNewDataPath; // 走势图拼接数据已经分成两部分，第一部分老数据，第二部分是需要执行平移的数据（对应的平移长度为mMoveHasDataLength）

    public long mLastKLineAnimaTime; // 上次执行的时间 mLastKLineAnimaTime;

    // 拼接的数据和坐标
    public List<float[]> kLineMainThreadAnimaList = new ArrayList<>();  //平移需要绘制的数据

    /**
     * Clears every field except mLastKLineAnimaTime, which keeps its value across resets.
     */
    public void reset() {
        isAnimaType = false;
        mNoMoveDataLength = 0;
        mMoveHasDataLength = 0;
        isHasKLineDataPath = false;
        mHasNewDataPath = false;
        kLineMainThreadAnimaList.clear();
    }
}
