/*
 * Maps a row of t_map_cover, a child table of the tmap data list holding only an id and a name.
 */
package com.beltario.spatiotemporal.common.domain.entity.cover;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 数据列表tmap子表
 * </p>
 */
@Data
@TableName("t_map_cover")
public class TMapCover implements Serializable {

    private static final long serialVersionUID = 556117838547795596L;

    /**
     * The database generates the id on insert. It is written to JSON as a string, so large values
     * keep full precision.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 名称
     */
    private String name;
}
