/*
 * Holds one send2car upstream message body, laid out in FieldParameter order: a 2-byte protocol
 * version converted by VersionHandler, a 2-byte vendor number, a 2-byte sub-command, and then a
 * data unit with no fixed length. Send2CarUpstreamBody.getRealClass reads subCmd from this object
 * to pick the data unit's concrete class, so subCmd has to be set before that choice is made.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.send2car;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.Send2CarSubCmdRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.send2car.body.Send2CarUpstreamBody;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.NewEnergyTimeBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.VersionHandler;

/**
 * 远程服务与管理协议 send2car 链路管理消息实体类
 */
public class Send2CarUpstreamData extends NewEnergyTimeBody {
    /**
     * 协议版本号
     */
    @FieldParameter(order = 1, length = 2, realName = "协议版本", valueHandler = VersionHandler.class)
    private String proVersion;

    /**
     * 供应商标识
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
    private Send2CarUpstreamBody keyExchangeBody;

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
     * A new sub-command changes the class the body dispatcher picks for keyExchangeBody. Only
     * BIND_DATA maps to a class.
     */
    public void setSubCmd(Send2CarSubCmdRange subCmd) {
        this.subCmd = subCmd;
    }

    public Send2CarUpstreamBody getKeyExchangeBody() {
        return keyExchangeBody;
    }

    public void setKeyExchangeBody(Send2CarUpstreamBody keyExchangeBody) {
        this.keyExchangeBody = keyExchangeBody;
    }
}
