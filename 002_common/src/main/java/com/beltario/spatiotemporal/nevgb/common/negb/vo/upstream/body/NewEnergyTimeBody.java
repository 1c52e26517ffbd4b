/*
 * Upstream body subtype that adds one RecordDateTime collection time. It is annotated with order 0
 * and, unlike the fixed-width fields elsewhere, no length.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.RecordDateTime;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * 带时间的报文体
 */
public class NewEnergyTimeBody extends NewEnergyUpstreamBody {
	private static final long serialVersionUID = -8459218101579602142L;
	
	@FieldParameter(order = 0, realName = "数据采集时间")
	private RecordDateTime recordDateTime;

	public RecordDateTime getRecordDateTime() {
		return recordDateTime;
	}

	public void setRecordDateTime(RecordDateTime recordDateTime) {
		this.recordDateTime = recordDateTime;
	}
}
