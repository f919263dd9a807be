/*
 * Declares one constant, _all, whose value is zero.
 */
package com.alrolix.fangxhx;

public class BR {
  public static final int _all = 0;
}
