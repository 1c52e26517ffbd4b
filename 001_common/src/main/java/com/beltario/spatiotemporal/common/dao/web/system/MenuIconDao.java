package com.beltario.spatiotemporal.common.dao.web.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.MenuIcon;

/**
 * <p>
 * 菜单图标 Mapper 接口
 * </p>
 */
public interface MenuIconDao extends BaseMapper<MenuIcon> {
}
