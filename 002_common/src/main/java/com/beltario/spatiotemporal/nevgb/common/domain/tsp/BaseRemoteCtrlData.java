/*
 * Adds the two values shared by the remote-control command types that extend it to the downstream
 * base type: the protocol version string the command targets and an int vendor identifier used
 * when building the data. Both are plain mutable properties with no checks.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.tsp;

/**
 * @ClassName: BaseRemoteCtrlData
 * @Description: 远程控制相关基础下行数据类
 */
public class BaseRemoteCtrlData extends BaseDownstreamData {

    private static final long serialVersionUID = 2911806796879367703L;

    /**
     * 变量名: proVersion
     * 变量描述: 命令对应协议版本
     */
    private String proVersion;

    /**
     * 变量名: vendorIdentified
     * 变量描述: 构造数据用的车厂标识
     */
    private int vendorIdentified;

    public String getProVersion() {
        return proVersion;
    }

    public void setProVersion(String proVersion) {
        this.proVersion = proVersion;
    }

    public int getVendorIdentified() {
        return vendorIdentified;
    }

    public void setVendorIdentified(int vendorIdentified) {
        this.vendorIdentified = vendorIdentified;
    }

}
