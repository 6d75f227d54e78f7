/*
 * Read-only entry of userhead, phone, createdate, content, imgs and an int score. imgs is a single
 * string rather than a list.
 */
package com.teltario.lyqb.ar.bean;

public class TravelList {
    private String userhead;
    private String phone;
    private String createdate;
    private String content;
    private String imgs;
    private int score;

    public String getContent() {
        return content;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getImgs() {
        return imgs;
    }

    public String getPhone() {
        return phone;
    }

    public int getScore() {
        return score;
    }

    public String getUserhead() {
        return userhead;
    }
}
