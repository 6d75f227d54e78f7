/*
 * Generic page wrapper like BaseList: records of type T and an int totalpage. It also carries
 * allnum as a string rather than a number.
 */
package com.teltario.lyqb.ar.bean;

public class JfList<T> {
    private T records;
    private int totalpage;
    private String allnum;

    public String getAllnum() {
        return allnum;
    }

    public T getRecords() {
        return records;
    }

    public int getTotalpage() {
        return totalpage;
    }
}
