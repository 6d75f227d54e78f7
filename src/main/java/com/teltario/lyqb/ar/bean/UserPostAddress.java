/*
 * Serializable address with an int id, username, phone, province, city, region and address
 * strings, and an int isdeff. All fields are read-only.
 */
package com.teltario.lyqb.ar.bean;

import java.io.Serializable;

/**
 * Serializable lets the object go into an Intent or Bundle extra. Without a serialVersionUID, the
 * id is computed from the class shape.
 */
public class UserPostAddress implements Serializable {
    private int id;
    private String username;
    private String phone;
    private String province;
    private String city;
    private String region;
    private String address;
    private int isdeff;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public int getId() {
        return id;
    }

    public int getIsdeff() {
        return isdeff;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public String getUsername() {
        return username;
    }
}
