/*
 * Maps a row of sm_map_template: a template name and its content as a single string.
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
 * 地图模板
 * </p>
 */
@Data
@TableName("sm_map_template")
public class MapTemplate implements Serializable {

    private static final long serialVersionUID = 4128298986299628507L;

    /**
     * The database generates the id on insert. It is emitted to JSON as a string, so large values
     * stay exact.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 模板名称
     */
    private String name;

    /**
     * 模板内容
     */
    private String content;
}
