package com.beltario.spatiotemporal.common.dao.web.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.Role;
import com.beltario.spatiotemporal.common.domain.entity.RoleMenu;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.util.List;

/**
 * <p>
 * 角色 Mapper 接口
 * </p>
 */
public interface RoleDao extends BaseMapper<Role> {

    /**
     * 用户拥有的未删除角色
     */
    @Select("SELECT r.* FROM admin_role r JOIN admin_user_role ur ON ur.role_id = r.id"
            + " WHERE ur.user_id = #{userId} AND r.is_deleted = 0 ORDER BY r.id")
    List<Role> selectUserRoles(@Param("userId") Long userId);

    /**
     * 角色的菜单权限（全选与半选）
     */
    @Select("SELECT role_id, menu_id, selected_status FROM admin_role_menu WHERE role_id = #{roleId} ORDER BY menu_id")
    List<RoleMenu> selectMenuListByRoleId(@Param("roleId") Long roleId);
}
