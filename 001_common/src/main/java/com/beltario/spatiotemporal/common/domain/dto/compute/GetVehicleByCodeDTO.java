/*
 * Carries a list of grid codes plus an optional report time string.
 */
package com.beltario.spatiotemporal.common.domain.dto.compute;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
public class GetVehicleByCodeDTO {
    /**
     * Validation fails on a null or empty list when the DTO is validated; reportTime has no
     * constraint.
     */
    @ApiModelProperty("格网编号")
    @NotEmpty(message = "格网编号不能为空")
    private List<String> hashCodeList;

    @ApiModelProperty(value = "上报时间")
    private String reportTime;
}
