package com.teltario.lyqb.ar.bean;

public class City {
    private String name;
    private String firstC;

    /**
     * LocationActivity builds the city picker's header rows (firstC "0".."3") and the hot cities
     * this way.
     */
    public City(String name, String firstC) {
        this.name = name;
        this.firstC = firstC;
    }

    public String getFirstC() {
        return firstC;
    }

    public String getName() {
        return name;
    }
}
