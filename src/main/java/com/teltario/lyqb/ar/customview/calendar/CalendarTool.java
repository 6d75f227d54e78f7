/*
 * Builds the cells of a month view as whole weeks that start on Sunday, padding before and after
 * with days from the neighbouring months. Each cell records its date, its weekday label, whether
 * it belongs to the requested month and whether it is today.
 */
package com.teltario.lyqb.ar.customview.calendar;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 生成一个月的日历格子：从周日开始，前后用相邻月份的日期补满整周
 */
public class CalendarTool {
    /**
     * Labels in Calendar.DAY_OF_WEEK order, indexed by DAY_OF_WEEK - SUNDAY, so Sunday maps to 0.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private Context mContext;

    public CalendarTool(Context context) {
        this.mContext = context;
    }

    /**
     * @param month 1-12
     * @return 新建的可修改列表，非本月的补位日期isSelfMonthDate为false
     */
    public List<DateEntity> getDateEntityList(int year, int month) {
        List<DateEntity> list = new ArrayList<>();
        Calendar today = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        // clear() resets every field, including the time of day, before only the date is set.
        cal.clear();
        cal.set(year, month - 1, 1);
        // Days to show before the first of the month; a month starting on a Wednesday gives 4 - 1
        // = 3 days from the month before.
        int lead = cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Moves back to the Sunday that opens the first row; Calendar carries the move into the
        // previous month or year.
        cal.add(Calendar.DAY_OF_MONTH, -lead);
        // Rounds lead + days up to whole weeks: a lead of 3 and 31 days give (34 + 6) / 7 * 7 = 35
        // cells.
        int total = (lead + days + 6) / 7 * 7;
        for (int i = 0; i < total; i++) {
            DateEntity entity = new DateEntity();
            entity.year = cal.get(Calendar.YEAR);
            entity.month = cal.get(Calendar.MONTH) + 1;
            entity.day = cal.get(Calendar.DAY_OF_MONTH);
            entity.weekDay = WEEK_DAYS[cal.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY];
            // True only for cells from index lead up to lead + days - 1, which are exactly the
            // days of the requested month.
            entity.isSelfMonthDate = i >= lead && i < lead + days;
            // Today is matched by year and day of the year.
            entity.isNowDate = entity.year == today.get(Calendar.YEAR)
                    && cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
            list.add(entity);
            // One day forward each cell; Calendar rolls over into the next month and year.
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
