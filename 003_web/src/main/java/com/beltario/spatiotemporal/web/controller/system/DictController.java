/*
 * Serves data dictionary entries: tree browsing, CRUD, and two lookups that resolve a dictionary
 * type code to its items. Add and update first ask queryRepetition whether an equal entry exists,
 * and refuse the write if it does. The lookup endpoints get a Map from item value to label for a
 * type code, and a null map means the code is not a known type. These two lookups carry no
 * @PermissionSource.
 */
package com.beltario.spatiotemporal.web.controller.system;

import com.beltario.spatiotemporal.common.domain.entity.Dict;
import com.beltario.spatiotemporal.web.core.annotation.UserLog;
import com.beltario.spatiotemporal.web.core.constants.enums.PermissionType;
import com.beltario.spatiotemporal.web.core.constants.enums.ReturnEnum;
import com.beltario.spatiotemporal.web.core.domain.vo.ReturnVO;
import com.beltario.spatiotemporal.web.core.permission.PermissionSource;
import com.beltario.spatiotemporal.web.service.system.IDictService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 数据字典 前端控制器
 * </p>
 *
 */
@RestController
@CrossOrigin
@RequestMapping("/admin/dict")
@Api(tags = "数据字典管理")
public class DictController {

    @Autowired
    private IDictService dictService;

    /**
     * 查询数据字典目录树
     */
    @UserLog(value = "查询数据字典目录树")
    @ApiOperation(value = "查询数据字典目录树", notes = "无")
    @PostMapping(value = {"/trees"})
    @PermissionSource(code = "dictManage", name = "数据字典查询", permType = PermissionType.MENU)
    public ReturnVO<List<Dict>> queryTrees(@ApiParam("上级数据字典ID") @RequestParam(required = false) Long parentId) {
        // parentId may be absent, in which case it reaches the service as null.
        List<Dict> trees = dictService.queryTrees(parentId);
        return new ReturnVO<>(ReturnEnum.SUCCESS, trees);
    }


    /**
     * 添加数据字典
     */
    @UserLog(value = "新增数据字典")
    @ApiOperation(value = "新增数据字典", notes = "无")
    @PostMapping(value = {"/add"})
    @Transactional
    @PermissionSource(code = "dictManage", name = "新增数据字典", permType = PermissionType.BUTTON)
    public ReturnVO<Void> addDict(@RequestBody @ApiParam("数据字典") Dict dict) {
        // The duplicate check runs before the insert. Because this method is @Transactional, both
        // steps share one transaction when called through the Spring proxy. A duplicate returns
        // the FAILED code with the message, and nothing is written.
        if (dictService.queryRepetition(dict)) {
            return new ReturnVO(ReturnEnum.FAILED.getCode(), "已有相同字典，请不要重复添加");
        }
        dictService.addDict(dict);
        return new ReturnVO<>(ReturnEnum.SUCCESS);
    }


    /**
     * 编辑数据字典
     */
    @UserLog(value = "更新数据字典")
    @ApiOperation(value = "更新数据字典", notes = "无")
    @PostMapping(value = {"/update"})
    @Transactional
    @PermissionSource(code = "dictManage", name = "编辑数据字典", permType = PermissionType.BUTTON)
    public ReturnVO<Void> updateDict(@RequestBody @ApiParam("数据字典") Dict dict) {

        // Update uses the same duplicate check and the same message as add; queryRepetition alone
        // decides whether the entry being edited counts as matching itself.
        if (dictService.queryRepetition(dict)) {
            return new ReturnVO(ReturnEnum.FAILED.getCode(), "已有相同字典，请不要重复添加");
        }
        dictService.updateDict(dict);
        return new ReturnVO<>(ReturnEnum.SUCCESS);
    }

    /**
     * 查询数据字典详细
     */
    @UserLog(value = "查询数据字典")
    @ApiOperation(value = "查询数据字典", notes = "无")
    @PostMapping(value = {"/get"})
    @Transactional
    @PermissionSource(code = "dictManage", name = "数据字典查询", permType = PermissionType.BUTTON)
    public ReturnVO<Dict> getDict(@ApiParam("数据字典ID") @RequestParam Long id) {
        // Whatever getById returns, including null, is wrapped as SUCCESS.
        return new ReturnVO<>(ReturnEnum.SUCCESS, dictService.getById(id));
    }

    /**
     * 删除数据字典
     */
    @UserLog(value = "删除数据字典")
    @ApiOperation(value = "删除数据字典", notes = "无")
    @PostMapping(value = {"/delete"})
    @Transactional
    @PermissionSource(code = "dictManage", name = "删除数据字典", permType = PermissionType.BUTTON)
    public ReturnVO<Void> deleteDict(@ApiParam("数据字典ID") @RequestParam Long id) {
        // The result of removeById is not checked, so the reply is SUCCESS whether or not a row
        // was removed.
        dictService.removeById(id);
        return new ReturnVO<>(ReturnEnum.SUCCESS);
    }

    /**
     * 以MAP形式获取字典分类下的所有数据字典项
     */
    @UserLog(value = "根据字典分类CODE,获取字典分类下的所有字典项")
    @ApiOperation(value = "根据字典分类CODE,获取字典分类下的所有字典项", notes = "无")
    @PostMapping(value = {"/getDictItems"})
    public ReturnVO<?> getDictItemsByDictType(@RequestParam("code") @ApiParam("数据字典分类CODE") String code) {
        Map<String,String> dictItems = dictService.getDictItemsByDictType(code);
        // Only a null map counts as an unknown type; a non-null empty map is returned as SUCCESS.
        if  (dictItems != null) {
            return new ReturnVO<>(ReturnEnum.SUCCESS,dictItems);
        } else {
            return new ReturnVO<>(ReturnEnum.FAILED.getCode(),"无效的字典分类");
        }
    }

    /**
     * 根据字典分类CODE和字典项VALUE获取对应字典项
     */
    @UserLog(value = "根据字典分类CODE,获取字典分类下的所有字典项")
    @ApiOperation(value = "根据字典分类CODE,获取字典分类下的所有字典项", notes = "无")
    @PostMapping(value = {"/getDictItemLabel"})
    public ReturnVO<?> getDictItemLabel(@RequestParam("code") @ApiParam("数据字典分类CODE") String code,
                                              @RequestParam("value") @ApiParam("数据字典项VALUE") String value) {
        Map<String,String> dictItems = dictService.getDictItemsByDictType(code);
        if  (dictItems != null) {
            // A value that is absent from the map, or mapped to null, is reported as an invalid
            // item. For example, with items {"1":"A"}, value "1" returns A and value "2" returns
            // 无效的字典项.
            if (dictItems.get(value) == null) {
                return new ReturnVO<>(ReturnEnum.FAILED.getCode(),"无效的字典项");
            }
            return new ReturnVO<>(ReturnEnum.SUCCESS,dictItems.get(value));
        } else {
            return new ReturnVO<>(ReturnEnum.FAILED.getCode(),"无效的字典分类");
        }
    }
}
