/*
 * Combines three position flags (invalid fix, southern latitude and western longitude) into one of
 * five constants. getGpsPosition checks invalid first, so any invalid input yields
 * GPS_POSITION_INVALID whatever the hemisphere flags are.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.constant;

/**
 * GPS位置
 *
 * 由定位是否无效、南纬、西经三个状态组合而成
 */
public enum GpsPosition {

    /**
     * The hemisphere flags are false here, so isSouthLat and isWestLon on an invalid position
     * report north and east.
     */
    GPS_POSITION_INVALID(true, false, false),
    GPS_POSITION_SOUTH_LAT_EAST_LON(false, true, false),
    GPS_POSITION_SOUTH_LAT_WEST_LON(false, true, true),
    GPS_POSITION_NORTH_LAT_EAST_LON(false, false, false),
    GPS_POSITION_NORTH_LAT_WEST_LON(false, false, true),
    ;

    private final boolean invalid;
    private final boolean southLat;
    private final boolean westLon;

    GpsPosition(boolean invalid, boolean southLat, boolean westLon) {
        this.invalid = invalid;
        this.southLat = southLat;
        this.westLon = westLon;
    }

    public static GpsPosition getGpsPosition(boolean invalid, boolean south, boolean west) {
        if (invalid) {
            return GPS_POSITION_INVALID;
        } else if (south && west) {
            return GPS_POSITION_SOUTH_LAT_WEST_LON;
        } else if (south) {
            return GPS_POSITION_SOUTH_LAT_EAST_LON;
        } else if (west) {
            return GPS_POSITION_NORTH_LAT_WEST_LON;
        } else {
            // invalid == false
            // south == false
            // west == false
            return GPS_POSITION_NORTH_LAT_EAST_LON;
        }
    }

    public boolean isInvalid() {
        return invalid;
    }

    public boolean isSouthLat() {
        return southLat;
    }

    public boolean isWestLon() {
        return westLon;
    }
}
