/*
 * Groups a typeid and a catelogname with a list of Cate entries. Every accessor stores or returns
 * the value as given, so each field stays null until it is set.
 */
package com.teltario.lyqb.ar.bean;

import java.util.List;

public class CateLogList {
    private String typeid;//城市id 商品分类id
    private String catelogname;//线路 类型名称
    private List<Cate> catelist;

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getCatelogname() {
        return catelogname;
    }

    public void setCatelogname(String catelogname) {
        this.catelogname = catelogname;
    }

    public List<Cate> getCatelist() {
        return catelist;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getCatelist.
     */
    public void setCatelist(List<Cate> catelist) {
        this.catelist = catelist;
    }
}
