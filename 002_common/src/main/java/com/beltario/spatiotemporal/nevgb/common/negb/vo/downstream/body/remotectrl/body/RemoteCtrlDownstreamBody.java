/*
 * Base of the remote-control downstream bodies, holding the data collection time that each
 * subclass inherits. getRealClass receives the owning RemoteCtrlDownstreamData and reads its
 * sub-command ID. It maps that ID to RemoteCtrlCharge, RemoteCtrlVehicleChargeTimer,
 * RemoteCtrlAirCondition or RemoteCtrlVehicleStatusAcquisition.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.RemoteCtrlSubCmdRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.RecordDateTime;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.RemoteCtrlDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.impl.RemoteCtrlAirCondition;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.impl.RemoteCtrlCharge;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.impl.RemoteCtrlVehicleChargeTimer;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.impl.RemoteCtrlVehicleStatusAcquisition;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.EntityDispatcher;

import java.io.Serializable;

/**
 * 远程控制下发信息体
 */
public class RemoteCtrlDownstreamBody implements Serializable, EntityDispatcher<RemoteCtrlDownstreamBody> {
    private static final long serialVersionUID = -6435513330296541874L;

    /**
     * Uses order 0, below the order values used elsewhere in these files. It is declared in the
     * base class, so every subclass inherits it.
     */
    @FieldParameter(order = 0, realName = "数据采集时间")
    private RecordDateTime recordDateTime;

    public RecordDateTime getRecordDateTime() {
        return recordDateTime;
    }

    public void setRecordDateTime(RecordDateTime recordDateTime) {
        this.recordDateTime = recordDateTime;
    }

    /**
     * Returns null when the owner is another type or the sub-command is not one of the four cases.
     * A null sub-command ID throws NullPointerException at the switch. For example, an owner whose
     * ID is REMOTE_CTRL_VEHICLE_AIR_CONDITION resolves to RemoteCtrlAirCondition.
     */
    @Override
    public Class<? extends RemoteCtrlDownstreamBody> getRealClass(Object belongedObj) {
        // The owner's sub-command field must be filled before this runs, because the choice rests
        // only on getRemoteCtrlSubCmdId.
        if(belongedObj instanceof RemoteCtrlDownstreamData) {
            RemoteCtrlDownstreamData data = (RemoteCtrlDownstreamData)belongedObj;
            RemoteCtrlSubCmdRange cmd = data.getRemoteCtrlSubCmdId();
            switch(cmd) {
                case REMOTE_CTRL_VEHICLE_CHARGE:
                    return RemoteCtrlCharge.class;
                case REMOTE_CTRL_VEHICLE_CHARGE_TIMER:
                    return RemoteCtrlVehicleChargeTimer.class;
                case REMOTE_CTRL_VEHICLE_AIR_CONDITION:
                    return RemoteCtrlAirCondition.class;
                case REMOTE_CTRL_VEHICLE_STATUS_ACQUISITION:
                    return RemoteCtrlVehicleStatusAcquisition.class;
                default:
                    break;
            }
        }
        return null;
    }
}
