/*
 * Keeps per-vehicle encryption keys in two static concurrent maps keyed by VIN: an RSA key pair,
 * and an AES key with its serial number and storage date. RSA pairs are either generated on demand
 * or stored from outside, and the public half is returned to the caller. AES keys arrive as
 * 16-character strings and replace the stored key unless a lower serial number arrives on the same
 * day. Callers read keys back by VIN, and removeKeyByVin drops both entries together, so the next
 * setRsaKeyPairReturnPubKey call generates a new pair.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.utils;

import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KeyStoreUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(KeyStoreUtils.class);
    /**
     * Keyed by VIN and shared by all threads; an entry stays until removeKeyByVin or a later put
     * for the same VIN.
     */
    private static final Map<String, KeyPair> RSA_KEY_MAP = new ConcurrentHashMap<>();
    private static final Map<String, AesKey> AES_KEY_MAP = new ConcurrentHashMap<>();
    //非对称加密密钥算法
    private static final String RSA_KEY_ALGORITHM = "RSA";
    //RSA密钥长度
    private static final int RSA_INITIALIZE_LENGTH = 1024;
    /**
     * Compared against the string's character count, not decoded bytes; setAesKey ignores a key of
     * any other length.
     */
    private static final int AES_KEY_LENGTH = 16;

    /**
     * 创建RSA密钥对
     */
    public static KeyPair createRsaKeyPair() {
        // Stays null if generation throws, because the failure is only logged.
        KeyPair keyPair = null;
        try {
            //实例化密钥生成器，根据加密算法生成
            KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(RSA_KEY_ALGORITHM);
            //初始化密钥生成器长度
            keyPairGen.initialize(RSA_INITIALIZE_LENGTH);
            //生成密钥对
            keyPair = keyPairGen.generateKeyPair();
        } catch (Exception e) {
            LOGGER.error("rsa key pair create fail: {}", e.getMessage());
        }
        return keyPair;
    }

    /**
     * 创建rsa密钥对并返回公钥
     */
    public static PublicKey setRsaKeyPairReturnPubKey(String vin) {
        // Reuses an existing pair, so repeated calls for one VIN return the same public key; a new
        // pair is generated only when none is stored.
        KeyPair keyPair = RSA_KEY_MAP.get(vin);
        if (keyPair == null) {
            keyPair = createRsaKeyPair();
        }
        RSA_KEY_MAP.put(vin, keyPair);

        PublicKey publicKey = keyPair.getPublic();
        LOGGER.debug("车辆：{}, 公钥：{}",
            vin, ByteUtil.bytesToHexString(publicKey.getEncoded()));
        return keyPair.getPublic();
    }

    public static void setRsaKeyPair(String vin, KeyPair keyPair) {
        if (StringUtils.isNotBlank(vin) && keyPair != null) {
            RSA_KEY_MAP.put(vin, keyPair);
        }
    }

    public static KeyPair getRsaKeyPairByVin(String vin) {
        return RSA_KEY_MAP.get(vin);
    }

    /**
     * 存取AES密钥
     * @param serialNum         密钥流水号
     */
    public static void setAesKey(String vin, String key, int serialNum) {
        // A blank VIN or key, or a key whose length is not 16, is dropped without notice and
        // leaves any stored key unchanged.
        if (StringUtils.isAnyBlank(vin, key) || key.length() != AES_KEY_LENGTH) {
            return;
        }
        LOGGER.debug("车辆：{}, 密钥流水号：{}", vin, serialNum);

        AesKey aesKey = AES_KEY_MAP.get(vin);
        // The old key is kept only when all three conditions hold: a key exists, the new serial is
        // lower, and the old key was stored today. For example, stored serial 5 today with
        // incoming serial 3 keeps serial 5, while the same incoming 3 on a later day replaces it.
        // An equal or higher serial always replaces the stored key.
        if (aesKey != null && serialNum < aesKey.serialNum && LocalDate.now().compareTo(aesKey.timestamp) <= 0) {
            //车辆密钥流水号小于已有流水号，继续使用上次的密钥
            LOGGER.debug("车辆密钥流水号小于已有流水号，继续使用上次的密钥，流水号：{}", aesKey.serialNum);
        } else {
            //换密钥
            AES_KEY_MAP.put(vin, AesKey.newInstance(key, serialNum));
        }
    }

    public static String getAesKeyByVin(String vin) {
        AesKey aesKey = AES_KEY_MAP.get(vin);
        return aesKey == null ? null : aesKey.getKey();
    }

    public static void removeKeyByVin(String vin) {
        RSA_KEY_MAP.remove(vin);
        AES_KEY_MAP.remove(vin);
    }

    /**
     * AES密钥
     */
    static class AesKey {
        //AES密钥
        private String key;
        //密钥流水号
        private int serialNum;
        //密钥存储时间
        private LocalDate timestamp;

        public static AesKey newInstance(String key, int serialNum) {
            AesKey aesKey = new AesKey();
            aesKey.key = key;
            aesKey.serialNum = serialNum;
            aesKey.timestamp = LocalDate.now();
            return aesKey;
        }

        public String getKey() {
            return key;
        }

        public int getSerialNum() {
            return serialNum;
        }

        public LocalDate getTimestamp() {
            return timestamp;
        }
    }

}
