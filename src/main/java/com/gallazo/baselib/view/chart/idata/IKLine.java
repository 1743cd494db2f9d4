/*
 * Full point contract that CFDKLineModel implements, merging six indicator interfaces plus
 * isSelect.
 */
package com.gallazo.baselib.view.chart.idata;

/**
 * 在实际项目中,不用给KDLine提供点数据，自己通过IBOLL，IKDJ等接口提供点数据，并让它实现接口就可以了。
 */
public interface IKLine extends ICandle, IBOLL, IMACD, IKDJ, IRSI, IVolume {
    boolean isSelect();
}
