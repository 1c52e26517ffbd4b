package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.RemoteCtrlDownstreamBody;

/**
 * @description:车机状态获取下发参数
 */
public class RemoteCtrlVehicleStatusAcquisition extends RemoteCtrlDownstreamBody {
}
