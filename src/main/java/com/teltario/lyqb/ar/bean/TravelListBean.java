/*
 * Holds one travel listing's display values. Apart from id, every field is a String, so prices,
 * rates, counts and image sizes come back exactly as the text was stored, with no parsing or
 * formatting here.
 */
package com.teltario.lyqb.ar.bean;

public class TravelListBean  {

    private String commentRate;
    private String price;
    private String title;
    private String subtitle;
    private int id;
    private String salesNum;
    private String tag;
    private String recommenCause;
    private String imgpath;
    /**
     * ImageWidth and ImageHeight start with capitals. Their setters assign them without this
     * because the parameter names are lowercase and so do not shadow the fields.
     */
    private String ImageWidth;
    private String ImageHeight;
    private String natureName;
    private String travelpoint;
    private String publishTime;
    private String gocityTag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * getPoint and setPoint read and write the travelpoint field, so the accessor name differs
     * from the field name, and there is no getTravelpoint.
     */
    public String getPoint() {
        return travelpoint;
    }

    public void setPoint(String travelpoint) {
        this.travelpoint = travelpoint;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCommentRate() {
        return commentRate;
    }

    public void setCommentRate(String commentRate) {
        this.commentRate = commentRate;
    }

    /**
     * Returns the price text as stored; with no setPrice call it returns null.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(String salesNum) {
        this.salesNum = salesNum;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getRecommenCause() {
        return recommenCause;
    }

    public void setRecommenCause(String recommenCause) {
        this.recommenCause = recommenCause;
    }

    public String getNatureName() {
        return natureName;
    }

    public void setNatureName(String natureName) {
        this.natureName = natureName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    /**
     * Width is kept as a String, so a value such as "640" must be parsed before any size
     * arithmetic.
     */
    public String getImageWidth() {
        return ImageWidth;
    }

    public void setImageWidth(String imageWidth) {
        ImageWidth = imageWidth;
    }

    public String getImageHeight() {
        return ImageHeight;
    }

    public void setImageHeight(String imageHeight) {
        ImageHeight = imageHeight;
    }
    /**
     * getGoCity and setGoCity read and write gocityTag, so the stored value is reached only
     * through the GoCity accessors.
     */
    public String getGoCity() {
        return gocityTag;
    }

    public void setGoCity(String gocityTag) {
        this.gocityTag = gocityTag;
    }
}
