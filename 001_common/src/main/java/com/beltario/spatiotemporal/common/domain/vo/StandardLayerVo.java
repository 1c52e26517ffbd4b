/*
 * Extends the standard layer entity with style, workspace and SLD fields, the SLD rules held as a
 * list of key-value maps; unlike its sibling classes it has no paging fields.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import com.beltario.spatiotemporal.common.domain.entity.StandardLayer;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 标准图层 Vo
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class StandardLayerVo extends StandardLayer {

  private String styleName;

  private String workspaceName;

  private Long individuationId;

  private Long mapId;

  private String sldAbstract;

  private String sldName;

  private List<Map<String, Object>> sldRuleList;

  private String sldTitle;
}
