/*
 * Organization administration under /admin/org: single lookup, add, update, batch delete, a tree
 * query and a direct-children query. Every endpoint is tagged with PermissionSource code
 * "orgManage". The lookup and write endpoints use BUTTON type, and the two list queries use MENU
 * type. Add and update are rejected when queryRepetition reports a duplicate, and the write
 * endpoints are transactional.
 */
package com.beltario.spatiotemporal.web.controller.system;

import com.beltario.spatiotemporal.common.domain.entity.Org;
import com.beltario.spatiotemporal.web.core.annotation.UserLog;
import com.beltario.spatiotemporal.web.core.constants.enums.PermissionType;
import com.beltario.spatiotemporal.web.core.constants.enums.ReturnEnum;
import com.beltario.spatiotemporal.web.core.domain.vo.ReturnVO;
import com.beltario.spatiotemporal.web.core.permission.PermissionSource;
import com.beltario.spatiotemporal.web.service.system.IOrgService;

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
 * 系统组织机构管理（Controller）
 */
@RestController
@CrossOrigin
@RequestMapping("/admin/org")
@Api(tags = "组织机构管理")
public class OrgController {

    @Autowired
    private IOrgService orgService;


    @UserLog(value = "查询机构详情")
    @ApiOperation(value = "查询机构详情", notes = "无")
    @PostMapping(value = "/get")
    @PermissionSource(code = "orgManage", name = "组织机构查询", permType = PermissionType.BUTTON)
    public ReturnVO<Org> getOrg(@RequestParam @ApiParam("组织机构ID") Long id) {
        // The getById result is wrapped in SUCCESS unchanged.
        return new ReturnVO<>(ReturnEnum.SUCCESS, orgService.getById(id));
    }

    @UserLog(value = "新增组织机构")
    @ApiOperation(value = "新增组织机构", notes = "无")
    @PostMapping(value = "/add")
    @Transactional
    @PermissionSource(code = "orgManage", name = "新增组织机构", permType = PermissionType.BUTTON)
    public ReturnVO<Void> addOrg(@RequestBody @ApiParam("组织机构") Org org) {
        // The duplicate check runs inside the same transaction as the insert, so the two are
        // committed or rolled back together.
        if (orgService.queryRepetition(org)) {
            return new ReturnVO<>(ReturnEnum.FAILED.getCode(), "已有相同机构，请不要重复添加");
        }
        // Inserts go through the service's addOrg rather than a plain save, so any extra setup for
        // a new organization happens there.
        orgService.addOrg(org);
        return new ReturnVO<>(ReturnEnum.SUCCESS);
    }

    @UserLog(value = "修改组织机构")
    @ApiOperation(value = "修改组织机构", notes = "无")
    @PostMapping(value = "/update")
    @Transactional
    @PermissionSource(code = "orgManage", name = "编辑组织机构", permType = PermissionType.BUTTON)
    public ReturnVO<Void> updateOrg(@RequestBody @ApiParam("组织机构") Org org) {
        // Update runs the same duplicate check as add; whether the row being edited counts against
        // itself is up to queryRepetition.
        if(orgService.queryRepetition(org)){
            return new ReturnVO<>(ReturnEnum.FAILED.getCode(),"已有相同机构，请不要重复添加");
        }
        orgService.updateById(org);
        return new ReturnVO<>(ReturnEnum.SUCCESS);
    }

    @UserLog(value = "批量删除组织机构")
    @ApiOperation(value = "批量删除组织机构", notes = "无")
    @PostMapping(value = "/delete")
    @Transactional
    @PermissionSource(code = "orgManage", name = "删除组织机构", permType = PermissionType.BUTTON)
    public ReturnVO<Void> deleteOrg(@RequestBody @ApiParam("组织机构ID") List<Long> ids) {
        // A plain removeByIds is used, so only the listed rows are removed here; child
        // organizations are not touched by this call.
        orgService.removeByIds(ids);
        return new ReturnVO<>(ReturnEnum.SUCCESS);
    }

    @UserLog(value = "查询机构目录树")
    @ApiOperation(value = "查询组织机构目录树", notes = "无")
    @PostMapping(value = "/trees")
    @PermissionSource(code = "orgManage", name = "组织机构查询", permType = PermissionType.MENU)
    public ReturnVO<List<Org>> queryTrees(@RequestParam(required = false) @ApiParam("上级组织机构ID") Long parentId) {
        // parentId is optional; when omitted, null is passed to the service, which decides which
        // root the tree starts from.
        List<Org> trees = orgService.queryTrees(parentId);
        return new ReturnVO<>(ReturnEnum.SUCCESS, trees);
    }

    @UserLog(value = "查询下一级组织机构")
    @ApiOperation(value = "查询下一级组织机构", notes = "无")
    @PostMapping(value = "/subOrgs")
    @PermissionSource(code = "orgManage", name = "组织机构查询", permType = PermissionType.MENU)
    public ReturnVO<List<Org>> querySubOrgs(@RequestParam(required = false) @ApiParam("上级组织机构ID") Long parentId) {
        // Returns one level below parentId; as with the tree query, an absent parentId reaches the
        // service as null.
        List<Org> list = orgService.querySubOrgs(parentId);
        return new ReturnVO<>(ReturnEnum.SUCCESS, list);
    }

}
