/*
 * Adds style fields to the map individuation entity, holding the style rules as a list of
 * string-keyed maps.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import com.beltario.spatiotemporal.common.domain.entity.MapIndividuation;

import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * 地图个性化VO，附带样式信息
 */
@Data
public class MapIndividuationVo extends MapIndividuation {
    private String sldAbstract;

    private String sldName;

    private List<Map<String, Object>> sldRuleList;

    private String sldTitle;

    private String styleName;

    private String workspace;

    /**
     * This is a boxed Long, so it stays null when no template is given.
     */
    private Long   templateId;
}
