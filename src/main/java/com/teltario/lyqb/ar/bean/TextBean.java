/*
 * Holds two lists, banner and navigate, both with BannerBean elements. It also declares a second
 * nested class, NavigateBean, with the same fields except that its count is named travelerNum.
 */
package com.teltario.lyqb.ar.bean;

import java.util.List;

public class TextBean {

    private List<BannerBean> banner;
    /**
     * navigate holds BannerBean elements, so each navigate element exposes getTravelNum, and a
     * NavigateBean cannot be added to this list.
     */
    private List<BannerBean> navigate;

    public List<BannerBean> getNavigate() {
        return navigate;
    }

    public void setNavigate(List<BannerBean> navigate) {
        this.navigate = navigate;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    /**
     * Element type of both lists: an id, an image path, a tocity String and travelNum; unset ints
     * read 0 and unset Strings read null.
     */
    public static class BannerBean {

        private String imgpath;
        private String tocity;
        private int id;
        private int travelNum;

        public int getTravelNum() {
            return travelNum;
        }

        public void setTravelNum(int travelNum) {
            this.travelNum = travelNum;
        }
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
    /**
     * Standalone holder with the same image path, tocity and id as BannerBean, but its count field
     * and accessors use travelerNum, so values do not carry across between the two types without
     * explicit copying.
     */
    public static class NavigateBean {

        private String imgpath;
        private String tocity;
        private int id;
        private int travelerNum;

        public int getTravelerNum() {
            return travelerNum;
        }

        public void setTravelerNum(int travelerNum) {
            this.travelerNum = travelerNum;
        }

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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

}
