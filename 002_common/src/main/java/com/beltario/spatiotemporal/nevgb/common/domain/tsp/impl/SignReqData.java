/*
 * Builds a signed request carrying a list of per-vehicle spot-check entries. The constructor
 * computes the signature once from the agent id, message id, sample time and an app key, and the
 * app key itself is not kept in the object.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl;

import com.beltario.spatiotemporal.nevgb.common.utils.MD5Util;

import java.io.Serializable;
import java.util.List;

public class SignReqData implements Serializable {
    private static final long serialVersionUID = 6642011295307685878L;


    private String agentId;

    /**
     * 业务编号
     */
    private String msgId;

    /**
     * 消息发出时间
     */
    private String sampleTime;


    /**
     * 签名结果
     */
    private String sign;

    /**
     * 保存车辆状态
     */
    private List<SpotCheckReqData> reqList;

    /**
     * The signature is the MD5Util digest of
     * agentId=<agentId>&msgId=<msgId>&sampleTime=<sampleTime>|<appkey>. For agent A1, message M1,
     * time T1 and key K, the hashed input is agentId=A1&msgId=M1&sampleTime=T1|K. A null argument
     * is concatenated as the text null.
     */
    public SignReqData(String agentId, String msgId, String sampleTime, String appkey, List<SpotCheckReqData> reqList) {
        this.agentId = agentId;
        this.msgId = msgId;
        this.sampleTime = sampleTime;
        this.sign = MD5Util.string2MD5("agentId="+agentId+"&msgId="+msgId+"&sampleTime="+sampleTime+"|"+appkey);
        this.reqList = reqList;
    }

    public String getAgentId() {
        return agentId;
    }

    /**
     * The agent id, message id and sample time setters do not recompute sign. After changing any
     * of them, setSign must be given a matching value.
     */
    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getSampleTime() {
        return sampleTime;
    }

    public void setSampleTime(String sampleTime) {
        this.sampleTime = sampleTime;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * Returns the list passed in, not a copy, so changes made through it show up in this request.
     */
    public List<SpotCheckReqData> getReqList() {
        return reqList;
    }

    public void setReqList(List<SpotCheckReqData> reqList) {
        this.reqList = reqList;
    }
}
