/*
 * Generic paged result holding records of type T, int total and pages counts, and a boolean flag.
 * The flag's getter is isDefault rather than getIsDefault.
 */
package com.teltario.lyqb.ar.bean;

public class BaseRecord<T> {
    private T records;
    private int total;
    private int pages;
    /**
     * Gson matches this field to a JSON key spelled isDefault. When the key is absent it stays
     * false.
     */
    private boolean isDefault;

    public int getPages() {
        return pages;
    }

    public T getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
