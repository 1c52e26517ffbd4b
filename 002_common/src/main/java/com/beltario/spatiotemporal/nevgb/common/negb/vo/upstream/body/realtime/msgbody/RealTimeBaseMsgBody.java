/*
 * Base type of every real-time message body, and also the EntityDispatcher that names which
 * subclass to use for a body, judged from the RealTimeDetailMsgData that owns it. The nine cases
 * in getRealClass each link one RealTimeInfoType value to one impl class. A new body type
 * therefore needs both a subclass and a case here, or its owner resolves to null.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody;

import com.beltario.spatiotemporal.nevgb.common.negb.range.realtime.RealTimeInfoType;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.RealTimeDetailMsgData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.AlarmData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.BatteryData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.BatteryTemperatureData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.BatteryVoltageData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.DrivingMotorData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.EngineData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.ExtremumData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.VehicleData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.VehicleLocationData;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.EntityDispatcher;

import java.io.Serializable;

/**
 * 根据所属 RealTimeDetailMsgData 的信息类型选择具体的消息体实现类
 */
public abstract class RealTimeBaseMsgBody implements Serializable, EntityDispatcher<RealTimeBaseMsgBody> {
    private static final long serialVersionUID = 1L;

    /**
     * Returns null in three cases: the owner is not a RealTimeDetailMsgData, its msgType is null,
     * or the type has no case below. For example, an owner whose msgType is ALARM_DATA yields
     * AlarmData.class, and one with FUEL_CELL_DATA yields BatteryData.class.
     */
    @Override
    public Class<? extends RealTimeBaseMsgBody> getRealClass(Object belongedObj) {
        if (belongedObj instanceof RealTimeDetailMsgData) {
            RealTimeDetailMsgData data = (RealTimeDetailMsgData) belongedObj;
            RealTimeInfoType realtimeInfoType = data.getMsgType();
            if (realtimeInfoType == null) {
                return null;
            }
            switch (realtimeInfoType) {
                case VEHICLE_DATA:          return VehicleData.class;
                case DRIVING_MOTOR_DATA:    return DrivingMotorData.class;
                case FUEL_CELL_DATA:        return BatteryData.class;
                case ENGINE_DATA:           return EngineData.class;
                case VEHICLE_LOCATION_DATA: return VehicleLocationData.class;
                case EXTREMUM_DATA:         return ExtremumData.class;
                case ALARM_DATA:            return AlarmData.class;
                case BATTERY_VOL_DATA:      return BatteryVoltageData.class;
                case BATTERY_TEMP_DATA:     return BatteryTemperatureData.class;
                // Any RealTimeInfoType value without a case falls through to the final return
                // null. A null result can mean an unmapped type as well as a missing or foreign
                // owner.
                default: break;
            }
        }

        return null;
    }
}
