/*
 * Body chosen for the REMOTE_CTRL_VEHICLE_DEEP_SLEEP_STATUS_NOTIFY sub-command. It reports whether
 * the vehicle is in deep sleep through one VehicleDeepSleepStatusRange field placed after the
 * inherited collection time.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.VehicleDeepSleepStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.RemoteCtrlUpstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * 车辆是否处于深度休眠状态通知
 *
 */
public class RemoteCtrlVehicleDeepSleepStatusNotifyData extends RemoteCtrlUpstreamBody {

    private static final long serialVersionUID = 3886794055685024947L;

    /**
     * Declared with length 1 and typed as an enum, so only constants of
     * VehicleDeepSleepStatusRange can be stored.
     */
    @FieldParameter(order = 1, realName = "车辆是否处于深度休眠状态", length = 1)
    private VehicleDeepSleepStatusRange deeplySleepStatus;

    public VehicleDeepSleepStatusRange getDeeplySleepStatus() {
        return deeplySleepStatus;
    }

    public void setDeeplySleepStatus(VehicleDeepSleepStatusRange deeplySleepStatus) {
        this.deeplySleepStatus = deeplySleepStatus;
    }
}
