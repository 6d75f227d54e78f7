/*
 * Holds one private name field and no accessor. Code outside the class cannot read it.
 */
package com.teltario.lyqb.ar.bean;

public class CityName {
    private String name;
}
