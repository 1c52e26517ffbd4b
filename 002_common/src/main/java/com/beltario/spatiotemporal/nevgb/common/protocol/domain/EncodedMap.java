/*
 * Reassembles field byte arrays into one message buffer, placing head-read fields from the front
 * and tail-read fields from the back. The constructor records each rule's field name on the head
 * or tail list, put stores bytes only for known names and adds their length to the running size,
 * and toByteArray lays them out.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EncodedMap {

    private static final Logger LOGGER = LoggerFactory.getLogger(EncodedMap.class);

    private final List<String> readFromHead = new ArrayList<>();

    private final List<String> readFromEnd = new ArrayList<>();

    private final Map<String, byte[]> bytesMap = new HashMap<>();

    private int size;

    public EncodedMap(List<FieldRuleVo> ruleList) {
        for (FieldRuleVo fieldRuleVo : ruleList) {
            String fieldName = fieldRuleVo.getField().getName();
            boolean readFromHead = fieldRuleVo.isReadFromHead();
            if (readFromHead) {
                this.readFromHead.add(fieldName);
            } else {
                this.readFromEnd.add(fieldName);
            }
        }
    }

    public void put(String key, byte[] byteArray) {
        if (byteArray == null) {
            return;
        }
        // Unknown names are logged and dropped; null arrays are ignored without logging.
        if (!readFromHead.contains(key) && !readFromEnd.contains(key)) {
            LOGGER.error("未知的参数{}", key);
        } else {
            bytesMap.put(key, byteArray);
            this.size += byteArray.length;
        }
    }

    public int getSize() {
        return this.size;
    }

    /**
     * Example: head fields A of 2 bytes and B of 3, tail fields C of 1 then D of 2, size 8: A
     * fills 0-1, B 2-4, C lands at 7 and D at 5-6, so later tail fields sit nearer the front.
     */
    public byte[] toByteArray() {
        byte[] result = new byte[this.size];
        int headIndex = 0, endIndex = this.size, length;
        byte[] data;
        for (String name : readFromHead) {
            data = bytesMap.get(name);
            if (data != null && data.length > 0) {
                length = data.length;
                System.arraycopy(data, 0, result, headIndex, length);
                headIndex += length;
            }
        }
        for (String name : readFromEnd) {
            data = bytesMap.get(name);
            if (data != null && data.length > 0) {
                length = data.length;
                System.arraycopy(data, 0, result, endIndex - length, length);
                endIndex -= length;
            }
        }
        return result;
    }
}
