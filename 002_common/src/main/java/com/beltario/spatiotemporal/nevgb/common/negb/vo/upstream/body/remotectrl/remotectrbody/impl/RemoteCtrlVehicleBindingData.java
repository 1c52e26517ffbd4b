/*
 * Body shared by the REMOTE_CTRL_VEHICLE_BINDING and REMOTE_CTRL_VEHICLE_UNBIND sub-commands, so
 * bind and unbind messages carry the same layout. After the inherited collection time it declares
 * four String identifiers in order: user SIM number, SIM ICCID, mobile module code and serial
 * number. Their declared lengths are 20, 20, 15 and 18.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.RemoteCtrlUpstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * 远程控制绑定与解绑上行数据
 *
 */
public class RemoteCtrlVehicleBindingData extends RemoteCtrlUpstreamBody {

    private static final long serialVersionUID = -7950704088322298945L;

    /**
     * Like snCode, this field sets realDataLength to -1, which the ICCID and IMEI fields leave
     * unset.
     */
    @FieldParameter(order = 1, realName = "用户SIM号码", length = 20, realDataLength = -1)
    private String simNo;

    @FieldParameter(order = 2, realName = "SIM卡ICCID号", length = 20)
    private String iccid;

    @FieldParameter(order = 3, realName = "移动模块编码", length = 15)
    private String imei;

    @FieldParameter(order = 4, realName = "SN序列号", length = 18, realDataLength = -1)
    private String snCode;

    public String getSimNo() {
        return simNo;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getSnCode() {
        return snCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }
}
