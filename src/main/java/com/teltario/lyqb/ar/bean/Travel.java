/*
 * Serializable read-only record of an int id, name, an int sex, phone, sfid, visano and otherno.
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Changing the
 * fields breaks reading of older serialized copies.
 */
package com.teltario.lyqb.ar.bean;

import java.io.Serializable;

public class Travel implements Serializable {
    private int id;
    private String name;
    private int sex;
    private String phone;
    private String sfid;
    private String visano;
    private String otherno;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOtherno() {
        return otherno;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public String getSfid() {
        return sfid;
    }

    public String getVisano() {
        return visano;
    }
}
