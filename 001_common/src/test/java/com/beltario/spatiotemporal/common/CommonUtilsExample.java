package com.beltario.spatiotemporal.common;

import com.alibaba.fastjson.JSONArray;
import com.beltario.spatiotemporal.common.domain.dto.compute.SaveRouteDTO;
import com.beltario.spatiotemporal.common.domain.entity.compute.VehicleInfo;
import com.beltario.spatiotemporal.common.domain.vo.compute.GetRouteByCodeVO;
import com.beltario.spatiotemporal.common.utils.NoUtils;
import com.beltario.spatiotemporal.common.utils.ScaleLevelUtil;
import com.beltario.spatiotemporal.common.utils.ValidateUtil;

import org.redisson.Redisson;
import org.redisson.api.RedissonClient;
import org.redisson.config.Config;

/**
 * Example (README): calls the 001_common utilities and prints their answers; NoUtils needs Redis
 * on 127.0.0.1:6379.
 */
public class CommonUtilsExample {

    public static void main(String[] args) {
        System.out.println("scale of level 18: 1:" + ScaleLevelUtil.findScaleByLevel(18));
        System.out.println("level of scale 1:5000: " + ScaleLevelUtil.findLevelByScale("4326", 5000.0));
        System.out.println("121.4737 is a longitude: " + ValidateUtil.isLongitude("121.4737"));
        System.out.println("95 is a latitude: " + ValidateUtil.isLatitude("95"));

        // Serializes a vehicle to a JSON string and parses it back, printing both forms side by
        // side.
        String vehicle = VehicleInfo.toJsonStr("121.4737", "31.2304", "v-1", "wtw3s", "90");
        System.out.println("vehicle json: " + vehicle + " -> " + VehicleInfo.toObj(vehicle));
        // A route is a JSON array of [longitude, latitude] string pairs; the same array feeds both
        // builders.
        JSONArray route = JSONArray.parseArray("[[\"121.47\",\"31.23\"],[\"121.48\",\"31.24\"]]");
        System.out.println("saved route: " + SaveRouteDTO.build(route, "v-1"));
        System.out.println("route by code: " + GetRouteByCodeVO.build("v-1", route));

        Config config = new Config();
        config.useSingleServer().setAddress("redis://127.0.0.1:6379");
        // Redisson.create connects at once, so this line is where an unreachable Redis fails.
        RedissonClient redisson = Redisson.create(config);
        try {
            NoUtils noUtils = new NoUtils(redisson);
            // Asks for a number twice, once with no argument and once with the prefix "RW".
            System.out.println("task numbers: " + noUtils.generateNo() + ", " + noUtils.generateNo("RW"));
        } finally {
            // Shutdown in finally releases the client's threads and connections even when a call
            // above throws, letting main return.
            redisson.shutdown();
        }
    }
}
