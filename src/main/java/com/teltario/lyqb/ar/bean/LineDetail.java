/*
 * Holds one line's details with a generic datelist slot. It keeps an id, image path, product
 * number and title, and price, points and car points as strings. It also keeps salenum and
 * popular_type strings, a collected flag, go_city, aim_city and comname strings, and the int flags
 * iscarpoint and is_foreign. A further group of string fields carries one comment's userhead,
 * phone, createdate, content and imgs, plus the commentnum. Every accessor stores or returns its
 * value directly with no checks, and the class never reads datelist itself.
 */
package com.teltario.lyqb.ar.bean;

 /**
  * E is the type of datelist and is fixed where a LineDetail is declared. Since the class only
  * stores and returns it, any type fits, and the caller gets it back as that type without casts.
  */
 public class LineDetail<E> {

    private int travelid;/*线路id**/
    private String imgpath;/*封面照片路径*/
    private String product_no;/*线路产品编号*/
    private String title;/*线路标题*/
    /**
     * Amounts are kept as strings, so callers parse them and must handle null when a value was
     * never set.
     */
    private String price_ms;
    private String point_ms;
    private String salenum;
    private String popular_type;
    /**
     * Held as whatever E the declaration chose; the reference is stored as given, not copied.
     */
    private E datelist;
    private boolean isCollected;
    /**
     * A String, as in GoodDetail, not a boolean.
     */
    private String canUseCashVoucher;


    private String userhead;
    private String phone;
    private String createdate;
    private String content;
    private String imgs;
    private String commentnum;

     /**
      * Stored as an int rather than a boolean and reads 0 until set; is_foreign behaves the same
      * way.
      */
     private int iscarpoint;
     /**
      * Another string amount alongside price_ms and point_ms, parsed by the caller when needed.
      */
     private String car_point_ms;
     private String go_city;
     private String aim_city;
     private String comname;
     private int is_foreign;

     public String getCanUseCashVoucher() {
          return canUseCashVoucher;
     }

     public void setCanUseCashVoucher(String canUseCashVoucher) {
          this.canUseCashVoucher = canUseCashVoucher;
     }

     /**
      * Exposed as isIscollected and setIscollected rather than isCollected, so code that looks the
      * flag up by accessor name must use these names.
      */
     public boolean isIscollected() {
          return isCollected;
     }

     public void setIscollected(boolean iscollected) {
          isCollected = iscollected;
     }

     public int getTravelid() {
         return travelid;
     }

     public void setTravelid(int travelid) {
         this.travelid = travelid;
     }

     public String getImgpath() {
         return imgpath;
     }

     public void setImgpath(String imgpath) {
         this.imgpath = imgpath;
     }

     public String getProduct_no() {
         return product_no;
     }

     public void setProduct_no(String product_no) {
         this.product_no = product_no;
     }

     public String getTitle() {
         return title;
     }

     public void setTitle(String title) {
         this.title = title;
     }

     public String getPrice_ms() {
         return price_ms;
     }

     public void setPrice_ms(String price_ms) {
         this.price_ms = price_ms;
     }

     public String getPoint_ms() {
         return point_ms;
     }

     public void setPoint_ms(String point_ms) {
         this.point_ms = point_ms;
     }

     public String getSalenum() {
         return salenum;
     }

     public void setSalenum(String salenum) {
         this.salenum = salenum;
     }

     public String getPopular_type() {
         return popular_type;
     }

     public void setPopular_type(String popular_type) {
         this.popular_type = popular_type;
     }

     public E getDatelist() {
         return datelist;
     }

     public void setDatelist(E datelist) {
         this.datelist = datelist;
     }

     public String getUserhead() {
         return userhead;
     }

     public void setUserhead(String userhead) {
         this.userhead = userhead;
     }

     public String getPhone() {
         return phone;
     }

     public void setPhone(String phone) {
         this.phone = phone;
     }

     public String getCreatedate() {
         return createdate;
     }

     public void setCreatedate(String createdate) {
         this.createdate = createdate;
     }

     public String getContent() {
         return content;
     }

     public void setContent(String content) {
         this.content = content;
     }

     public String getImgs() {
         return imgs;
     }

     public void setImgs(String imgs) {
         this.imgs = imgs;
     }

     public String getCommentnum() {
         return commentnum;
     }

     public void setCommentnum(String commentnum) {
         this.commentnum = commentnum;
     }

     public int getIscarpoint() {
         return iscarpoint;
     }

     public void setIscarpoint(int iscarpoint) {
         this.iscarpoint = iscarpoint;
     }

     public String getCar_point_ms() {
         return car_point_ms;
     }

     public void setCar_point_ms(String car_point_ms) {
         this.car_point_ms = car_point_ms;
     }

     public String getGo_city() {
         return go_city;
     }

     public void setGo_city(String go_city) {
         this.go_city = go_city;
     }

     public String getAim_city() {
         return aim_city;
     }

     public void setAim_city(String aim_city) {
         this.aim_city = aim_city;
     }

     public String getComname() {
         return comname;
     }

     public void setComname(String comname) {
         this.comname = comname;
     }

     public int getIs_foreign() {
         return is_foreign;
     }

     public void setIs_foreign(int is_foreign) {
         this.is_foreign = is_foreign;
     }

}
