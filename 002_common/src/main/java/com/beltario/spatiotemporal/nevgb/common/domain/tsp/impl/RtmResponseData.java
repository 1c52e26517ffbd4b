/*
 * Carries the reply to identity verification, address change or remote monitoring requests: a
 * success flag, the answered serial number, the request packet's encryption type and the upstream
 * body being answered. Like the remote-control reply, it implements the encode-type and
 * response-status interfaces. It extends the plain downstream base, however, so it has no protocol
 * version or vendor identifier.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl;

import com.beltario.spatiotemporal.nevgb.common.domain.tsp.BaseDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl.setting.EncodeTypeSetting;
import com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl.setting.RspStatusSetting;
import com.beltario.spatiotemporal.nevgb.common.negb.range.EncodeType;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.NewEnergyUpstreamBody;

/**
 * @ClassName: RtmResponseData
 * @Description: Tbox-身份验证/地址修改/远程监测
 */
public class RtmResponseData extends BaseDownstreamData implements EncodeTypeSetting,
        RspStatusSetting {

    private static final long serialVersionUID = 8129643893242212469L;

    /**
     * 变量名: success
     * 变量描述: 应答是否成功
     */
    private boolean success;

    /**
     * 变量名: serialNum
     * 变量描述: 应答业务流水号
     */
    private int serialNum;

    /**
     * 变量名: encodeType
     * 变量描述: 请求包的加密方式
     */
    private EncodeType encodeType;

    /**
     * 变量名: body
     * 变量描述: 应答包体
     */
    private NewEnergyUpstreamBody body;

    /**
     * success defaults to false, so a reply built without setSuccess reports failure through the
     * status interface.
     */
    @Override
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    @Override
    public EncodeType getEncodeType() {
        return encodeType;
    }

    public void setEncodeType(EncodeType encodeType) {
        this.encodeType = encodeType;
    }

    /**
     * Returns the stored body reference as is, so changes made to that object elsewhere are seen
     * here.
     */
    public NewEnergyUpstreamBody getBody() {
        return body;
    }

    public void setBody(NewEnergyUpstreamBody body) {
        this.body = body;
    }

}
