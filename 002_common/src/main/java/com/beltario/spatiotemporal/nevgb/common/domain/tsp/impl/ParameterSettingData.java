/*
 * Carries an object of the upstream parameter-inquiry detail type as downstream data for a
 * parameter setting command. The class only stores the reference, and it neither copies nor checks
 * the object it is given.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl;

import com.beltario.spatiotemporal.nevgb.common.domain.tsp.BaseDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.param.ParameterInquiringDetailData;

public class ParameterSettingData extends BaseDownstreamData {
    private static final long serialVersionUID = 2959357283895900397L;

    private ParameterInquiringDetailData parameterInquiringDetailData;

    public ParameterInquiringDetailData getParameterInquiringDetailData() {
        return parameterInquiringDetailData;
    }

    public void setParameterInquiringDetailData(
            ParameterInquiringDetailData parameterInquiringDetailData) {
        this.parameterInquiringDetailData = parameterInquiringDetailData;
    }
}
