/*
 * Mutable pair of a name string and a float fee; here both fields have setters. Float holds
 * decimals only approximately, e.g. 0.1f is not exactly 0.1.
 */
package com.teltario.lyqb.ar.bean;

public class Carr {
    private String fname;
    private float fee;

    public float getFee() {
        return fee;
    }

    public String getFname() {
        return fname;
    }

    public void setFee(float fee) {
        this.fee = fee;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }
}
