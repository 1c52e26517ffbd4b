/*
 * The detail part of a platform record: vin, sample time, message type, model code, series and raw
 * data, all Strings. The vin, sample time and message type repeat fields of NewEnergyPlatformData,
 * and nothing here keeps the two copies equal.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.platform;

public class NewEnergyPlatformDetailData {
    /**
     * The vin is not checked here against Constants.REGEX or any length, so any string is
     * accepted.
     */
    private String vin;
    private String sampleTime;
    private String msgType;
    private String vehicleModelCode;
    private String vehicleSeries;
    /**
     * The raw data is kept as one String, and no encoding or format is checked here.
     */
    private String rawData;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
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

    public String getVehicleModelCode() {
        return vehicleModelCode;
    }

    public void setVehicleModelCode(String vehicleModelCode) {
        this.vehicleModelCode = vehicleModelCode;
    }

    public String getVehicleSeries() {
        return vehicleSeries;
    }

    public void setVehicleSeries(String vehicleSeries) {
        this.vehicleSeries = vehicleSeries;
    }

    public String getRawData() {
        return rawData;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }
}
