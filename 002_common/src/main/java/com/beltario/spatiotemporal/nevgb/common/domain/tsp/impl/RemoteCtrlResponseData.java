/*
 * Carries a generic reply to a remote-control command: whether it succeeded, the serial number of
 * the exchange it answers, and the encryption type of the request packet. It implements the two
 * setting interfaces through isSuccess and getEncodeType, so code that only knows those interfaces
 * can read the status and the encryption type.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl;

import com.beltario.spatiotemporal.nevgb.common.domain.tsp.BaseRemoteCtrlData;
import com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl.setting.EncodeTypeSetting;
import com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl.setting.RspStatusSetting;
import com.beltario.spatiotemporal.nevgb.common.negb.range.EncodeType;

/**
 * @ClassName: RemoteCtrlResponseData
 * @Description: 远程控制-通用回复类
 */
public class RemoteCtrlResponseData extends BaseRemoteCtrlData implements EncodeTypeSetting,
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
     * success defaults to false, so a reply built without setSuccess reports failure.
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

    /**
     * Returns null until setEncodeType is called.
     */
    @Override
    public EncodeType getEncodeType() {
        return encodeType;
    }

    public void setEncodeType(EncodeType encodeType) {
        this.encodeType = encodeType;
    }

}
