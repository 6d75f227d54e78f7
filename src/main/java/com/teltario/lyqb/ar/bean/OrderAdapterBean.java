/*
 * Holds an int image value, a description and a price string, all set through the single
 * constructor and changeable later by setters.
 */
package com.teltario.lyqb.ar.bean;

public class OrderAdapterBean {
    private int image;
    private String dscribe;
    private String price;

    /**
     * Declaring this constructor removes Java's default no-arg one.
     */
    public OrderAdapterBean(int image, String dscribe, String price) {
        this.image = image;
        this.dscribe = dscribe;
        this.price = price;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getDscribe() {
        return dscribe;
    }

    public void setDscribe(String dscribe) {
        this.dscribe = dscribe;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
