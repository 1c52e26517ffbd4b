/*
 * Pairs a one-byte type flag with a message body whose concrete class
 * RealTimeBaseMsgBody.getRealClass picks from that flag, so each element of the real-time list
 * describes itself.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime;

import com.beltario.spatiotemporal.nevgb.common.negb.range.realtime.RealTimeInfoType;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.RealTimeBaseMsgBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

import java.io.Serializable;

/**
 * 实现车辆实时领域中的各个子信息描述，如车辆状态、电机数据、位置数据等，通过两个参数标识信息类型以及信息内容
 */
public class RealTimeDetailMsgData implements Serializable {
    private static final long serialVersionUID = -7569539431833950430L;

    /**
     * Order 1 puts the type ahead of the body. getRealClass reads this value and returns null
     * while it is unset, so it has to be filled before the body's class is resolved.
     */
    @FieldParameter(order = 1, length = 1, realName = "信息类型标志")
    private RealTimeInfoType msgType;
    @FieldParameter(order = 2, realName = "信息内容")
    private RealTimeBaseMsgBody baseMsgBody;

    public RealTimeInfoType getMsgType() {
        return msgType;
    }

    public void setMsgType(RealTimeInfoType msgType) {
        this.msgType = msgType;
    }

    public RealTimeBaseMsgBody getBaseMsgBody() {
        return baseMsgBody;
    }

    public void setBaseMsgBody(RealTimeBaseMsgBody baseMsgBody) {
        this.baseMsgBody = baseMsgBody;
    }
}
