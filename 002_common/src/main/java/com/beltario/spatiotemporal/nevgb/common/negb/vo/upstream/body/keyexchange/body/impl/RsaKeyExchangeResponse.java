/*
 * Describes the RSA variant of the key-exchange payload, selected when the sub-command is
 * KEY_EXCHANGE_RSA. It carries only two fixed-length integers and no check field, unlike
 * AesKeyExchange.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.keyexchange.body.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.keyexchange.body.KeyExchangeUpstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * 上行数据单元：密钥交换：RSA密钥交互
 */
public class RsaKeyExchangeResponse extends KeyExchangeUpstreamBody {

    private static final long serialVersionUID = -2427958590939135591L;

    /**
     * Both fields have fixed length 2 and no length-prefix dependency, so this body's size is
     * constant.
     */
    @FieldParameter(order = 1, length = 2, realName = "下发流水号")
    private int serialNum;

    @FieldParameter(order = 2, length = 2, realName = "响应等待间隔")
    private int timeInterval;

    public int getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }
}
