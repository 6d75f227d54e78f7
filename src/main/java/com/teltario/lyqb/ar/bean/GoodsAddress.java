/*
 * Read-only address record of seven strings: addressId, username, phone, province, city, region
 * and address. Unlike UserPostAddress, the id is a String, there is no default flag, and the class
 * is not Serializable.
 */
package com.teltario.lyqb.ar.bean;

public class GoodsAddress {
    private String addressId;
    private String username;
    private String phone;
    private String province;
    private String city;
    private String region;
    private String address;

    public String getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getCity() {
        return city;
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
