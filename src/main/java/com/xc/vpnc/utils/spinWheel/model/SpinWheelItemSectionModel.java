/*
 * Plain holder for one spin-wheel section's colour, icon, text, discount and coupon code.
 */
package com.xc.vpnc.utils.spinWheel.model;

public class SpinWheelItemSectionModel {
    public int color;
    public int icon;
    public String secondaryText;
    public int secondaryTextOrientation;
    public int discount_amount;
    public String couponCode;
}
