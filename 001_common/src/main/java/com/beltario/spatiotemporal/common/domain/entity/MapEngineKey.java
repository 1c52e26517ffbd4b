/*
 * Maps a row of om_engine_key: a map engine's name, type and key content. The key is a plain
 * String field, so @Data's generated toString includes it.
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
 * 引擎密钥配置
 * </p>
 */
@Data
@TableName("om_engine_key")
public class MapEngineKey implements Serializable {

    private static final long serialVersionUID = 4731646409887239693L;

    /**
     * The database assigns the id on insert. It is serialized to JSON as a string, so large longs
     * keep full precision.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 引擎名称
     */
    private String name;

    /**
     * 引擎类型
     */
    private String engineType;

    /**
     * 密钥内容
     */
    private String keyContent;
}
