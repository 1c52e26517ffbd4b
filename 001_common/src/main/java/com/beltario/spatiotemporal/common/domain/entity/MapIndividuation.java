/*
 * Maps a row of sm_map_individuation: a named personalized map that refers, through mapId, to a
 * map service. Only the own id is serialized as a string.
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
 * 个性化地图
 * </p>
 */
@Data
@TableName("sm_map_individuation")
public class MapIndividuation implements Serializable {

    private static final long serialVersionUID = 5473911052698737971L;

    /**
     * IdType.AUTO: the database generates the id on insert. The JSON string form avoids precision
     * loss in JavaScript.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 名称
     */
    private String name;

    /**
     * 地图服务ID
     */
    private Long mapId;
}
