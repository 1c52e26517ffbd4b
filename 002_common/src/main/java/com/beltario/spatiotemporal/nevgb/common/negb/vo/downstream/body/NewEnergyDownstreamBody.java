/*
 * Serves as the base type for every downstream data unit and holds the record time at order 0.
 * Subclasses add their own fields after it. Through EntityDispatcher, getRealClass reads the
 * owning frame's command flag to decide which subclass a body should be built as.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.CommandFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.RecordDateTime;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.NewEnergyDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.keyexchange.KeyExchangeDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.param.ParameterInquiringDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.param.ParameterSettingDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.RemoteCtrlDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.send2car.Send2CarDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.terminalctrl.TerminalCtrlDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.vehicle.VehicleLogin2vpResponse;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.vehicle.VehicleLogoutResponse;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.EntityDispatcher;

import java.io.Serializable;

/**
 * 新能源平臺下行数据体
 */
public class NewEnergyDownstreamBody implements Serializable, EntityDispatcher<NewEnergyDownstreamBody> {

    /**
     * 序列号
     */
    private static final long serialVersionUID = 4130743011490928780L;

    /**
     * 数据采集时间
     */
    @FieldParameter(order = 0, realName = "数据采集时间")
    private RecordDateTime recordDateTime;

    public RecordDateTime getRecordDateTime() {
        return recordDateTime;
    }

    /**
     * Annotated with order 0, so it comes before the fields that subclasses declare from order 1
     * onward, as KeyExchangeDownstreamData does.
     */
    public void setRecordDateTime(RecordDateTime recordDateTime) {
        this.recordDateTime = recordDateTime;
    }

    /**
     * Resolves the body subclass from the enclosing frame rather than from the body itself. For
     * example, an owning NewEnergyDownstreamData whose reqTag is REMOTE_CTRL yields
     * RemoteCtrlDownstreamData.class. KEY_EXCHANGE_PROTOCOL yields
     * KeyExchangeDownstreamData.class.
     */
    @Override
    public Class<? extends NewEnergyDownstreamBody> getRealClass(Object belongedObj) {
        if (belongedObj instanceof NewEnergyDownstreamData) {
            NewEnergyDownstreamData data = (NewEnergyDownstreamData) belongedObj;
            CommandFlag cmd = data.getReqTag();
            // The early return is needed because switching on a null enum throws
            // NullPointerException.
            if (cmd == null) return null;
            switch (cmd) {
                case VEHICLE_LOGIN:
                    return VehicleLogin2vpResponse.class;
                case VEHICLE_LOGOUT:
                    return VehicleLogoutResponse.class;
                case PARAM_SETTING:
                    return ParameterSettingDownstreamData.class;
                case KEY_EXCHANGE_PROTOCOL:
                    return KeyExchangeDownstreamData.class;
                case SEND_2_CAR:
                    return Send2CarDownstreamData.class;
                case REMOTE_CTRL:
                    return RemoteCtrlDownstreamData.class;
                case PARAM_INQUIRING:
                    return ParameterInquiringDownstreamData.class;
                case TERMINAL_CTRL_CMD:
                    return TerminalCtrlDownstreamData.class;
                // Command flags without a case here have no downstream body subclass, so null is
                // returned.
                default:
                    return null;
            }
        }
        // Any owner that is not a NewEnergyDownstreamData, including null, also yields null.
        return null;
    }

}
