/*
 * Maps a row of sm_map_layer_style: a named style with its sld text, tied to an individuation, a
 * map and a layer by their ids.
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

@TableName(value = "sm_map_layer_style")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class MapLayerStyle extends CommonEntity {

    /**
     * 实体唯一标识
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * Unlike id, these three Long ids have no ToStringSerializer, so they are written to JSON as
     * plain numbers.
     */
    private Long individuationId;

    private Long mapId;

    private Long layerId;

    private String styleName;

    private String sld;
}
