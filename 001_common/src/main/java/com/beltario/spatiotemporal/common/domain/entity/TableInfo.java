/*
 * Serializable holder that bundles a table name, a row id, field text, values as both a list and a
 * map, query strings and an update string; Lombok generates accessors.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 表以及数据 等相关信息
 */
@Data
public class TableInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String  tableName; //表名

    private Long  id;

    private String fieldString;  //字段

    private List<Object> filedValues; //字段值

    private List<String> query;

    private Map<String, Object> filedValuesMap;

    private String updateString;

}
