/*
 * Same shape as Banner, except the second field is adv_path. Gson maps it from a key spelled with
 * the underscore.
 */
package com.teltario.lyqb.ar.bean;

public class NewBanner {
    private String path;
    private String adv_path;

    public String getAdv_path() {
        return adv_path;
    }

    public String getPath() {
        return path;
    }
}
