/*
 * Deactivate variant of the shared snapshot executor: answers to SNAPSHOT_DEACTIVATE_COMMNAD and
 * passes SNAPSHOT_INACTIVE as the activation type to the base class.
 */
package com.talbenor.nms.server.cli.executor;

import com.talbenor.nms.server.cli.CliCommand;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;

public class SnapshotDeactivateCommandExecutor extends SnapshotActivateOrDeactivateCommandExecutor {

	@Override
	protected SnapshotActivateTypeConstants getActivationType() {
		return SnapshotActivateTypeConstants.SNAPSHOT_INACTIVE;
	}

	@Override
	public CliCommand.CliCommandType getCliCommandType() {
		return CliCommand.CliCommandType.SNAPSHOT_DEACTIVATE_COMMNAD;
	}
}
