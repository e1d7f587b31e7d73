/*
 * Coupon model storing a name and a stamp count, each assigned through its setter.
 */
package com.fenneno.model;

public class StampCoupon {

    private String name;
    private int stamp_count;

    public void setName(String name) {
        this.name = name;
    }

    public void setStamp_count(int stamp_count) {
        this.stamp_count = stamp_count;
    }
}
