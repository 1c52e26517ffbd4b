package com.beltario.spatiotemporal.common.dao.web.dataresource;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.FileInfo;

/**
 * <p>
 * 文件表 Mapper 接口
 * </p>
 */
public interface FileInfoDao extends BaseMapper<FileInfo> {

}
