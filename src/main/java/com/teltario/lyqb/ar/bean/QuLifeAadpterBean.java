/*
 * Immutable row model of an int image, a title string, an int imageIcon and a nick string, all set
 * in the constructor. No setters exist, so a row changes only by building a new one.
 */
package com.teltario.lyqb.ar.bean;

public class QuLifeAadpterBean {
    private int image;
    private String title;
    private int imageIcon;
    private String nick;

    public QuLifeAadpterBean(int image, String title, int imageIcon, String nick) {
        this.image = image;
        this.title = title;
        this.imageIcon = imageIcon;
        this.nick = nick;
    }

    public int getImage() {
        return image;
    }

    public int getImageIcon() {
        return imageIcon;
    }

    public String getNick() {
        return nick;
    }

    public String getTitle() {
        return title;
    }
}
