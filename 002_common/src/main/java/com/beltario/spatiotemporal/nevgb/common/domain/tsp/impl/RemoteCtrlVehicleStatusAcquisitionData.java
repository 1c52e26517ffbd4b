package com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl;

import com.beltario.spatiotemporal.nevgb.common.domain.tsp.BaseRemoteCtrlData;

/**
 * @ClassName: RemoteCtrlVehicleStatusAcquisitionData
 * @Description: 远程控制-车辆状态获取下行数据类
 */
public class RemoteCtrlVehicleStatusAcquisitionData extends BaseRemoteCtrlData {
    //这种类型的下行数据无其他信息
}
