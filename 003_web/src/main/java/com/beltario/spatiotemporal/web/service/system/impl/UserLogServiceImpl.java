/*
 * Pages the operation log. listLog builds a MyBatis-Plus page, passes it together with the filter
 * object to UserLogDao.listLog, and wraps the result in a success ReturnVO.
 */
package com.beltario.spatiotemporal.web.service.system.impl;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.beltario.spatiotemporal.common.dao.web.system.UserLogDao;
import com.beltario.spatiotemporal.common.domain.vo.OperationLogVO;
import com.beltario.spatiotemporal.web.core.constants.enums.ReturnEnum;
import com.beltario.spatiotemporal.web.core.domain.entity.admin.OperationLog;
import com.beltario.spatiotemporal.web.core.domain.vo.ReturnVO;
import com.beltario.spatiotemporal.web.service.system.IUserLogService;

import org.springframework.stereotype.Service;

@Service
public class UserLogServiceImpl extends ServiceImpl<UserLogDao, OperationLog> implements IUserLogService {

    @Override
    public ReturnVO<IPage<OperationLog>> listLog(OperationLogVO logVO) {
        Page<OperationLog> pageParam = new Page<>();
        // 判读size、current参数是否存在; current设置为第一页，每页显示的数量为20条
        if (null == logVO || logVO.getCurrent() == null || logVO.getSize() == null) {
            // If the filter is null or either current or size is missing, the first page with 20
            // entries per page is used.
            pageParam.setCurrent(1L);
            pageParam.setSize(20);
        } else {
            // When both values are present, they are taken from the request as given.
            pageParam.setCurrent(logVO.getCurrent());// 查询页面的数目
            pageParam.setSize(logVO.getSize());// 每页显示的数量
        }
        // The filter object, which may be null here, is passed on unchanged alongside the page.
        IPage<OperationLog> page = baseMapper.listLog(pageParam, logVO);
        return new ReturnVO<>(ReturnEnum.SUCCESS, page);
    }

}
