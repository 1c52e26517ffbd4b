/*
 * A wrapper for one platform record: a key id, sample time, message type and car type around a
 * single detail object. It is a plain bean with unchecked setters, and unlike DownstreamMsg it
 * does not implement Serializable.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.platform;

public class NewEnergyPlatformData {

    private String                   keyId;
    /**
     * The sample time is stored as a String, so no date format is enforced here.
     */
    private String sampleTime;
    private String                   msgType;
    /**
     * Despite its name, this field holds one NewEnergyPlatformDetailData object, not a collection.
     */
    private NewEnergyPlatformDetailData dataList;

    private String carType;

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getSampleTime() {
        return sampleTime;
    }

    public void setSampleTime(String sampleTime) {
        this.sampleTime = sampleTime;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public NewEnergyPlatformDetailData getDataList() {
        return dataList;
    }

    public void setDataList(NewEnergyPlatformDetailData dataList) {
        this.dataList = dataList;
    }
}
