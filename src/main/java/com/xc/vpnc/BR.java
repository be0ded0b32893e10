/*
 * Declares a single constant, _all, whose value is zero.
 */
package com.xc.vpnc;

public class BR {
    public static final int _all = 0;
}
