/*
 * Activate variant of the shared snapshot executor: answers to SNAPSHOT_ACTIVATE_COMMNAD and
 * passes SNAPSHOT_ACTIVE as the activation type to the base class.
 */
package com.talbenor.nms.server.cli.executor;

import com.talbenor.nms.server.cli.CliCommand;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;

public class SnapshotActivateCommandExecutor extends SnapshotActivateOrDeactivateCommandExecutor {

	@Override
	protected SnapshotActivateTypeConstants getActivationType() {
		return SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE;
	}

	@Override
	public CliCommand.CliCommandType getCliCommandType() {
		return CliCommand.CliCommandType.SNAPSHOT_ACTIVATE_COMMNAD;
	}
}
