/*
 * Rewrites a role's menu permissions in admin_role_menu. The delete removes every row of one role
 * and the batch insert adds new rows for it, so replacing a role's permissions means running the
 * delete first and then the insert.
 */
package com.beltario.spatiotemporal.common.dao.web.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.RoleMenu;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * <p>
 * 角色菜单 Mapper 接口
 * </p>
 */
public interface RoleMenuDao extends BaseMapper<RoleMenu> {

    @Delete("DELETE FROM admin_role_menu WHERE role_id = #{roleId}")
    int deleteRoleMenuByRoleId(@Param("roleId") Long roleId);

    /**
     * Emits a single multi-row INSERT. The list must hold at least one row, because an empty
     * foreach leaves the statement ending at VALUES.
     */
    @Insert("<script>INSERT INTO admin_role_menu (role_id, menu_id, selected_status) VALUES"
            + "<foreach collection='list' item='rm' separator=','>(#{rm.roleId}, #{rm.menuId}, #{rm.selectedStatus})</foreach></script>")
    Integer insertBatchRoleMenu(@Param("list") List<RoleMenu> list);
}
