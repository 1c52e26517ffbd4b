/*
 * Describes the input for a splitting tool, as the Swagger model title says, as a plain
 * serializable bean. It holds table and column names and type names as strings, a string boxs, an
 * int dimension, the doubles minx, miny, maxx and maxy, and an int epsg. It carries no
 * MyBatis-Plus annotations, so it maps to no table here. equals, hashCode and toString read
 * through the getters and cover every field, with the primitive fields handled before the strings.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * The Swagger model name and description are the same label, which appears in the generated API
 * docs.
 */
@ApiModel(value = "分割工具", description = "分割工具")
public class ClipTable implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization compatible across field changes. Without
     * it, the JVM computes a value from the class shape, and adding a field would make older
     * serialized data fail to load.
     */
    private static final long serialVersionUID = 1L;


    /**
     * These are nine string fields with no validation; any of them may be null, and equals and
     * hashCode treat null as a value of its own.
     */
    private String columnnames;
    private String oldcolumnnames;
    private String newtable;
    private String oldtable;
    private String gridtable;
    private String geohashtable;
    private String field;
    private String typname;
    private String geometrytype;

    /**
     * boxs is held as one string; nothing here parses it or checks it against the four double
     * fields.
     */
    private String boxs;
    /**
     * Primitive fields default to 0 or 0.0 when never set, so an unset value cannot be told apart
     * from an explicit zero.
     */
    private int dimension;
    private double minx;
    private double miny;
    private double maxx;
    private double maxy;
    private int epsg;

    public String getColumnnames() {
        return this.columnnames;
    }

    public String getOldcolumnnames() {
        return this.oldcolumnnames;
    }

    public String getNewtable() {
        return this.newtable;
    }

    public String getOldtable() {
        return this.oldtable;
    }

    public String getGridtable() {
        return this.gridtable;
    }

    public String getGeohashtable() {
        return this.geohashtable;
    }

    public String getField() {
        return this.field;
    }

    public String getTypname() {
        return this.typname;
    }

    public String getGeometrytype() {
        return this.geometrytype;
    }

    public String getBoxs() {
        return this.boxs;
    }

    public int getDimension() {
        return this.dimension;
    }

    public double getMinx() {
        return this.minx;
    }

    public double getMiny() {
        return this.miny;
    }

    public double getMaxx() {
        return this.maxx;
    }

    public double getMaxy() {
        return this.maxy;
    }

    public int getEpsg() {
        return this.epsg;
    }

    public void setColumnnames(String columnnames) {
        this.columnnames = columnnames;
    }

    public void setOldcolumnnames(String oldcolumnnames) {
        this.oldcolumnnames = oldcolumnnames;
    }

    public void setNewtable(String newtable) {
        this.newtable = newtable;
    }

    public void setOldtable(String oldtable) {
        this.oldtable = oldtable;
    }

    public void setGridtable(String gridtable) {
        this.gridtable = gridtable;
    }

    public void setGeohashtable(String geohashtable) {
        this.geohashtable = geohashtable;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setTypname(String typname) {
        this.typname = typname;
    }

    public void setGeometrytype(String geometrytype) {
        this.geometrytype = geometrytype;
    }

    public void setBoxs(String boxs) {
        this.boxs = boxs;
    }

    public void setDimension(int dimension) {
        this.dimension = dimension;
    }

    public void setMinx(double minx) {
        this.minx = minx;
    }

    public void setMiny(double miny) {
        this.miny = miny;
    }

    public void setMaxx(double maxx) {
        this.maxx = maxx;
    }

    public void setMaxy(double maxy) {
        this.maxy = maxy;
    }

    public void setEpsg(int epsg) {
        this.epsg = epsg;
    }

    /**
     * Unlike AppKey, this toString does not call super; it lists the fields in declaration order.
     */
    public String toString() {
        return "ClipTable(columnnames=" + getColumnnames() + ", oldcolumnnames=" + getOldcolumnnames() + ", newtable=" + getNewtable() + ", oldtable=" + getOldtable() + ", gridtable=" + getGridtable() + ", geohashtable=" + getGeohashtable() + ", field=" + getField() + ", typname=" + getTypname() + ", geometrytype=" + getGeometrytype() + ", boxs=" + getBoxs() + ", dimension=" + getDimension() + ", minx=" + getMinx() + ", miny=" + getMiny() + ", maxx=" + getMaxx() + ", maxy=" + getMaxy() + ", epsg=" + getEpsg() + ")";
    }

    /**
     * The cheap primitive fields are compared first, then the nine strings; any mismatch returns
     * false at once.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ClipTable))
            return false;
        ClipTable other = (ClipTable) o;
        if (!other.canEqual(this))
            return false;
        if (getDimension() != other.getDimension())
            return false;
        // Double.compare rather than == means NaN equals NaN and 0.0 differs from -0.0, which
        // matches what the bit-based hashCode below produces.
        if (Double.compare(getMinx(), other.getMinx()) != 0)
            return false;
        if (Double.compare(getMiny(), other.getMiny()) != 0)
            return false;
        if (Double.compare(getMaxx(), other.getMaxx()) != 0)
            return false;
        if (Double.compare(getMaxy(), other.getMaxy()) != 0)
            return false;
        if (getEpsg() != other.getEpsg())
            return false;
        Object this$columnnames = getColumnnames(), other$columnnames = other.getColumnnames();
        if ((this$columnnames == null) ? (other$columnnames != null) : !this$columnnames.equals(other$columnnames))
            return false;
        Object this$oldcolumnnames = getOldcolumnnames(), other$oldcolumnnames = other.getOldcolumnnames();
        if ((this$oldcolumnnames == null) ? (other$oldcolumnnames != null) : !this$oldcolumnnames.equals(other$oldcolumnnames))
            return false;
        Object this$newtable = getNewtable(), other$newtable = other.getNewtable();
        if ((this$newtable == null) ? (other$newtable != null) : !this$newtable.equals(other$newtable))
            return false;
        Object this$oldtable = getOldtable(), other$oldtable = other.getOldtable();
        if ((this$oldtable == null) ? (other$oldtable != null) : !this$oldtable.equals(other$oldtable))
            return false;
        Object this$gridtable = getGridtable(), other$gridtable = other.getGridtable();
        if ((this$gridtable == null) ? (other$gridtable != null) : !this$gridtable.equals(other$gridtable))
            return false;
        Object this$geohashtable = getGeohashtable(), other$geohashtable = other.getGeohashtable();
        if ((this$geohashtable == null) ? (other$geohashtable != null) : !this$geohashtable.equals(other$geohashtable))
            return false;
        Object this$field = getField(), other$field = other.getField();
        if ((this$field == null) ? (other$field != null) : !this$field.equals(other$field))
            return false;
        Object this$typname = getTypname(), other$typname = other.getTypname();
        if ((this$typname == null) ? (other$typname != null) : !this$typname.equals(other$typname))
            return false;
        Object this$geometrytype = getGeometrytype(), other$geometrytype = other.getGeometrytype();
        if ((this$geometrytype == null) ? (other$geometrytype != null) : !this$geometrytype.equals(other$geometrytype))
            return false;
        // The last string decides the result directly: true only if boxs also matches, with both
        // null counting as a match.
        Object this$boxs = getBoxs(), other$boxs = other.getBoxs();
        return !((this$boxs == null) ? (other$boxs != null) : !this$boxs.equals(other$boxs));
    }

    /**
     * Subclasses that override this to accept only their own type keep equals symmetric, because
     * equals asks the other object.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ClipTable;
    }

    /**
     * Follows equals field for field, so equal objects hash alike. Ints are added in directly,
     * doubles go through their bit patterns, and null strings add 43.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + getDimension();
        // Each double becomes its 64 IEEE bits and is folded to 32 by XORing the high and low
        // halves. For minx = 1.0, the bits are 0x3FF0000000000000, so the fold gives 0x3FF00000,
        // which is 1072693248.
        long $minx = Double.doubleToLongBits(getMinx());
        result = result * PRIME + (int) ($minx >>> 32L ^ $minx);
        long $miny = Double.doubleToLongBits(getMiny());
        result = result * PRIME + (int) ($miny >>> 32L ^ $miny);
        long $maxx = Double.doubleToLongBits(getMaxx());
        result = result * PRIME + (int) ($maxx >>> 32L ^ $maxx);
        long $maxy = Double.doubleToLongBits(getMaxy());
        result = result * PRIME + (int) ($maxy >>> 32L ^ $maxy);
        // epsg, like dimension, is added as is, so a 0 from an unset value contributes nothing
        // beyond the multiply.
        result = result * PRIME + getEpsg();
        Object $columnnames = getColumnnames();
        result = result * PRIME + (($columnnames == null) ? 43 : $columnnames.hashCode());
        Object $oldcolumnnames = getOldcolumnnames();
        result = result * PRIME + (($oldcolumnnames == null) ? 43 : $oldcolumnnames.hashCode());
        Object $newtable = getNewtable();
        result = result * PRIME + (($newtable == null) ? 43 : $newtable.hashCode());
        Object $oldtable = getOldtable();
        result = result * PRIME + (($oldtable == null) ? 43 : $oldtable.hashCode());
        Object $gridtable = getGridtable();
        result = result * PRIME + (($gridtable == null) ? 43 : $gridtable.hashCode());
        Object $geohashtable = getGeohashtable();
        result = result * PRIME + (($geohashtable == null) ? 43 : $geohashtable.hashCode());
        Object $field = getField();
        result = result * PRIME + (($field == null) ? 43 : $field.hashCode());
        Object $typname = getTypname();
        result = result * PRIME + (($typname == null) ? 43 : $typname.hashCode());
        Object $geometrytype = getGeometrytype();
        result = result * PRIME + (($geometrytype == null) ? 43 : $geometrytype.hashCode());
        Object $boxs = getBoxs();
        result = result * PRIME + (($boxs == null) ? 43 : $boxs.hashCode());
        // The arithmetic wraps on int overflow, so any int, negative included, is a possible
        // result.
        return result;
    }
}
