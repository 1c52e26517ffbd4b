/*
 * Holds the vehicle position block of a real-time message: GPS status, longitude and latitude,
 * each annotated with an order, a byte length and a valueHandler class specific to that field.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.constant.GpsPosition;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.RealTimeBaseMsgBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.GpsStatusHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.LatitudeHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.LongitudeHandler;

/**
 * 车辆位置数据
 */
public class VehicleLocationData extends RealTimeBaseMsgBody {

	private static final long serialVersionUID = -7991678970298041750L;
	
	/**
	 * GPS有效性
	 */
	@FieldParameter(
	        order = 1,
	        length = 1,
	        realName = "GPS状态",
	        valueHandler = GpsStatusHandler.class
	)
	private GpsPosition locationStatus;
	
	/**
	 * 经度
	 */
	@FieldParameter(
	        order = 2,
	        length = 4,
	        realName = "经度",
	        unit = 0.000001,
	        valueHandler = LongitudeHandler.class
	)
	private double longitude;
	
	/**
	 * 纬度
	 */
	@FieldParameter(
	        order = 3,
	        length = 4,
	        realName = "纬度",
	        unit = 0.000001,
	        valueHandler = LatitudeHandler.class
	)
	private double latitude;

	/**
	 * Status is typed GpsPosition and annotated with GpsStatusHandler, unlike the range enums used
	 * for states in the other blocks.
	 */
	public GpsPosition getLocationStatus() {
	
		return locationStatus;
	}

	public void setLocationStatus(GpsPosition locationStatus) {
	
		this.locationStatus = locationStatus;
	}

	/**
	 * Longitude and latitude are each 4 bytes at unit 0.000001, so a raw 116000000 times that unit
	 * is 116.0; each names its own handler class.
	 */
	public double getLongitude() {
	
		return longitude;
	}

	public void setLongitude(double longitude) {
	
		this.longitude = longitude;
	}

	public double getLatitude() {
	
		return latitude;
	}

	public void setLatitude(double latitude) {
	
		this.latitude = latitude;
	}
}
