/*
 * Manages system user accounts on top of MyBatis-Plus: paged listing, create, update, delete and
 * lookup, each keeping the user table and the user-role link table in step. Create and update hash
 * the password with BCrypt, reject a username held by another row, then write the user's role
 * links from the roles list of string IDs. In addUser, updateUser and deleteUser, a database write
 * that affects fewer rows than expected throws BaseBusinessException instead of returning an error
 * result. Two methods work with a single sign-on centre: one posts every user to a configured URL,
 * and the other creates a user pushed in by the centre once its access-token is found in Redis.
 */
package com.beltario.spatiotemporal.web.service.system.impl;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.beltario.spatiotemporal.common.dao.web.system.UserDao;
import com.beltario.spatiotemporal.common.dao.web.system.UserRoleDao;
import com.beltario.spatiotemporal.common.domain.entity.UserRole;
import com.beltario.spatiotemporal.common.domain.vo.CasUserBean;
import com.beltario.spatiotemporal.common.domain.vo.UserVO;
import com.beltario.spatiotemporal.common.utils.Base64Util;
import com.beltario.spatiotemporal.common.utils.CommunicationUtils;
import com.beltario.spatiotemporal.core.redis.RedisDao;
import com.beltario.spatiotemporal.web.core.constants.enums.ReturnEnum;
import com.beltario.spatiotemporal.web.core.domain.entity.admin.User;
import com.beltario.spatiotemporal.web.core.domain.vo.ReturnVO;
import com.beltario.spatiotemporal.web.core.exception.BaseBusinessException;
import com.beltario.spatiotemporal.web.service.system.IUserService;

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
public class UserServiceImpl extends ServiceImpl<UserDao, User> implements IUserService {
	private static final Logger log = LoggerFactory.getLogger(UserServiceImpl.class);
	@Autowired
	private UserDao userDao;

	@Autowired
	private UserRoleDao userRoleDao;

	/**
	 * Blank when the property is unset, because of the empty default after the colon; the same
	 * holds for the two fields below.
	 */
	@Value("${spatiotemporal.sso.casUserSyncUrl:}")
	private String casUserSyncUrl;

	@Value("${spatiotemporal.sso.domainName:}")
	private String domainName;

	@Value("${spatiotemporal.sso.systemid:}")
	private String systemid;

	@Autowired
	private RedisDao redisDao;


	@Override
	public IPage<UserVO> page(UserVO userVO) {
		// An orgId of 0 means no organisation filter, so both the count and the list query see
		// null.
		if (userVO.getOrgId() != null && userVO.getOrgId() == 0) {
			userVO.setOrgId(null);
		}
		Long count = userDao.selectUserCount(userVO);
		if (count == null) {
			count = 0L;
		}

		// Offset of the first row for the list query, with current counted from 1: page 3 with
		// size 20 gives (3-1)*20 = 40.
		userVO.setStartrow((userVO.getCurrent() - 1) * userVO.getSize());
		List<UserVO> userList = userDao.selectUserList(userVO);

		// The page is assembled by hand from the separate count and list queries, not by the
		// MyBatis-Plus pagination plugin.
		IPage<UserVO> page = new Page<UserVO>();
		page.setCurrent(userVO.getCurrent());
		page.setSize(userVO.getSize());
		page.setTotal(count);
		page.setRecords(userList);

		return page;
	}

