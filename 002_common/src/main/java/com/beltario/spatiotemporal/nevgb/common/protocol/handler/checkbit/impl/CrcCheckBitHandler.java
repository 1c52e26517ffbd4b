/*
 * Computes and verifies a two-byte CRC-16 (initial value 0xFFFF, reflected polynomial 0xA001, the
 * Modbus variant). check splits off the last two bytes, recomputes the CRC over the rest with
 * createCheckBit, and compares the two arrays byte by byte.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.checkbit.impl;

import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.ErrorCode;
import com.beltario.spatiotemporal.nevgb.common.protocol.exception.DataParseException;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.checkbit.CheckBitHandler;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;

import java.util.Arrays;

/**
 * @ClassName CrcCheckBitHandler
 * @Description crc校验码计算方式
 */
public class CrcCheckBitHandler implements CheckBitHandler {

    @Override
    public void check(byte[] resource) throws DataParseException {
        int length = resource.length;
        byte[] checkBit = new byte[] {resource[length - 2], resource[length - 1]};
        byte[] arrayWithOutCheckBit = new byte[length - 2];
        // The input needs at least two bytes. With exactly two, the CRC of an empty array (0xFFFF)
        // is compared against them.
        System.arraycopy(resource, 0, arrayWithOutCheckBit, 0, length - 2);
        //计算出校验码
        byte[] computedCheckBit = createCheckBit(arrayWithOutCheckBit);

        boolean access = Arrays.equals(checkBit, computedCheckBit);
        if (!access)
            throw new DataParseException(ErrorCode.CHECK_BIT_CRC_ERROR);

    }

    @Override
    public byte[] createCheckBit(byte[] resource) {
        int CRC = 0x0000ffff;
        int POLYNOMIAL = 0x0000a001;
        for (int i = 0; i < resource.length; i++) {
            // Masking with 0xFF stops a negative byte such as 0x80 from sign-extending to
            // 0xFFFFFF80. The register starts at 0xFFFF and only shifts right or XORs values under
            // 0x10000, so it stays within 16 bits.
            CRC ^= (resource[i] & 0x000000ff);
            for (int j = 0; j < 8; j++) {
                if ((CRC & 0x00000001) != 0) {
                    CRC >>= 1;
                    CRC ^= POLYNOMIAL;
                } else {
                    CRC >>= 1;
                }
            }
        }
        return ByteUtil.intToByteArray(CRC, 2);
    }
}
