/*
 * Pairs a vehicle id with a route held as a list of string lists, built from a fastjson array.
 */
package com.beltario.spatiotemporal.common.domain.dto.compute;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
public class SaveRouteDTO{

    @ApiModelProperty("车辆id")
    private String vehicleId;

    @ApiModelProperty("车辆路径坐标")
    private List<List<String>> route;

    /**
     * Converts by writing the array out as JSON text and parsing it back as List<List<String>>, so
     * each inner array becomes a list of strings, e.g. [[116.3,39.9]] gives [["116.3","39.9"]].
     */
    public static SaveRouteDTO build(JSONArray newRoute,String vehicleId){
        SaveRouteDTO dto = new SaveRouteDTO();
        dto.setVehicleId(vehicleId);
        dto.setRoute(JSONObject.parseObject(newRoute.toJSONString(),new TypeReference<List<List<String>>>(){}));
        return dto;
    }

}
