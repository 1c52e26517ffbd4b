/*
 * MyBatis-Plus mapper for developer users, with annotated SQL to copy an admin user into dev_user,
 * change the developer type and soft-delete a user's rows in three tables. Each method returns the
 * number of affected rows.
 */
package com.beltario.spatiotemporal.common.dao.web.dev;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.DevUserInfo;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

/**
 * <p>
 * 开发者用户信息 Mapper 接口
 * </p>
 *
 */
public interface DevUserInfoDao extends BaseMapper<DevUserInfo> {
    /**
     * Copies the admin_user row with this id, keeping its id, credentials and audit fields. It
     * sets username_type to 1, is_enabled to 0 and dev_type to the given value, and inserts
     * nothing when no admin row has that id.
     */
    @Insert("INSERT INTO dev_user (id, username, password, salt, username_type, dev_type, is_enabled, is_deleted, create_user, create_time) " +
            "SELECT id, username, password, salt, 1, #{devType}, 0, is_deleted, create_user, create_time FROM admin_user WHERE id = #{id}")
    public int copyAdminToDevUser(@Param("devType") Long devType, @Param("id") Long id);

    /**
     * Changes only dev_type and returns 0 when no dev_user row has this id.
     */
    @Update("UPDATE dev_user SET dev_type = #{devType} WHERE id = #{id}")
    public int updateDevType(@Param("devType") Long devType, @Param("id") Long id);
    //删除开发者用户表数据
    @Update("update dev_user set is_deleted = 1 WHERE id = #{id}")
    public int deleteDevUser(@Param("id") Long id);
    //删除开发者用户详细信息表数据
    @Update("update dev_user_info set is_deleted = 1 WHERE user_id = #{id}")
    public int deleteDevUserInfo(@Param("id") Long id);
    //删除开发者用户认证表数据
    @Update("update dev_user_cropcert set is_deleted = 1 WHERE user_id = #{id}")
    public int deleteDevUserCropcert(@Param("id") Long id);
}
