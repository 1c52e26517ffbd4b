/*
 * Encrypts with the RSA public key and decrypts with the private key of the key pair looked up by
 * the VIN of the upstream or downstream message object, using PKCS#1 v1.5 padding through the
 * Bouncy Castle provider. Both public methods pass a Cipher mode constant to one private cipher
 * method, which wraps every lookup or cipher failure in a DataParseException. Other object types
 * return the data untouched.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.ciphertext.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.NewEnergyDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.NewEnergyUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.ErrorCode;
import com.beltario.spatiotemporal.nevgb.common.protocol.exception.DataParseException;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.ciphertext.CipherTextHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.KeyStoreUtils;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;

import java.security.Key;
import java.security.KeyPair;
import java.security.Security;

import javax.crypto.Cipher;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @ClassName RsaCipherTextHandler
 * @Description RSA加密方式
 */

public class RsaCipherTextHandler implements CipherTextHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(RsaCipherTextHandler.class);
    private final String ALGORITHM = "RSA/NONE/PKCS1Padding";

    /**
     * Registering the provider makes the RSA/NONE transformation name resolvable.
     * Security.addProvider returns -1 and adds nothing when a provider with the same name is
     * already installed, so creating several handlers does not register duplicates.
     */
    public RsaCipherTextHandler() {
        Security.addProvider(new BouncyCastleProvider());
    }

    private byte[] cipher(byte[] bytes, int cipherMode, String vin) throws DataParseException {
        // Any mode other than DECRYPT_MODE is treated as encryption, both for choosing the key and
        // for error reporting.
        boolean decrypt = cipherMode == Cipher.DECRYPT_MODE;

        KeyPair keyPair = KeyStoreUtils.getRsaKeyPairByVin(vin);
        if (keyPair == null) {
            LOGGER.error("找不到车辆{}对应的RSA密钥", vin);
            throw new DataParseException(ErrorCode.RSA_KEY_NULL);
        }
        try {
            // With PKCS#1 padding, plaintext may be at most the modulus size in bytes minus 11,
            // for example 117 bytes for a 1024-bit key. Longer input makes doFinal throw, which is
            // reported as RSA_ENCRYPT_ERROR.
            Key key = decrypt ? keyPair.getPrivate() : keyPair.getPublic();
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(cipherMode, key);
            byte[] result = cipher.doFinal(bytes);
            // Logs the full output as hex at debug level; the hex conversion runs on each call
            // even when debug is off.
            LOGGER.debug("cipher doFinal result: {}", ByteUtil.bytesToHexString(result));
            return result;
        } catch (Exception e) {
            LOGGER.error("rsa{}密失败", decrypt ? "解" : "加", e);
            ErrorCode errorCode = decrypt ? ErrorCode.RSA_DECRYPT_ERROR : ErrorCode.RSA_ENCRYPT_ERROR;
            throw new DataParseException(errorCode);
        }
    }

    @Override
    public byte[] decrypt(byte[] resource, Object belongedObj) throws DataParseException {
        if (belongedObj instanceof NewEnergyUpstreamData) {
            NewEnergyUpstreamData newEnergyUpstreamData = (NewEnergyUpstreamData) belongedObj;
            String vin = newEnergyUpstreamData.getVin();
            return cipher(resource, Cipher.DECRYPT_MODE, vin);
        } else if (belongedObj instanceof NewEnergyDownstreamData) {
            NewEnergyDownstreamData newEnergyDownstreamData = (NewEnergyDownstreamData) belongedObj;
            String vin = newEnergyDownstreamData.getVin();
            return cipher(resource, Cipher.DECRYPT_MODE, vin);
        }
        // Returns the same array reference when the object is neither message type, including when
        // it is null.
        return resource;
    }

    @Override
    public byte[] encrypt(byte[] resource, Object belongedObj) throws DataParseException {
        if (belongedObj instanceof NewEnergyUpstreamData) {
            NewEnergyUpstreamData newEnergyUpstreamData = (NewEnergyUpstreamData) belongedObj;
            String vin = newEnergyUpstreamData.getVin();
            return cipher(resource, Cipher.ENCRYPT_MODE, vin);
        } else if (belongedObj instanceof NewEnergyDownstreamData) {
            NewEnergyDownstreamData newEnergyDownstreamData = (NewEnergyDownstreamData) belongedObj;
            String vin = newEnergyDownstreamData.getVin();
            return cipher(resource, Cipher.ENCRYPT_MODE, vin);
        }
        return resource;
    }

}
