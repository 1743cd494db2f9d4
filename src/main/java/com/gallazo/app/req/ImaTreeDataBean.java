/*
 * Plain holder of two strings and a TreeValue, all public and null until assigned.
 */
package com.gallazo.app.req;

import tree.TreeValue;

public class ImaTreeDataBean {
  public String a;
  public String s;
  public TreeValue v;
}
