package com.beltario.spatiotemporal.web.service.system;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.beltario.spatiotemporal.common.domain.entity.Role;
import com.beltario.spatiotemporal.common.domain.entity.RoleMenu;
import com.beltario.spatiotemporal.common.domain.vo.RoleVO;

import java.util.List;

/**
 * <p>
 * 角色表 服务类
 * </p>
 *
 */
public interface IRoleService extends IService<Role> {

    /**
     * 新增角色
     * @param role
     * @return
     */
    boolean insertRole(Role role);

    /**
     * 更新角色
     * @param role
     * @return
     */
    boolean updateRole(Role role);

    /**
     * 删除角色
     * @param id
     * @return
     */
    boolean deleteRole(Long id);

    /**
     * 分页查询角色
     * @param roleVO
     * @return
     */
    IPage<Role> pageRole(RoleVO roleVO);

    /**
     * 获取角色菜单权限
     * @param roleId
     * @return
     */
    List<RoleMenu> getMenuIdListByRoleId(Long roleId);

    /**
     * 保存角色权限
     * @param roleVO
     * @return
     */
    boolean saveRolePermission(RoleVO roleVO);
}
