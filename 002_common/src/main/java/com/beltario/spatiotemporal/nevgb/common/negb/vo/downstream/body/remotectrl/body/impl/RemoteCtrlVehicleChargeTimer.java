/*
 * Downstream remote-control body for the on-board charge timer, holding seven annotated fields in
 * declared order 1 to 7, each with length 1. Three are Range-typed values: the override request,
 * the timed-charging switch and the charge mode. The other four are plain ints that split the
 * start and stop times into separate hour and minute parts, placed between the timed-charging
 * switch and the charge mode. The accessors are plain field access, with no validation and no
 * value derived from another field.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.ChargeTimerModeRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.ChargeTimerOverrideRequestRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.TimedChargingStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.RemoteCtrlDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * @description:车载充电定时器下发参数
 */
public class RemoteCtrlVehicleChargeTimer extends RemoteCtrlDownstreamBody {


    private static final long serialVersionUID = -4251812624255094601L;

    /**
     * 服务器计时器设置覆盖请求
     */
    @FieldParameter(order = 1, realName = "服务器计时器设置覆盖请求", length = 1)
    private ChargeTimerOverrideRequestRange overrideRequest;


    /**
     * 定时充电
     */
    @FieldParameter(order = 2, realName = "定时充电", length = 1)
    private TimedChargingStatusRange timedCharging;


    /**
     * 设置开启定时充电时间（小时）
     */
    @FieldParameter(order = 3, realName = "设置开启定时充电时间（小时）", length = 1)
    private int timedChargingOnHours;


    /**
     * 设置开启定时充电时间（分钟）
     */
    @FieldParameter(order = 4, realName = "设置开启定时充电时间（分钟）", length = 1)
    private int timedChargingOnMinutes;


    /**
     * 设置定时关闭充电时间（小时）
     */
    @FieldParameter(order = 5, realName = "设置定时关闭充电时间（小时）", length = 1)
    private int timedChargingOffHours;


    /**
     * 设置定时关闭充电时间（分钟）
     */
    @FieldParameter(order = 6, realName = "设置定时关闭充电时间（分钟）", length = 1)
    private int timedChargingOffMinutes;


    /**
     * 充电模式
     */
    @FieldParameter(order = 7, realName = "充电模式", length = 1)
    private ChargeTimerModeRange chargeMode;

    public ChargeTimerOverrideRequestRange getOverrideRequest() {
        return overrideRequest;
    }

    /**
     * Stored without checks, so null is kept; the same holds for the other two Range-typed
     * setters.
     */
    public void setOverrideRequest(ChargeTimerOverrideRequestRange overrideRequest) {
        this.overrideRequest = overrideRequest;
    }

    public TimedChargingStatusRange getTimedCharging() {
        return timedCharging;
    }

    public void setTimedCharging(TimedChargingStatusRange timedCharging) {
        this.timedCharging = timedCharging;
    }

    public int getTimedChargingOnHours() {
        return timedChargingOnHours;
    }

    /**
     * Any int is stored as given with no range check, although the annotation declares a one-byte
     * slot. A start time of 22:30 is set as hours 22 here and minutes 30 through
     * setTimedChargingOnMinutes.
     */
    public void setTimedChargingOnHours(int timedChargingOnHours) {
        this.timedChargingOnHours = timedChargingOnHours;
    }

    public int getTimedChargingOnMinutes() {
        return timedChargingOnMinutes;
    }

    public void setTimedChargingOnMinutes(int timedChargingOnMinutes) {
        this.timedChargingOnMinutes = timedChargingOnMinutes;
    }

    public int getTimedChargingOffHours() {
        return timedChargingOffHours;
    }

    /**
     * The stop time uses the same split as the start time: 07:05 becomes hours 7 here and minutes
     * 5 in setTimedChargingOffMinutes. Nothing checks that the stop time differs from the start
     * time.
     */
    public void setTimedChargingOffHours(int timedChargingOffHours) {
        this.timedChargingOffHours = timedChargingOffHours;
    }

    public int getTimedChargingOffMinutes() {
        return timedChargingOffMinutes;
    }

    public void setTimedChargingOffMinutes(int timedChargingOffMinutes) {
        this.timedChargingOffMinutes = timedChargingOffMinutes;
    }

    public ChargeTimerModeRange getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(ChargeTimerModeRange chargeMode) {
        this.chargeMode = chargeMode;
    }
}
