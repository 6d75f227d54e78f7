/*
 * Read-only entry of point, reason and createdate, all strings. point and createdate need parsing
 * before any numeric or date use.
 */
package com.teltario.lyqb.ar.bean;

public class JfLog {
    private String point;
    private String reason;
    private String createdate;

    public String getCreatedate() {
        return createdate;
    }

    public String getPoint() {
        return point;
    }

    public String getReason() {
        return reason;
    }
}
