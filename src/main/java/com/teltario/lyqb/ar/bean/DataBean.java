/*
 * A Serializable holder whose one String field, name, is public and is read or written directly.
 */
package com.teltario.lyqb.ar.bean;

import java.io.Serializable;

public class DataBean implements Serializable {
    public String name;
}
