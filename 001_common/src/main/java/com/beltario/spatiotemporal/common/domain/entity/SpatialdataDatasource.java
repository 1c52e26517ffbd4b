/*
 * Maps one row of table dr_spatialdata_datasource through MyBatis-Plus, with Lombok generating
 * accessors, equals/hashCode and a toString that includes the fields inherited from CommonEntity.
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
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Data
@ToString(callSuper = true)
@TableName("dr_spatialdata_datasource")
public class SpatialdataDatasource extends CommonEntity implements Serializable {

    private static final long serialVersionUID = -2166065187996543396L;

    /**
     * The database assigns the key on insert, and JSON carries it as a string so large values keep
     * full precision in JavaScript clients.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using= ToStringSerializer.class)
    private Long id;
    private String datasourceName;
    private String datasourceType;
    private Integer connModel;
    /**
     * An explicit column name is needed because the default camel-case mapping would look for
     * driver_name instead of drivername.
     */
    @TableField(value = "drivername")
    private String driverName;
    @TableField(value = "infoconnect_type")
    private String infoConnectType;
    private String datasourceClassify;
    private String datasourceUrl;
    private String databaseName;
    private String databaseSchema;
    private String databaseVersion;
    private String datasourceUsername;
    private String datasourcePassword;
    private String microserviceUrl;
    private Integer redisSelectdb;
    private String instanceName;
    private Integer portalDefault;
    /**
     * Rendered in JSON with a 24-hour pattern in the fixed GMT+8 zone, whatever the server's own
     * time zone is.
     */
    @JsonFormat(locale = "zh", timezone = "GMT+8", pattern = "yyyy-MM-dd HH:mm:ss")
    private Date syncTime;
    private Long workSpaceId;
    private String workSpaceName;
    /**
     * Ip and port exist only in memory; exist = false keeps both out of generated SQL, so they are
     * never read or stored.
     */
    @TableField(exist = false)
    private String Ip;
    @TableField(exist = false)
    private String port;
    private String remarks;
    private Integer connStatus;
    private String isDefault;
}
