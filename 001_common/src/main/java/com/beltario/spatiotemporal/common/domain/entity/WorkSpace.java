/*
 * MyBatis-Plus entity for the dr_workspace table that holds a workspace's name, description and
 * label. Lombok generates the accessors, and its toString includes the inherited CommonEntity
 * fields while equality ignores them.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.beltario.spatiotemporal.web.core.domain.entity.CommonEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@Data
@TableName("dr_workspace")//表名注解
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class WorkSpace extends CommonEntity implements Serializable {

    /**
     * The database assigns the id on insert. JSON writes the id as a string so that large Long
     * values keep full precision in JavaScript clients.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;

    /*作业空间名称*/
    private String name;

    /*作业空间的描述*/
    private String wsDesc;

    private String wsLabel;


    /**
     * Not a column of dr_workspace, so generated SQL leaves it out. It stays null unless code sets
     * it.
     */
    @TableField(exist = false)
    private String datasourceName;

}
