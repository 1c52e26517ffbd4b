/*
 * Terminal-control downstream body: a one-byte command ID at order 1, then a command body at order
 * 2. The body is declared as TerminalCtrlDownstreamBody, whose getRealClass reads this object's
 * command ID to choose the concrete body class, so the two fields must agree.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.terminalctrl;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.TerminalCtrlSubCmdRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.NewEnergyDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.TerminalRemoteUpgradeHandler;

/**
 * 终端控制
 *
 */
public class TerminalCtrlDownstreamData extends NewEnergyDownstreamBody {
	private static final long serialVersionUID = -6468467828137861154L;
	
	/**
	 * The enum value is written and read as a single byte (length = 1).
	 */
	@FieldParameter(order = 1, length = 1, realName="命令ID")
	private TerminalCtrlSubCmdRange terminalCtrlCmd;
	
	/**
	 * No length is given, so the body's size is not fixed here; its encoding goes through
	 * TerminalRemoteUpgradeHandler.
	 */
	@FieldParameter(order = 2, realName="命令信息体", valueHandler = TerminalRemoteUpgradeHandler.class)
	private TerminalCtrlDownstreamBody terminalCtrlBody;

	public TerminalCtrlSubCmdRange getTerminalCtrlCmd() {
		return terminalCtrlCmd;
	}

	public void setTerminalCtrlCmd(TerminalCtrlSubCmdRange terminalCtrlCmd) {
		this.terminalCtrlCmd = terminalCtrlCmd;
	}

	public TerminalCtrlDownstreamBody getTerminalCtrlBody() {
		return terminalCtrlBody;
	}

	public void setTerminalCtrlBody(TerminalCtrlDownstreamBody terminalCtrlBody) {
		this.terminalCtrlBody = terminalCtrlBody;
	}
}
