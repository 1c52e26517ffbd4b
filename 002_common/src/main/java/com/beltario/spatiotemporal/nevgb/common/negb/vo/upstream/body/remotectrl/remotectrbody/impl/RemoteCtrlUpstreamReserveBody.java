/*
 * Body used for the charge, charge timer, air condition and status acquisition sub-commands. After
 * the inherited collection time it declares a single reserved field of declared length 1.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.RemoteCtrlUpstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * 远程控制上行预留数据体
 *
 */
public class RemoteCtrlUpstreamReserveBody extends RemoteCtrlUpstreamBody {

    private static final long serialVersionUID = 6303149496446121688L;

    @FieldParameter(order = 1, realName = "保留字节", length = 1)
    private int reserveByte;

    public int getReserveByte() {
        return reserveByte;
    }

    public void setReserveByte(int reserveByte) {
        this.reserveByte = reserveByte;
    }
}
