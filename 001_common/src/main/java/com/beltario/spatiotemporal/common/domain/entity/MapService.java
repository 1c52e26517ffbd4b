/*
 * Describes one map service row in table sm_map_service for MyBatis-Plus, with columns bound by
 * @TableField or, where absent (editable, thumbnail, clicks, remarks), by the default
 * field-to-column naming. Fields marked exist = false (dataset manager name, workspace name and
 * ID, layers) are never read from or written to the table and only carry values filled in
 * elsewhere for JSON output. Lombok generates accessors, equals and hashCode over this class's
 * fields only, and a toString that includes CommonEntity's. Yes/no flags and status codes are kept
 * as strings, and publishTime is rendered in GMT+8.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.beltario.spatiotemporal.web.core.domain.entity.CommonEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 *  地图服务
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper=true)
@TableName("sm_map_service")
public class MapService extends CommonEntity implements Serializable {

    /**
     * Kept fixed so instances serialized earlier still deserialize; changing it makes Java reject
     * them with an InvalidClassException.
     */
    private static final long serialVersionUID = -6256179544288944956L;

    /**
     * With IdType.AUTO the insert leaves id null and the database generates it. ToStringSerializer
     * writes it to JSON as a string so that values above 2^53 are not rounded by JavaScript number
     * parsing.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;
    /**
     * GIS服务ID
     */
    @TableField("gis_id")
    private Long gisId;
    /**
     * 数据集ID
     */
    @TableField("dataset_id")
    private Long datasetId;
    /**
     * 数据目录ID
     */
    @TableField("datadir_id")
    private Long datadirId;
    /**
     * 服务中文名称
     */
    @TableField("service_cname")
    private String serviceCname;
    /**
     * 服务英文名称
     */
    @TableField("service_ename")
    private String serviceEname;
    /**
     *  地图服务类型，可选项为：WMS、WMTS
     */
    @TableField("map_service_type")
    private String mapServiceType;
    /**
     * 服务类别：公开、草稿、私有
     */
    @TableField("service_category")
    private String serviceCategory;
    /**
     * 状态：停止0、启动1
     */
    @TableField("service_status")
    private String serviceStatus;
    /**
     * 空间参考
     */
    @TableField("spatial_reference")
    private String spatialReference;
    /**
     * 切片缓存（yes/no）是/否
     */
    @TableField("tile_caching")
    private String tileCaching;
    /**
     * 地理服务集评：热点0，普通1
     */
    @TableField("if_caching")
    private String ifCaching;
    /**
     * 空间索引（yes/no）是/否
     */
    @TableField("spatial_index")
    private String spatialIndex;
    /**
     * 发布人
     */
    @TableField("publish_by")
    private String publishBy;
    /**
     * 发布时间
     */
    @JsonFormat(locale = "zh", timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    @TableField("publish_time")
    private Date publishTime;
    /**
     * 是否可编辑（yes/no）是/否
     */
    private String editable;
    /**
     * 发布标志（yes/no）是/否
     */
    @TableField("service_flag")
    private String serviceFlag;
    /**
     * 地图类型
     */
    @TableField("map_type")
    private String mapType;
    /**
     * 缩略图
     */
    private String thumbnail;
    /**
     * 点击量
     */
    private Long clicks;
    /**
     * 服务说明
     */
    private String remarks;
    /**
     * 是否删除（未删除0，已删除1）
     */
    @TableField("is_deleted")
    private Integer isDeleted;

    /** 服务URL */
    @TableField("service_url")
    private String serviceUrl;

    // <DatasetManager>
    /** 所属专题名称 */
    @TableField(exist = false)
    private String datasetManagerName;
    // </DatasetManager>

    // <Workspace>
    /** 系统对接工作空间名称 */
    @TableField(exist = false)
    private String workspaceName;
    /** 系统对接工作空间ID */
    @TableField(exist = false)
    private Long workspaceId;
    // </Workspace>

    /**
     * 前端使用：图层集合
     */
    @TableField(exist = false)
    private String layers;
}
