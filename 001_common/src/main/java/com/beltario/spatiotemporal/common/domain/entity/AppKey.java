/*
 * Holds one key record of table om_app_key for MyBatis-Plus, with Swagger field descriptions and
 * Jackson hints for JSON output. The persisted columns are the key's own id, the linked
 * application, platform and developer ids, a name, the ak and sk strings and a description. Five
 * more fields are marked exist = false; they carry lists and display names that the table does not
 * store. equals, hashCode and toString all read through the getters, and equals and hashCode walk
 * the fields in the same order, so the two stay consistent.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.beltario.spatiotemporal.web.core.domain.entity.CommonEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@TableName("om_app_key")
public class AppKey extends CommonEntity implements Serializable {

    /**
     * IdType.AUTO leaves the value to the database's auto-increment on insert, so id is normally
     * null before saving. ToStringSerializer writes it to JSON as a string, which keeps large
     * longs exact for JavaScript clients that hold numbers as doubles.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty("关联应用ID")
    private Long appId;

    @ApiModelProperty("key名称")
    private String name;

    @ApiModelProperty("关联API分类ID")
    private Long platformId;

    @ApiModelProperty("ak")
    private String appKey;

    @ApiModelProperty("sk")
    private String appSecret;

    /**
     * The explicit column name is needed because default naming would derive a different column
     * from devUserId than dev_userid.
     */
    @ApiModelProperty("关联开发者ID")
    @TableField("dev_userid")
    private Long devUserId;

    @ApiModelProperty("描述")
    private String keyDesc;

    /**
     * exist = false keeps this list out of the generated insert, update and select statements, so
     * it is only ever set in memory; it holds the ids of the selected services.
     */
    @TableField(exist = false)
    @ApiModelProperty("已勾选服务集合")
    private List<Long> treeList;

    /**
     * This is a display name with no column of its own; like the other exist = false fields, it is
     * null after a plain select of this table.
     */
    @TableField(exist = false)
    private String categoryName;

    @TableField(exist = false)
    private String platformName;

    /**
     * This field is not persisted; it is a list of loosely typed maps, so callers must know which
     * keys they read.
     */
    @TableField(exist = false)
    private List<Map<String, Object>> treeListMap;

    @TableField(exist = false)
    private List<String> appKeyEngines;

    @Override
    public Long getId() {
        return this.id;
    }

    public Long getAppId() {
        return this.appId;
    }

    public String getName() {
        return this.name;
    }

    public Long getPlatformId() {
        return this.platformId;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public String getAppSecret() {
        return this.appSecret;
    }

    public Long getDevUserId() {
        return this.devUserId;
    }

    public String getKeyDesc() {
        return this.keyDesc;
    }

    public List<Long> getTreeList() {
        return this.treeList;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getPlatformName() {
        return this.platformName;
    }

    public List<Map<String, Object>> getTreeListMap() {
        return this.treeListMap;
    }

    public List<String> getAppKeyEngines() {
        return this.appKeyEngines;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatformId(Long platformId) {
        this.platformId = platformId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setDevUserId(Long devUserId) {
        this.devUserId = devUserId;
    }

    public void setKeyDesc(String keyDesc) {
        this.keyDesc = keyDesc;
    }

    public void setTreeList(List<Long> treeList) {
        this.treeList = treeList;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setTreeListMap(List<Map<String, Object>> treeListMap) {
        this.treeListMap = treeListMap;
    }

    public void setAppKeyEngines(List<String> appKeyEngines) {
        this.appKeyEngines = appKeyEngines;
    }

    /**
     * Compares every field of this class, persisted or not, but no state held in CommonEntity,
     * since super.equals is never called. Two keys with the same id but different names are
     * therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof AppKey))
            return false;
        AppKey other = (AppKey) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual to accept only its own type refuses a plain AppKey here, just as it would if it
        // were the receiver.
        if (!other.canEqual(this))
            return false;
        // The four Long ids are checked before the strings and lists, and hashCode repeats this
        // order.
        Object this$id = getId(), other$id = other.getId();
        if ((this$id == null) ? (other$id != null) : !this$id.equals(other$id))
            return false;
        Object this$appId = getAppId(), other$appId = other.getAppId();
        if ((this$appId == null) ? (other$appId != null) : !this$appId.equals(other$appId))
            return false;
        Object this$platformId = getPlatformId(), other$platformId = other.getPlatformId();
        if ((this$platformId == null) ? (other$platformId != null) : !this$platformId.equals(other$platformId))
            return false;
        Object this$devUserId = getDevUserId(), other$devUserId = other.getDevUserId();
        if ((this$devUserId == null) ? (other$devUserId != null) : !this$devUserId.equals(other$devUserId))
            return false;
        Object this$name = getName(), other$name = other.getName();
        if ((this$name == null) ? (other$name != null) : !this$name.equals(other$name))
            return false;
        Object this$appKey = getAppKey(), other$appKey = other.getAppKey();
        if ((this$appKey == null) ? (other$appKey != null) : !this$appKey.equals(other$appKey))
            return false;
        Object this$appSecret = getAppSecret(), other$appSecret = other.getAppSecret();
        if ((this$appSecret == null) ? (other$appSecret != null) : !this$appSecret.equals(other$appSecret))
            return false;
        Object this$keyDesc = getKeyDesc(), other$keyDesc = other.getKeyDesc();
        if ((this$keyDesc == null) ? (other$keyDesc != null) : !this$keyDesc.equals(other$keyDesc))
            return false;
        // List fields compare element by element in order, so [1, 2] and [2, 1] make two otherwise
        // equal keys unequal.
        Object this$treeList = getTreeList(), other$treeList = other.getTreeList();
        if ((this$treeList == null) ? (other$treeList != null) : !this$treeList.equals(other$treeList))
            return false;
        Object this$categoryName = getCategoryName(), other$categoryName = other.getCategoryName();
        if ((this$categoryName == null) ? (other$categoryName != null) : !this$categoryName.equals(other$categoryName))
            return false;
        Object this$platformName = getPlatformName(), other$platformName = other.getPlatformName();
        if ((this$platformName == null) ? (other$platformName != null) : !this$platformName.equals(other$platformName))
            return false;
        Object this$treeListMap = getTreeListMap(), other$treeListMap = other.getTreeListMap();
        if ((this$treeListMap == null) ? (other$treeListMap != null) : !this$treeListMap.equals(other$treeListMap))
            return false;
        Object this$appKeyEngines = getAppKeyEngines(), other$appKeyEngines = other.getAppKeyEngines();
        return !((this$appKeyEngines == null) ? (other$appKeyEngines != null)
                : !this$appKeyEngines.equals(other$appKeyEngines));
    }

    protected boolean canEqual(Object other) {
        return other instanceof AppKey;
    }

    /**
     * Uses the same fields as equals, in the same order, so equal keys get equal hashes. Each step
     * multiplies by 59 and adds the field's hash, or 43 for null, and int overflow wraps silently.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = getId();
        // Worked start: id 5 gives 1 * 59 + 5 = 64; a null appId then gives 64 * 59 + 43 = 3819,
        // and so on through all thirteen fields.
        result = result * PRIME + (($id == null) ? 43 : $id.hashCode());
        Object $appId = getAppId();
        result = result * PRIME + (($appId == null) ? 43 : $appId.hashCode());
        Object $platformId = getPlatformId();
        result = result * PRIME + (($platformId == null) ? 43 : $platformId.hashCode());
        Object $devUserId = getDevUserId();
        result = result * PRIME + (($devUserId == null) ? 43 : $devUserId.hashCode());
        Object $name = getName();
        result = result * PRIME + (($name == null) ? 43 : $name.hashCode());
        Object $appKey = getAppKey();
        result = result * PRIME + (($appKey == null) ? 43 : $appKey.hashCode());
        Object $appSecret = getAppSecret();
        result = result * PRIME + (($appSecret == null) ? 43 : $appSecret.hashCode());
        Object $keyDesc = getKeyDesc();
        result = result * PRIME + (($keyDesc == null) ? 43 : $keyDesc.hashCode());
        Object $treeList = getTreeList();
        result = result * PRIME + (($treeList == null) ? 43 : $treeList.hashCode());
        Object $categoryName = getCategoryName();
        result = result * PRIME + (($categoryName == null) ? 43 : $categoryName.hashCode());
        Object $platformName = getPlatformName();
        result = result * PRIME + (($platformName == null) ? 43 : $platformName.hashCode());
        Object $treeListMap = getTreeListMap();
        result = result * PRIME + (($treeListMap == null) ? 43 : $treeListMap.hashCode());
        Object $appKeyEngines = getAppKeyEngines();
        result = result * PRIME + (($appKeyEngines == null) ? 43 : $appKeyEngines.hashCode());
        return result;
    }

    /**
     * Starts with CommonEntity's own toString, then lists each field of this class in declaration
     * order.
     */
    public String toString() {
        return "AppKey(super=" + super
                .toString() + ", id=" + getId() + ", appId=" + getAppId() + ", name=" + getName() + ", platformId=" +
                getPlatformId() + ", appKey=" + getAppKey() + ", appSecret=" + getAppSecret() + ", devUserId=" +
                getDevUserId() + ", keyDesc=" + getKeyDesc() + ", treeList=" + getTreeList() + ", categoryName=" +
                getCategoryName() + ", platformName=" + getPlatformName() + ", treeListMap=" + getTreeListMap() +
                ", appKeyEngines=" + getAppKeyEngines() + ")";
    }
}
