/*
 * Serves as an alarm-command body with no fields of its own beyond what TerminalCtrlDownstreamBody
 * declares.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.terminalctrl.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.terminalctrl.TerminalCtrlDownstreamBody;

/**
 * 车载终端报警命令的信息体
 */
public class TerminalAlarmDownstreamData extends TerminalCtrlDownstreamBody {
    private static final long serialVersionUID = -6120851640938950212L;
}
