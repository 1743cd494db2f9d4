/*
 * Listener for a socket whose messages arrive already decoded as a list of longs.
 */
package com.gallazo.beanlib.inter;

import java.util.List;

public interface ImaTreeSocketCallBack {
    void onOpen();

    void onMessage(List<Long> number);

    void onClose(String reason);

    void onError();
}
