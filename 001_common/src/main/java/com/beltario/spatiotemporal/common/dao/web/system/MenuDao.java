package com.beltario.spatiotemporal.common.dao.web.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.Menu;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.util.List;

/**
 * <p>
 * 系统菜单 Mapper 接口
 * </p>
 */
public interface MenuDao extends BaseMapper<Menu> {

    /**
     * 角色拥有的未删除菜单
     */
    @Select("<script>SELECT DISTINCT m.* FROM admin_menu m JOIN admin_role_menu rm ON rm.menu_id = m.id"
            + " WHERE m.is_deleted = 0 AND rm.role_id IN"
            + "<foreach collection='roleIds' item='roleId' open='(' separator=',' close=')'>#{roleId}</foreach>"
            + " ORDER BY m.parent_id, m.order_no</script>")
    List<Menu> selectRoleMenus(@Param("roleIds") List<Long> roleIds);

    /**
     * 同一上级下同名的其他菜单
     */
    @Select("<script>SELECT * FROM admin_menu WHERE parent_id = #{parentId} AND name = #{name}"
            + "<if test='id != null'> AND id != #{id}</if></script>")
    List<Menu> queryRepetitionZi(Menu menu);

    /**
     * 同名的其他顶级菜单
     */
    @Select("<script>SELECT * FROM admin_menu WHERE (parent_id IS NULL OR parent_id = 0) AND name = #{name}"
            + "<if test='id != null'> AND id != #{id}</if></script>")
    List<Menu> queryRepetitionFu(Menu menu);
}
