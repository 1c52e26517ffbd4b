/*
 * Contract for turning a payload into ciphertext and back; the message object is passed along so
 * an implementation can choose the key.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.ciphertext;

import com.beltario.spatiotemporal.nevgb.common.protocol.exception.DataParseException;

/**
 * @InterfaceName CipherTextHandler
 * @Description 密文处理抽象接口
 */

public interface CipherTextHandler {

    byte[] decrypt(byte[] encryptedData, Object belongedObj) throws DataParseException;

    byte[] encrypt(byte[] rawData, Object belongedObj) throws DataParseException;

}
