/*
 * Represents one row of table om_app_key_engine, which pairs an application key id with an engine
 * key id under its own row id. Each of the three ids is written to JSON as a string, and equals
 * and hashCode cover all three.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@TableName("om_app_key_engine")
public class AppKeyEngine implements Serializable {

    @TableId("id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * Written as a JSON string so long values keep every digit in JavaScript, the same as id and
     * engineKeyId.
     */
    @ApiModelProperty("应用密钥id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long appKeyId;

    @ApiModelProperty("引擎密钥id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long engineKeyId;

    public Long getId() {
        return this.id;
    }

    public Long getAppKeyId() {
        return this.appKeyId;
    }

    public Long getEngineKeyId() {
        return this.engineKeyId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAppKeyId(Long appKeyId) {
        this.appKeyId = appKeyId;
    }

    public void setEngineKeyId(Long engineKeyId) {
        this.engineKeyId = engineKeyId;
    }

    /**
     * Includes id, so two rows that link the same pair under different ids are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof AppKeyEngine))
            return false;
        AppKeyEngine other = (AppKeyEngine) o;
        if (!other.canEqual(this))
            return false;
        Object this$id = getId(), other$id = other.getId();
        if ((this$id == null) ? (other$id != null) : !this$id.equals(other$id))
            return false;
        Object this$appKeyId = getAppKeyId(), other$appKeyId = other.getAppKeyId();
        if ((this$appKeyId == null) ? (other$appKeyId != null) : !this$appKeyId.equals(other$appKeyId))
            return false;
        Object this$engineKeyId = getEngineKeyId(), other$engineKeyId = other.getEngineKeyId();
        return !((this$engineKeyId == null) ? (other$engineKeyId != null)
                : !this$engineKeyId.equals(other$engineKeyId));
    }

    protected boolean canEqual(Object other) {
        return other instanceof AppKeyEngine;
    }

    /**
     * With all three ids null, the result is 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061, then
     * 6061 * 59 + 43 = 357642.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = getId();
        result = result * PRIME + (($id == null) ? 43 : $id.hashCode());
        Object $appKeyId = getAppKeyId();
        result = result * PRIME + (($appKeyId == null) ? 43 : $appKeyId.hashCode());
        Object $engineKeyId = getEngineKeyId();
        result = result * PRIME + (($engineKeyId == null) ? 43 : $engineKeyId.hashCode());
        return result;
    }

    /**
     * Here super is Object, so the prefix holds the class name and the hex form of this class's
     * own hashCode.
     */
    public String toString() {
        return "AppKeyEngine(super=" + super
                .toString() + ", id=" + getId() + ", appKeyId=" + getAppKeyId() + ", engineKeyId=" + getEngineKeyId() +
                ")";
    }
}
