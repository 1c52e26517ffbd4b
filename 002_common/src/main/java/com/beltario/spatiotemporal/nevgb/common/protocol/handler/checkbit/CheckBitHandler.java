package com.beltario.spatiotemporal.nevgb.common.protocol.handler.checkbit;

import com.beltario.spatiotemporal.nevgb.common.protocol.exception.DataParseException;

/**
 * @ClassName CheckBitHandler
 * @Description 校验位处理接口
 */
public interface CheckBitHandler {

    /**
     * 校验
     */
    void check(byte[] data) throws DataParseException;

    /**
     * 生成校验位
     */
    byte[] createCheckBit(byte[] data);

}
