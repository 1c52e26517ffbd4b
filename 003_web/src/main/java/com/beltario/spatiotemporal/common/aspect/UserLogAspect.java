/*
 * Writes one OperationLog row after each call to a method carrying UserLog. The row records the
 * annotation's value and the current time, plus the HTTP method, URI and token username when the
 * call runs inside a web request. The advice is @After, so the row is written whether the method
 * returned or threw.
 */
package com.beltario.spatiotemporal.common.aspect;

import com.beltario.spatiotemporal.common.dao.web.system.UserLogDao;
import com.beltario.spatiotemporal.web.core.annotation.UserLog;
import com.beltario.spatiotemporal.web.core.domain.entity.admin.OperationLog;
import com.beltario.spatiotemporal.web.core.utils.JwtTokenUtils;

import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import javax.servlet.http.HttpServletRequest;
import java.util.Date;

/**
 * 操作日志切面：@UserLog 标注的接口每次调用写一条 admin_user_log
 */
@Aspect
@Component
public class UserLogAspect {

    private static final Logger log = LoggerFactory.getLogger(UserLogAspect.class);

    private final UserLogDao userLogDao;

    public UserLogAspect(UserLogDao userLogDao) {
        this.userLogDao = userLogDao;
    }

    /**
     * The pointcut binds the annotation to the parameter by name, so renaming the parameter breaks
     * the binding.
     */
    @After("@annotation(userLog)")
    public void writeLog(UserLog userLog) {
        OperationLog operationLog = new OperationLog();
        operationLog.setOperation(userLog.value());
        operationLog.setCreateTime(new Date());
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        // Outside a request-bound thread there are no request attributes, and the row keeps only
        // the operation and time.
        if (attributes != null) {
            HttpServletRequest request = attributes.getRequest();
            operationLog.setMethod(request.getMethod());
            operationLog.setUrl(request.getRequestURI());
            String token = request.getHeader("X-Token");
            if (token != null) {
                // An unparsable token leaves the username unset and is logged at debug level; the
                // row is still inserted.
                try {
                    operationLog.setUsername(JwtTokenUtils.parseToken(token));
                } catch (RuntimeException e) {
                    log.debug("X-Token of the logged call is not valid: {}", e.getMessage());
                }
            }
        }
        userLogDao.insert(operationLog);
    }
}
