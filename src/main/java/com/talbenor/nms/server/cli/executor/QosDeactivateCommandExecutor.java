/*
 * Disable variant of the shared QoS executor: answers to QOS_DISABLE_COMMNAD and has the base
 * class set each vSwitch's QoS activity to DISABLED.
 */
package com.talbenor.nms.server.cli.executor;

import com.talbenor.nms.server.cli.CliCommand;
import com.talbenor.nms.server.util.types.constants.IscsiTgtQosActivityConstant;

public class QosDeactivateCommandExecutor extends QosActivateDeactivateCommandExecutor {

	@Override
	public CliCommand.CliCommandType getCliCommandType() {
		return CliCommand.CliCommandType.QOS_DISABLE_COMMNAD;
	}

	@Override
	protected IscsiTgtQosActivityConstant getQosValue() {
		return IscsiTgtQosActivityConstant.DISABLED;
	}
}
