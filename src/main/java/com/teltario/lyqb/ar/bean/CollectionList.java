/*
 * Generic page wrapper with records of type T plus int total and pages counts. It has the same
 * shape as BaseRecord without the isDefault flag.
 */
package com.teltario.lyqb.ar.bean;

public class CollectionList<T> {
    private T records;
    private int total;
    private int pages;

    public int getPages() {
        return pages;
    }

    public T getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
