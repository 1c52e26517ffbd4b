/*
 * Keeps user-to-role links in admin_user_role. It can delete all links of a user, insert a batch
 * of links, and read one user's links ordered by role id; replacing a user's roles means running
 * the delete before the insert.
 */
package com.beltario.spatiotemporal.common.dao.web.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.UserRole;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.util.List;

/**
 * <p>
 * 用户角色关联 Mapper 接口
 * </p>
 */
public interface UserRoleDao extends BaseMapper<UserRole> {

    /**
     * One multi-row INSERT; the list must not be empty, since an empty foreach leaves the
     * statement ending at VALUES.
     */
    @Insert("<script>INSERT INTO admin_user_role (user_id, role_id) VALUES"
            + "<foreach collection='list' item='ur' separator=','>(#{ur.userId}, #{ur.roleId})</foreach></script>")
    int insertBatchUserRole(@Param("list") List<UserRole> list);

    @Delete("DELETE FROM admin_user_role WHERE user_id = #{userId}")
    int deleteUserRoleByUserId(@Param("userId") Long userId);

    /**
     * Returns an empty list when the user has no roles.
     */
    @Select("SELECT user_id, role_id FROM admin_user_role WHERE user_id = #{userId} ORDER BY role_id")
    List<UserRole> getUserRoleListByUserId(@Param("userId") Long userId);
}
