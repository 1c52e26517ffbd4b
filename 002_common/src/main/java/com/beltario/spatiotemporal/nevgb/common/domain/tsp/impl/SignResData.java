/*
 * Holds the reply to a signed spot-check request: an action status string, the message id it
 * answers, an error code and its description, and a list of per-vehicle result entries. The boxed
 * errCode and the list stay null until they are set.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl;

import java.io.Serializable;
import java.util.List;

public class SignResData implements Serializable {
    private static final long serialVersionUID = 6642011295307685878L;

    /**
     * 执行状态
     */
    private String actionStatus;

    /**
     * 业务编号
     */
    private String msgId;

    /**
     * 错误码
     */
    private Integer errCode;

    /**
     * 对错误码的描述
     */
    private String errMsg;

    /**
     * 保存车辆状态
     */
    private List<SpotCheckResData> resList;

    public String getActionStatus() {
        return actionStatus;
    }

    public void setActionStatus(String actionStatus) {
        this.actionStatus = actionStatus;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public Integer getErrCode() {
        return errCode;
    }

    public void setErrCode(Integer errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible to this object.
     */
    public List<SpotCheckResData> getResList() {
        return resList;
    }

    public void setResList(List<SpotCheckResData> resList) {
        this.resList = resList;
    }
}
