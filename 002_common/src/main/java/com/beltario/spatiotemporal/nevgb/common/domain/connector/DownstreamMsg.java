/*
 * A serializable carrier for one message sent down to a vehicle, holding its message id, vin,
 * timestamp, payload object and the body as a hex string. The accessors are plain, with no
 * validation, so any field may be null until set.
 */
package com.beltario.spatiotemporal.nevgb.common.domain.connector;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.NewEnergyDownstreamData;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * description: 下发数据
 */
public class DownstreamMsg  implements Serializable {

    /**
     * The serialVersionUID is fixed, so changing it makes instances serialized with the old value
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 6993961088096335106L;
    /**
     * 唯一标识该下发数据的id
     */
    private String messageId;

    /**
     * 车架号
     */
    private String vin;

    /**
     * 下发数据的时间戳
     */
    private LocalDateTime timestamp;

    /**
     * 下发的实际数据
     */
    private NewEnergyDownstreamData data;

    /**
     * 16进制字符串形式的消息体
     */
    private String hexStrBody;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * This is a LocalDateTime, which has no zone or offset, so producer and consumer must agree on
     * which zone it means.
     */
    public LocalDateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(LocalDateTime timestamp) {
        this.timestamp = timestamp;
    }

    public NewEnergyDownstreamData getData() {
        return data;
    }

    public void setData(NewEnergyDownstreamData data) {
        this.data = data;
    }

    /**
     * The body is kept as text, and the setter does not check for hex digits or an even length.
     */
    public String getHexStrBody() {
        return hexStrBody;
    }

    public void setHexStrBody(String hexStrBody) {
        this.hexStrBody = hexStrBody;
    }
}
