/*
 * Carries a timed-charging remote-control command down to a vehicle. Besides the inherited
 * protocol version and vendor identifier, it holds an override flag, a timed-charging on/off
 * switch, separate hour and minute fields for the start and stop times, an int charge mode, and
 * start and end dates as strings. No field has a range check. Unset primitive fields default to
 * false or 0, which cannot be told apart from an explicit false or midnight.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl;

import com.beltario.spatiotemporal.nevgb.common.domain.tsp.BaseRemoteCtrlData;

/**
 * @ClassName: RemoteCtrlChargeTimeData
 * @Description: 远程控制-充电定时下行数据类
 */
public class RemoteCtrlChargeTimeData extends BaseRemoteCtrlData {

    private static final long serialVersionUID = 2966609682679591443L;

    /**
     * 变量名: overrideRequest
     * 变量描述: 是否覆盖请求
     */
    private boolean overrideRequest;

    /**
     * 变量名: timedCharging
     * 变量描述: 定时充电开关
     */
    private boolean timedCharging;

    /**
     * 变量名: timedChargingOnHours
     * 变量描述: 定时充电开启 小时
     */
    private int timedChargingOnHours;

    /**
     * 变量名: timedChargingOnMinutes
     * 变量描述: 定时充电开启 分钟
     */
    private int timedChargingOnMinutes;

    /**
     * 变量名: timedChargingOffHours
     * 变量描述: 定时充电关闭 小时
     */
    private int timedChargingOffHours;

    /**
     * 变量名: timedChargingOffMinutes
     * 变量描述: 定时充电关闭 分钟
     */
    private int timedChargingOffMinutes;

    /**
     * 变量名: chargeMode
     * 变量描述: 充电模式
     */
    private int chargeMode;

    /**
     * 变量名: startDate
     * 变量描述: 充电开始日期
     */
    private String startDate;

    /**
     * 变量名: endDate
     * 变量描述: 充电结束日期
     */
    private String endDate;

    public boolean isOverrideRequest() {
        return overrideRequest;
    }

    public void setOverrideRequest(boolean overrideRequest) {
        this.overrideRequest = overrideRequest;
    }

    public boolean isTimedCharging() {
        return timedCharging;
    }

    public void setTimedCharging(boolean timedCharging) {
        this.timedCharging = timedCharging;
    }

    /**
     * The start time is split into hour and minute, so 22:30 is stored as hours 22 and minutes 30.
     * Nothing here keeps hours within 0 to 23 or minutes within 0 to 59.
     */
    public int getTimedChargingOnHours() {
        return timedChargingOnHours;
    }

    public void setTimedChargingOnHours(int timedChargingOnHours) {
        this.timedChargingOnHours = timedChargingOnHours;
    }

    public int getTimedChargingOnMinutes() {
        return timedChargingOnMinutes;
    }

    public void setTimedChargingOnMinutes(int timedChargingOnMinutes) {
        this.timedChargingOnMinutes = timedChargingOnMinutes;
    }

    /**
     * The stop time uses the same split as the start time. Nothing requires it to fall after the
     * start, so a window such as 22:00 to 06:00 is stored as given.
     */
    public int getTimedChargingOffHours() {
        return timedChargingOffHours;
    }

    public void setTimedChargingOffHours(int timedChargingOffHours) {
        this.timedChargingOffHours = timedChargingOffHours;
    }

    public int getTimedChargingOffMinutes() {
        return timedChargingOffMinutes;
    }

    public void setTimedChargingOffMinutes(int timedChargingOffMinutes) {
        this.timedChargingOffMinutes = timedChargingOffMinutes;
    }

    public int getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(int chargeMode) {
        this.chargeMode = chargeMode;
    }

    /**
     * Dates are kept as strings in whatever format the caller supplies, with no parsing and no
     * check that the start precedes the end.
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
