package com.beltario.spatiotemporal.common.dao.web.oauth;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.ClientDetails;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface ClientDetailsDao extends BaseMapper<ClientDetails> {

}
