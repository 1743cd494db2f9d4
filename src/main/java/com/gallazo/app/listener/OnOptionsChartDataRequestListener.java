package com.gallazo.app.listener;

/**
 * Chart request listener: start and end callbacks plus data, symbol and parameter requests, each
 * receiving the codes, flags and times they need.
 */
public interface OnOptionsChartDataRequestListener {

    void onRequestStart();

    void onRequestData(String symbolName, String channel, int isReal, long time, String ordertime);

    void onRequestSymbol(String symbolCode, String productCode);

    void onRequestParams(String symbolCode, int isReal, String ordertime, String type);

    void onRequestEnd();
}
