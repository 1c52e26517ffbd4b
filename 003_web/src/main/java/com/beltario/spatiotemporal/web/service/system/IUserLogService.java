package com.beltario.spatiotemporal.web.service.system;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.beltario.spatiotemporal.common.domain.vo.OperationLogVO;
import com.beltario.spatiotemporal.web.core.domain.entity.admin.OperationLog;
import com.beltario.spatiotemporal.web.core.domain.vo.ReturnVO;

/**
 * <p>
 * 用户日志表 服务类
 * </p>
 */
public interface IUserLogService extends IService<OperationLog> {

    /**
     * 用户操作日志查询
     * @param operationLogVO
     * @return
     */
    ReturnVO<IPage<OperationLog>> listLog(OperationLogVO operationLogVO);

}
