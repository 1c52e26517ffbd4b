/*
 * Top-level upstream remote control message. After the fields inherited from NewEnergyTimeBody, it
 * declares a protocol version, a vendor identifier, a sub-command ID and a nested data unit,
 * tagged with @FieldParameter orders 1 to 4. RemoteCtrlUpstreamBody.getRealClass reads the
 * sub-command ID held here to choose the concrete class of the data unit. That ID must therefore
 * be filled before the unit's class is resolved.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.RemoteCtrlSubCmdRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.NewEnergyTimeBody;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.RemoteCtrlUpstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.VersionHandler;

/**
 * 远程控制信息上行数据
 *
 */
public class RemoteCtrlUpstreamData extends NewEnergyTimeBody {

    private static final long serialVersionUID = -8860954841361593281L;

    /**
     * Protocol version is kept as a String, and VersionHandler is named as its value handler.
     */
    @FieldParameter(order = 1, length = 2, realName = "协议版本", valueHandler = VersionHandler.class)
    private String proVersion;

    @FieldParameter(order = 2, length = 2, realName = "供应商标识")
    private int vendorIdentified;

    @FieldParameter(order = 3, length = 2, realName = "远程控制子命令ID")
    private RemoteCtrlSubCmdRange remoteCtrlSubCmdId;

    /**
     * Declared without a length. Its concrete subclass is picked per sub-command by
     * RemoteCtrlUpstreamBody.getRealClass, with this object passed as the owner.
     */
    @FieldParameter(order = 4, realName = "远程控制数据单元")
    private RemoteCtrlUpstreamBody remoteCtrlUpstreamBody;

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

    public RemoteCtrlSubCmdRange getRemoteCtrlSubCmdId() {
        return remoteCtrlSubCmdId;
    }

    public void setRemoteCtrlSubCmdId(RemoteCtrlSubCmdRange remoteCtrlSubCmdId) {
        this.remoteCtrlSubCmdId = remoteCtrlSubCmdId;
    }

    public RemoteCtrlUpstreamBody getRemoteCtrlUpstreamBody() {
        return remoteCtrlUpstreamBody;
    }

    public void setRemoteCtrlUpstreamBody(RemoteCtrlUpstreamBody remoteCtrlUpstreamBody) {
        this.remoteCtrlUpstreamBody = remoteCtrlUpstreamBody;
    }
}
