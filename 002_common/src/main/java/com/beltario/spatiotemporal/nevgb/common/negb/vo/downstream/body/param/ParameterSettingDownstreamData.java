/*
 * Downstream payload for setting vehicle parameters: a count followed by one parameter block. The
 * block's type is ParameterInquiringDetailData, the same type used upstream for query details. It
 * is converted through ParameterDataHandler.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.param;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.NewEnergyDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.param.ParameterInquiringDetailData;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.ParameterDataHandler;

/**
 * 车辆参数设置下发数据单元
 */
public class ParameterSettingDownstreamData extends NewEnergyDownstreamBody {
    private static final long serialVersionUID = 1429077145552059761L;

    /**
     * Unlike the count in the query unit, this one carries no lengthOfOther flag. Nothing in this
     * class names it in dependsParamNames.
     */
    @FieldParameter(order = 1, length = 1,
                    realName = "参数ID的数量")
    private int parameterNum;

    /**
     * The annotation gives no length here, only the ParameterDataHandler value handler.
     */
    @FieldParameter(order = 2, realName = "参数列表",
                    valueHandler = ParameterDataHandler.class)
    private ParameterInquiringDetailData parameterInquiringDetailData;

    public int getParameterNum() {
        return parameterNum;
    }

    public void setParameterNum(int parameterNum) {
        this.parameterNum = parameterNum;
    }

    public ParameterInquiringDetailData getParameterInquiringDetailData() {
        return parameterInquiringDetailData;
    }

    public void setParameterInquiringDetailData(ParameterInquiringDetailData parameterInquiringDetailData) {
        this.parameterInquiringDetailData = parameterInquiringDetailData;
    }
}
