/*
 * Checks the utilities that need no running program: scale and level conversion, coordinate range
 * checks, and building vehicle and route objects from JSON.
 */
package com.beltario.spatiotemporal.common;

import com.alibaba.fastjson.JSONArray;
import com.beltario.spatiotemporal.common.domain.dto.compute.SaveRouteDTO;
import com.beltario.spatiotemporal.common.domain.entity.compute.VehicleInfo;
import com.beltario.spatiotemporal.common.domain.vo.compute.GetRouteByCodeVO;
import com.beltario.spatiotemporal.common.utils.ScaleLevelUtil;
import com.beltario.spatiotemporal.common.utils.ValidateUtil;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The 001_common utilities that work without a program around them.
 */
class CommonUtilsTest {

    @Test
    void scaleAndLevelConvertBothWays() {
        // Level 18 maps to scale 1066, and 1066.0 maps back to 18, so these two values agree in
        // both directions.
        assertEquals(1066, ScaleLevelUtil.findScaleByLevel(18));
        // The reference-code overload gives the same kind of answer for "4326", here 279541132 at
        // level 0.
        assertEquals(279541132, ScaleLevelUtil.findScaleByLevel("4326", 0));
        assertEquals(18, ScaleLevelUtil.findLevelByScale(1066.0));
        // the nearest level wins, and scales past either end give the end levels
        assertEquals(17, ScaleLevelUtil.findLevelByScale("4326", 2000.0));
        // 1e12 is larger than the level-0 scale and 1.0 smaller than the level-21 scale, so the
        // answers clamp to 0 and 21 instead of throwing.
        assertEquals(0, ScaleLevelUtil.findLevelByScale(1e12));
        assertEquals(21, ScaleLevelUtil.findLevelByScale(1.0));
        // Level 22 is outside 0 to 21, and "3857" is refused in both directions; each case throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> ScaleLevelUtil.findScaleByLevel(22));
        assertThrows(IllegalArgumentException.class, () -> ScaleLevelUtil.findScaleByLevel("3857", 5));
        assertThrows(IllegalArgumentException.class, () -> ScaleLevelUtil.findLevelByScale("3857", 5.0));
    }

    @Test
    void longitudeAndLatitudeRanges() {
        assertTrue(ValidateUtil.isLongitude("121.47370123"));
        assertTrue(ValidateUtil.isLongitude("-180.0"));
        assertFalse(ValidateUtil.isLongitude("180.5"));
        // Eight decimal places pass and nine fail, so the check limits precision as well as range.
        assertFalse(ValidateUtil.isLongitude("121.123456789"));
        assertTrue(ValidateUtil.isLatitude("-31.2304"));
        assertTrue(ValidateUtil.isLatitude("90"));
        assertFalse(ValidateUtil.isLatitude("90.1"));
        // A non-numeric value returns false rather than throwing.
        assertFalse(ValidateUtil.isLatitude("east"));
    }

    @Test
    void vehicleInfoAndRoutesFromJson() {
        VehicleInfo vehicle = VehicleInfo.build("121.47", "31.23", "v-1", "wtw3s", "90");
        // build fills replan with the string "false" by itself.
        assertEquals("false", vehicle.getReplan());
        String json = VehicleInfo.toJsonStr("121.47", "31.23", "v-1", "wtw3s", "90");
        // Relies on VehicleInfo.equals, so any field that toJsonStr or toObj drops makes this
        // fail.
        assertEquals(vehicle, VehicleInfo.toObj(json));

        JSONArray route = JSONArray.parseArray("[[\"121.1\",\"31.1\"],[\"121.2\",\"31.2\"]]");
        SaveRouteDTO saved = SaveRouteDTO.build(route, "v-1");
        // The JSON pairs come out as lists of strings, not numbers.
        assertEquals(List.of(List.of("121.1", "31.1"), List.of("121.2", "31.2")), saved.getRoute());
        assertEquals(saved.getRoute(), GetRouteByCodeVO.build("v-1", route).getRouteList());
        // An empty input array gives a null route list, not an empty one.
        assertNull(GetRouteByCodeVO.build("v-1", new JSONArray()).getRouteList());
    }
}
