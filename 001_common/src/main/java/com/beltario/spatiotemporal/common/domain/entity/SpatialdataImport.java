/*
 * Maps one spatial data import record to table dr_spatialdata_import through MyBatis-Plus. It
 * carries the data source, the physical table, the uploaded file, the extent, the projection and
 * the import time. Lombok generates accessors and a toString that includes the CommonEntity
 * fields. The id is generated by database auto-increment. It is serialized to JSON as a string, so
 * long values keep full precision in JavaScript clients. datasourceName is marked exist=false, so
 * it is never read from or written to the table and must be set by other code. importTime is
 * filled on both insert and update by MyBatis-Plus's registered meta-object handler. It is
 * rendered as yyyy-MM-dd HH:mm:ss in GMT+8.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.beltario.spatiotemporal.web.core.domain.entity.CommonEntity;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * 数据导入实体类
 *
 */
@Data
@ToString(callSuper = true)
@TableName("dr_spatialdata_import")
public class SpatialdataImport extends CommonEntity implements Serializable {
    /**
     * 数据导入ID
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;
    /**
     * 数据源ID
     */
    private Long datasourceId;

    /**
     * 数据源名称
     */
    @TableField(exist=false)
    private String datasourceName;

    /**
     * 物理表名
     */
    @TableField(value = "itable_name")
    private String itableName;

    /**
     * 表中文名
     */
    private String showTableName;

    /**
     * 描述
     */
    private String instruction;
    /**
     * 数据类型
     */
    private String layerType;

    /**
     * 其他数据类型
     */
    @TableField(value = "other_layertype")
    private String otherLayerType;

    /**
     * 数据库类型
     */
    private String databaseType;

    /**
     * 导入方式
     */
    private String importType;


    /**
     * 附件ID
     */
    private Long fileId;

    /**
     * 文件路径
     */
    private String fileUrl;

    /**
     * 文件大小
     */
    private Float fileSize;

    /**
     * 数据数量
     */
    private Long dataSize;

    /**
     * 缩略图路径
     */
    @TableField(value = "thum_url")
    private String thumUrl;

    /**
     * The bounds are held as text rather than numbers, so callers must parse them before doing any
     * arithmetic.
     */
    @TableField(value = "min_x")
    private String minX;
    /**
     * Paired with min_x, this gives the lower bound of the extent.
     */
    @TableField(value = "min_y")
    private String minY;
    /**
     * Read this as the upper x bound, matching min_x.
     */
    @TableField(value = "max_x")
    private String maxX;
    /**
     * Read this as the upper y bound, matching min_y.
     */
    @TableField(value = "max_y")
    private String maxY;

    /**
     * 投影
     */
    @TableField(value = "epsg")
    private String epsg;

    /**
     * This is mapped explicitly to column wkt_short_name and stored beside epsg.
     */
    @TableField(value = "wkt_short_name")
    private String wktShortName;
    /**
     * 空间数据类型
     */
    @TableField(value = "spatialdata_type")
    private String spatialdataType;
    /**
     * 使用范围
     */
    private String usageScope;
    /**
     * 导入时间
     */
    @JsonFormat(locale = "zh", timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    @TableField(value = "import_time" , fill = FieldFill.INSERT_UPDATE)
    private Date importTime;

    /**
     * 服务类型
     */
    private Integer mapType;
    /**
     * 提供方
     */
    private String promulgator;

}
