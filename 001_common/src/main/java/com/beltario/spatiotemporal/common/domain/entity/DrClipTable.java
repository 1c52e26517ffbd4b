/*
 * Maps a row of dr_clip_table, which pairs an oldtable name with a newtable name for one clip
 * datasource.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@TableName("dr_clip_table")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class DrClipTable implements Serializable {
    private static final long serialVersionUID = 9209167149659834838L;
    private Long dr_clip_datasource_id;

    private String oldtable;

    private String newtable;
}
