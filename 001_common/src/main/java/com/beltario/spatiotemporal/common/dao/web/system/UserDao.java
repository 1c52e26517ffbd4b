/*
 * Reads users from admin_user for counting, paged listing and the full export to the single
 * sign-on center. The count and page queries share USER_FILTER, so for one UserVO both see the
 * same rows and the total matches the pages; the page query skips startrow rows and returns at
 * most size rows.
 */
package com.beltario.spatiotemporal.common.dao.web.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.vo.CasUserBean;
import com.beltario.spatiotemporal.common.domain.vo.UserVO;
import com.beltario.spatiotemporal.web.core.domain.entity.admin.User;

import org.apache.ibatis.annotations.Select;

import java.util.List;

/**
 * <p>
 * 系统用户 Mapper 接口
 * </p>
 */
public interface UserDao extends BaseMapper<User> {

    /**
     * Shared condition: only rows with is_deleted = 0, optionally narrowed by org and by a
     * username substring. An empty username counts as no filter. The '%' || value || '%'
     * concatenation turns username 'li' into '%li%', which matches 'alice'.
     */
    String USER_FILTER = "<where> u.is_deleted = 0"
            + "<if test='orgId != null'> AND u.org_id = #{orgId}</if>"
            + "<if test='username != null and username != \"\"'> AND u.username LIKE '%' || #{username} || '%'</if>"
            + "</where>";

    /**
     * 按条件统计未删除的用户数
     */
    @Select("<script>SELECT count(*) FROM admin_user u " + USER_FILTER + "</script>")
    Long selectUserCount(UserVO userVO);

    /**
     * 按条件分页查询用户，startrow 为起始行，size 为行数
     */
    @Select("<script>SELECT u.id, u.username, u.name, u.org_id, o.name AS org_name, u.is_enabled AS enabled, u.create_time"
            + " FROM admin_user u LEFT JOIN admin_org o ON o.id = u.org_id " + USER_FILTER
            + " ORDER BY u.create_time DESC, u.id LIMIT #{size} OFFSET #{startrow}</script>")
    List<UserVO> selectUserList(UserVO userVO);

    /**
     * 全部未删除的用户，用于同步到单点登录中心
     */
    @Select("SELECT username, password, name FROM admin_user WHERE is_deleted = 0 ORDER BY id")
    List<CasUserBean> selectAllUserInfo();
}
