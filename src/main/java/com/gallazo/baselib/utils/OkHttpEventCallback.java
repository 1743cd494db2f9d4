package com.gallazo.baselib.utils;

/**
 * Told of each network response: the value of its date header and the kind of event (1 for an
 * HTTP response).
 */
public interface OkHttpEventCallback {
    void okHttpEventResponse(String date, int type);
}
