/*
 * Immutable row model built by one constructor call from an int image, a content string and a
 * price string. The getters return them unchanged, and no setters exist.
 */
package com.teltario.lyqb.ar.bean;

public class InsuranceAdapterBean {
    private int image;
    private String content;
    private String price;

    public InsuranceAdapterBean(int image, String content, String price) {
        this.image = image;
        this.content = content;
        this.price = price;
    }

    public String getContent() {
        return content;
    }

    public int getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }
}
