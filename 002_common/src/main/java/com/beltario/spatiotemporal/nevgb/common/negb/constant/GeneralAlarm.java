/*
 * Names each general alarm by its bit index, 0 to 18, with RESERVE at 19. getGeneralAlarmByIndex
 * scans the constants for a matching index and returns RESERVE when none matches.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.constant;

/**
 * 通用报警
 *
 * 按报警标志位序号区分, 未匹配的序号视为预留
 */
public enum GeneralAlarm {
    TEMPERATURE_DIFFERENCE(0, "温差报警"),
    BATTERY_POST_HIGH_TEMPERATURE(1, "电池高温报警"),
    BATTERY_PACK_OVER_VOLTAGE(2, "电池组过压报警"),
    BATTERY_PACK_UNDER_VOLTAGE(3, "电池组欠压报警"),
    SOC_LOW(4, "SOC低报警"),
    CELL_OVER_VOLTAGE(5, "单体电池过压报警"),
    CELL_UNDER_VOLTAGE(6, "单体电池欠压报警"),
    SOC_TOO_HIGH(7, "SOC过高报警"),
    SOC_JUMP(8, "SOC跳变报警"),
    BATTERY_PACK_UNMATCHED(9, "电池组不匹配报警"),
    BATTERY_PACK_POOR_CONSISTENCY(10, "电池组一致性差报警"),
    ISOLATION_FAILURE(11, "绝缘报警"),
    DC_DC_TEMPERATURE(12, "DC-DC温度报警"),
    BRAKE_SYSTEM(13, "制动系统报警"),
    DC_DC_STATUS(14, "DC-DC状态报警"),
    DRIVE_MOTOR_CONTROLLER_TEMPERATURE(15, "驱动电机控制器温度报警"),
    HV_INTERLOCKING_STATE(16, "高压互锁状态报警"),
    DRIVE_MOTOR_TEMPERATURE(17, "驱动电机温度报警"),
    ENERGY_STORAGE_DEVICE_TYPE_OVER_CHARGING(18, "车载储能装置类型过充"),
    /**
     * This constant is also the fallback for every unmatched index, so it stands for 19 and any
     * unknown index alike.
     */
    RESERVE(19, "预留"),
    ;

    private final int index;

    private final String name;

    GeneralAlarm(int index, String name) {
        this.index = index;
        this.name = name;
    }

    /**
     * Index 4 returns SOC_LOW, while index 25 or -1 returns RESERVE, the same as 19. Each call
     * copies values() and compares at most twenty entries.
     */
    public static GeneralAlarm getGeneralAlarmByIndex(int index) {
        GeneralAlarm[] values = GeneralAlarm.values();
        for (GeneralAlarm generalAlarm : values) {
            if (generalAlarm.getIndex() == index) {
                return generalAlarm;
            }
        }
        return RESERVE;
    }

    public int getIndex() {
        return index;
    }

    /**
     * This getter returns the display text and is separate from Enum.name(), which still returns
     * the identifier, such as SOC_LOW.
     */
    public String getName() {
        return name;
    }
}
