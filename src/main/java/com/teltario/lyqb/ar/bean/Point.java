/*
 * Holds three numeric values, two ints and a float, each with a plain getter and setter.
 */
package com.teltario.lyqb.ar.bean;

public class Point {

    private int userpoint;
    private int user_car_point;
    /**
     * A float, unlike the double zx_point in LoginBean, so assigning from there needs a cast and
     * keeps only about seven significant digits.
     */
    private float zx_point;

    public int getUserpoint() {
        return userpoint;
    }

    public void setUserpoint(int userpoint) {
        this.userpoint = userpoint;
    }

    public int getUser_car_point() {
        return user_car_point;
    }

    public void setUser_car_point(int user_car_point) {
        this.user_car_point = user_car_point;
    }

    public float getZx_point() {
        return zx_point;
    }

    public void setZx_point(float zx_point) {
        this.zx_point = zx_point;
    }
}
