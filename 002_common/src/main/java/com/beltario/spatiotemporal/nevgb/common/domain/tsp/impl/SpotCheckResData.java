/*
 * Pairs a vehicle's VIN with the return code the spot-check reply gives for it. Only the default
 * constructor exists, so both fields are null until their setters are called.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl;

import java.io.Serializable;

public class SpotCheckResData implements Serializable {
    private static final long serialVersionUID = 6642011295307685878L;

    /**
     * vin码
     */
    private String vin;

    /**
     * 返回码
     */
    private Integer retcode;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public Integer getRetcode() {
        return retcode;
    }

    public void setRetcode(Integer retcode) {
        this.retcode = retcode;
    }
}
