/*
 * Downstream payload for a parameter query: a count followed by the list of parameter IDs to
 * query.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.param;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.NewEnergyDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

import java.util.List;

/**
 * 参数查询数据单元
 */
public class ParameterInquiringDownstreamData extends NewEnergyDownstreamBody {
    private static final long serialVersionUID = 1429077145552059761L;

    /**
     * This field is marked lengthOfOther, and parameterIdList names it in dependsParamNames.
     * setParameterIdList does not update it, so callers set both together.
     */
    @FieldParameter(order = 1, length = 1,
                    realName = "参数ID的数量", lengthOfOther = true)
    private int parameterNum;

    /**
     * A list of Integer with declared length 1 and a dependency on parameterNum through
     * dependsParamNames.
     */
    @FieldParameter(order = 2, length = 1,
                    realName = "参数ID列表", dependsParamNames = "parameterNum")
    private List<Integer> parameterIdList;

    public int getParameterNum() {
        return parameterNum;
    }

    public void setParameterNum(int parameterNum) {
        this.parameterNum = parameterNum;
    }

    public List<Integer> getParameterIdList() {
        return parameterIdList;
    }

    public void setParameterIdList(List<Integer> parameterIdList) {
        this.parameterIdList = parameterIdList;
    }
}
