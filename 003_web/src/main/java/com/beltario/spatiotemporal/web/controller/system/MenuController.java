/*
 * Menu administration under /admin/menu: single lookup, add, update, batch delete, the menu tree,
 * and the icon list. Every endpoint is tagged with PermissionSource code "menuManage". The get and
 * write endpoints use BUTTON type, and the tree and icon list use MENU type. Add and update both
 * refuse a menu that queryRepetition reports as a duplicate, and the write endpoints run in a
 * transaction.
 */
package com.beltario.spatiotemporal.web.controller.system;

import com.beltario.spatiotemporal.common.domain.entity.Menu;
import com.beltario.spatiotemporal.common.domain.entity.MenuIcon;
import com.beltario.spatiotemporal.web.core.annotation.UserLog;
import com.beltario.spatiotemporal.web.core.constants.enums.PermissionType;
import com.beltario.spatiotemporal.web.core.constants.enums.ReturnEnum;
import com.beltario.spatiotemporal.web.core.domain.vo.ReturnVO;
import com.beltario.spatiotemporal.web.core.permission.PermissionSource;
import com.beltario.spatiotemporal.web.service.system.IMenuIconService;
import com.beltario.spatiotemporal.web.service.system.IMenuService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 系统菜单管理（Controller）
 */
@RestController
@CrossOrigin
@RequestMapping("/admin/menu")
@Api(tags = "系统菜单管理")
public class MenuController {

    @Autowired
    private IMenuService menuService;

    @Autowired
    private IMenuIconService iconService;

    @UserLog(value = "获取菜单详情")
    @ApiOperation(value = "获取菜单详情", notes = "无")
    @PostMapping(value = "/get")
    @PermissionSource(code = "menuManage", name = "菜单查询", permType = PermissionType.BUTTON)
    public ReturnVO<Menu> getMenu(@RequestParam @ApiParam("菜单ID") Long id) {
        // The getById result is returned unchanged inside a SUCCESS wrapper.
        return new ReturnVO<>(ReturnEnum.SUCCESS, menuService.getById(id));
    }

    /**
     * Transactional covers the duplicate check and the save, so a runtime exception from either
     * rolls back the write.
     */
    @UserLog(value = "新增菜单")
    @ApiOperation(value = "新增菜单", notes = "无")
    @PostMapping(value = "/add")
    @Transactional
    @PermissionSource(code = "menuManage", name = "添加菜单", permType = PermissionType.BUTTON)
    public ReturnVO<Void> addMenu(@RequestBody @ApiParam("菜单") Menu menu) {
        if(menuService.queryRepetition(menu)){
            return new ReturnVO<>(ReturnEnum.FAILED.getCode(),"已有相同菜单项，请不要重复添加");
        }
        // saveOrUpdate, as in MyBatis-Plus, updates an existing row when the body carries an id
        // that is already stored, and inserts otherwise.
        menuService.saveOrUpdate(menu);
        return new ReturnVO<>(ReturnEnum.SUCCESS);
    }

    @UserLog(value = "修改菜单")
    @ApiOperation(value = "修改菜单", notes = "无")
    @PostMapping(value = "/update")
    @Transactional
    @PermissionSource(code = "menuManage", name = "编辑菜单", permType = PermissionType.BUTTON)
    public ReturnVO<Void> updateMenu(@RequestBody @ApiParam("菜单") Menu menu) {
        // Update runs the same duplicate check as add; how the row being edited is treated is
        // decided inside queryRepetition.
        if(menuService.queryRepetition(menu)){
            return new ReturnVO<>(ReturnEnum.FAILED.getCode(),"已有相同菜单项，请不要重复添加");
        }
        menuService.updateById(menu);
        return new ReturnVO<>(ReturnEnum.SUCCESS);
    }

    @UserLog(value = "批量删除菜单")
    @ApiOperation(value = "批量删除菜单", notes = "无")
    @PostMapping(value = "/delete")
    @Transactional
    @PermissionSource(code = "menuManage", name = "删除菜单", permType = PermissionType.BUTTON)
    public ReturnVO<Void> deleteMenu(@RequestBody @ApiParam("菜单ID") List<Long> ids) {
        // Deletion goes through the service's removeMenusByIds rather than a plain removeByIds, so
        // what happens to related rows is decided there.
        menuService.removeMenusByIds(ids);
        return new ReturnVO<>(ReturnEnum.SUCCESS);
    }

    @UserLog(value = "查询菜单目录树")
    @ApiOperation(value = "查询菜单目录树", notes = "无")
    @PostMapping(value = "/trees")
    @PermissionSource(code = "menuManage", name = "菜单查询", permType = PermissionType.MENU)
    public ReturnVO<List<Menu>> queryTrees() {
        // Tree building is done in the service; the controller only wraps the result.
        List<Menu> trees = menuService.queryTrees();
        return new ReturnVO<>(ReturnEnum.SUCCESS, trees);
    }


    @UserLog(value = "查询菜单的icon列表")
    @ApiOperation(value = "查询菜单的icon列表", notes = "无")
    @PostMapping(value = "/getIconList")
    @PermissionSource(code = "menuManage", name = "菜单查询", permType = PermissionType.MENU)
    public ReturnVO<List<MenuIcon>> getIconList() {
        // A null wrapper returns every icon row, unfiltered and unsorted.
        List<MenuIcon> list = iconService.list(null);
        return new ReturnVO<>(ReturnEnum.SUCCESS, list);
    }

}
