/*
 * Base type for the body of a terminal-control downstream message. As an EntityDispatcher, its
 * getRealClass reads the command ID from the owning TerminalCtrlDownstreamData. It returns
 * TerminalRemoteUpgradeDownstreamData for REMOTE_UPGRADE and TerminalAlarmDownstreamData for
 * VEHICLE_TERMINAL_ALARM_OR_WARNING.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.terminalctrl;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.TerminalCtrlSubCmdRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.terminalctrl.impl.TerminalAlarmDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.terminalctrl.impl.TerminalRemoteUpgradeDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.EntityDispatcher;

import java.io.Serializable;

/**
 * 终端控制命令的下行数据体
 *
 */
public class TerminalCtrlDownstreamBody implements EntityDispatcher<TerminalCtrlDownstreamBody>, Serializable {
	private static final long serialVersionUID = 3825469960847612070L;
	
	@Override
	public Class<? extends TerminalCtrlDownstreamBody> getRealClass(Object belongedObj) {
		// Only the owning terminal-control record carries the command ID, so an owner of any other
		// type skips straight to the final null.
		if(belongedObj instanceof TerminalCtrlDownstreamData) {
			TerminalCtrlDownstreamData terminalCtrlDownstreamData = (TerminalCtrlDownstreamData)belongedObj;
			
			TerminalCtrlSubCmdRange terminalCtrlCmd = terminalCtrlDownstreamData.getTerminalCtrlCmd();
			if(terminalCtrlCmd == TerminalCtrlSubCmdRange.REMOTE_UPGRADE) {
				// 终端远程升级
				return TerminalRemoteUpgradeDownstreamData.class;
			} else if(terminalCtrlCmd == TerminalCtrlSubCmdRange.VEHICLE_TERMINAL_ALARM_OR_WARNING) {
				// 告警
				return TerminalAlarmDownstreamData.class;
			} 
		}
		// Null is returned for a foreign owner, for a null command ID (both == checks fail) and
		// for every other sub-command.
		return null;
	}
}
