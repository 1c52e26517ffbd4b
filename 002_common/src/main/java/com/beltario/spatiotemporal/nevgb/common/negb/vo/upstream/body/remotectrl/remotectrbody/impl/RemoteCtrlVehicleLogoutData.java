/*
 * Carries the remote-control logout value: one two-byte serial number whose annotated range is 1
 * to 65531.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.RemoteCtrlUpstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * 远程控制登出值
 */
public class RemoteCtrlVehicleLogoutData extends RemoteCtrlUpstreamBody {

    private static final long serialVersionUID = 4476297062930262735L;

    /**
     * 登出流水号，与远程控制登入流水号一致
     */
    @FieldParameter(order = 1, realName = "登出流水号", length = 2, minValue = 1, maxValue = 65531)
    private int serialNumber;

    public int getSerialNumber() {
        return serialNumber;
    }

    /**
     * No check here; any limits are only the ones declared on the annotation.
     */
    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }
}
