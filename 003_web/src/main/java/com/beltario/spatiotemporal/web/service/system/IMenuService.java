package com.beltario.spatiotemporal.web.service.system;

import com.baomidou.mybatisplus.extension.service.IService;
import com.beltario.spatiotemporal.common.domain.entity.Menu;

import java.util.List;

/**
 * <p>
 * 菜单表 服务类
 * </p>
 *
 */
public interface IMenuService extends IService<Menu> {

    /**
     * 查询所有树目录
     *
     * @return 树目录
     */
    List<Menu> queryTrees();

    /**
     * 查询菜单是否存在相同的名称(是否重复)
     *
     * @param menu 菜单
     * @return 存在返回true，否则返回false
     */
    Boolean queryRepetition(Menu menu);

    /**
     * 以按钮的方式来删除角色菜单关联表的记录，
     *
     * @param ids 菜单的id
     */
    void removeMenusByIds(List<Long> ids);
}
