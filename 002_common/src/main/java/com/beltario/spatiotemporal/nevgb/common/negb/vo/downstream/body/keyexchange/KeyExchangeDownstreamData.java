/*
 * Holds the key-exchange downstream data unit, which getRealClass selects when the frame's reqTag
 * is KEY_EXCHANGE_PROTOCOL. After the inherited record time at order 0, it declares protocol
 * version, vendor identifier and sub-command (two bytes each at orders 1 to 3), then the
 * key-exchange body at order 4.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.keyexchange;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.KeyExchangeSubCommandFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.NewEnergyDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.keyexchange.body.KeyExchangeDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.VersionHandler;

/**
 * 密钥交换下行数据
 */
public class KeyExchangeDownstreamData extends NewEnergyDownstreamBody {

    /**
     * 序列号
     */
    private static final long serialVersionUID = -8860954841361593281L;

    /**
     * 协议版本
     */
    @FieldParameter(order = 1, length = 2, realName = "协议版本", valueHandler = VersionHandler.class)
    private String proVersion;

    /**
     * 供应商标识
     */
    @FieldParameter(order = 2, length = 2, realName = "供应商标识")
    private int vendorIdentified;

    /**
     * 子命令ID
     */
    @FieldParameter(order = 3, length = 2, realName = "远程控制子命令ID")
    private KeyExchangeSubCommandFlag subCmd;

    /**
     * 业务数据单元
     */
    @FieldParameter(order = 4, realName = "远程控制数据单元")
    private KeyExchangeDownstreamBody keyExchangeBody;

    public String getProVersion() {
        return proVersion;
    }

    /**
     * The annotation passes the two-byte value through VersionHandler, so the field holds the
     * version as a String rather than raw bytes.
     */
    public void setProVersion(String proVersion) {
        this.proVersion = proVersion;
    }

    public int getVendorIdentified() {
        return vendorIdentified;
    }

    /**
     * Annotated as two bytes at order 2, between the version and the sub-command.
     */
    public void setVendorIdentified(int vendorIdentified) {
        this.vendorIdentified = vendorIdentified;
    }

    public KeyExchangeSubCommandFlag getSubCmd() {
        return subCmd;
    }

    /**
     * Annotated as a two-byte field at order 3, placed directly ahead of the key-exchange body.
     */
    public void setSubCmd(KeyExchangeSubCommandFlag subCmd) {
        this.subCmd = subCmd;
    }

    public KeyExchangeDownstreamBody getKeyExchangeBody() {
        return keyExchangeBody;
    }

    /**
     * Order 4 with no length in the annotation makes this the last field of the unit.
     */
    public void setKeyExchangeBody(KeyExchangeDownstreamBody keyExchangeBody) {
        this.keyExchangeBody = keyExchangeBody;
    }

}
