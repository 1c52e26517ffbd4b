/*
 * Exposes the login endpoints under /admin/sso, along with logout, a menu listing, and the user
 * sync and push calls that are handed to the user service. Password login and CAS token login
 * follow the same path. The service resolves a User, which is copied into a SimpleUserVO. A JWT is
 * built from its id and username. The non-deleted menus are loaded, turned into a tree and pruned
 * of hidden entries, and the user is cached under the JWT. casLogin also stores the user in Redis
 * under "spatiotemporal:cas:token:" plus its access token, and logout-by-username reads that key
 * back to check the caller.
 */
package com.beltario.spatiotemporal.web.controller.system;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.beltario.spatiotemporal.common.domain.entity.Menu;
import com.beltario.spatiotemporal.common.domain.vo.LoginVO;
import com.beltario.spatiotemporal.common.domain.vo.SimpleUserVO;
import com.beltario.spatiotemporal.core.redis.RedisDao;
import com.beltario.spatiotemporal.web.core.annotation.UserLog;
import com.beltario.spatiotemporal.web.core.constants.enums.ReturnEnum;
import com.beltario.spatiotemporal.web.core.domain.entity.admin.User;
import com.beltario.spatiotemporal.web.core.domain.vo.ReturnVO;
import com.beltario.spatiotemporal.web.core.utils.AuthorityUtils;
import com.beltario.spatiotemporal.web.core.utils.JwtTokenUtils;
import com.beltario.spatiotemporal.web.core.utils.TreeUtils;
import com.beltario.spatiotemporal.web.service.system.ILoginService;
import com.beltario.spatiotemporal.web.service.system.IMenuService;
import com.beltario.spatiotemporal.web.service.system.IUserService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 登录处理（Controller）
 */
@RestController
@CrossOrigin
@RequestMapping("/admin/sso")
@Api(tags = "系统登录处理")
public class LoginController {

    private static final Logger log = LoggerFactory.getLogger(LoginController.class);

    @Autowired
    private ILoginService loginService;

    @Autowired
    private IMenuService menuService;

    /**
     * Shared by casLogin, which writes the CAS token key, and logout, which reads that key and the
     * username-to-token key.
     */
    @Autowired
    private RedisDao redisDao;

    @Autowired
    private IUserService userService;

    /**
     * Password login: the returned user is dereferenced at once with no null check, so this path
     * relies on loginService.login never handing back null.
     */
    @UserLog(value = "系统登录")
    @ApiOperation(value = "系统登录", notes = "无")
    @PostMapping(value = "/login")
    public ReturnVO<Map<String, Object>> login(@RequestBody @ApiParam LoginVO loginVO) {
        Map<String, Object> map = new HashMap<>();
        // 进行系统登录处理
        User user = loginService.login(loginVO);

        SimpleUserVO userVO = new SimpleUserVO();
        // copyProperties only copies properties whose names match, so the entity's id is set on
        // userId by hand on the next line.
        BeanUtils.copyProperties(user, userVO);
        userVO.setUserId(user.getId());

        // 设置jwt载荷信息
        Map<String, Object> claims = new HashMap<>();
        // The payload holds userId and username, and the username is also passed as the token's
        // first argument, with 3600 as the second.
        claims.put("userId", user.getId());
        claims.put("username", user.getUsername());
        // 创建jwt的token
        String jwtToken = JwtTokenUtils.generateToken(user.getUsername(), 3600, claims);
        // Only the username is logged; the token itself stays out of the log.
        log.debug("jwt token generated for user {}", user.getUsername());
        QueryWrapper<Menu> queryWrapper = new QueryWrapper<>();
        // Rows with is_deleted = 0 are kept, ordered by parent_id and then order_no before
        // list2Tree nests them.
        queryWrapper.eq("is_deleted", 0).orderByAsc("parent_id", "order_no");

        // 查询所有菜单
        List<Menu> menus = menuService.list(queryWrapper);
        // 构建树形菜单结构
        menus = TreeUtils.list2Tree(menus);
        // 剔除隐藏菜单
        menus = removeHiddenMenus(menus);

        // 填充用户登录信息
        map.put("token", jwtToken);
        // Roles and permissions come straight from the User the login service returned.
        map.put("roles", user.getRoles());
        map.put("authorities", user.getPermissions());
        map.put("user",userVO);
        // 填充树形菜单结构
        map.put("menus", menus);

        // 将用户信息以jwtToken为key，置入缓存中
        AuthorityUtils.putCurrentUser(jwtToken, user);

        // The "token" in the response is the same string used as the cache key for the user just
        // stored, so later requests carrying it resolve to this user.
        return new ReturnVO<>(ReturnEnum.SUCCESS, map);
    }

