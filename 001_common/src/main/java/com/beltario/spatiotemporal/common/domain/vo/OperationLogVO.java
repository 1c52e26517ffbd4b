/*
 * Carries the optional filters and paging inputs for searching operation logs; Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 操作日志查询条件
 */
@ApiModel(description = "操作日志VO")
@Data
public class OperationLogVO implements Serializable {

    private static final long serialVersionUID = 2270150263931780354L;

    @ApiModelProperty(value = "操作用户（模糊查询）")
    private String username;

    @ApiModelProperty(value = "操作内容（模糊查询）")
    private String operation;

    /**
     * Jackson reads and writes the date in this pattern at a fixed UTC+8 offset, so a request
     * value is taken as that wall-clock time whatever the server's zone.
     */
    @ApiModelProperty(value = "开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date startTime;

    @ApiModelProperty(value = "结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date endTime;

    /**
     * Both paging fields are boxed Long, so a value left out of the request stays null rather than
     * 0.
     */
    @ApiModelProperty(value = "分页参数：当前页数")
    private Long current;

    @ApiModelProperty(value = "分页参数：每页显示条数")
    private Long size;
}
