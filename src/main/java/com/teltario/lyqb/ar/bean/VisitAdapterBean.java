/*
 * Immutable row model of an int image and goCity, title, price and point strings, all set once in
 * the constructor. It carries a subset of QuYouAdapterBean's fields.
 */
package com.teltario.lyqb.ar.bean;

public class VisitAdapterBean {
    private int image;
    private String goCity;
    private String title;
    private String price;
    private String point;

    /**
     * Argument order is image, goCity, title, price, point. QuYouAdapterBean takes price and point
     * before goCity, so code copying between them must reorder.
     */
    public VisitAdapterBean(int image, String goCity, String title, String price, String point) {
        this.image = image;
        this.goCity = goCity;
        this.title = title;
        this.price = price;
        this.point = point;
    }

    public int getImage() {
        return image;
    }

    public String getGoCity() {
        return goCity;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPoint() {
        return point;
    }
}
