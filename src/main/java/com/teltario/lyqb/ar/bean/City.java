package com.teltario.lyqb.ar.bean;

public class City {
    private String name;
    private String firstC;

    public String getFirstC() {
        return firstC;
    }

    public String getName() {
        return name;
    }
}
