/*
 * Maps a row of t_map_cover_details, the grandchild table: a name/value pair. coverId holds the id
 * of a t_map_cover row and stays a JSON number.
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
 * 数据列表tmap孙表
 * </p>
 */
@Data
@TableName("t_map_cover_details")
public class TMapCoverDetails implements Serializable {

    private static final long serialVersionUID = 1365560948974065369L;

    /**
     * IdType.AUTO: the database assigns the id on insert. ToStringSerializer emits it as a JSON
     * string.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 子表ID
     */
    private Long coverId;

    /**
     * 名称
     */
    private String name;

    /**
     * 内容
     */
    private String value;
}
