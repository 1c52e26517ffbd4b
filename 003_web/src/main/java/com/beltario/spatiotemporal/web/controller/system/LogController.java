/*
 * Exposes operation-log paging and bulk deletion under /admin/log, both under the logMonitor
 * permission code. Paging returns the service's ReturnVO unchanged. Deletion builds its own
 * SUCCESS reply, which carries whether any rows were removed.
 */
package com.beltario.spatiotemporal.web.controller.system;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.beltario.spatiotemporal.common.domain.vo.OperationLogVO;
import com.beltario.spatiotemporal.web.core.annotation.UserLog;
import com.beltario.spatiotemporal.web.core.constants.enums.PermissionType;
import com.beltario.spatiotemporal.web.core.constants.enums.ReturnEnum;
import com.beltario.spatiotemporal.web.core.domain.entity.admin.OperationLog;
import com.beltario.spatiotemporal.web.core.domain.vo.ReturnVO;
import com.beltario.spatiotemporal.web.core.permission.PermissionSource;
import com.beltario.spatiotemporal.web.service.system.IUserLogService;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 系统日志控制器
 */
@RestController
@RequestMapping("/admin/log")
public class LogController {

    @Autowired
    private IUserLogService logService;

    /**
     * 操作日志查询
     */
    @UserLog(value = "系统日志查询")
    @ApiOperation(value = "系统日志查询", notes = "无")
    @PostMapping(value = {"/page"})
    @PermissionSource(code = "logMonitor",name = "系统日志查询",permType = PermissionType.MENU)
    public ReturnVO<IPage<OperationLog>> list(@RequestBody @ApiParam OperationLogVO logVO) {
        // The OperationLogVO body carries the filters and paging input; the service builds the
        // whole reply, including its status code.
        return logService.listLog(logVO);
    }

    /**
     * 批量删除系统日志
     */
    @UserLog(value = "系统日志删除")
    @ApiOperation(value = "系统日志删除", notes = "无")
    @PostMapping(value = {"/remove"})
    @PermissionSource(code = "logMonitor",name = "系统日志删除",permType = PermissionType.BUTTON)
    public ReturnVO<Boolean> remove(@RequestBody @ApiParam List<Long> ids) {
        // The flag starts as false, so an empty id list skips the delete call entirely. For
        // example, [3, 5] returns whatever removeByIds reports, while [] returns false.
        Boolean isSuccess = false;
        if (ids.size() > 0) {
            isSuccess = logService.removeByIds(ids);
        }
        // The status is SUCCESS even when removeByIds returns false, so callers must read the
        // Boolean to learn whether anything was deleted.
        return new ReturnVO<>(ReturnEnum.SUCCESS, isSuccess);
    }
}
