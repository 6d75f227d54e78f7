/*
 * Holds a bannerTitle string, a banner string and a list of HotCityListBean entries. Each entry
 * carries a tocity string, an image path and an int travelerNum. The list is kept by reference, so
 * changes made to it after setHotCityList show through getHotCityList.
 */
package com.teltario.lyqb.ar.bean;

import java.util.List;

public class Flowers {


    private String bannerTitle;
    private String banner;
    private List<HotCityListBean> hotCityList;

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public List<HotCityListBean> getHotCityList() {
        return hotCityList;
    }

    public void setHotCityList(List<HotCityListBean> hotCityList) {
        this.hotCityList = hotCityList;
    }

    /**
     * Static nested, so it can be built without a Flowers instance; travelerNum reads 0 until set.
     */
    public static class HotCityListBean {

        private int travelerNum;
        private String imgpath;

        private String tocity;

        public String getImgpath() {
            return imgpath;
        }

        public void setImgpath(String imgpath) {
            this.imgpath = imgpath;
        }


        public String getTocity() {
            return tocity;
        }

        public void setTocity(String tocity) {
            this.tocity = tocity;
        }

        public int getTravelerNum() {
            return travelerNum;
        }

        public void setTravelerNum(int travelerNum) {
            this.travelerNum = travelerNum;
        }
    }
}
