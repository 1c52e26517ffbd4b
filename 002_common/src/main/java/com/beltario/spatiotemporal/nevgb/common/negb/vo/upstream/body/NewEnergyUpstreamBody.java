/*
 * Base type for upstream data units. getRealClass maps the command flag of the owning
 * NewEnergyUpstreamData to the concrete body class. Real-time and reissued uploads share
 * RealTimeBaseData. Parameter setting, heartbeat and terminal sync share EmptyWithoutDateTimeData.
 * Terminal-control commands map to EmptyData.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.CommandFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.NewEnergyUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.keyexchange.KeyExchangeUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.other.EmptyData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.other.EmptyWithoutDateTimeData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.param.ParameterInquiringUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.RealTimeBaseData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.RemoteCtrlUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.send2car.Send2CarUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.vehicle.VehicleFactoryActivationData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.vehicle.VehicleLoginData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.vehicle.VehicleLogoutData;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.EntityDispatcher;

import java.io.Serializable;

public class NewEnergyUpstreamBody implements Serializable, EntityDispatcher<NewEnergyUpstreamBody> {
	private static final long serialVersionUID = 4130743011490928780L;

	@Override
	public Class<? extends NewEnergyUpstreamBody> getRealClass(Object belongedObj) {
		// The command flag lives on the envelope, not on the body, so only an owner of that type
		// can be dispatched.
		if(belongedObj instanceof NewEnergyUpstreamData) {
			NewEnergyUpstreamData data = (NewEnergyUpstreamData)belongedObj;
			CommandFlag cmd = data.getReqTag();
			// This early return is needed because a switch on a null enum throws
			// NullPointerException.
			if(cmd == null) {
				return null;
			}
			
			switch (cmd) {
			case VEHICLE_LOGIN:
				return VehicleLoginData.class;
			// Both upload kinds map to one class, so they are decoded with the same field layout.
			case REALTIME_UPLOAD:
			case REISSUE_UPLOAD:
				return RealTimeBaseData.class;
			case FACTORY_ACTIVE:
				// 车辆生产激活
				return VehicleFactoryActivationData.class;
			// Three different commands share one body class here.
			case PARAM_SETTING:
			case HEART_BEAT:
			case TERMINAL_SYNC:
				return EmptyWithoutDateTimeData.class;
			case KEY_EXCHANGE_PROTOCOL:
				// 密钥交换协商
				return KeyExchangeUpstreamData.class;
			case SEND_2_CAR:
				// 数据透传
				return Send2CarUpstreamData.class;
			case PARAM_INQUIRING:
				return ParameterInquiringUpstreamData.class;
			case TERMINAL_CTRL_CMD:
				return EmptyData.class;
			case VEHICLE_LOGOUT:
				return VehicleLogoutData.class;
			case REMOTE_CTRL:
				return RemoteCtrlUpstreamData.class;
			// Any flag not listed above gets null, as does an owner that is not
			// NewEnergyUpstreamData (the return below).
			default:
				return null;
			}
		} 
		
		return null;
	}

}
