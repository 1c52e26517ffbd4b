/*
 * Serves user administration over HTTP POST under /admin/user and splits the work between two
 * services. IUserService handles the account record: paging, lookup, add, update and delete.
 * IUserInfoService handles the extended profile and the avatar upload. Read handlers wrap the
 * service result in a SUCCESS ReturnVO. Add, update and delete instead return the ReturnVO the
 * service builds, so the service decides their outcome code. Requests share nothing beyond the two
 * injected services.
 */
package com.beltario.spatiotemporal.web.controller.system;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.beltario.spatiotemporal.common.domain.entity.UserInfo;
import com.beltario.spatiotemporal.common.domain.vo.UserVO;
import com.beltario.spatiotemporal.web.core.annotation.UserLog;
import com.beltario.spatiotemporal.web.core.constants.enums.PermissionType;
import com.beltario.spatiotemporal.web.core.constants.enums.ReturnEnum;
import com.beltario.spatiotemporal.web.core.domain.entity.admin.User;
import com.beltario.spatiotemporal.web.core.domain.vo.ReturnVO;
import com.beltario.spatiotemporal.web.core.permission.PermissionSource;
import com.beltario.spatiotemporal.web.service.system.IUserInfoService;
import com.beltario.spatiotemporal.web.service.system.IUserService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * @PackageName: com.beltario.spatiotemporal.web.controller.system
 * @ClassName: UserController
 * @Description: 系统用户管理
 */

@RestController
@CrossOrigin
@RequestMapping("/admin/user")
@Api(tags = "系统用户管理")
public class UserController {
    @Autowired
    private IUserService userService;

    /**
     * The profile service is reached with a user id in getUserInfo, but saveExtUser works from the
     * profile object's own id.
     */
    @Autowired
    private IUserInfoService userInfoService;

    /**
     * @Title：page
     * @Description : 通过分页查询用户列表
     */
    @UserLog("用户列表")
    @ApiOperation(value = "用户列表", notes = "无")
    @PostMapping(value = "/page")
    @PermissionSource(code = "userManage", name = "用户查询", permType = PermissionType.MENU)
    public ReturnVO<IPage<UserVO>> page(@RequestBody @ApiParam UserVO userVO) {
        return new ReturnVO<>(ReturnEnum.SUCCESS, userService.page(userVO));
    }

    /**
     * @Title：getUser
     * @Description : 通过用户id查询用户
     */
    @UserLog("得到用户信息")
    @ApiOperation(value = "得到用户信息", notes = "无")
    @PostMapping(value = "/getUser")
    @PermissionSource(code = "userManage", name = "用户查询", permType = PermissionType.BUTTON)
    public ReturnVO<User> getUser(@RequestParam(value = "userId") @ApiParam Long userId) {
        return new ReturnVO<>(ReturnEnum.SUCCESS, userService.getUser(userId));
    }


    /**
     * @Title：add
     * @Description : 新增用户
     */
    @UserLog("新增用户")
    @ApiOperation(value = "新增用户", notes = "无")
    @PostMapping(value = "/add")
    @PermissionSource(code = "userManage", name = "新增用户", permType = PermissionType.BUTTON)
    public ReturnVO<Boolean> add(@RequestBody @ApiParam User user) {
        // The service builds the whole ReturnVO, so its code and message, not this controller,
        // tell the client whether the add succeeded.
        return userService.addUser(user);
    }

    /**
     * @Title：update
     * @Description : 更新用户
     */
    @UserLog("更新用户")
    @ApiOperation(value = "更新用户", notes = "无")
    @PostMapping(value = "/update")
    @PermissionSource(code = "userManage", name = "编辑用户", permType = PermissionType.BUTTON)
    public ReturnVO<Boolean> update(@RequestBody @ApiParam User user) {
        // As with add, the update outcome and its code come entirely from the service.
        return userService.updateUser(user);
    }

    /**
     * @Title：delete
     * @Description :  删除用户
     */
    @UserLog("删除用户")
    @ApiOperation(value = "删除用户", notes = "无")
    @PostMapping(value = "/delete")
    @PermissionSource(code = "userManage", name = "删除用户", permType = PermissionType.BUTTON)
    public ReturnVO<Boolean> delete(@RequestParam(value = "userId") @ApiParam Long userId) {
        // userId is required, and the service's ReturnVO is passed through unchanged.
        return userService.deleteUser(userId);

    }

    /**
     * @Title：upload
     * @Description :  上传用户头像
     */
    @UserLog("上传用户头像")
    @ApiOperation(value = "上传用户头像", notes = "无")
    @PostMapping("/upload")
    public ReturnVO<?> upload(@RequestPart("file") MultipartFile file) {
        // Unlike the other handlers here, upload carries no PermissionSource annotation. The file
        // part must be named "file".
        String uploadPath = userInfoService.upload(file);
        // A null or empty path counts as failure, and the client gets the FAILED code with a fixed
        // message. Any non-empty path is returned as the payload.
        if (StringUtils.isNotEmpty(uploadPath)) {
            return new ReturnVO<>(ReturnEnum.SUCCESS, uploadPath);
        } else {
            return new ReturnVO<>(ReturnEnum.FAILED.getCode(), "上传用户头像失败");
        }
    }

    /**
     * @Title：getUserInfo
     * @Description :  根据用户id查询用户详细个人信息
     */
    @UserLog("获取用户扩展信息")
    @ApiOperation(value = "获取用户扩展信息", notes = "无")
    @PostMapping("/getUserInfo")
    @PermissionSource(code = "userManage", name = "用户查询", permType = PermissionType.BUTTON)
    public ReturnVO<UserInfo> getUserInfo(@RequestParam @ApiParam Long userId) {
        return new ReturnVO<>(ReturnEnum.SUCCESS, userInfoService.getUserInfo(userId));
    }

    /**
     * @Title：saveExtUser
     * @Description :  根据用户信息，修改或者插入用户详细个人信息
     */
    @UserLog("保存用户扩展信息")
    @ApiOperation(value = "保存用户扩展信息", notes = "无")
    @PostMapping("/saveExtUser")
    @PermissionSource(code = "userManage", name = "编辑用户", permType = PermissionType.BUTTON)
    public ReturnVO<Void> saveExtUser(@RequestBody @ApiParam UserInfo userInfo) {
        // A non-null id marks an existing profile, which is updated by id; without an id the
        // object is saved as new. For example, a body with id 5 goes to updateById, and one with
        // no id goes to save. Neither result is checked, so SUCCESS is returned either way.
        if (userInfo.getId() != null){
            userInfoService.updateById(userInfo);
        }else {
            userInfoService.save(userInfo);
        }
        return new ReturnVO<>(ReturnEnum.SUCCESS);
    }
}
