/*
 * Maps a row of om_api_resource: one API with its name and address. categoryId and platformId hold
 * ids of a category and a platform row. Only the own id is written to JSON as a string; those two
 * ids stay numbers.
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
 * 接口资源
 * </p>
 */
@Data
@TableName("om_api_resource")
public class ApiResource implements Serializable {

    private static final long serialVersionUID = 7523201923688149713L;

    /**
     * The database assigns the id on insert (IdType.AUTO), and it reaches JSON as a string to keep
     * large longs exact in JavaScript.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 接口名称
     */
    private String name;

    /**
     * 接口地址
     */
    private String url;

    /**
     * 分类ID
     */
    private Long categoryId;

    /**
     * 平台ID
     */
    private Long platformId;
}
