/*
 * Holds an upstream key-exchange message on top of the time fields of NewEnergyTimeBody, with its
 * four payload fields laid out in FieldParameter order. proVersion is converted through
 * VersionHandler. KeyExchangeUpstreamBody.getRealClass reads subCmd back from this object to pick
 * the concrete body type, so subCmd must be populated before keyExchangeBody is resolved.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.keyexchange;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.KeyExchangeSubCommandFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.NewEnergyTimeBody;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.keyexchange.body.KeyExchangeUpstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.VersionHandler;

/**
 * 上行数据单元：密钥交换
 */
public class KeyExchangeUpstreamData extends NewEnergyTimeBody {

    private static final long serialVersionUID = -8860954841361593281L;

    /**
     * The String form of the version comes from VersionHandler rather than from a plain numeric
     * read.
     */
    @FieldParameter(order = 1, realName = "协议版本", length = 2, valueHandler = VersionHandler.class)
    private String proVersion;

    @FieldParameter(order = 2, realName = "供应商标识", length = 2)
    private int vendorIdentified;

    /**
     * Sits at order 3, ahead of the body, because the body's getRealClass reads this value from
     * this object to choose its subclass.
     */
    @FieldParameter(order = 3, realName = "密钥交换子命令ID", length = 2)
    private KeyExchangeSubCommandFlag subCmd;

    /**
     * Declared as the base type with no length, so the concrete instance class is chosen at
     * runtime through getRealClass.
     */
    @FieldParameter(order = 4, realName = "密钥交换数据单元")
    private KeyExchangeUpstreamBody keyExchangeBody;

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

    public KeyExchangeSubCommandFlag getSubCmd() {
        return subCmd;
    }

    public void setSubCmd(KeyExchangeSubCommandFlag subCmd) {
        this.subCmd = subCmd;
    }

    public KeyExchangeUpstreamBody getKeyExchangeBody() {
        return keyExchangeBody;
    }

    public void setKeyExchangeBody(KeyExchangeUpstreamBody keyExchangeBody) {
        this.keyExchangeBody = keyExchangeBody;
    }
}
