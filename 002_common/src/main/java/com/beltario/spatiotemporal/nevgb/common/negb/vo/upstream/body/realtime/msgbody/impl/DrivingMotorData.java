/*
 * Carries the driving-motor block of a real-time message: a one-byte motor count, declared 1 to
 * 0xFD and flagged lengthOfOther, and a list of DrivingMotorDetailData whose annotation names num
 * in dependsParamNames. No accessor checks that the list size equals num, so callers set both.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.RealTimeBaseMsgBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

import java.util.List;

/**
 * 驱动电机数据
 */
public class DrivingMotorData extends RealTimeBaseMsgBody {
	
	private static final long serialVersionUID = -2677179731570654362L;
	
	/**
	 * 驱动电机数量
	 */
	@FieldParameter(
	        order = 1,
	        length = 1,
	        realName = "驱动电机数量",
	        minValue = 0x01,
	        maxValue = 0xFD,
	        lengthOfOther = true
	)
	private int num;
	
	/**
	 * 驱动电机数据明细
	 */
	@FieldParameter(
	        order = 2,
	        dependsParamNames = "num"
	)
	private List<DrivingMotorDetailData> detailDataList;

	public int getNum() {
	
		return num;
	}

	public void setNum(int num) {
	
		this.num = num;
	}

	/**
	 * Returns the stored list itself, which is null until setDetailDataList is called.
	 */
	public List<DrivingMotorDetailData> getDetailDataList() {
	
		return detailDataList;
	}

	public void setDetailDataList(List<DrivingMotorDetailData> detailDataList) {
	
		this.detailDataList = detailDataList;
	}
}
