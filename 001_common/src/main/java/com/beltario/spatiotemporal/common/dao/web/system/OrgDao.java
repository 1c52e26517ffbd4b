package com.beltario.spatiotemporal.common.dao.web.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.Org;

/**
 * <p>
 * 组织机构 Mapper 接口
 * </p>
 */
public interface OrgDao extends BaseMapper<Org> {
}
