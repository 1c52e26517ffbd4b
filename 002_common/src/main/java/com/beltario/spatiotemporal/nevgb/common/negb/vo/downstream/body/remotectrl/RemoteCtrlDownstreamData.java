/*
 * Downstream remote-control message made of a protocol version, a vendor identifier and a
 * sub-command ID, followed by a command-specific body. RemoteCtrlDownstreamBody.getRealClass reads
 * the sub-command ID from this object to choose the body subclass. That is why the ID sits at
 * order 3, ahead of the body at order 4.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.RemoteCtrlSubCmdRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.NewEnergyDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.remotectrl.body.RemoteCtrlDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.VersionHandler;

/**
 * 远程控制下发数据单元
 */
public class RemoteCtrlDownstreamData extends NewEnergyDownstreamBody {
    private static final long serialVersionUID = -8860954841361593281L;

    /**
     * Held as a String, but declared with length 2 and converted through VersionHandler.
     */
    @FieldParameter(order = 1, length = 2,
                    realName = "协议版本", valueHandler = VersionHandler.class)
    private String proVersion;

    @FieldParameter(order = 2, length = 2,
                    realName = "供应商标识")
    private int vendorIdentified;

    /**
     * An enum field with declared length 2. If it is null when getRealClass runs, the enum switch
     * there throws NullPointerException. A value outside the four handled cases makes getRealClass
     * return null.
     */
    @FieldParameter(order = 3, length = 2,
                    realName = "远程控制子命令ID")
    private RemoteCtrlSubCmdRange remoteCtrlSubCmdId;

    /**
     * Declared with the base type and no length; getRealClass resolves the concrete subclass.
     */
    @FieldParameter(order = 4, realName = "远程控制数据单元")
    private RemoteCtrlDownstreamBody remoteCtrlBody;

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

    public RemoteCtrlDownstreamBody getRemoteCtrlBody() {
        return remoteCtrlBody;
    }

    public void setRemoteCtrlBody(RemoteCtrlDownstreamBody remoteCtrlBody) {
        this.remoteCtrlBody = remoteCtrlBody;
    }
}
