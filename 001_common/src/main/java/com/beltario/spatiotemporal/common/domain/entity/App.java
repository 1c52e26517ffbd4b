/*
 * Maps a row of om_app: an application with its name and the id of the user it belongs to. Only
 * the own id is serialized as a string; userId stays a JSON number.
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
 * 应用
 * </p>
 */
@Data
@TableName("om_app")
public class App implements Serializable {

    private static final long serialVersionUID = 5066057358400085348L;

    /**
     * The database generates the id on insert. Writing it as a JSON string keeps large values
     * exact in JavaScript.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 应用名称
     */
    private String name;

    /**
     * 所属用户ID
     */
    private Long userId;
}
