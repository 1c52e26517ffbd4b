/*
 * Body chosen for the REMOTE_CTRL_VEHICLE_ACC_STATUS_NOTIFY sub-command. It adds one ACC status
 * field, typed as the AccStatusRange enum, after the inherited collection time.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.AccStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.RemoteCtrlUpstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * ACC状态变更上报
 *
 */
public class RemoteCtrlVehicleAccStatusNotifyData extends RemoteCtrlUpstreamBody {

    private static final long serialVersionUID = 1098911497742004965L;

    /**
     * Typed as an enum, so only values that AccStatusRange defines can be held here.
     */
    @FieldParameter(order = 1, realName = "ACC状态", length = 1)
    private AccStatusRange accStatus;

    public AccStatusRange getAccStatus() {
        return accStatus;
    }

    public void setAccStatus(AccStatusRange accStatus) {
        this.accStatus = accStatus;
    }
}
