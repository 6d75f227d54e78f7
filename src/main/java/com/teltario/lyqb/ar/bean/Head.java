/*
 * Holds one path string, exposed read-only.
 */
package com.teltario.lyqb.ar.bean;

public class Head {
    private String path;

    public String getPath() {
        return path;
    }
}
