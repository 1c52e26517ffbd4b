/*
 * Holds a vehicle's coordinates, heading and identifiers as strings and converts them to and from
 * JSON with fastjson. build sets every field, toJsonStr serializes what build returns, and toObj
 * parses such text back into an object.
 */
package com.beltario.spatiotemporal.common.domain.entity.compute;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

//指定内容生成getter/setter/toString/equals/canEqual/hashCode方法
@Data
public class VehicleInfo {
    private String longitude;
    private String latitude;
    private String vehicleId;
    private String hashCode;
    private String replan;
    private String heading;

    public static VehicleInfo build(String lon, String lat, String vehicleId, String hashCode, String heading) {
        VehicleInfo vehicleInfo = new VehicleInfo();
        vehicleInfo.setLatitude(lat);
        vehicleInfo.setLongitude(lon);
        vehicleInfo.setVehicleId(vehicleId);
        vehicleInfo.setHashCode(hashCode);
        // Every record made by build starts with replan as the text "false". Only a later
        // setReplan call changes it.
        vehicleInfo.setReplan("false");
        vehicleInfo.setHeading(heading);
        return vehicleInfo;
    }

    public static String toJsonStr(String lon, String lat, String vehicleId, String hashCode,String heading) {
        return JSONObject.toJSONString(build(lon,lat,vehicleId,hashCode,heading));
    }

    public static VehicleInfo toObj(String jsonStr) {
        return JSONObject.parseObject(jsonStr, VehicleInfo.class);
    }

}
