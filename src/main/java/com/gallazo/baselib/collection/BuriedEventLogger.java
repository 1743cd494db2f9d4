package com.gallazo.baselib.collection;

/**
 * 埋点事件记录器
 */
public interface BuriedEventLogger {
}
