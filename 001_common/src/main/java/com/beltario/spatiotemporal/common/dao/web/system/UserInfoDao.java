/*
 * Reads the extra profile row (avatar, phone, email) that belongs to a user.
 */
package com.beltario.spatiotemporal.common.dao.web.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.UserInfo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 用户扩展信息 Mapper 接口
 * </p>
 */
public interface UserInfoDao extends BaseMapper<UserInfo> {

    /**
     * Returns the lowest-id row for the user, or null when none exists; LIMIT 1 keeps the
     * single-object mapping from failing if a user has several rows.
     */
    @Select("SELECT * FROM admin_user_info WHERE user_id = #{userId} ORDER BY id LIMIT 1")
    UserInfo getUserInfoByUserId(@Param("userId") Long userId);
}
