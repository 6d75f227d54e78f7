/*
 * Immutable row model for a list adapter. It holds an int image and ten display strings: price,
 * point, goCity, satisfaction, distance, title, content and three tags. The constructor sets every
 * field once. No setters exist, so changing a row means building a new bean. Getters return image,
 * price, point, goCity, satisfaction, title, content and tag1 unchanged.
 */
package com.teltario.lyqb.ar.adapter;

public class QuYouAdapterBean {
    private int image;
    private String price;
    private String point;
    private String goCity;
    private String satisfaction;
    private String distance;
    private String title;
    private String content;
    private String tag1;
    private String tag2;
    private String tag3;

    /**
     * Arguments are stored in the order given, without checks, so null strings stay null. Callers
     * must keep this order: price and point come before goCity.
     */
    public QuYouAdapterBean(int image, String price, String point, String goCity, String satisfaction, String distance, String title, String content, String tag1, String tag2, String tag3) {
        this.image = image;
        this.price = price;
        this.point = point;
        this.goCity = goCity;
        this.satisfaction = satisfaction;
        this.distance = distance;
        this.title = title;
        this.content = content;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tag3 = tag3;
    }

    public int getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getPoint() {
        return point;
    }

    public String getGoCity() {
        return goCity;
    }

    public String getSatisfaction() {
        return satisfaction;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTag1() {
        return tag1;
    }
}
