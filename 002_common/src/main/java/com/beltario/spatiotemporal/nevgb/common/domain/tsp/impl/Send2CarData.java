/*
 * Carries a remote-control command sent to a vehicle together with who issued it: an int access
 * source type, the source's app id, the user's login id, nickname and avatar, and the login device
 * id. It inherits the protocol version and vendor identifier from the remote-control base. Every
 * property is a plain getter and setter with no checks. It declares no serialVersionUID, so Java
 * computes one from the class structure, and that value changes when its fields change.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.tsp.impl;

import com.beltario.spatiotemporal.nevgb.common.domain.tsp.BaseRemoteCtrlData;

/**
 * @ClassName: Send2CarData
 * @Description: 远程控制-发送到车下行数据类
 */
public class Send2CarData extends BaseRemoteCtrlData {

    /**
     * 变量名: sourceType
     * 变量描述: 接入来源
     */
    private int sourceType;

    /**
     * 变量名: sourceAppName
     * 变量描述: 接入来源的app_id
     */
    private String sourceAppName;

    /**
     * 变量名: userLoginID
     * 变量描述: 用户登录的userid
     */
    private String userLoginID;

    /**
     * 变量名: userLoginName
     * 变量描述: 用户昵称
     */
    private String userLoginName;

    /**
     * 变量名: userLoginAvatar
     * 变量描述: 用户头像
     */
    private String userLoginAvatar;

    /**
     * 变量名: deviceID
     * 变量描述: 用户登录设备ID
     */
    private String deviceID;

    /**
     * sourceType defaults to 0 when never set, which cannot be told apart from an explicit 0.
     */
    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Per the field's own comment, this holds the source's app id rather than a display name.
     */
    public String getSourceAppName() {
        return sourceAppName;
    }

    public void setSourceAppName(String sourceAppName) {
        this.sourceAppName = sourceAppName;
    }

    public String getUserLoginID() {
        return userLoginID;
    }

    public void setUserLoginID(String userLoginID) {
        this.userLoginID = userLoginID;
    }

    public String getUserLoginName() {
        return userLoginName;
    }

    public void setUserLoginName(String userLoginName) {
        this.userLoginName = userLoginName;
    }

    public String getUserLoginAvatar() {
        return userLoginAvatar;
    }

    public void setUserLoginAvatar(String userLoginAvatar) {
        this.userLoginAvatar = userLoginAvatar;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
