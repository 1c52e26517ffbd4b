/*
 * Pairs a vehicle's VIN with a check status code as one entry of a signed spot-check request. The
 * only constructor takes both values, so the class has no no-argument constructor.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl;

import java.io.Serializable;

public class SpotCheckReqData implements Serializable {
    private static final long serialVersionUID = 6642011295307685878L;

    /**
     * vin码
     */
    private String vin;

    /**
     * 检查状态
     */
    private Integer checkStatus;

    public SpotCheckReqData(String vin, Integer checkStatus) {
        this.vin = vin;
        this.checkStatus = checkStatus;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

}
