/*
 * Base type for send2car data units that, through EntityDispatcher, picks the concrete subclass
 * for a data unit from the subcommand held by its parent Send2CarDownstreamData.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.send2car.body;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.Send2CarSubCmdRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.send2car.Send2CarDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.send2car.body.impl.Send2CarBindRequest;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.EntityDispatcher;

import java.io.Serializable;

public class Send2CarDownstreamBody implements Serializable, EntityDispatcher<Send2CarDownstreamBody> {

    private static final long serialVersionUID = -2344780972947898135L;

    /**
     * 根据子命令ID判断 数据单元字段
     *
     * @param belongedObj 当前对象的父对象
     * @return Class
     */
    @Override
    public Class<? extends Send2CarDownstreamBody> getRealClass(Object belongedObj) {
        if (belongedObj instanceof Send2CarDownstreamData) {
            Send2CarDownstreamData send2CarDownstreamData = (Send2CarDownstreamData) belongedObj;
            Send2CarSubCmdRange subCmd = send2CarDownstreamData.getSubCmd();
            if (subCmd == Send2CarSubCmdRange.BIND_DATA) {
                return Send2CarBindRequest.class;
            }
        }
        // Reached for any subcommand other than BIND_DATA, for a null subcommand, or for a parent
        // that is not a Send2CarDownstreamData, including a null parent, since instanceof is false
        // for null.
        return null;
    }
}
