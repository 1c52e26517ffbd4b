/*
 * Serves as the common type of send2car data units and, through EntityDispatcher, names the
 * concrete subclass to build for a given owning object.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.send2car.body;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.Send2CarSubCmdRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.send2car.Send2CarUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.send2car.body.impl.Send2CarBindResponse;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.EntityDispatcher;

import java.io.Serializable;

/**
 * Send2Car 消息体类型基类，根据子命令分派具体的消息体类型
 */
public class Send2CarUpstreamBody implements Serializable, EntityDispatcher<Send2CarUpstreamBody> {
    private static final long serialVersionUID = -2344780972947898135L;

    /**
     * Returns Send2CarBindResponse only when the owner is a Send2CarUpstreamData whose subCmd is
     * BIND_DATA. A null owner, any other owner type, a null sub-command or any other sub-command
     * gives null.
     */
    @Override
    public Class<? extends Send2CarUpstreamBody> getRealClass(Object belongedObj) {
        if (belongedObj instanceof Send2CarUpstreamData) {
            Send2CarUpstreamData send2CarUpstreamData = (Send2CarUpstreamData) belongedObj;
            Send2CarSubCmdRange subCmd = send2CarUpstreamData.getSubCmd();
            if (subCmd == Send2CarSubCmdRange.BIND_DATA) {
                return Send2CarBindResponse.class;
            }

        }
        return null;
    }
}