    /**
     * CAS login: the same flow as login, but the user is resolved from a CAS token. A null user
     * returns FAILED with a message before any JWT is made or anything is cached.
     */
    @UserLog(value = "系统登录")
    @ApiOperation(value = "系统登录", notes = "无")
    @PostMapping(value = "/casLogin")
    public ReturnVO<Map<String, Object>> casLogin(@RequestParam("token") String token) {
        Map<String, Object> map = new HashMap<>();
        // 进行系统登录处理
        User user = loginService.casLogin(token);
        // This is the only failure branch here; nothing is written to Redis or AuthorityUtils when
        // it is taken.
        if(user == null){
            return new ReturnVO<Map<String, Object>>(ReturnEnum.FAILED.getCode(),"用户单点登录失败");
        }
        SimpleUserVO userVO = new SimpleUserVO();
        BeanUtils.copyProperties(user, userVO);
        userVO.setUserId(user.getId());
        // 设置jwt载荷信息
        Map<String, Object> claims = new HashMap<>();
        claims.put("userId", user.getId());
        claims.put("username", user.getUsername());
        // 创建jwt的token
        String jwtToken = JwtTokenUtils.generateToken(user.getUsername(), 3600, claims);
        log.debug("jwt token generated for user {}", user.getUsername());
        QueryWrapper<Menu> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("is_deleted", 0).orderByAsc("parent_id", "order_no");

        // 查询所有菜单
        List<Menu> menus = menuService.list(queryWrapper);
        // 构建树形菜单结构
        menus = TreeUtils.list2Tree(menus);
        // 剔除隐藏菜单
        menus = removeHiddenMenus(menus);

        // 填充用户登录信息
        map.put("token", jwtToken);
        map.put("roles", user.getRoles());
        map.put("authorities", user.getPermissions());
        map.put("user",userVO);
        // 填充树形菜单结构
        map.put("menus", menus);

        // 将单点用户数据缓存到redis
        redisDao.put("spatiotemporal:cas:token:" + user.getAccessToken(), user);

        // 将用户信息以jwtToken为key，置入缓存中
        AuthorityUtils.putCurrentUser(jwtToken, user);

        // The Redis entry stored just above is keyed by the user's access token, not the JWT. It
        // is what logout later checks when a caller logs out by username.
        return new ReturnVO<>(ReturnEnum.SUCCESS, map);
    }

    //剔除隐藏菜单
    private static List<Menu> removeHiddenMenus(List<Menu> menus) {
        // Walks the list with an explicit iterator and removes items in place, so the list and
        // each children list must be mutable. For example, A(hidden 0) with children B(1) and C(0)
        // becomes A with [C].
        Iterator<Menu> it = menus.iterator();
        while (it.hasNext()) {
            Menu menu = it.next();
            // A hidden menu is dropped along with its whole subtree, since its children are never
            // visited.
            if (1 == menu.getHidden()) {//是否隐藏
                // Removing through the iterator avoids the ConcurrentModificationException that
                // list.remove would cause during iteration.
                it.remove();
                continue;
            }
            List<Menu> children = menu.getChildren();
            if (children != null) {//如果有子节点递归剔除
                // The recursive call returns the same list it pruned, so setChildren stores the
                // pruned list back on the menu.
                children = removeHiddenMenus(children);
                menu.setChildren(children);
            }
        }
        return menus;
    }

    @ApiOperation(value = "获取全部系统菜单", notes = "无")
    @PostMapping(value = "/menus")
    public ReturnVO<List<Menu>> getMenus() {
        // 查询所有菜单
        List<Menu> menu = menuService.list(null);
        // A null wrapper lists every row, so unlike login this tree still holds deleted and hidden
        // menus.
        return new ReturnVO<>(ReturnEnum.SUCCESS, TreeUtils.list2Tree(menu));
    }

    /**
     * @param request request
     * @return 登出处理结果
     * @description 退出登录
     */
    @UserLog(value = "系统登出")
    @GetMapping(value = "/logout")
    @ApiOperation(value = "登出", notes = "退出登陆")
    public ReturnVO<Void> logout(HttpServletRequest request) {
        // Two modes: an X-Token header logs out that session directly; otherwise the "user"
        // parameter is used, together with a "token" parameter holding that user's CAS access
        // token.
        String token = request.getHeader("X-Token");
        String username = request.getParameter("user");
        // When the header is present it wins, and the user and token parameters are ignored.
        if(token!=null){
            loginService.logout(token);
            return new ReturnVO<>(ReturnEnum.SUCCESS);
        }else if(StringUtils.isNotBlank(username)){
            // 按用户名登出须带上该用户单点登录的access-token
            Object casUser = redisDao.get("spatiotemporal:cas:token:" + request.getParameter("token"));
            // The CAS entry must exist, must be a User, and must carry the same username; any
            // mismatch or missing entry returns FAILED.
            if(!(casUser instanceof User) || !username.equals(((User) casUser).getUsername())){
                return new ReturnVO<>(ReturnEnum.FAILED);
            }
            // This key maps a username to a token string, and that token is then handed to the
            // same logout call as the header mode.
            String tokenStr = redisDao.getString("spatiotemporal:username:"+username);
            if(tokenStr!=null){
                loginService.logout(tokenStr);
                // This branch answers with the literal codes 801 and 802 instead of ReturnEnum
                // values.
                return new ReturnVO<>("801","登出处理成功");
            }else{
                return new ReturnVO<>("802","用户不存在");
            }
        }else{
            // Reached when there is no header and the user parameter is blank or absent.
            return new ReturnVO<>(ReturnEnum.FAILED);
        }
    }

    /**
     * 单点登录用户数据同步
     */
    @UserLog(value = "单点登录用户数据同步")
    @GetMapping(value = "/casUserSync")
    @ApiOperation(value = "单点登录用户数据同步", notes = "单点登录用户数据同步")
    public ReturnVO<Boolean> casUserSync(HttpServletRequest request) {
        // The access_token parameter may be null if absent, and it is passed through unchecked;
        // the service's ReturnVO is returned as is.
        String casToken = request.getParameter("access_token");
        return userService.userSyncToCenter(casToken);
    }

    /**
     * 单点登录用户推送
     */
    @UserLog(value = "单点登录用户推送")
    @PostMapping(value = "/ssoUser")
    @ApiOperation(value = "用户推送", notes = "用户推送")
    public ReturnVO<Void> ssoUser(@RequestParam("token") String token, String username, String password) {
        // token is a required parameter; username and password carry no annotation, so Spring
        // binds them as optional request parameters.
        return  userService.ssoUser(token,username,password);

    }


}
