/*
 * Response object built from a vehicle id and a JSON array of routes, with Lombok generating its
 * accessors and build doing the conversion.
 */
package com.beltario.spatiotemporal.common.domain.vo.compute;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

import lombok.Data;

@Data
public class GetRouteByCodeVO {
    @ApiModelProperty(value = "车辆id集合")
    private String vehicleId;

    @ApiModelProperty(value = "路径集合")
    private List<List<String>> routeList;

    public static GetRouteByCodeVO build(String vehicleId, JSONArray jsonArray) {
        GetRouteByCodeVO getRouteByCodeVO = new GetRouteByCodeVO();
        getRouteByCodeVO.setVehicleId(vehicleId);
        // A null or empty array leaves routeList null rather than an empty list, so readers of the
        // result must check for null.
        if (Objects.nonNull(jsonArray) && jsonArray.size() > 0) {
            // Serialising and reparsing with a TypeReference turns each inner JSON array into a
            // List of String, e.g. [["a","b"],["c"]] gives two routes.
            getRouteByCodeVO.setRouteList(JSONObject.parseObject(jsonArray.toJSONString(), new TypeReference<List<List<String>>>() {
            }));
        }
        return getRouteByCodeVO;
    }
}
