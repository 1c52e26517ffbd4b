/*
 * Holds the collection time as six int parts that the FieldParameter annotations place in order 1
 * to 6, one byte each, year first. The getters and setters store values as given, with no range
 * check or conversion.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo;

import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

import java.io.Serializable;

/**
 * 数据采集时间：年、月、日、时、分、秒各占一个字节，年为减去2000后的值
 */
public class RecordDateTime implements Serializable {

    private static final long serialVersionUID = 5376286618542235071L;

    /**
     * The stored year is the offset value itself; nothing here adds or subtracts 2000, so callers
     * must do that.
     */
    @FieldParameter(order = 1, length = 1, realName = "年（减去2000）")
    private int year;

    /**
     * With length 1 each part can only carry 0 to 255 on the wire, though the int field accepts
     * any value.
     */
    @FieldParameter(order = 2, length = 1, realName = "月")
    private int month;

    @FieldParameter(order = 3, length = 1, realName = "日")
    private int day;

    @FieldParameter(order = 4, length = 1, realName = "时")
    private int hour;

    @FieldParameter(order = 5, length = 1, realName = "分")
    private int minute;

    @FieldParameter(order = 6, length = 1, realName = "秒")
    private int second;

    public int getYear() {
        return year;
    }

    /**
     * Takes the offset year, not the full year.
     */
    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
