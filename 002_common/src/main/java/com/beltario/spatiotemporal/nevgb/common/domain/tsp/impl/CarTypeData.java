/*
 * Holds one vehicle type record as a serializable bean: a Long id, a description, a status string,
 * an identifying code, and creation and update times kept as strings. Each property is a plain
 * getter and setter pair with no validation, so the times carry whatever format the caller
 * supplies.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl;

import java.io.Serializable;

public class CarTypeData implements Serializable {
    private static final long serialVersionUID = 6642011295307685878L;

    /**
     * 车辆类型ID
     */
    private Long cartypeid;

    /**
     * 描述
     */
    private String descript;

    /**
     * 状态
     */
    private String recordStatus;

    /**
     * 车辆类型标识编码
     */
    private String cartypeBm;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 更新时间
     */
    private String updateTime;


    /**
     * Returns the boxed id, which stays null until setCartypeid is called, so callers that unbox
     * it must handle that case.
     */
    public Long getCartypeid() {
        return cartypeid;
    }

    public void setCartypeid(Long cartypeid) {
        this.cartypeid = cartypeid;
    }

    public String getDescript() {
        return descript;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public String getCartypeBm() {
        return cartypeBm;
    }

    public void setCartypeBm(String cartypeBm) {
        this.cartypeBm = cartypeBm;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
