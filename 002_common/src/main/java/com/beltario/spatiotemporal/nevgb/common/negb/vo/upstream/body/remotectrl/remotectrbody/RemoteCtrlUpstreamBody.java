/*
 * Base type for the remote control data unit carried in RemoteCtrlUpstreamData, holding the
 * collection time that every variant shares. Through EntityDispatcher it maps the owning message's
 * sub-command to the subclass that describes the rest of the unit. That subclass is a binding,
 * login, status upload, logout, ACC or deep-sleep notice body, a one-field reserve body, or an
 * empty body as the fallback.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.RemoteCtrlSubCmdRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.RecordDateTime;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.RemoteCtrlUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl.RemoteCtrlUpstreamEmptyBody;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl.RemoteCtrlUpstreamReserveBody;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl.RemoteCtrlVehicleAccStatusNotifyData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl.RemoteCtrlVehicleBindingData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl.RemoteCtrlVehicleDeepSleepStatusNotifyData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl.RemoteCtrlVehicleLoginData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl.RemoteCtrlVehicleLogoutData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl.RemoteCtrlVehicleStatusUploadData;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.EntityDispatcher;

import java.io.Serializable;

/**
 * 远程控制上行数据
 *
 */
public class RemoteCtrlUpstreamBody implements Serializable, EntityDispatcher<RemoteCtrlUpstreamBody> {

    private static final long serialVersionUID = -6435513330296541874L;

    /**
     * Its order value 0 is below that of every subclass field shown, which start at 1.
     */
    @FieldParameter(order=0, realName = "数据采集时间")
    private RecordDateTime recordDateTime;

    public RecordDateTime getRecordDateTime() {
        return recordDateTime;
    }

    public void setRecordDateTime(RecordDateTime recordDateTime) {
        this.recordDateTime = recordDateTime;
    }

    /**
     * Chooses the concrete body class from the owner's sub-command. For example, an owner whose
     * sub-command is REMOTE_CTRL_VEHICLE_UNBIND falls through to the binding case and gets
     * RemoteCtrlVehicleBindingData.
     */
    @Override
    public Class<? extends RemoteCtrlUpstreamBody> getRealClass(Object belongedObj) {
        // Any owner that is not a RemoteCtrlUpstreamData, including null, skips the switch and
        // gets the empty body.
        if(belongedObj instanceof RemoteCtrlUpstreamData) {
            RemoteCtrlUpstreamData data = (RemoteCtrlUpstreamData) belongedObj;
            RemoteCtrlSubCmdRange cmd = data.getRemoteCtrlSubCmdId();
            // Switching on a null enum throws NullPointerException, so the owner's sub-command
            // must already be set.
            switch (cmd) {
                case REMOTE_CTRL_VEHICLE_BINDING:
                case REMOTE_CTRL_VEHICLE_UNBIND:
                    return RemoteCtrlVehicleBindingData.class;
                case REMOTE_CTRL_VEHICLE_LOGIN:
                    return RemoteCtrlVehicleLoginData.class;
                case REMOTE_CTRL_REISSUED_DATA_UPD:
                case REMOTE_CTRL_VEHICLE_STATUS_UPD:
                    return RemoteCtrlVehicleStatusUploadData.class;
                case REMOTE_CTRL_VEHICLE_LOGOUT:
                    return RemoteCtrlVehicleLogoutData.class;
                case REMOTE_CTRL_HEART_BEAT:
                    // Heartbeat returns null rather than a class, unlike every other case.
                    return null;
                case REMOTE_CTRL_VEHICLE_ACC_STATUS_NOTIFY:
                    return RemoteCtrlVehicleAccStatusNotifyData.class;
                case REMOTE_CTRL_VEHICLE_DEEP_SLEEP_STATUS_NOTIFY:
                    return RemoteCtrlVehicleDeepSleepStatusNotifyData.class;
                case REMOTE_CTRL_VEHICLE_CHARGE:
                case REMOTE_CTRL_VEHICLE_CHARGE_TIMER:
                case REMOTE_CTRL_VEHICLE_AIR_CONDITION:
                case REMOTE_CTRL_VEHICLE_STATUS_ACQUISITION:
                    // The charge, charge timer, air condition and status acquisition sub-commands
                    // all share the reserve body.
                    return RemoteCtrlUpstreamReserveBody.class;
                // Sub-commands not listed above fall out of the switch to the empty body below.
                default:
                    break;
            }
        }
        return RemoteCtrlUpstreamEmptyBody.class;
    }
}
