/*
 * Lists coordinate reference system codes 0x00–0x04 for navigation, with the 0xFE and 0xFF
 * sentinels, as constants and labels through EnumHandler. Unlike the other remote-control ranges
 * here, it defines no static key lookup, so callers have to match getKey themselves.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 导航的坐标参考系
 */
public enum NaviGeodeticSystemRange implements EnumHandler {

    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    WGS_84(0x00, "\u5730\u7403\u5750\u6807\u7cfb"),
    GCJ_02_01(0x01, "\u706b\u661f\u5750\u6807\u7cfb"),
    GCJ_02_02(0x02, "\u767e\u5ea6\u5750\u6807\u7cfb"),
    GCJ_02_03(0x03, "\u601d\u8003\u504f\u79fb\u5750\u6807xi"),
    OTHER(0x04, "\u5176\u4ed6\u5750\u6807\u7cfb"),
    ;

    private final int key;
    private final String value;

    NaviGeodeticSystemRange(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }
}
