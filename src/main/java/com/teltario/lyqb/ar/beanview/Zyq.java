/*
 * Empty class with no fields or methods.
 */
package com.teltario.lyqb.ar.beanview;

public class Zyq {
}
