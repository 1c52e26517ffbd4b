/*
 * Downstream remote-control body for air-conditioning control that carries a single value, the
 * start request, as an AirConditioningReqRange. The annotation declares it as field order 1 with
 * length 1, and it is the only field this subclass adds. The accessors store and return it without
 * checks, so null is accepted.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.AirConditioningReqRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.RemoteCtrlDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * @description:空调控制
 */
public class RemoteCtrlAirCondition extends RemoteCtrlDownstreamBody {

    private static final long serialVersionUID = 7476419255274087798L;

    /**
     * 空调启动
     */
    @FieldParameter(order = 1, realName = "空调启动", length = 1)
    private AirConditioningReqRange acStarts;

    public AirConditioningReqRange getAcStarts() {
        return acStarts;
    }

    public void setAcStarts(AirConditioningReqRange acStarts) {
        this.acStarts = acStarts;
    }
}
