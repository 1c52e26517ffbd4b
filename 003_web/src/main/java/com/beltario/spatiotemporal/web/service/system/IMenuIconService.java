package com.beltario.spatiotemporal.web.service.system;

import com.baomidou.mybatisplus.extension.service.IService;
import com.beltario.spatiotemporal.common.domain.entity.MenuIcon;

/**
 * <p>
 * 菜单图标信息表 服务类
 * </p>
 *
 */
public interface IMenuIconService extends IService<MenuIcon> {

}
