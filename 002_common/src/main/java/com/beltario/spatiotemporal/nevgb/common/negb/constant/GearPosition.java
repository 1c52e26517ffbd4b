/*
 * Maps a four-bit gear code, written as a string of binary digits, to its gear label.
 * getGearPositionByCode compares the string with each constant's code and falls back to
 * GEAR_ABNORMAL when none matches.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.constant;

/**
 * 挡位所在的位置
 *
 * 未匹配的挡位编码均视为异常挡位
 */
public enum GearPosition {
    GEAR_N("0000", "N"),
    GEAR_1("0001", "1"),
    GEAR_2("0010", "2"),
    GEAR_3("0011", "3"),
    GEAR_4("0100", "4"),
    GEAR_5("0101", "5"),
    GEAR_6("0110", "6"),
    GEAR_7("0111", "7"),
    GEAR_8("1000", "8"),
    GEAR_R("1101", "R"),
    GEAR_D("1110", "D"),
    GEAR_P("1111", "P"),
    /**
     * Its code is range text rather than four digits, so codes 1001 to 1100 reach this constant
     * only through the fallback.
     */
    GEAR_ABNORMAL("1001~1100", "Abnormal"),
    ;

    private final String gearCode;

    private final String gearValue;

    GearPosition(String gearCode, String gearValue) {
        this.gearCode = gearCode;
        this.gearValue = gearValue;
    }

    public static GearPosition getGearPositionByCode(String gearCode) {
        GearPosition[] values = GearPosition.values();
        for (GearPosition g : values) {
            // This is exact string equality: "1110" gives GEAR_D, while "111", "0x0E" or null all
            // fall through to GEAR_ABNORMAL.
            if (g.gearCode.equals(gearCode)) {
                return g;
            }
        }
        return GEAR_ABNORMAL;
    }

    public String getGearCode() {
        return gearCode;
    }

    public String getGearValue() {
        return gearValue;
    }
}
