/*
 * Holds one row of the sm_map_tiles table, which describes a set of map tiles: the source and
 * storage paths, the zoom level range, the bounding box of the covered area, format and status
 * codes and a tile count. MyBatis-Plus maps each field to its column through the annotations, and
 * Jackson serializes the object to JSON. Getters and setters only read and write the fields.
 * equals and hashCode compare and hash the same set of fields declared here, but not the inherited
 * CommonEntity fields. toString also includes the superclass's own string form.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.beltario.spatiotemporal.web.core.domain.entity.CommonEntity;

import java.io.Serializable;

@TableName("sm_map_tiles")
public class SmMapTiles extends CommonEntity implements Serializable {

    /**
     * A fixed serialVersionUID lets Java serialization read objects written by an earlier compile
     * of this class, as long as the field layout stays compatible. Change it only when old
     * serialized forms must be rejected.
     */
    private static final long serialVersionUID = -6256179544288944956L;

    /**
     * 主键ID
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;
    /**
     * 文件主键id
     */
    @TableField(value = "gis_id")
    private Long gisId;
    /**
     * 地图名称
     */
    @TableField(value = "map_name")
    private String mapName;
    /**
     * 服务id
     */
    @TableField(value = "service_id")
    private Long serviceId;
    /**
     * 切片方案
     */
    @TableField(value = "slicing_scheme")
    private Integer slicingScheme;
    /**
     * 切片方案路径
     */
    @TableField(value = "scheme_path")
    private String schemePath;
    /**
     * 切片格式内容
     */
    @TableField(value = "scheme_content")
    private String scheme_content;
    /**
     * 切片所在服务器ip地址
     */
    @TableField(value = "server_ip")
    private String serverIp;
    /**
     * 切片存储（保存）文件夹路径
     */
    @TableField(value = "tile_path")
    private String tilePath;
    /**
     * 切片最小层级
     */
    @TableField(value = "tile_minlevel")
    private Integer tileMinlevel;
    /**
     * 切片最大层级
     */
    @TableField(value = "tile_maxlevel")
    private Integer tileMaxlevel;
    /**
     * 源文件路径
     */
    @TableField(value = "source_path")
    private String sourcePath;
    /**
     * 切片类型
     */
    @TableField(value = "tile_type")
    private Integer tileType;
    /**
     * 切片格式
     */
    @TableField(value = "tile_format")
    private Integer tileFormat;
    /**
     * 图块文件夹路径
     */
    @TableField(value = "area_path")
    private String areaPath;
    /**
     * 左下角x坐标 (几何范围最小x坐标)
     */
    @TableField(value = "area_min_x")
    private Double areaMinX;
    /**
     * 左下角Y坐标 (几何范围最小y坐标)
     */
    @TableField(value = "area_min_y")
    private Double areaMinY;
    /**
     * 右上角X坐标 (几何范围最大x坐标)
     */
    @TableField(value = "area_max_x")
    private Double areaMaxX;
    /**
     * 右上角Y坐标 (几何范围最大y坐标)
     */
    @TableField(value = "area_max_y")
    private Double areaMaxY;
    /**
     * 保存格式
     */
    @TableField(value = "save_format")
    private Integer saveFormat;
    /**
     * Maps the tile_root_url column. It has no description like its neighbours. It takes part in
     * equals and is the last value mixed into hashCode.
     */
    @TableField(value = "tile_root_url")
    private String tileRootUrl;
    /**
     * 状态
     */
    @TableField(value = "status")
    private Integer status;
    /**
     * 版本
     */
    @TableField(value = "tile_version")
    private Integer tileVersion;
    /**
     * 切片总数
     */
    @TableField(value = "totals_count")
    private Integer totalsCount;

    /**
     * Overrides the CommonEntity accessor so that callers using the base type get this class's own
     * auto-increment id field. The value is null until the row has been inserted.
     */
    @Override
    public Long getId() {
        return id;
    }

    public Long getGisId() {
        return gisId;
    }

    public String getMapName() {
        return mapName;
    }

    public Long getServiceId() {
        return serviceId;
    }

    /**
     * Returns the stored scheme code as an Integer, or null when unset. This class gives no
     * meaning to the individual codes.
     */
    public Integer getSlicingScheme() {
        return slicingScheme;
    }

    public String getSchemePath() {
        return schemePath;
    }

    public String getScheme_content() {
        return scheme_content;
    }

    public String getServerIp() {
        return serverIp;
    }

    public String getTilePath() {
        return tilePath;
    }

    /**
     * The minimum and maximum tile levels are independent nullable values. Nothing in this class
     * checks that the minimum is not above the maximum.
     */
    public Integer getTileMinlevel() {
        return tileMinlevel;
    }

    public Integer getTileMaxlevel() {
        return tileMaxlevel;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public Integer getTileType() {
        return tileType;
    }

    public Integer getTileFormat() {
        return tileFormat;
    }

    public String getAreaPath() {
        return areaPath;
    }

    /**
     * The four area getters together form the bounding box, with min X/Y as the lower-left and max
     * X/Y as the upper-right corner. Each one may be null independently of the others.
     */
    public Double getAreaMinX() {
        return areaMinX;
    }

    public Double getAreaMinY() {
        return areaMinY;
    }

    public Double getAreaMaxX() {
        return areaMaxX;
    }

    public Double getAreaMaxY() {
        return areaMaxY;
    }

    public Integer getSaveFormat() {
        return saveFormat;
    }

    public String getTileRootUrl() {
        return tileRootUrl;
    }

    /**
     * Returns the raw status code. Which numbers count as which state is not set in this class.
     */
    public Integer getStatus() {
        return status;
    }

    public Integer getTileVersion() {
        return tileVersion;
    }

    public Integer getTotalsCount() {
        return totalsCount;
    }

    /**
     * Before an insert, leave id null, because IdType.AUTO lets the database generate the key.
     * MyBatis-Plus then writes the generated key back into this field. Changing id on an object
     * held in a hash-based collection changes its hashCode and makes it unfindable there.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setGisId(Long gisId) {
        this.gisId = gisId;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public void setSlicingScheme(Integer slicingScheme) {
        this.slicingScheme = slicingScheme;
    }

    public void setSchemePath(String schemePath) {
        this.schemePath = schemePath;
    }

    public void setScheme_content(String scheme_content) {
        this.scheme_content = scheme_content;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setTilePath(String tilePath) {
        this.tilePath = tilePath;
    }

    /**
     * Stores the level as given, with no range check and no comparison against tileMaxlevel. Code
     * that reads both levels should be ready for min greater than max or for either value being
     * null.
     */
    public void setTileMinlevel(Integer tileMinlevel) {
        this.tileMinlevel = tileMinlevel;
    }

    public void setTileMaxlevel(Integer tileMaxlevel) {
        this.tileMaxlevel = tileMaxlevel;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public void setTileType(Integer tileType) {
        this.tileType = tileType;
    }

    public void setTileFormat(Integer tileFormat) {
        this.tileFormat = tileFormat;
    }

    public void setAreaPath(String areaPath) {
        this.areaPath = areaPath;
    }

    /**
     * The area setters accept any Double, including null and NaN. They do not keep min below max,
     * so a box with swapped corners is stored as given.
     */
    public void setAreaMinX(Double areaMinX) {
        this.areaMinX = areaMinX;
    }

    public void setAreaMinY(Double areaMinY) {
        this.areaMinY = areaMinY;
    }

    public void setAreaMaxX(Double areaMaxX) {
        this.areaMaxX = areaMaxX;
    }

    public void setAreaMaxY(Double areaMaxY) {
        this.areaMaxY = areaMaxY;
    }

    public void setSaveFormat(Integer saveFormat) {
        this.saveFormat = saveFormat;
    }

    public void setTileRootUrl(String tileRootUrl) {
        this.tileRootUrl = tileRootUrl;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTileVersion(Integer tileVersion) {
        this.tileVersion = tileVersion;
    }

    public void setTotalsCount(Integer totalsCount) {
        this.totalsCount = totalsCount;
    }

    /**
     * Two objects are equal only when every field declared in this class matches, and inherited
     * CommonEntity fields are not compared. The comparison stops at the first field that differs,
     * in the order of ids and numeric fields, then strings.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference is always equal to itself, which skips all field comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without any explicit
        // null check.
        if (!(o instanceof SmMapTiles)) return false;
        final SmMapTiles other = (SmMapTiles) o;
        // Asking the other object's canEqual keeps equals symmetric. If a subclass overrides
        // canEqual to accept only its own type, a plain SmMapTiles compared with that subclass is
        // unequal from both sides.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each field uses the same null-safe pattern: two nulls count as equal, a null and a
        // non-null count as different, and otherwise the value's own equals decides. For example,
        // gisId 5 against gisId null returns false at the next check.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$gisId = this.getGisId();
        final Object other$gisId = other.getGisId();
        if (this$gisId == null ? other$gisId != null : !this$gisId.equals(other$gisId)) return false;
        final Object this$serviceId = this.getServiceId();
        final Object other$serviceId = other.getServiceId();
        if (this$serviceId == null ? other$serviceId != null : !this$serviceId.equals(other$serviceId)) return false;
        final Object this$slicingScheme = this.getSlicingScheme();
        final Object other$slicingScheme = other.getSlicingScheme();
        if (this$slicingScheme == null ? other$slicingScheme != null : !this$slicingScheme.equals(other$slicingScheme))
            return false;
        final Object this$tileMinlevel = this.getTileMinlevel();
        final Object other$tileMinlevel = other.getTileMinlevel();
        if (this$tileMinlevel == null ? other$tileMinlevel != null : !this$tileMinlevel.equals(other$tileMinlevel))
            return false;
        final Object this$tileMaxlevel = this.getTileMaxlevel();
        final Object other$tileMaxlevel = other.getTileMaxlevel();
        if (this$tileMaxlevel == null ? other$tileMaxlevel != null : !this$tileMaxlevel.equals(other$tileMaxlevel))
            return false;
        final Object this$tileType = this.getTileType();
        final Object other$tileType = other.getTileType();
        if (this$tileType == null ? other$tileType != null : !this$tileType.equals(other$tileType)) return false;
        final Object this$tileFormat = this.getTileFormat();
        final Object other$tileFormat = other.getTileFormat();
        if (this$tileFormat == null ? other$tileFormat != null : !this$tileFormat.equals(other$tileFormat))
            return false;
        // Coordinates are compared with Double.equals, not ==. So NaN equals NaN, 0.0 and -0.0
        // count as different, and 1.0 and 1.0000000001 differ, with no tolerance for rounding.
        final Object this$areaMinX = this.getAreaMinX();
        final Object other$areaMinX = other.getAreaMinX();
        if (this$areaMinX == null ? other$areaMinX != null : !this$areaMinX.equals(other$areaMinX)) return false;
        final Object this$areaMinY = this.getAreaMinY();
        final Object other$areaMinY = other.getAreaMinY();
        if (this$areaMinY == null ? other$areaMinY != null : !this$areaMinY.equals(other$areaMinY)) return false;
        final Object this$areaMaxX = this.getAreaMaxX();
        final Object other$areaMaxX = other.getAreaMaxX();
        if (this$areaMaxX == null ? other$areaMaxX != null : !this$areaMaxX.equals(other$areaMaxX)) return false;
        final Object this$areaMaxY = this.getAreaMaxY();
        final Object other$areaMaxY = other.getAreaMaxY();
        if (this$areaMaxY == null ? other$areaMaxY != null : !this$areaMaxY.equals(other$areaMaxY)) return false;
        final Object this$saveFormat = this.getSaveFormat();
        final Object other$saveFormat = other.getSaveFormat();
        if (this$saveFormat == null ? other$saveFormat != null : !this$saveFormat.equals(other$saveFormat))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$tileVersion = this.getTileVersion();
        final Object other$tileVersion = other.getTileVersion();
        if (this$tileVersion == null ? other$tileVersion != null : !this$tileVersion.equals(other$tileVersion))
            return false;
        final Object this$totalsCount = this.getTotalsCount();
        final Object other$totalsCount = other.getTotalsCount();
        if (this$totalsCount == null ? other$totalsCount != null : !this$totalsCount.equals(other$totalsCount))
            return false;
        // String fields are compared by exact content with case sensitivity. For example, two
        // paths that differ only by a trailing separator make the objects unequal.
        final Object this$mapName = this.getMapName();
        final Object other$mapName = other.getMapName();
        if (this$mapName == null ? other$mapName != null : !this$mapName.equals(other$mapName)) return false;
        final Object this$schemePath = this.getSchemePath();
        final Object other$schemePath = other.getSchemePath();
        if (this$schemePath == null ? other$schemePath != null : !this$schemePath.equals(other$schemePath))
            return false;
        final Object this$scheme_content = this.getScheme_content();
        final Object other$scheme_content = other.getScheme_content();
        if (this$scheme_content == null ? other$scheme_content != null : !this$scheme_content.equals(other$scheme_content))
            return false;
        final Object this$serverIp = this.getServerIp();
        final Object other$serverIp = other.getServerIp();
        if (this$serverIp == null ? other$serverIp != null : !this$serverIp.equals(other$serverIp)) return false;
        final Object this$tilePath = this.getTilePath();
        final Object other$tilePath = other.getTilePath();
        if (this$tilePath == null ? other$tilePath != null : !this$tilePath.equals(other$tilePath)) return false;
        final Object this$sourcePath = this.getSourcePath();
        final Object other$sourcePath = other.getSourcePath();
        if (this$sourcePath == null ? other$sourcePath != null : !this$sourcePath.equals(other$sourcePath))
            return false;
        final Object this$areaPath = this.getAreaPath();
        final Object other$areaPath = other.getAreaPath();
        if (this$areaPath == null ? other$areaPath != null : !this$areaPath.equals(other$areaPath)) return false;
        final Object this$tileRootUrl = this.getTileRootUrl();
        final Object other$tileRootUrl = other.getTileRootUrl();
        if (this$tileRootUrl == null ? other$tileRootUrl != null : !this$tileRootUrl.equals(other$tileRootUrl))
            return false;
        // This is reached only when every compared field matched or was null on both sides.
        return true;
    }

    /**
     * This is the hook used by equals for symmetry. A subclass that adds fields to equals should
     * override it to test for its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmMapTiles;
    }

    /**
     * Mixes the same fields that equals compares, so equal objects always get equal hash codes.
     * Because all fields are mutable, changing any of them while the object sits in a HashSet or
     * is a HashMap key makes it unfindable.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash. This makes
        // the result depend on field order, so two fields with swapped values usually hash
        // differently.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null field adds 43 instead of a hash. With id null the result becomes 1*59+43 = 102,
        // and with gisId also null it becomes 102*59+43 = 6061.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $gisId = this.getGisId();
        result = result * PRIME + ($gisId == null ? 43 : $gisId.hashCode());
        final Object $serviceId = this.getServiceId();
        result = result * PRIME + ($serviceId == null ? 43 : $serviceId.hashCode());
        final Object $slicingScheme = this.getSlicingScheme();
        result = result * PRIME + ($slicingScheme == null ? 43 : $slicingScheme.hashCode());
        final Object $tileMinlevel = this.getTileMinlevel();
        result = result * PRIME + ($tileMinlevel == null ? 43 : $tileMinlevel.hashCode());
        final Object $tileMaxlevel = this.getTileMaxlevel();
        result = result * PRIME + ($tileMaxlevel == null ? 43 : $tileMaxlevel.hashCode());
        final Object $tileType = this.getTileType();
        result = result * PRIME + ($tileType == null ? 43 : $tileType.hashCode());
        final Object $tileFormat = this.getTileFormat();
        result = result * PRIME + ($tileFormat == null ? 43 : $tileFormat.hashCode());
        final Object $areaMinX = this.getAreaMinX();
        // Double.hashCode mixes the high and low halves of the bit pattern. That follows the
        // equals above: 0.0 and -0.0 hash differently, and every NaN hashes the same.
        result = result * PRIME + ($areaMinX == null ? 43 : $areaMinX.hashCode());
        final Object $areaMinY = this.getAreaMinY();
        result = result * PRIME + ($areaMinY == null ? 43 : $areaMinY.hashCode());
        final Object $areaMaxX = this.getAreaMaxX();
        result = result * PRIME + ($areaMaxX == null ? 43 : $areaMaxX.hashCode());
        final Object $areaMaxY = this.getAreaMaxY();
        result = result * PRIME + ($areaMaxY == null ? 43 : $areaMaxY.hashCode());
        final Object $saveFormat = this.getSaveFormat();
        result = result * PRIME + ($saveFormat == null ? 43 : $saveFormat.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $tileVersion = this.getTileVersion();
        result = result * PRIME + ($tileVersion == null ? 43 : $tileVersion.hashCode());
        final Object $totalsCount = this.getTotalsCount();
        result = result * PRIME + ($totalsCount == null ? 43 : $totalsCount.hashCode());
        final Object $mapName = this.getMapName();
        result = result * PRIME + ($mapName == null ? 43 : $mapName.hashCode());
        final Object $schemePath = this.getSchemePath();
        result = result * PRIME + ($schemePath == null ? 43 : $schemePath.hashCode());
        final Object $scheme_content = this.getScheme_content();
        result = result * PRIME + ($scheme_content == null ? 43 : $scheme_content.hashCode());
        final Object $serverIp = this.getServerIp();
        result = result * PRIME + ($serverIp == null ? 43 : $serverIp.hashCode());
        final Object $tilePath = this.getTilePath();
        result = result * PRIME + ($tilePath == null ? 43 : $tilePath.hashCode());
        final Object $sourcePath = this.getSourcePath();
        result = result * PRIME + ($sourcePath == null ? 43 : $sourcePath.hashCode());
        final Object $areaPath = this.getAreaPath();
        result = result * PRIME + ($areaPath == null ? 43 : $areaPath.hashCode());
        final Object $tileRootUrl = this.getTileRootUrl();
        result = result * PRIME + ($tileRootUrl == null ? 43 : $tileRootUrl.hashCode());
        // int arithmetic wraps silently once the product passes the int range, so after a few
        // fields the result can be negative. That is normal for a hash code and not an error.
        return result;
    }

    /**
     * Lists every field, including inherited state through super.toString(). Null values print as
     * the word null.
     */
    @Override
    public String toString() {
        // The whole row goes into the string, including paths, the server address and the scheme
        // content, so logging it writes all of those values. A large scheme_content makes the
        // string just as large.
        return "SmMapTiles(super=" + super.toString() + ", id=" + this.getId() + ", gisId=" + this.getGisId() + ", mapName=" + this.getMapName() + ", serviceId=" + this.getServiceId() + ", slicingScheme=" + this.getSlicingScheme() + ", schemePath=" + this.getSchemePath() + ", scheme_content=" + this.getScheme_content() + ", serverIp=" + this.getServerIp() + ", tilePath=" + this.getTilePath() + ", tileMinlevel=" + this.getTileMinlevel() + ", tileMaxlevel=" + this.getTileMaxlevel() + ", sourcePath=" + this.getSourcePath() + ", tileType=" + this.getTileType() + ", tileFormat=" + this.getTileFormat() + ", areaPath=" + this.getAreaPath() + ", areaMinX=" + this.getAreaMinX() + ", areaMinY=" + this.getAreaMinY() + ", areaMaxX=" + this.getAreaMaxX() + ", areaMaxY=" + this.getAreaMaxY() + ", saveFormat=" + this.getSaveFormat() + ", tileRootUrl=" + this.getTileRootUrl() + ", status=" + this.getStatus() + ", tileVersion=" + this.getTileVersion() + ", totalsCount=" + this.getTotalsCount() + ")";
    }
}
