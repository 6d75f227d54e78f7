/*
 * Declares no methods, so an implementing class needs no code for it.
 */
package com.teltario.lyqb.ar.view;

public interface NewsDetailView {
}
