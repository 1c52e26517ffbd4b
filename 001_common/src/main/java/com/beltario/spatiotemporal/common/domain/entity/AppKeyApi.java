/*
 * Represents one row of table om_app_key_api that links an application, a key and an API by their
 * three ids, with value equality over all three.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.TableName;

@TableName("om_app_key_api")
public class AppKeyApi {
    private Long appId;

    private Long keyId;

    private Long apiId;

    public Long getAppId() {
        return this.appId;
    }

    public Long getKeyId() {
        return this.keyId;
    }

    public Long getApiId() {
        return this.apiId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public void setApiId(Long apiId) {
        this.apiId = apiId;
    }

    /**
     * Two links are equal only when appId, keyId and apiId all match, and two nulls count as a
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof AppKeyApi))
            return false;
        AppKeyApi other = (AppKeyApi) o;
        if (!other.canEqual(this))
            return false;
        Object this$appId = getAppId(), other$appId = other.getAppId();
        if ((this$appId == null) ? (other$appId != null) : !this$appId.equals(other$appId))
            return false;
        Object this$keyId = getKeyId(), other$keyId = other.getKeyId();
        if ((this$keyId == null) ? (other$keyId != null) : !this$keyId.equals(other$keyId))
            return false;
        Object this$apiId = getApiId(), other$apiId = other.getApiId();
        return !((this$apiId == null) ? (other$apiId != null) : !this$apiId.equals(other$apiId));
    }

    protected boolean canEqual(Object other) {
        return other instanceof AppKeyApi;
    }

    /**
     * Example: ids 1, 2, 3 give 1 * 59 + 1 = 60, then 60 * 59 + 2 = 3542, then 3542 * 59 + 3 =
     * 208981.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $appId = getAppId();
        result = result * PRIME + (($appId == null) ? 43 : $appId.hashCode());
        Object $keyId = getKeyId();
        result = result * PRIME + (($keyId == null) ? 43 : $keyId.hashCode());
        Object $apiId = getApiId();
        result = result * PRIME + (($apiId == null) ? 43 : $apiId.hashCode());
        return result;
    }

    /**
     * Here super is Object, so the prefix is the class name, '@' and this object's own hashCode in
     * hex.
     */
    public String toString() {
        return "AppKeyApi(super=" + super
                .toString() + ", appId=" + getAppId() + ", keyId=" + getKeyId() + ", apiId=" + getApiId() + ")";
    }
}
