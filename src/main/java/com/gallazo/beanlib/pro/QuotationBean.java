package com.gallazo.beanlib.pro;

import com.gallazo.beanlib.BaseBean;

/**
 * One live quote of the socket's QUOTATION push: s symbol, lts quote time, d current price,
 * o/h/l/c open/high/low/close, a/b high/low, q amplitude, w change, e change type, ff price
 * float size.
 */
public class QuotationBean extends BaseBean {
    private String s;
    private long lts;
    private String d;
    private String o;
    private String h;
    private String l;
    private String c;
    private String a;
    private String b;
    private String q;
    private String w;
    private String e;
    private String ff;

    public String getS() {
        return s;
    }

    public long getLts() {
        return lts;
    }

    public String getD() {
        return d;
    }

    public String getO() {
        return o;
    }

    public String getH() {
        return h;
    }

    public String getL() {
        return l;
    }

    public String getC() {
        return c;
    }

    public String getA() {
        return a;
    }

    public String getB() {
        return b;
    }

    public String getQ() {
        return q;
    }

    public String getW() {
        return w;
    }

    public String getE() {
        return e;
    }

    public String getFf() {
        return ff;
    }
}
