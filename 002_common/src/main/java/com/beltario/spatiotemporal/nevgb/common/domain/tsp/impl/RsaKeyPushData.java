/*
 * Carries a downstream RSA key push, holding a reply serial number and the request packet's
 * encryption type. It exposes the encryption type through the encode-type setting interface.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl;

import com.beltario.spatiotemporal.nevgb.common.domain.tsp.BaseDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl.setting.EncodeTypeSetting;
import com.beltario.spatiotemporal.nevgb.common.negb.range.EncodeType;

public class RsaKeyPushData extends BaseDownstreamData implements EncodeTypeSetting {
    private static final long serialVersionUID = 6642011295307685878L;

    /**
     * 应答流水号
     */
    private Integer serialNum;

    /**
     * 变量名: encodeType
     * 变量描述: 请求包的加密方式
     */
    private EncodeType encodeType;

    /**
     * The serial number is a boxed Integer, unlike the int used in the reply classes, so it reads
     * as null until set.
     */
    public Integer getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(Integer serialNum) {
        this.serialNum = serialNum;
    }

    @Override
    public EncodeType getEncodeType() {
        return encodeType;
    }

    public void setEncodeType(EncodeType encodeType) {
        this.encodeType = encodeType;
    }
}
