/*
 * Holds one dated entry: date and weekday strings, a ms_price_n string and an int insurce, all
 * through plain accessors.
 */
package com.teltario.lyqb.ar.bean;

public class DateList {
    private String olddate;//日期
    private String weekdate;//星期几
    private String ms_price_n;

    /**
     * An int here, while DatePrice keeps insurce as a String, so moving a value between the two
     * types needs a conversion.
     */
    private int insurce;

    public String getOlddate() {
        return olddate;
    }

    public void setOlddate(String olddate) {
        this.olddate = olddate;
    }

    public String getWeekdate() {
        return weekdate;
    }

    public void setWeekdate(String weekdate) {
        this.weekdate = weekdate;
    }

    public String getMs_price_n() {
        return ms_price_n;
    }

    public void setMs_price_n(String ms_price_n) {
        this.ms_price_n = ms_price_n;
    }

    public int getInsurce() {
        return insurce;
    }

    public void setInsurce(int insurce) {
        this.insurce = insurce;
    }


}
