/*
 * Authenticates users through Spring Security and ends or reloads sessions from a JWT. login
 * passes the credentials to the AuthenticationManager, stores the resulting Authentication in the
 * SecurityContextHolder for the current thread, and returns its principal cast to User. logout and
 * refresh first parse the username out of the token. logout then deletes two Redis keys: the token
 * itself and "spatiotemporal:username:" followed by the username.
 */
package com.beltario.spatiotemporal.web.service.system.impl;

import com.beltario.spatiotemporal.core.redis.RedisDao;
import com.beltario.spatiotemporal.web.core.constants.enums.ReturnEnum;
import com.beltario.spatiotemporal.web.core.domain.entity.admin.User;
import com.beltario.spatiotemporal.web.core.exception.BaseBusinessException;
import com.beltario.spatiotemporal.web.core.utils.AuthorityUtils;
import com.beltario.spatiotemporal.web.core.utils.JwtTokenUtils;
import com.beltario.spatiotemporal.web.service.system.IAuthService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.DisabledException;
import org.springframework.security.authentication.InternalAuthenticationServiceException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetailsService;

/**
 * 认证服务实现类
 */
public class AuthServiceImpl implements IAuthService {
    @Autowired
    private AuthenticationManager authenticationManager;
    @Autowired
    private UserDetailsService userDetailsService;
    @Autowired
    private RedisDao redisDao;

    @Override
    public User login(String username, String password) {
        // 用户验证
        Authentication authentication = authenticate(username, password);
        // 存储认证信息
        SecurityContextHolder.getContext().setAuthentication(authentication);
        // 获取认证用户
        // The cast needs the principal built by the authentication setup to be this User type; any
        // other type raises ClassCastException.
        return (User) authentication.getPrincipal();
    }

    @Override
    public void logout(String token) {
        String username = JwtTokenUtils.parseToken(token);
        redisDao.del(token);
        redisDao.del("spatiotemporal:username:"+username);
    }

    @Override
    public User refresh(String token) {
        String username = JwtTokenUtils.parseToken(token);
        // refresh reloads the user through UserDetailsService instead of reading the security
        // context, so it returns the current stored account data.
        return (User) userDetailsService.loadUserByUsername(username);
    }

    @Override
    public User getUserByToken(String token) {
        return (User) AuthorityUtils.getCurrentUser(token);
    }

    private Authentication authenticate(String username, String password) {
        try {
            // Disabled accounts, bad credentials and internal lookup failures all become the same
            // ERROR_ACCOUNT_OR_PASSWORD, so callers cannot tell them apart. Other
            // AuthenticationException types are not caught and pass through unchanged.
            return authenticationManager.authenticate(new UsernamePasswordAuthenticationToken(username,password));
        }catch (DisabledException | BadCredentialsException | InternalAuthenticationServiceException e) {
            throw new BaseBusinessException(ReturnEnum.ERROR_ACCOUNT_OR_PASSWORD);
        }
    }

}
