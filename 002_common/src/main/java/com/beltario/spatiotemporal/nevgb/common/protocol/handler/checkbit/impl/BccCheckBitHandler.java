/*
 * Computes and verifies a one-byte XOR check value that skips the first two bytes of a frame.
 * check expects the check byte as the last element, but createCheckBit XORs from index 2 to the
 * very end, so it must be given the frame without that byte.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.checkbit.impl;

import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.ErrorCode;
import com.beltario.spatiotemporal.nevgb.common.protocol.exception.DataParseException;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.checkbit.CheckBitHandler;

/**
 * @ClassName BccCheckBitHandler
 * @Description bcc校验位计算方式
 */
public class BccCheckBitHandler implements CheckBitHandler {

    @Override
    public void check(byte[] resource) throws DataParseException {
        //从第3个字节起异或到校验位之前，与最后一个字节比较
        byte bcc = resource[2];
        // Example: for [0x23,0x23,0x01,0x02,0x03] the loop XORs 0x01 with 0x02, giving 0x03, which
        // matches the last byte, so no exception is thrown.
        for (int i = 3; i < resource.length - 1; i++) {
            bcc ^= resource[i];
        }
        boolean access = bcc == resource[resource.length - 1];
        if (!access)
            throw new DataParseException(ErrorCode.CHECK_BIT_BCC_ERROR);

    }

    @Override
    public byte[] createCheckBit(byte[] resource) {
        byte bcc = resource[2];
        for (int i = 3; i < resource.length; i++) {
            bcc ^= resource[i];
        }
        return new byte[]{bcc};
    }

}
