/*
 * Carries a parameter-query reply on top of NewEnergyTimeBody's time fields: a one-length count of
 * parameter IDs, followed by the parameter list, whose conversion is handed to
 * ParameterDataHandler.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.param;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.NewEnergyTimeBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.ParameterDataHandler;

/**
 * 上行数据单元：参数查询
 */
public class ParameterInquiringUpstreamData extends NewEnergyTimeBody {

    private static final long serialVersionUID = 1429077145552059761L;

    /**
     * Set independently of the detail object; this class does not derive the count from the
     * populated fields or the reverse.
     */
    @FieldParameter(order = 1, realName = "参数ID的数量", length = 1)
    private int parameterNum;

    /**
     * No length is declared, so the list's size is left to ParameterDataHandler.
     */
    @FieldParameter(order = 2, realName = "参数列表", valueHandler = ParameterDataHandler.class)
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
