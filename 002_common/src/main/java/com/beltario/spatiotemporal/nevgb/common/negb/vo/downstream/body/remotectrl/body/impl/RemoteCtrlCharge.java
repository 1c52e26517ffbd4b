/*
 * Downstream remote-control body for starting a charge, carrying one RemoteCtrlChargeRange value
 * declared as field order 1 with length 1.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.RemoteCtrlChargeRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.RemoteCtrlDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * @description:充电开始下发参数
 */
public class RemoteCtrlCharge extends RemoteCtrlDownstreamBody {

    private static final long serialVersionUID = 962075815149304183L;

    /**
     * This is the only field this subclass adds. The setter stores it without checks, so a null
     * value is kept as null.
     */
    @FieldParameter(order = 1, realName = "充电开始", length = 1)
    private RemoteCtrlChargeRange chargeStart;

    public RemoteCtrlChargeRange getChargeStart() {
        return chargeStart;
    }

    public void setChargeStart(RemoteCtrlChargeRange chargeStart) {
        this.chargeStart = chargeStart;
    }
}
