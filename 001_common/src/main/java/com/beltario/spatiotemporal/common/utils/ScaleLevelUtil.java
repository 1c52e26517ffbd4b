/*
 * Converts between tile levels 0 to 21 and map scale denominators, with "4326" the only projection
 * code registered. One table maps level to scale and a sorted mirror maps scale to level. Both are
 * reached through per-code registries filled in the static block. Each level halves the previous
 * scale. Level lookup needs an exact key, while scale lookup returns the nearest level.
 */
package com.beltario.spatiotemporal.common.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 比例尺等级计算工具
 */
public class ScaleLevelUtil {

    /**
     * Level to scale table; lookups use exact level keys.
     */
    private static final Map<Integer, Double> LEVEL_SCALE_4326 = new TreeMap<Integer, Double>() {{
        put(0, 279541132.0143589);
        put(1, 139770566.00717944);
        put(2, 69885283.00358972);
        put(3, 34942641.50179486);
        put(4, 17471320.75089743);
        put(5, 8735660.375448715);
        put(6, 4367830.1877243575);
        put(7, 2183915.0938621787);
        put(8, 1091957.5469310894);
        put(9, 545978.7734655447);
        put(10, 272989.38673277234);
        put(11, 136494.69336638617);
        put(12, 68247.34668319309);
        put(13, 34123.67334159654);
        put(14, 17061.83667079827);
        put(15, 8530.918335399136);
        put(16, 4265.459167699568);
        put(17, 2132.729583849784);
        put(18, 1066.364791924892);
        put(19, 533.182395962446);
        put(20, 266.591197981223);
        put(21, 133.2955989906115);
    }};

    /**
     * Inverse table keyed by scale so floor and ceiling searches can find the nearest level; its
     * pairs must stay the same as LEVEL_SCALE_4326.
     */
    private static final TreeMap<Double, Integer> SCALE_LEVEL_4326 = new TreeMap<Double, Integer>() {{
        put(279541132.0143589, 0);
        put(139770566.00717944, 1);
        put(69885283.00358972, 2);
        put(34942641.50179486, 3);
        put(17471320.75089743, 4);
        put(8735660.375448715, 5);
        put(4367830.1877243575, 6);
        put(2183915.0938621787, 7);
        put(1091957.5469310894, 8);
        put(545978.7734655447, 9);
        put(272989.38673277234, 10);
        put(136494.69336638617, 11);
        put(68247.34668319309, 12);
        put(34123.67334159654, 13);
        put(17061.83667079827, 14);
        put(8530.918335399136, 15);
        put(4265.459167699568, 16);
        put(2132.729583849784, 17);
        put(1066.364791924892, 18);
        put(533.182395962446, 19);
        put(266.591197981223, 20);
        put(133.2955989906115, 21);
    }};

    /**
     * Registries keyed by projection code as a string; a new projection needs an entry in both
     * maps.
     */
    private static final Map<String, Map<Integer, Double>> LEVEL_SCALE_MATRIX = new HashMap<>();
    private static final Map<String, TreeMap<Double, Integer>> SCALE_LEVEL_MATRIX = new HashMap<>();

    static {
        LEVEL_SCALE_MATRIX.put("4326", LEVEL_SCALE_4326);
        SCALE_LEVEL_MATRIX.put("4326", SCALE_LEVEL_4326);
    }

    /**
     * 根据等级查询出比例尺
     *
     * @param level 等级
     * @return 比例尺
     */
    public static long findScaleByLevel(int level) {
        return findScaleByLevel("4326", level);
    }

    /**
     * 根据等级查询出比例尺
     *
     * @param epsg  投影代码
     * @param level 等级
     * @return 比例尺
     */
    public static long findScaleByLevel(String epsg, int level) {
        // Unknown codes and levels outside 0 to 21 throw IllegalArgumentException; a found scale
        // is rounded, e.g. level 18 gives 1066.
        Map<Integer, Double> tileMatrixMap = LEVEL_SCALE_MATRIX.get(epsg);
        if (null == tileMatrixMap) {
            throw new IllegalArgumentException("Unsupported epsg code:" + epsg);
        }
        Double scale = tileMatrixMap.get(level);
        if (null != scale) {
            return Math.round(scale);
        }
        throw new IllegalArgumentException("Invalid level:" + level);
    }

    /**
     * 根据比例尺查询出level，此处返回最接近的数据
     *
     * @param scale 比例尺
     * @return level
     */
    public static Integer findLevelByScale(Double scale) {
        return findLevelByScale("4326", scale);
    }

    /**
     * 根据比例尺查询出level，此处返回最接近的数据
     *
     * @param epsg  投影方式代码
     * @param scale 比例尺
     * @return level
     */
    public static Integer findLevelByScale(String epsg, Double scale) {
        TreeMap<Double, Integer> tileMatrixMap = SCALE_LEVEL_MATRIX.get(epsg);
        if (null == tileMatrixMap) {
            throw new IllegalArgumentException("Unsupported epsg code:" + epsg);
        }
        // Takes the nearest keys below and above. A scale above the largest key yields level 0,
        // one below the smallest yields level 21, and a null scale throws from the TreeMap.
        Map.Entry<Double, Integer> entry = tileMatrixMap.floorEntry(scale);
        Double ceilingKey = tileMatrixMap.ceilingKey(scale);
        // The ceiling replaces the floor only when strictly closer, so a tie keeps the floor. E.g.
        // for 1066.0 the floor 533.18 is 532.8 away and the ceiling 1066.36 is 0.36 away, so the
        // result is level 18.
        if (null == entry
                || (null != ceilingKey
                && Math.abs(entry.getKey() - scale)
                > Math.abs(ceilingKey - scale))) {
            entry = tileMatrixMap.ceilingEntry(scale);
        }
        return null != entry ? entry.getValue() : null;
    }


    /**
     * Round-trip check: level 18 becomes scale 1066 and maps back to level 18.
     */
    public static void main(String[] args) {
        long scaleByLevel = findScaleByLevel(18);
        Integer levelByScale = findLevelByScale(new Double(scaleByLevel));
        System.out.println("Scale:" + scaleByLevel);
        System.out.println("Level:" + levelByScale);
    }
}
