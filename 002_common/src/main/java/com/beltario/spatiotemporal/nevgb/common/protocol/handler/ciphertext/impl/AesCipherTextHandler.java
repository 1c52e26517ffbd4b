/*
 * Encrypts and decrypts payloads with AES in CBC mode with PKCS5 padding, using a 16-character key
 * looked up by the VIN of the upstream or downstream message object passed in. Both public methods
 * route to one private cipher method, which validates the key, builds the cipher, and converts any
 * failure into a DataParseException with a mode-specific error code. Objects of any other type,
 * including null, leave the data unchanged.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.ciphertext.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.NewEnergyDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.NewEnergyUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.ErrorCode;
import com.beltario.spatiotemporal.nevgb.common.protocol.exception.DataParseException;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.ciphertext.CipherTextHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.KeyStoreUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @ClassName AesCipherTextHandler
 * @Description AES加密方式
 */

public class AesCipherTextHandler implements CipherTextHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(AesCipherTextHandler.class);
    private final String ALGORITHM = "AES/CBC/PKCS5Padding";
    private static final int KEY_LENGTH = 16;
    private final String KEY_ALGORITHM = "AES";

    /**
     * Every call, in either direction, uses this same 16-byte initialization vector, so the peer
     * must use identical bytes for the ciphertext to round-trip.
     */
    private final byte[] ivBytes = {0x12, 0x34, 0x56, 0x78, 0x12, 0x34, 0x56, 0x78,
            0x12, 0x34, 0x56, 0x78, 0x12, 0x34, 0x56, 0x78};


    /**
     * The decrypt flag selects both the cipher mode and the error code reported on failure.
     */
    private byte[] cipher(byte[] data, String vin, boolean decrypt) throws DataParseException {
        String key = KeyStoreUtils.getAesKeyByVin(vin);
        if (StringUtils.isBlank(key)) {
            LOGGER.error("找不到车辆{}对应的AES密钥", vin);
            throw new DataParseException(ErrorCode.AES_KEY_NULL);
        }

        // The check counts characters, while the key bytes come from getBytes with the platform
        // default charset, so a 16-character ASCII key yields the 16 bytes AES-128 needs.
        if (key.length() != KEY_LENGTH) {
            LOGGER.error("车辆{}对应的AES密钥长度不为16位", vin);
            throw new DataParseException(ErrorCode.AES_KEY_LENGTH_NOT16);
        }

        try {
            IvParameterSpec iv = new IvParameterSpec(ivBytes);
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            int cryptMode = decrypt ? Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE;
            //使用iv规范进行初始化
            cipher.init(cryptMode, skeySpec, iv);
            // doFinal adds padding on encryption. On decryption, input whose length is not a
            // multiple of 16, or whose padding is wrong, throws and lands in the catch below.
            return cipher.doFinal(data);
        } catch (Exception e) {
            LOGGER.error("aes{}密失败", decrypt ? "解" : "加", e);
            ErrorCode errorCode = decrypt ? ErrorCode.AES_DECRYPT_ERROR : ErrorCode.AES_ENCRYPT_ERROR;
            throw new DataParseException(errorCode);
        }
    }

    @Override
    public byte[] decrypt(byte[] resource, Object belongedObj) throws DataParseException {
        if (belongedObj instanceof NewEnergyUpstreamData) {
            NewEnergyUpstreamData newEnergyUpstreamData = (NewEnergyUpstreamData) belongedObj;
            String vin = newEnergyUpstreamData.getVin();
            return cipher(resource, vin, true);
        } else if (belongedObj instanceof NewEnergyDownstreamData) {
            NewEnergyDownstreamData newEnergyDownstreamData = (NewEnergyDownstreamData) belongedObj;
            String vin = newEnergyDownstreamData.getVin();
            return cipher(resource, vin, true);
        }
        // instanceof is false for null and for unrelated types, so such calls return the input
        // array itself without decryption.
        return resource;
    }

    @Override
    public byte[] encrypt(byte[] resource, Object belongedObj) throws DataParseException {
        if (belongedObj instanceof NewEnergyUpstreamData) {
            NewEnergyUpstreamData newEnergyUpstreamData = (NewEnergyUpstreamData) belongedObj;
            String vin = newEnergyUpstreamData.getVin();
            return cipher(resource, vin, false);
        } else if (belongedObj instanceof NewEnergyDownstreamData) {
            NewEnergyDownstreamData newEnergyDownstreamData = (NewEnergyDownstreamData) belongedObj;
            String vin = newEnergyDownstreamData.getVin();
            return cipher(resource, vin, false);
        }
        return resource;
    }

}
