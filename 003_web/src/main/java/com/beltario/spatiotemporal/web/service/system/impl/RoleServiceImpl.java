/*
 * Administers roles and their menu permissions through RoleDao and RoleMenuDao. Role listing hides
 * logically deleted rows and pages only when a page size is given. Insert, update and delete each
 * check the affected row count and raise error 602 when nothing was written. Saving permissions
 * replaces the whole set of role-menu rows for one role, marking each row as fully or half
 * selected. The class is annotated transactional, so each public method runs inside a transaction.
 */
package com.beltario.spatiotemporal.web.service.system.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.beltario.spatiotemporal.common.dao.web.system.RoleDao;
import com.beltario.spatiotemporal.common.dao.web.system.RoleMenuDao;
import com.beltario.spatiotemporal.common.domain.entity.Role;
import com.beltario.spatiotemporal.common.domain.entity.RoleMenu;
import com.beltario.spatiotemporal.common.domain.vo.RoleVO;
import com.beltario.spatiotemporal.web.core.exception.BaseBusinessException;
import com.beltario.spatiotemporal.web.service.system.IRoleService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**角色服务实现类
 */
@Service
@Transactional
public class RoleServiceImpl extends ServiceImpl<RoleDao, Role> implements IRoleService {

    private static final Logger log = LoggerFactory.getLogger(RoleServiceImpl.class);

    @Autowired
    private RoleDao roleDao;
    @Autowired
    private RoleMenuDao roleMenuDao;


    /**
     * 分页并带条件查询所有角色
     * @return 封装角色的列表
     */
    @Override
    @Transactional
    public IPage<Role> pageRole(RoleVO roleVO) {
        // The name filter is an optional LIKE match, while the is_deleted = 0 condition is always
        // added, so deleted roles never appear.
        QueryWrapper<Role> querywrapper = new QueryWrapper<>();
        // 根据 name 查询(模糊)
        if (StringUtils.isNotEmpty(roleVO.getRoleName())) {
            querywrapper.like("name", roleVO.getRoleName());
        }
        // 添加条件：只查询未删除的数据
        querywrapper.eq("is_deleted", 0);
        // 分页对象
        IPage<Role> rolePage = new Page<Role>();
        // size：获取单页数量
        // size=0：前端未传
        if (roleVO.getSize() == 0) {
            // A size of 0 returns every matching role unpaged, with the total set to the list
            // size.
            List<Role> roleList = baseMapper.selectList(querywrapper);
            rolePage.setRecords(roleList);
            rolePage.setTotal(roleList.size());
            // 返回不分页对象
            return rolePage;
        }
        // Otherwise the requested size and page go to selectPage. For example, size 10 and current
        // 2 ask for roles 11 to 20, and the page that selectPage returns replaces the local
        // object.
        rolePage.setSize(roleVO.getSize());// 设置单页数量
        rolePage.setCurrent(roleVO.getCurrent());// 设置当前页
        rolePage = baseMapper.selectPage(rolePage, querywrapper);// 指定分页对象
        return rolePage;
    }

    /**
     * 根据角色id获取菜单的id列表
     * @param roleId
     * @return 资源id列表
     */
    @Override
    public List<RoleMenu> getMenuIdListByRoleId(Long roleId) {
        // Delegates to a custom RoleDao query that returns the role's RoleMenu rows.
        return roleDao.selectMenuListByRoleId(roleId);
    }

    /**
     * 保存角色权限
     * @param roleVO
     * @return boolean
     */
    @Override
    @Transactional
    public boolean saveRolePermission(RoleVO roleVO) {
        log.info("分配角色权限");
        // Without a role object or role id nothing is changed, and the method logs and returns
        // false.
        if (null != roleVO && null != roleVO.getRoleId()) {
            Long roleId = roleVO.getRoleId();
            List<RoleMenu> selectedMenus = roleVO.getSelectedMenuIds();
            List<RoleMenu> halfMenuIds = roleVO.getHalfMenuIds();
            List<RoleMenu> list = new ArrayList<>();
            // Fully checked menus get status "1" and half-checked ones get "0". Both kinds are
            // stamped with the role id and merged into one list, so 3 selected and 2 half-checked
            // menus give 5 rows.
            for (RoleMenu rm : selectedMenus) {
                rm.setRoleId(roleId);
                rm.setSelectedStatus("1");
                list.add(rm);
            }
            for (RoleMenu rm : halfMenuIds) {
                rm.setRoleId(roleId);
                rm.setSelectedStatus("0");
                list.add(rm);
            }
            // All existing rows for the role are removed first, so the stored permissions always
            // equal exactly the submitted ones. With two empty lists, the role ends up with no
            // permission rows.
            roleMenuDao.deleteRoleMenuByRoleId(roleId);// 删除原有角色权限信息
            if (list.size() > 0) {
                Integer insertFlag = roleMenuDao.insertBatchRoleMenu(list);// 保存角色权限信息
                // The batch insert must report at least one row per entry, for example 5 for the
                // list above. A lower count raises error 602 inside the same transaction as the
                // delete.
                if (insertFlag < list.size()) {
                    throw new BaseBusinessException("602", "无法写入数据库，保存角色权限失败。");
                }
            }
            return true;
        }
        log.debug("角色id为空！");
        return false;
    }

    /***
     * 新增角色
     * @param role
     * @return boolean
     */
    @Override
    public boolean insertRole(Role role) {
        // 写入角色信息
        int insertFlag = roleDao.insert(role);
        // The inserted role is taken as given, with no duplicate check on code or name.
        if (insertFlag < 1) {
            throw new BaseBusinessException("602", "无法写入数据库，新增角色信息失败。");
        }
        return true;
    }

    /**
     * 修改角色信息
     * @param role
     * @return boolean
     */
    @Override
    public boolean updateRole(Role role) {
        // Only code, name and description are copied onto the stored role, so any other values on
        // the incoming object are ignored.
        Role oldRole = roleDao.selectById(role.getId());
        // 修改字段
        oldRole.setCode(role.getCode());
        oldRole.setName(role.getName());
        oldRole.setDescription(role.getDescription());
        // 更新角色
        int updateFlag = roleDao.updateById(oldRole);
        if (updateFlag < 1) {
            throw new BaseBusinessException("602", "无法写入数据库，更新角色信息失败。");
        }
        return true;
    }

    /***
     * 逻辑删除
     * @param roleId
     */
    @Override
    public boolean deleteRole(Long roleId) {
        // 根据角色id查询数据
        Role role = roleDao.selectById(roleId);
        // 字段修改
        role.setDeleted(1);
        // The row is kept and only its deleted flag is set to 1, so deletion is an update rather
        // than a removal.
        int updateFlag = roleDao.updateById(role);
        if (updateFlag < 1) {
            throw new BaseBusinessException("602", "无法写入数据库，删除角色信息失败。");
        }
        return true;
    }
}
