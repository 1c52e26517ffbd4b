/*
 * Holds the engine block of a real-time message: an EngineStatusRange status, the crankshaft speed
 * and the fuel consumption rate, each annotated with an order and a byte length for the message
 * layout.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.range.realtime.EngineStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.RealTimeBaseMsgBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * 发动机数据
 */
public class EngineData extends RealTimeBaseMsgBody {

	private static final long serialVersionUID = -367362899362880358L;
	
	/**
	 * 发动机状态
	 */
	@FieldParameter(
	        order = 1,
	        length = 1,
	        realName = "发动机状态"
	)
	private EngineStatusRange status;
	
	/**
	 * 曲轴转速
	 */
	@FieldParameter(
	        order = 2,
	        length = 2,
	        realName = "曲轴转速",
	        maxValue = 0xEA60
	)
	private int crankshaftRotateSpeed;
	
	/**
	 * 燃料消耗率
	 */
	@FieldParameter(
	        order = 3,
	        length = 2,
	        realName = "燃料消耗率",
	        maxValue = 0xEA60,
	        unit = 0.01
	)
	private double consumptionRate;

	public EngineStatusRange getStatus() {
	
		return status;
	}

	public void setStatus(EngineStatusRange status) {
	
		this.status = status;
	}

	/**
	 * Crankshaft speed is a 2-byte int capped at maxValue 0xEA60 (60000) with no unit, so it stays
	 * a whole number.
	 */
	public int getCrankshaftRotateSpeed() {
	
		return crankshaftRotateSpeed;
	}

	public void setCrankshaftRotateSpeed(int crankshaftRotateSpeed) {
	
		this.crankshaftRotateSpeed = crankshaftRotateSpeed;
	}

	/**
	 * Consumption rate shares the 0xEA60 (60000) cap but declares unit 0.01, so the cap times the
	 * unit is 600.0.
	 */
	public double getConsumptionRate() {
	
		return consumptionRate;
	}

	public void setConsumptionRate(double consumptionRate) {
	
		this.consumptionRate = consumptionRate;
	}
}
