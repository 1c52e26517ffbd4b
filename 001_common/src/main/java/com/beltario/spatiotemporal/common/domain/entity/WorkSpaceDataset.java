/*
 * Link row of dr_workspace_dataset that pairs one workspace id with one dataset id, with
 * accessors, equality and toString from Lombok.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@TableName("dr_workspace_dataset")
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class WorkSpaceDataset {
    private Long workspaceId;

    private Long datasetId;
}
