/*
 * Plain holder pairing a root View with an order number and an integer order type; it has no
 * behavior of its own.
 */
package com.gallazo.app.view;

import android.view.View;

public class ActiveOrderView {
    public View rootView;
    public String orderNumber;
    public int orderType;
}
