/*
 * Plain holder of two public string fields, with no methods or defaults, so both start as null.
 */
package com.gallazo.app.req;

/**
 * 事件树的类
 *
 */
public class ImaTreeBean {
  public String h;
  public String t;
}
