/*
 * Maps a row of om_api_platform: a database-generated id and a platform name. Lombok @Data
 * generates the accessors plus equals, hashCode and toString over both fields.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 接口平台
 * </p>
 */
@Data
@TableName("om_api_platform")
public class ApiPlatform implements Serializable {

    private static final long serialVersionUID = 4048005688686890292L;

    /**
     * IdType.AUTO lets the database fill the id on insert. ToStringSerializer writes it to JSON as
     * a string, so large values keep full precision in JavaScript.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 平台名称
     */
    private String name;
}