	@Override
	public ReturnVO<Boolean> addUser(User user) {
		// A null user or blank username returns ERROR_USER_NULL without touching the database.
		if(user != null && !StringUtils.isBlank(user.getUsername())) {
			QueryWrapper<User> qw = new QueryWrapper<User>();
			qw.eq("username", user.getUsername());
			if(userDao.selectCount(qw) > 0) {
				return new ReturnVO<>(ReturnEnum.ERROR_EXIST_USERNAME.getCode(),"操作失败，此用户名已存在");
			}

			// An orgId of -1 from the caller means no organisation and is stored as null.
			if(user.getOrgId() != null && user.getOrgId() == -1) {
				user.setOrgId(null);
			}

			BCryptPasswordEncoder pwdEncoder = new BCryptPasswordEncoder();
			user.setPassword(pwdEncoder.encode(user.getPassword()));
			// The role links below read user.getId(), so they rely on insert having set the
			// generated key on the entity.
			int insertFlag = baseMapper.insert(user);
			if(insertFlag < 1) {
				throw new BaseBusinessException("602", "无法写入数据库，新增用户信息失败。");
			}

			List<UserRole> userRoleList = new ArrayList<UserRole>();
			if(user.getRoles() != null && user.getRoles().size() > 0) {
				for(String role : user.getRoles()) {
					UserRole userRole = new UserRole();
					userRole.setUserId(user.getId());
					// Role IDs arrive as strings; a non-numeric one throws NumberFormatException
					// here.
					userRole.setRoleId(Long.valueOf(role));
					userRoleList.add(userRole);
				}
				// If the batch reports fewer rows than links built, the call fails with an
				// exception instead of an error result.
				int insertBatchFlag = userRoleDao.insertBatchUserRole(userRoleList);
				if(insertBatchFlag < userRoleList.size()) {
					throw new BaseBusinessException("602", "无法写入数据库，新增用户信息失败。");
				}
			}

			if (insertFlag > 0){
				return new ReturnVO<>(ReturnEnum.SUCCESS);
			}else {
				return new ReturnVO<>(ReturnEnum.FAILED.getCode(),"用户信息新增失败");
			}
		} else {
			return new ReturnVO<>(ReturnEnum.ERROR_USER_NULL);
		}
	}

	@Override
	public ReturnVO<Boolean> updateUser(User user) {
		//获取原有密码
		User oldUser = baseMapper.selectById(user.getId());
		if (oldUser == null) {
			return new ReturnVO<>(ReturnEnum.ERROR_USER_NOT_EXIST);
		}
		// If the client sends back the stored hash unchanged it is kept; any other value is taken
		// as a new plain password and hashed.
		if (!oldUser.getPassword().equals(user.getPassword())) {
			BCryptPasswordEncoder pwdEncoder = new BCryptPasswordEncoder();
			user.setPassword(pwdEncoder.encode(user.getPassword()));
		}

		QueryWrapper<User> qw = new QueryWrapper<User>();
		qw.eq("username", user.getUsername());
		// Excluding the user's own row lets an update keep the same username.
		qw.notIn("id", user.getId());
		if(userDao.selectCount(qw) > 0) {
			return new ReturnVO<>(ReturnEnum.ERROR_EXIST_USERNAME.getCode(),"操作失败，此用户名已存在");
		}

		int updateFlag = baseMapper.updateById(user);
		if(updateFlag < 1) {
			throw new BaseBusinessException("602", "无法写入数据库，更新用户信息失败。");
		}
		// Role links are replaced, not merged: all existing links are deleted first, so a null or
		// empty roles list leaves the user with no roles.
		userRoleDao.deleteUserRoleByUserId(user.getId());
		if(user.getRoles() != null && user.getRoles().size() > 0) {
			List<UserRole> urList = new ArrayList<UserRole>();
			for(String role : user.getRoles()) {
				UserRole ur = new UserRole();
				ur.setRoleId(Long.valueOf(role));
				ur.setUserId(user.getId());
				urList.add(ur);
			}
			int insertBatchFlag = userRoleDao.insertBatchUserRole(urList);
			if(insertBatchFlag < urList.size()) {
				throw new BaseBusinessException("602", "无法写入数据库，更新用户信息失败。");
			}
		}

		if (updateFlag > 0){
			return new ReturnVO<>(ReturnEnum.SUCCESS);
		}else {
			return new ReturnVO<>(ReturnEnum.FAILED.getCode(),"用户信息新增失败");
		}
	}

	@Override
	public ReturnVO<Boolean> deleteUser(Long userId) {
		// The user row goes first; if no row matched, the exception is thrown before any role link
		// is removed.
		int cnt = baseMapper.deleteById(userId);
		if(cnt < 1) {
			throw new BaseBusinessException("602", "无法写入数据库，删除用户信息失败。");
		}
		userRoleDao.deleteUserRoleByUserId(userId);
		return new ReturnVO<>(ReturnEnum.SUCCESS);
	}

