/*
 * Exposes area records through POST endpoints that pass each request straight to IAreaService. The
 * tree query, the sub-area query and the paged list wrap the service result in a SUCCESS ReturnVO
 * here. Add, detail, update and delete return the service's own ReturnVO, so the service decides
 * their success or failure code. Every endpoint carries the areaManage permission code: MENU for
 * the reads, BUTTON for the changes and the detail lookup.
 */
package com.beltario.spatiotemporal.web.controller.system;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.beltario.spatiotemporal.common.domain.entity.Area;
import com.beltario.spatiotemporal.common.domain.vo.AreaVO;
import com.beltario.spatiotemporal.web.core.annotation.UserLog;
import com.beltario.spatiotemporal.web.core.constants.enums.PermissionType;
import com.beltario.spatiotemporal.web.core.constants.enums.ReturnEnum;
import com.beltario.spatiotemporal.web.core.domain.vo.ReturnVO;
import com.beltario.spatiotemporal.web.core.permission.PermissionSource;
import com.beltario.spatiotemporal.web.service.system.IAreaService;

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
 * <p>
 * 空间区域表 前端控制器
 * </p>
 *
 */
@RestController
@CrossOrigin
@RequestMapping("/admin/area")
@Api(tags = "区域管理")
public class AreaController {

    /**
     * Field injection; the controller keeps no state of its own, so all of its behaviour comes
     * from this service.
     */
    @Autowired
    private IAreaService areaService;

    /**
     * 查询区域目录树
     */
    @ApiOperation(value = "查询区域目录树", notes = "无")
    @PostMapping(value = {"/trees"})
    @PermissionSource(code = "areaManage",name = "区域查询",permType = PermissionType.MENU)
    public ReturnVO<List<Area>> queryTrees(@RequestParam(required = false) @ApiParam("上级区域ID") Long parentId) {
        // parentId is optional, so a request without it reaches the service as null, and the
        // service decides what null selects.
        List<Area> trees = areaService.queryTrees(parentId);
        return new ReturnVO<List<Area>>(ReturnEnum.SUCCESS, trees);
    }

    /**
     * 查询下一级区域
     */
    @ApiOperation(value = "查询下一级区域", notes = "无")
    @PostMapping(value = {"/subAreas"})
    @PermissionSource(code = "areaManage",name = "区域查询",permType = PermissionType.MENU)
    public ReturnVO<List<Area>> querySubAreas(@RequestParam(required = false) @ApiParam("上级区域ID") Long parentId) {
        // The reply is always SUCCESS, even when the list is empty; parentId may be null here, as
        // in queryTrees.
        List<Area> list = areaService.querySubAreas(parentId);
        return new ReturnVO<List<Area>>(ReturnEnum.SUCCESS, list);
    }

    @ApiOperation(value = "区域列表", notes = "无")
    @PostMapping(value = {"/page"})
    @PermissionSource(code = "areaManage",name = "区域列表查询",permType = PermissionType.MENU)
    public ReturnVO<IPage<Area>> page(@RequestBody @ApiParam AreaVO areaVO) {
        // The AreaVO body carries the filter and paging input; the returned IPage holds the
        // current page's rows along with the paging totals.
        return new ReturnVO<IPage<Area>>(ReturnEnum.SUCCESS, areaService.page(areaVO));
    }

    @ApiOperation(value = "新增区域", notes = "无")
    @PostMapping(value = {"/add"})
    @PermissionSource(code = "areaManage",name = "新增区域",permType = PermissionType.BUTTON)
    public ReturnVO<Boolean> add(@RequestBody @ApiParam Area area) {
        // Unlike detail, update and delete, this method has no @UserLog, so adding an area is not
        // recorded through that annotation.
        return areaService.addArea(area);
    }

    @UserLog(value = "区域详情")
    @ApiOperation(value = "区域详情", notes = "无")
    @PostMapping(value = {"/getArea"})
    @PermissionSource(code = "areaManage",name = "编辑区域",permType = PermissionType.BUTTON)
    public ReturnVO<Area> getAreaById(@RequestParam("areaId") @ApiParam Long areaId) {
        // This shares the 编辑区域 permission name with update, so a role that holds that button
        // permission can both read and change an area.
        return areaService.getAreaById(areaId);
    }

    @UserLog(value = "更新区域")
    @ApiOperation(value = "更新区域", notes = "无")
    @PostMapping(value = {"/update"})
    @PermissionSource(code = "areaManage",name = "编辑区域",permType = PermissionType.BUTTON)
    public ReturnVO<Boolean> update(@RequestBody @ApiParam Area area) {
        return areaService.updateArea(area);
    }

    @UserLog(value = "删除区域")
    @ApiOperation(value = "删除区域", notes = "无")
    @PostMapping(value = {"/delete"})
    @PermissionSource(code = "areaManage",name = "删除区域",permType = PermissionType.BUTTON)
    public ReturnVO<Boolean> delete(@RequestParam("areaId") @ApiParam Long areaId) {
        // areaId is a required request parameter, so Spring rejects a request without it before
        // this method runs.
        return areaService.deleteArea(areaId);
    }

}
