/*
 * Holds a copy of a message's bytes with two cursors that shrink the unread window from both ends
 * as fields are taken off. pollArray consumes bytes from the head or the tail and returns their
 * positions with an uppercase hex string, while decryptArray swaps a cipher-text span for its
 * plaintext in place without moving the head, so the next poll reads the plaintext. Both read and
 * update headCursor and endCursor, so calls must follow the field order of the message.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.domain;

import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.ErrorCode;
import com.beltario.spatiotemporal.nevgb.common.protocol.exception.DataParseException;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.ciphertext.CipherTextHandler;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CursorByteList {

    private static final Logger LOGGER = LoggerFactory.getLogger(CursorByteList.class);

    /**
     * byte数组
     */
    private byte[] byteArray;

    /**
     * 头部游标
     */
    private int headCursor = 0;

    /**
     * 尾部游标
     */
    private int endCursor;

    /**
     * The input is copied, so later changes to the caller's array don't show here; endCursor
     * starts one past the last byte.
     */
    public CursorByteList(byte[] resource) {
        this.endCursor = resource.length;
        this.byteArray = new byte[resource.length];
        System.arraycopy(resource, 0, this.byteArray, 0, resource.length);
    }

    public int size() {
        return byteArray.length;
    }

    public boolean hasNext() {
        return endCursor > headCursor;
    }

    public boolean isEmpty() {
        return byteArray == null || byteArray.length == 0;
    }

    public byte[] toArray() {
        return this.byteArray;
    }

    /**
     * Indexes are absolute array positions, not cursor-relative; the only guard is a length larger
     * than the whole array, which returns null.
     */
    public byte[] toArray(int start, int end) {
        int length = end - start;
        if (length > this.size()) {
            return null;
        }
        byte[] result = new byte[length];
        System.arraycopy(this.byteArray, start, result, 0, length);
        return result;
    }

    /**
     * Each byte becomes two hex digits, with a leading 0 for values below 0x10, e.g. 0x0A gives
     * 0A.
     */
    public String sublistToHexString(int startIndex, int endIndex) {
        if (this.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder(this.size() * 2);
        String tmp;
        for (int i = startIndex; i < endIndex; i++) {
            tmp = Integer.toHexString(0xFF & byteArray[i]);
            if (tmp.length() < 2) {
                sb.append(0);
            }
            sb.append(tmp);
        }
        return sb.toString().toUpperCase();
    }

    /**
     * A negative length means all unread bytes. Example with head 0 and end 10: length 3 from head
     * gives indexes 0 to 3 and moves head to 3; length 2 from tail gives 8 to 10 and moves end to
     * 8.
     */
    public ParsedFieldData pollArray(int length, boolean fromHead) {
        if (length < 0) {
            length = endCursor - headCursor;
        }
        int startIndex = fromHead ? headCursor : endCursor - length;
        int endIndex = fromHead ? (headCursor + length) : endCursor;
        ParsedFieldData parsedFieldData = new ParsedFieldData();
        parsedFieldData.setStartIndex(startIndex);
        parsedFieldData.setEndIndex(endIndex);
        parsedFieldData.setLength(length);
        // On a shortfall the result is marked failed with its indexes already set, and both
        // cursors stay where they were.
        if ((endCursor - headCursor) < length) {
            LOGGER.error("IndexOutOfBounds —— need: {}, surplus: {}", length, (endCursor - headCursor));
            parsedFieldData.setSuccess(false);
            parsedFieldData.setErrorCode(ErrorCode.RESIDUE_LENGTH_INSUFFICIENT);
            return parsedFieldData;
        }
        parsedFieldData.setHexByteStr(sublistToHexString(startIndex, endIndex));
        if (fromHead) {
            headCursor = endIndex;
        } else {
            endCursor = startIndex;
        }
        return parsedFieldData;
    }

    /**
     * Length 0 does nothing, a positive length cuts that many bytes from the head or tail side of
     * the unread window, and a negative length takes the whole unread window; the rule's cipher
     * handler must be set and receives the rule's owning object.
     */
    public void decryptArray(final FieldRuleVo fieldRuleVo) throws DataParseException {
        int length = fieldRuleVo.getLength();
        if (length == 0) {
            return;
        }
        int startIndex, endIndex;
        if (length > 0) {
            boolean fromHead = fieldRuleVo.isReadFromHead();
            if ((endCursor - headCursor) < length) {
                LOGGER.error("IndexOutOfBounds —— need: {}, surplus: {}", length, (endCursor - headCursor));
                throw new DataParseException(ErrorCode.RESIDUE_LENGTH_INSUFFICIENT);
            }
            startIndex = fromHead ? headCursor : endCursor - length;
            endIndex = fromHead ? (headCursor + length) : endCursor;
        } else {
            startIndex = this.headCursor;
            endIndex = this.endCursor;
            // 长度为负时解密剩余的全部数据
            length = endIndex - startIndex;
        }

        CipherTextHandler cipherTextHandler = fieldRuleVo.getCipherTextHandler();
        byte[] cryptData = new byte[length];
        System.arraycopy(byteArray, startIndex, cryptData, 0, length);
        LOGGER.debug("decrypt from {} to {}", startIndex, endIndex);
        LOGGER.debug("解密前密文：{}", ByteUtil.bytesToHexString(cryptData));
        byte[] clearData = cipherTextHandler.decrypt(cryptData, fieldRuleVo.getBelongedObj());
        LOGGER.debug("解密后明文：{}", ByteUtil.bytesToHexString(clearData));
        // Example: size 30, head 5, end 29 and a negative length give span 5 to 29 of 24 bytes; a
        // 16-byte plaintext makes newLength 30 - 24 + 16 = 22.
        int newLength = this.size() - length + clearData.length;
        byte[] newData = new byte[newLength];
        if (startIndex != 0) {
            System.arraycopy(byteArray, 0, newData, 0, startIndex);
        }
        // The plaintext goes where the cipher started, so for a tail read the unread bytes between
        // headCursor and that start stay in place.
        System.arraycopy(clearData, 0, newData, startIndex, clearData.length);
        System.arraycopy(byteArray, endIndex, newData, startIndex + clearData.length, this.size() - endIndex);

        // endCursor keeps its distance from the array end, here 1, so it becomes 21; headCursor is
        // not moved, so the plaintext now sits inside the unread window.
        int endCursorOffset = this.size() - endCursor;
        this.endCursor = newLength - endCursorOffset;
        this.byteArray = newData;
    }

    public int getHeadCursor() {
        return headCursor;
    }

    public int getEndCursor() {
        return endCursor;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < this.size(); i++) {
            sb.append(byteArray[i]);
            if (i != this.size() - 1) {
                sb.append(",");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
