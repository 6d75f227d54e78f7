package com.teltario.lyqb.ar.bean;

/**
 * One 趣生活 note (api/note/funlife) as the home tab shows it.
 */
public class Funlife {
    private String title;
    private String imgpath;
    private String nickname;
    private String userhead;

    public String getTitle() {
        return title;
    }

    public String getImgpath() {
        return imgpath;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserhead() {
        return userhead;
    }
}
