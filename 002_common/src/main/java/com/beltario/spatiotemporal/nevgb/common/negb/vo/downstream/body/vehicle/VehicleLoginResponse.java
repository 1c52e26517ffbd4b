/*
 * Downstream login reply body: a one-byte platform type followed by a 16-byte token, in a plain
 * bean with a public no-argument constructor.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.vehicle;

import com.beltario.spatiotemporal.nevgb.common.negb.range.PlatformType;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.NewEnergyDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * 车辆登入应答
 *
 */
public class VehicleLoginResponse extends NewEnergyDownstreamBody {
	private static final long serialVersionUID = 6381617158064279466L;
	
	public VehicleLoginResponse() {
		
	}
	
	@FieldParameter(order = 1, length = 1, realName="平台类型")
	private PlatformType platform;
	
	/**
	 * length = 16 fixes the token at 16 bytes on the wire; getPasskey and setPasskey hand over the
	 * array reference itself, so changes to the caller's array show up here.
	 */
	@FieldParameter(order = 2, length = 16, realName="16字节的令牌")
	private byte[] passkey;

	public PlatformType getPlatform() {
		return platform;
	}

	public void setPlatform(PlatformType platform) {
		this.platform = platform;
	}

	public byte[] getPasskey() {
		return passkey;
	}

	public void setPasskey(byte[] passkey) {
		this.passkey = passkey;
	}
}
