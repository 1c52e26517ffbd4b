/*
 * Carries the bind response unit of the send-to-car upstream body: one bind result byte.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.send2car.body.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.send2car.body.Send2CarUpstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * 绑定应答数据单元
 */
public class Send2CarBindResponse extends Send2CarUpstreamBody {

    private static final long serialVersionUID = -1927363021567436521L;

    /**
     * 绑定结果
     */
    @FieldParameter(order = 1, length = 1, realName = "绑定结果")
    private int bindResult;

    public int getBindResult() {
        return bindResult;
    }

    /**
     * Stores the result unchecked.
     */
    public void setBindResult(int bindResult) {
        this.bindResult = bindResult;
    }
}
