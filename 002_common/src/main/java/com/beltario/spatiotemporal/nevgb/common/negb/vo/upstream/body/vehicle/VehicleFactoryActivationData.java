/*
 * Serves as the factory-activation body, adding nothing to the collection time held by
 * NewEnergyTimeBody.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.vehicle;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.NewEnergyTimeBody;

/**
 * 车厂激活数据单元：只有数据采集时间
 */
public class VehicleFactoryActivationData extends NewEnergyTimeBody {
    private static final long serialVersionUID = 7746062146398413385L;
}
