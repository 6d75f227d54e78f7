/*
 * Read-only pair of strings, path and advpath. With no setters, both stay null unless set
 * reflectively.
 */
package com.teltario.lyqb.ar.bean;

public class Banner {
    private String path;
    private String advpath;

    public String getAdvpath() {
        return advpath;
    }

    public String getPath() {
        return path;
    }
}
