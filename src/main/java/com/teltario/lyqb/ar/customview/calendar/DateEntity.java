/*
 * Serializable value for one calendar cell: year, month, day, weekday text and two flags, all
 * public and mutable.
 */
package com.teltario.lyqb.ar.customview.calendar;

import java.io.Serializable;

/**
 * 行事历主实体类
 */

public class DateEntity implements Serializable {

	private static final long serialVersionUID = -6053739977785155088L;
	public int year;
    public int month;
    public int day;
    public String weekDay;
    public boolean isNowDate;
    public boolean isSelfMonthDate;
}
