/*
 * Empty class with no fields or methods.
 */
package com.teltario.lyqb.ar.bean;

public class VisitGridAdapterBean {
}
