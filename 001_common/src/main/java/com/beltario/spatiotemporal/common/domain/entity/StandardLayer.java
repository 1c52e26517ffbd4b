/*
 * Maps a row of sm_standard_layer: a standard layer's name and type.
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
 * 标准图层
 * </p>
 */
@Data
@TableName("sm_standard_layer")
public class StandardLayer implements Serializable {

    private static final long serialVersionUID = 2004547893953343925L;

    /**
     * The database generates the id on insert. It is written to JSON as a string, so JavaScript
     * keeps full precision.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 图层名称
     */
    private String name;

    /**
     * 图层类型
     */
    private String layerType;
}
