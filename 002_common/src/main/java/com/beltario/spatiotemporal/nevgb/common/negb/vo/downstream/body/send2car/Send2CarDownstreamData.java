/*
 * Downstream send2car command that wraps a protocol version, a vendor identifier and a subcommand
 * ID, each declared with length 2, followed by a data unit declared as order 4 with no length. The
 * version goes through VersionHandler. The data unit is typed as the Send2CarDownstreamBody base,
 * whose getRealClass reads this object's subCmd to choose the concrete class, so subCmd has to be
 * populated before the body is resolved.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.send2car;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.Send2CarSubCmdRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.NewEnergyDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.send2car.body.Send2CarDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.VersionHandler;

/**
 * @description: send2car 命令类
 */
public class Send2CarDownstreamData extends NewEnergyDownstreamBody {

    /**
     * 协议版本
     */
    @FieldParameter(order = 1, length = 2, realName = "协议版本", valueHandler = VersionHandler.class)
    private String proVersion;

    /**
     * 供应商标识，由 2 个字节组成
     */
    @FieldParameter(order = 2, length = 2, realName = "供应商标识")
    private int vendorIdentified;

    /**
     * send2car子命令ID
     */
    @FieldParameter(order = 3, length = 2, realName = "send2car子命令ID")
    private Send2CarSubCmdRange subCmd;

    /**
     * send2car数据单元
     */
    @FieldParameter(order = 4, realName = "send2car数据单元")
    private Send2CarDownstreamBody send2CarBody;

    public String getProVersion() {
        return proVersion;
    }

    public void setProVersion(String proVersion) {
        this.proVersion = proVersion;
    }

    public int getVendorIdentified() {
        return vendorIdentified;
    }

    public void setVendorIdentified(int vendorIdentified) {
        this.vendorIdentified = vendorIdentified;
    }

    public Send2CarSubCmdRange getSubCmd() {
        return subCmd;
    }

    /**
     * Only BIND_DATA maps to a concrete body type (Send2CarBindRequest); any other value, or null,
     * makes getRealClass return null.
     */
    public void setSubCmd(Send2CarSubCmdRange subCmd) {
        this.subCmd = subCmd;
    }

    public Send2CarDownstreamBody getSend2CarBody() {
        return send2CarBody;
    }

    public void setSend2CarBody(Send2CarDownstreamBody send2CarBody) {
        this.send2CarBody = send2CarBody;
    }
}
