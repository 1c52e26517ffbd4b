/*
 * Serializable record of one vehicle position report, with id, longitude, latitude, report time
 * and heading all kept as strings.
 */
package com.beltario.spatiotemporal.common.domain.dto.compute;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaveVehicleDTO implements Serializable {

    /**
     * Fixed version id keeps Java serialization compatible while the field set stays the same.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("车辆id")
    private String vehicleId;

    @ApiModelProperty("经度")
    private String lon;

    @ApiModelProperty("纬度")
    private String lat;

    @ApiModelProperty(value = "上报时间",notes = "暂定分钟级")
    private String reportTime;

    @ApiModelProperty("航向角")
    private String heading;

}
