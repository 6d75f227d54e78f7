/*
 * Generic page wrapper. records holds a payload of type T and totalpage an int count; both are
 * read-only.
 */
package com.teltario.lyqb.ar.bean;

public class BaseList<T> {
    private T records;
    private int totalpage;

    public T getRecords() {
        return records;
    }

    public int getTotalpage() {
        return totalpage;
    }
}
