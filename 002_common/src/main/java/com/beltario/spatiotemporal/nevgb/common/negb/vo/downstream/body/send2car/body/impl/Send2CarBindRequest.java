/*
 * Bind-request data unit for send2car, selected when the subcommand is BIND_DATA. After a two-byte
 * source type it carries five variable-length strings, each preceded by its own length field. That
 * field is flagged lengthOfOther, and the string names it in dependsParamNames, with each length
 * declared at the order just before its string. Source app name and device ID have one-byte
 * lengths, the three user fields have two-byte lengths, and only the source app name and user
 * login name declare UTF-8. A RecordDateTime request time sits between the avatar and the device
 * ID length. The accessors never derive a length from its string.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.send2car.body.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.RecordDateTime;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.send2car.body.Send2CarDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * @description: 绑定请求数据单元
 */
public class Send2CarBindRequest extends Send2CarDownstreamBody {

    private static final long serialVersionUID = -3655655839721383132L;

    /**
     * 源类型
     */
    @FieldParameter(order = 1, length = 2, realName = "源类型")
    private int sourceType;

    /**
     * 源应用程序名称长度
     */
    @FieldParameter(order = 2, length = 1, realName = "源应用程序名称长度", lengthOfOther = true)
    private int lengthOfSourceAppName;

    /**
     * 源应用程序名称
     */
    @FieldParameter(order = 3, realName = "源应用程序名称", dependsParamNames = {"lengthOfSourceAppName"}, charset = "UTF-8")
    private String sourceAppName;

    /**
     * 用户登录ID长度
     */
    @FieldParameter(order = 4, length = 2, realName = "用户登录ID长度", lengthOfOther = true)
    private int lengthOfUserLoginID;

    /**
     * 用户登录ID
     */
    @FieldParameter(order = 5, realName = "用户登录ID", dependsParamNames = {"lengthOfUserLoginID"})
    private String userLoginID;

    /**
     * 用户登录名长度
     */
    @FieldParameter(order = 6, length = 2, realName = "用户登录名长度", lengthOfOther = true)
    private int lengthOfUserLoginName;

    /**
     * 用户登录名
     */
    @FieldParameter(order = 7, realName = "用户登录名", dependsParamNames = {"lengthOfUserLoginName"}, charset = "UTF-8")
    private String userLoginName;

    /**
     * 用户登录头像长度
     */
    @FieldParameter(order = 8, length = 2, realName = "用户登录头像长度", lengthOfOther = true)
    private int lengthOfUserLoginAvatar;

    /**
     * 用户登录头像
     */
    @FieldParameter(order = 9, realName = "用户登录头像", dependsParamNames = {"lengthOfUserLoginAvatar"})
    private String userLoginAvatar;

    /**
     * 数据请求时间
     */
    @FieldParameter(order = 10, realName = "数据请求时间")
    private RecordDateTime requestTime;

    /**
     * 设备ID长度
     */
    @FieldParameter(order = 11, length = 1, realName = "设备ID长度", lengthOfOther = true)
    private int lengthOfDeviceID;

    /**
     * 设备ID
     */
    @FieldParameter(order = 12, realName = "设备ID", dependsParamNames = {"lengthOfDeviceID"})
    private String deviceID;

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getLengthOfSourceAppName() {
        return lengthOfSourceAppName;
    }

    /**
     * Declared with length 1, a one-byte slot with room for 256 distinct values, against 65,536
     * for the two-byte user-field lengths.
     */
    public void setLengthOfSourceAppName(int lengthOfSourceAppName) {
        this.lengthOfSourceAppName = lengthOfSourceAppName;
    }

    public String getSourceAppName() {
        return sourceAppName;
    }

    /**
     * Setting the name leaves lengthOfSourceAppName unchanged, so the two must be set together.
     * For non-ASCII text the character count and the UTF-8 byte count differ: three Chinese
     * characters are 3 chars but 9 bytes.
     */
    public void setSourceAppName(String sourceAppName) {
        this.sourceAppName = sourceAppName;
    }

    public int getLengthOfUserLoginID() {
        return lengthOfUserLoginID;
    }

    public void setLengthOfUserLoginID(int lengthOfUserLoginID) {
        this.lengthOfUserLoginID = lengthOfUserLoginID;
    }

    public String getUserLoginID() {
        return userLoginID;
    }

    /**
     * No charset is declared for the login ID, avatar or device ID, unlike the app name and login
     * name, which are marked UTF-8.
     */
    public void setUserLoginID(String userLoginID) {
        this.userLoginID = userLoginID;
    }

    public int getLengthOfUserLoginName() {
        return lengthOfUserLoginName;
    }

    public void setLengthOfUserLoginName(int lengthOfUserLoginName) {
        this.lengthOfUserLoginName = lengthOfUserLoginName;
    }

    public String getUserLoginName() {
        return userLoginName;
    }

    public void setUserLoginName(String userLoginName) {
        this.userLoginName = userLoginName;
    }

    public int getLengthOfUserLoginAvatar() {
        return lengthOfUserLoginAvatar;
    }

    public void setLengthOfUserLoginAvatar(int lengthOfUserLoginAvatar) {
        this.lengthOfUserLoginAvatar = lengthOfUserLoginAvatar;
    }

    public String getUserLoginAvatar() {
        return userLoginAvatar;
    }

    public void setUserLoginAvatar(String userLoginAvatar) {
        this.userLoginAvatar = userLoginAvatar;
    }

    public RecordDateTime getRequestTime() {
        return requestTime;
    }

    /**
     * The request time is a nested RecordDateTime with no declared length here, and a null value
     * is stored as given.
     */
    public void setRequestTime(RecordDateTime requestTime) {
        this.requestTime = requestTime;
    }

    public int getLengthOfDeviceID() {
        return lengthOfDeviceID;
    }

    public void setLengthOfDeviceID(int lengthOfDeviceID) {
        this.lengthOfDeviceID = lengthOfDeviceID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    /**
     * As with the other strings, the matching lengthOfDeviceID is not updated here and must be set
     * separately.
     */
    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
