/*
 * Authenticates a user in one of two ways: by username and BCrypt password, or by a token checked
 * against an external CAS login endpoint. Both paths load the local user by username, reject
 * missing or logically deleted accounts, and then fill the returned User with role codes from
 * RoleDao and with menu authorities and permission names from MenuDao. The username "admin" gets
 * every menu. logout clears the Redis entries kept under the token and under the username-prefixed
 * key. The SSO endpoint, domain and system id come from configuration.
 */
package com.beltario.spatiotemporal.web.service.system.impl;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.beltario.spatiotemporal.common.dao.web.system.MenuDao;
import com.beltario.spatiotemporal.common.dao.web.system.RoleDao;
import com.beltario.spatiotemporal.common.dao.web.system.UserDao;
import com.beltario.spatiotemporal.common.domain.entity.Menu;
import com.beltario.spatiotemporal.common.domain.entity.Role;
import com.beltario.spatiotemporal.common.domain.vo.CasUserLoginBean;
import com.beltario.spatiotemporal.common.domain.vo.LoginVO;
import com.beltario.spatiotemporal.common.utils.CommunicationUtils;
import com.beltario.spatiotemporal.core.redis.RedisDao;
import com.beltario.spatiotemporal.web.core.constants.enums.ReturnEnum;
import com.beltario.spatiotemporal.web.core.domain.entity.admin.Authority;
import com.beltario.spatiotemporal.web.core.domain.entity.admin.User;
import com.beltario.spatiotemporal.web.core.exception.BaseBusinessException;
import com.beltario.spatiotemporal.web.core.utils.JwtTokenUtils;
import com.beltario.spatiotemporal.web.service.system.ILoginService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class LoginServiceImpl implements ILoginService {

    private static final Logger log = LoggerFactory.getLogger(LoginServiceImpl.class);

    @Autowired
    private UserDao userDao;

    @Autowired
    private RoleDao roleDao;

    @Autowired
    private MenuDao menuDao;

    @Autowired
    private RedisDao redisDao;

    /**
     * The colon with nothing after it in each placeholder gives a default, so a missing property
     * does not stop the bean from being created.
     */
    @Value("${spatiotemporal.sso.casUserLoginUrl:}")
    private String casUserLoginUrl;

    @Value("${spatiotemporal.sso.domainName:}")
    private String domainName;

    @Value("${spatiotemporal.sso.systemid:}")
    private String systemid;


    @Override
    public User login(LoginVO vo) {
        //查询条件构造
        QueryWrapper<User> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("username", vo.getUsername());
        User user = userDao.selectOne(queryWrapper);
        // An unknown username raises the same error as a wrong password, so the response does not
        // show which of the two checks failed.
        if (user == null) {
                throw new BaseBusinessException(ReturnEnum.ERROR_ACCOUNT_OR_PASSWORD);
        }
        //判断 逻辑删除 字段值是否为1，
        if (user.getDeleted() != null && user.getDeleted() != 1) {
            //判断账号是否停用
            if (user.isEnabled()) {
                log.info("用户已停用  {}", user.isEnabled());
                throw new BaseBusinessException(ReturnEnum.ERROR_USER_NOT_ENABLED);

            }
            //spring security提供的密码加密类
            BCryptPasswordEncoder pwdEncoder = new BCryptPasswordEncoder();
            //pwdEncoder.matches(vo.getPassword(), user.getPassword()) 查看 vo 和 user中的密码是否一致 返回boolean
            if (!pwdEncoder.matches(vo.getPassword(), user.getPassword())) {
                throw new BaseBusinessException(ReturnEnum.ERROR_ACCOUNT_OR_PASSWORD);
            } else {
                // Each role adds its id, used for the menu lookup, and its code, which is set on
                // the user as a role name.
                List<Role> roleList = roleDao.selectUserRoles(user.getId());
                List<Long> roleIds = new ArrayList<>();
                List<String> roles = new ArrayList<>();
                roleList.forEach(role -> {
                    roleIds.add(role.getId());
                    roles.add(role.getCode());
                });

                user.setRoles(roles);
                List<Menu> menus = null;
                // The admin check compares the submitted username, and selectList(null) applies no
                // condition, so every menu is returned whatever roles the user has.
                if("admin".equals(vo.getUsername())){//管理员拥有所有菜单权限
                    menus = menuDao.selectList(null);
                }else{//非管理员需要获取拥有角色权限
                    // When the user has no roles, the role-menu query is skipped and the menu list
                    // is empty.
                    if (roleIds==null ||roleIds.size()==0 ) {//用户没有关联角色
                        menus = new ArrayList<>();
                    }else{
                        menus = menuDao.selectRoleMenus(roleIds);
                    }
                }
                List<Authority> authorities = new ArrayList<>();
                List<String> permissions = new ArrayList<>();
                // Each menu becomes one Authority built from its name and type, and its name is
                // also added as a permission string; two menus give two authorities and two
                // permissions.
                menus.forEach(menu -> {
                    authorities.add(new Authority(menu.getName(), menu.getMenuType()));
                    permissions.add(menu.getName());
                });

                user.setAuthorities(authorities);
                user.setPermissions(permissions);

                return user;
            }
        }
        // Reached when deleted is null or 1; both cases are reported as a user that does not
        // exist.
        log.info("用户已删除  {}", user.getDeleted());
        throw new BaseBusinessException(ReturnEnum.ERROR_USER_NOT_EXIST);
    }

    @Override
    public void logout(String token) {
        // The username is parsed from the token first, because the second Redis key is built from
        // it. For example, a token for "bob" also removes "spatiotemporal:username:bob".
        String username = JwtTokenUtils.parseToken(token);
        //清除用户相关信息
        redisDao.del(token);
        redisDao.del("spatiotemporal:username:" + username);
    }

    @Override
    public boolean changePassword(LoginVO vo) {
        return false;
    }

    @Override
    public String getVerifyCode(LoginVO vo) {
        return null;
    }
    /**
     * CAS单点登录跳转登录
     * @param token CAS单点登录所需要的唯一标识
     */
    @Override
    public User casLogin(String token) {
        // The appId and domain headers and the JSON body, which carries the appId and the incoming
        // token, make up the request to the configured CAS endpoint.
        Map<String, String> header = new HashMap<>();
        header.put("appId", systemid);//系统编码
        header.put("domain", domainName);//系统地址（eg：192.168.0.1）

        CasUserLoginBean bean = new CasUserLoginBean();
        bean.setAppId(systemid);
        bean.setToken(token);
        String requestJson = JSONObject.toJSONString(bean);

        // 请求参数含token，只记录系统编码
        log.info("单点登录请求参数:appId={}",systemid);
        log.info("单点登录请求地址:{}",casUserLoginUrl);


        try {
            // The reply is parsed before it is checked. It is rejected when it is blank, when it
            // has no code, or when the code is anything other than "801"; in the last case the
            // reply's msg field becomes the exception message.
            String responseJson = CommunicationUtils.postHttp(casUserLoginUrl, requestJson,header);//POST请求
            JSONObject resJson = JSONObject.parseObject(responseJson);
            // 返回结果含access-token，只记录状态编码
            log.info("单点登录认证返回状态编码:{}",resJson == null ? null : resJson.getString("code"));
            if(StringUtils.isBlank(responseJson)){
                throw new BaseBusinessException("400","单点登录请求返回结果为空");
            }
            if(resJson.get("code")==null){
                throw new BaseBusinessException("400","单点登录请求返回状态编码为空");
            }
            String code = resJson.getString("code");
            if(!"801".equals(code)){
                throw new BaseBusinessException("400",resJson.getString("msg"));
            }
            // On success, data.user.username picks the local user, and data's access-token value
            // is copied onto that user.
            JSONObject data = resJson.getJSONObject("data");
            JSONObject userJson = data.getJSONObject("user");
            //查询条件构造
            QueryWrapper<User> queryWrapper = new QueryWrapper<>();
            queryWrapper.eq("username", userJson.getString("username"));
            User user = userDao.selectOne(queryWrapper);
            if (user == null) {
                throw new BaseBusinessException(ReturnEnum.ERROR_ACCOUNT_OR_PASSWORD);
            }
            user.setAccessToken(data.getString("access-token"));
            //判断 逻辑删除 字段值是否为1，
            if(user.getDeleted() == null || user.getDeleted() == 1){
                log.info("用户已删除  {}", user.getDeleted());
                throw new BaseBusinessException(ReturnEnum.ERROR_USER_NOT_EXIST);
            }
            if (user.isEnabled()) {
                log.info("用户已停用  {}", user.isEnabled());
                throw new BaseBusinessException(ReturnEnum.ERROR_USER_NOT_ENABLED);
            }
            List<Role> roleList = roleDao.selectUserRoles(user.getId());
            List<Long> roleIds = new ArrayList<>();
            List<String> roles = new ArrayList<>();
            roleList.forEach(role -> {
                roleIds.add(role.getId());
                roles.add(role.getCode());
            });

            user.setRoles(roles);
            List<Menu> menus = null;
            // Here the admin check uses the stored username of the matched user.
            if("admin".equals(user.getUsername())){//管理员拥有所有菜单权限
                menus = menuDao.selectList(null);
            }else{//非管理员需要获取拥有角色权限
                if (roleIds==null ||roleIds.size()==0 ) {//用户没有关联角色
                    menus = new ArrayList<>();
                }else{
                    menus = menuDao.selectRoleMenus(roleIds);
                }
            }
            List<Authority> authorities = new ArrayList<>();
            List<String> permissions = new ArrayList<>();
            menus.forEach(menu -> {
                authorities.add(new Authority(menu.getName(), menu.getMenuType()));
                permissions.add(menu.getName());
            });

            user.setAuthorities(authorities);
            user.setPermissions(permissions);
            return user;
        } catch (Exception e) {
            // Every exception in the try block is logged and turned into a null return, including
            // the BaseBusinessExceptions thrown inside it, so callers must treat null as a failed
            // SSO login.
            log.error("调用单点登录接口异常:{}",e);
            return null;
        }



    }

}
