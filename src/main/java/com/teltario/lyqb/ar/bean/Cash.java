/*
 * Holds two strings, cashmoney and cashvote, through plain accessors that neither parse nor check
 * them; each stays null until set.
 */
package com.teltario.lyqb.ar.bean;

public class Cash {
    private String cashmoney;
    private String cashvote;

    public String getCashmoney() {
        return cashmoney;
    }

    public void setCashmoney(String cashmoney) {
        this.cashmoney = cashmoney;
    }

    public String getCashvote() {
        return cashvote;
    }

    public void setCashvote(String cashvote) {
        this.cashvote = cashvote;
    }
}