	@Override
	public User getUser(Long userId) {
		User user = baseMapper.selectById(userId);

		// Role IDs are returned as strings, the same form addUser and updateUser parse.
		List<UserRole> urList = userRoleDao.getUserRoleListByUserId(userId);
		List<String> roles = new ArrayList<String>();
		for(UserRole ur : urList) {
			roles.add(String.valueOf(ur.getRoleId()));
		}
		user.setRoles(roles);
		return user;
	}

	@Override
	public ReturnVO<Boolean> userSyncToCenter(String casToken) {
		ReturnVO<Boolean> returnVO = new ReturnVO<>();
		Map<String, String> header = new HashMap<>();
		try{
			List<CasUserBean> list = userDao.selectAllUserInfo();
			for(CasUserBean bean:list){
				// Each password is Base64-encoded in place before the list is serialised into the
				// request.
				bean.setPassword(Base64Util.getBASE64(bean.getPassword()));
			}
			Map<String, Object> requestMap = new HashMap<>();
			requestMap.put("appId", systemid);
			requestMap.put("type", "add");
			requestMap.put("access-token", casToken);
			requestMap.put("users", list);
			String reqJson = JSONObject.toJSONString(requestMap);
			log.info("用户数据同步请求地址:{}",casUserSyncUrl);
			// 请求体含令牌和密码，只记录用户数
			log.info("用户数据同步请求用户数:{}",list.size());

			// Posted as JSON with an empty header map; the token travels in the body as
			// access-token.
			String responseJson = CommunicationUtils.postHttp(casUserSyncUrl, reqJson, header);
			log.info("用户数据同步返回结果：{}", responseJson);
			// Any failure, including a request error or an unparsable response, is caught below
			// and reported as a FAILED result instead of thrown.
			JSONObject jsonObject = JSONObject.parseObject(responseJson);
			returnVO.setCode(ReturnEnum.SUCCESS.getCode());
			returnVO.setMsg("用户数据同步接口调用成功");
			returnVO.setData(jsonObject);
		}catch (Exception e){
			log.error("用户数据同步接口调用异常:{}",e);
			returnVO.setCode(ReturnEnum.FAILED.getCode());
			returnVO.setMsg("用户数据同步接口调用失败");
		}

		return returnVO;
	}


	/**
	 *
	 * @param token     access-token
	 * @param username  用户名
	 * @param password  密码
	 * @return 推送结果
	 */
	@Override
	public ReturnVO<Void> ssoUser(String token, String username, String password) {
		//判断token是否有效
		try {
			// The token counts as valid only while the Redis key built from it holds a value.
			Object cachedUser = redisDao.getString("spatiotemporal:cas:token:" + token);
			if (cachedUser == null) {
				log.info("access-token已失效或对应的用户不存在");
				return new ReturnVO<>(ReturnEnum.ERROR_USER_NOT_ENABLED.getCode(), "access-token已失效或对应的用户不存在");
			}
			User user = new User();
			user.setUsername(username);
			user.setPassword(password);
			QueryWrapper<User> qw = new QueryWrapper<User>();
			qw.eq("username", user.getUsername());
			// Same username uniqueness check as addUser.
			if (userDao.selectCount(qw) > 0) {
				return new ReturnVO<>(ReturnEnum.ERROR_EXIST_USERNAME.getCode(), "操作失败，此用户名已存在");
			}
			if (user.getOrgId() != null && user.getOrgId() == -1) {
				user.setOrgId(null);
			}

			BCryptPasswordEncoder pwdEncoder = new BCryptPasswordEncoder();
			user.setPassword(pwdEncoder.encode(user.getPassword()));
			// Unlike addUser, no role links are written, and a failed insert is returned as a
			// result rather than thrown.
			int insertFlag = baseMapper.insert(user);
			if (insertFlag < 1) {
				return new ReturnVO<>("602", "无法写入数据库，新增用户信息失败。");
			}
			if (insertFlag > 0) {
				// Success is reported with code 801 rather than ReturnEnum.SUCCESS.
				return new ReturnVO<>("801", "推送成功");
			} else {
				return new ReturnVO<>(ReturnEnum.FAILED.getCode(), "用户信息新增失败");
			}
		}catch (Exception e){
			log.error("用户推送调用异常:{}",e);
			return new ReturnVO<>(ReturnEnum.FAILED.getCode(), "用户推送调用失败");
		}
	}
}
