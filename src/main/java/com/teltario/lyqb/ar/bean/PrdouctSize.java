/*
 * Pairs a title string with one value of caller-chosen type E; both are stored and returned as
 * given.
 */
package com.teltario.lyqb.ar.bean;

public class PrdouctSize<E> {

    private String title;
    private E value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public E getValue() {
        return value;
    }

    public void setValue(E value) {
        this.value = value;
    }
}
