/*
 * Read-only holder of int isNew and isforce values plus version and path strings, set only
 * reflectively.
 */
package com.teltario.lyqb.ar.bean;

public class Version {
    private int isNew;
    private int isforce;
    private String version;
    private String path;

    public int getIsNew() {
        return isNew;
    }

    public int getIsforce() {
        return isforce;
    }

    public String getVersion() {
        return version;
    }

    public String getPath() {
        return path;
    }
}
