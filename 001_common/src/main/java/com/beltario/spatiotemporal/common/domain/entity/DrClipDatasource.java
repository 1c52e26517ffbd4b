/*
 * Maps one row of dr_clip_datasource: a named clip entry that refers by id to a map service, a map
 * individuation and a dataset manager record, with clip settings and status strings; inherited
 * CommonEntity fields are left out of equals and hashCode.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.beltario.spatiotemporal.web.core.domain.entity.CommonEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@TableName("dr_clip_datasource")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class DrClipDatasource extends CommonEntity implements Serializable {
    private static final long serialVersionUID = 9209167149659834888L;
    /**
     * The database assigns this key on insert. It and the other Long ids are written to JSON as
     * strings, so large values keep their precision in JavaScript clients.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    private String geohashtalbe;

    private String clipType;

    private String leftpoint;

    private String rightpoint;

    private String name;

    private Integer clipNum;


    @JsonSerialize(using = ToStringSerializer.class)
    private Long smMapServiceId;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long smMapIndividuationId;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long drDatasetManagerId;
    private String isDefault;

    private String status;

    private String datasetstatus;
}
