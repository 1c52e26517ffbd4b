/*
 * Holds the list of real-time sub-records that make up one real-time body, adding one annotated
 * list field and its accessors to NewEnergyTimeBody.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.NewEnergyTimeBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

import java.util.List;

/**
 * 实时信息领域，不同子信息描述实例，该类做了列表结构，包括车辆状态、电机、燃料电池、发动机、车辆位置、极值、报警等子数据描述，
 * 由两个参数控制：msgType - 子实体构造方式，realTimeDetailMsgData - 实例列表
 */
public class RealTimeBaseData extends NewEnergyTimeBody {
    private static final long serialVersionUID = 7280792513046967821L;

    /**
     * Declared with order 1 and no length, so each element's layout comes from
     * RealTimeDetailMsgData's own annotations. The setter stores the given reference as is, and a
     * null list is accepted.
     */
    @FieldParameter(order = 1)
    private List<RealTimeDetailMsgData> realTimeDetailMsgData;

    public List<RealTimeDetailMsgData> getRealTimeDetailMsgData() {
        return realTimeDetailMsgData;
    }

    public void setRealTimeDetailMsgData(List<RealTimeDetailMsgData> realTimeDetailMsgData) {
        this.realTimeDetailMsgData = realTimeDetailMsgData;
    }
}
