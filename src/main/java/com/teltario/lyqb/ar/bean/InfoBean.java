/*
 * Holds image width and height as strings, not numbers, so sizes must be parsed before use.
 */
package com.teltario.lyqb.ar.bean;

public class InfoBean {
    private String ImageWidth;
    private String ImageHeight;

    public String getImageWidth() {
        return ImageWidth;
    }

    /**
     * Assigns without this because the parameter differs from the field only in the case of its
     * first letter.
     */
    public void setImageWidth(String imageWidth) {
        ImageWidth = imageWidth;
    }

    public String getImageHeight() {
        return ImageHeight;
    }

    public void setImageHeight(String imageHeight) {
        ImageHeight = imageHeight;
    }
}
