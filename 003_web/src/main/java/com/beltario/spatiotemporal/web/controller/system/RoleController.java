/*
 * Serves role administration over HTTP POST under /admin/role: paging roles, reading a role's menu
 * assignments, saving permission assignments, and creating, editing and deleting roles. Each
 * handler passes its argument straight to IRoleService and wraps the result, or nothing, in a
 * ReturnVO marked SUCCESS. The controller keeps no state of its own. Any validation, and any
 * failure that is not an exception from the service, must be handled inside the service.
 */
package com.beltario.spatiotemporal.web.controller.system;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.beltario.spatiotemporal.common.domain.entity.Role;
import com.beltario.spatiotemporal.common.domain.entity.RoleMenu;
import com.beltario.spatiotemporal.common.domain.vo.RoleVO;
import com.beltario.spatiotemporal.web.core.annotation.UserLog;
import com.beltario.spatiotemporal.web.core.constants.enums.PermissionType;
import com.beltario.spatiotemporal.web.core.constants.enums.ReturnEnum;
import com.beltario.spatiotemporal.web.core.domain.vo.ReturnVO;
import com.beltario.spatiotemporal.web.core.permission.PermissionSource;
import com.beltario.spatiotemporal.web.service.system.IRoleService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 系统角色管理
 **/
@RestController
@CrossOrigin
@RequestMapping("/admin/role")
@Api(tags = "角色管理")
public class RoleController {
    /**
     * One service instance is shared by every handler. It is field-injected, so the controller
     * only works when Spring builds it.
     */
    @Autowired
    IRoleService roleService;

    @UserLog("角色列表")
    @ApiOperation(value = "角色列表", notes = "无")
    @PostMapping("/page")
    @PermissionSource(code = "roleManage", name = "角色分页查询", permType = PermissionType.MENU)
    public ReturnVO<IPage<Role>> page(@RequestBody @ApiParam RoleVO roleVO) {
        // The request body is the only input to the paged query, so the page position and any
        // search conditions must both travel in RoleVO.
        IPage<Role> rolePage = roleService.pageRole(roleVO);
        return new ReturnVO<>(ReturnEnum.SUCCESS, rolePage);
    }

    @UserLog("得到角色的权限树形列表")
    @ApiOperation(value = "得到角色的权限树形列表", notes = "无")
    @PostMapping("/getPermissionList")
    public ReturnVO<List<RoleMenu>> getPermissionList(@RequestParam @ApiParam("角色ID") Long id) {
        // The role id is a request parameter, not JSON. Because @RequestParam is required by
        // default, Spring rejects a call without a parseable Long before the service runs.
        return new ReturnVO<>(ReturnEnum.SUCCESS,roleService.getMenuIdListByRoleId(id));
    }

    @UserLog("分配角色权限")
    @ApiOperation(value = "分配角色权限", notes = "无")
    @PostMapping("/savePermission")
    @PermissionSource(code = "roleManage", name = "分配角色权限", permType = PermissionType.BUTTON)
    public ReturnVO<Void> savePermission(@RequestBody @ApiParam RoleVO roleVO) {
        // SUCCESS is sent as soon as the call returns. The service result is never inspected, so a
        // failure reaches the client only as an exception.
        roleService.saveRolePermission(roleVO);
        return new ReturnVO<>(ReturnEnum.SUCCESS);
    }

    @UserLog("新增角色信息")
    @ApiOperation(value = "新增角色信息", notes = "无")
    @PostMapping("/addRole")
    @PermissionSource(code = "roleManage", name = "新增角色信息", permType = PermissionType.BUTTON)
    public ReturnVO<Void> addRole(@RequestBody Role role) {
        roleService.insertRole(role);
        return new ReturnVO<>(ReturnEnum.SUCCESS);
    }

    @UserLog("更新角色信息")
    @ApiOperation(value = "更新角色信息", notes = "无")
    @PostMapping("/updateRole")
    @PermissionSource(code = "roleManage", name = "编辑角色信息", permType = PermissionType.BUTTON)
    public ReturnVO<Void> updateRole(@RequestBody Role role) {
        roleService.updateRole(role);
        return new ReturnVO<>(ReturnEnum.SUCCESS);
    }

    @UserLog("删除角色信息")
    @ApiOperation(value = "删除角色信息", notes = "无")
    @PostMapping("/deleteRole")
    @PermissionSource(code = "roleManage", name = "删除角色信息", permType = PermissionType.BUTTON)
    public ReturnVO<Void> deleteRole(@RequestParam @ApiParam("角色ID") Long roleId) {
        // The same required-parameter rule applies here: a missing or non-numeric roleId is
        // rejected by Spring before anything is deleted.
        roleService.deleteRole(roleId);
        return new ReturnVO<>(ReturnEnum.SUCCESS);
    }
}
