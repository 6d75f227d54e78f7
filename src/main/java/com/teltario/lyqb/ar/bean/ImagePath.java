/*
 * Holds one image path string; the accessors are named getImagePath and setImagePath, while the
 * field is imgpath.
 */
package com.teltario.lyqb.ar.bean;

public class ImagePath {


    private String imgpath;

    public String getImagePath() {
        return imgpath;
    }

    public void setImagePath(String imgpath) {
        this.imgpath = imgpath;
    }
}
