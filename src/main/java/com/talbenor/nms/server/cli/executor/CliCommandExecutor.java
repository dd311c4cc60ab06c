package com.talbenor.nms.server.cli.executor;

import com.talbenor.nms.server.cli.CliCommand;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.util.concurrent.SrFuture;

import java.util.List;

/*
 * A CliCommandExecutor executes the given CliCommand on the given Cluster.
 * Each CliCommand should have a matching CliCommandExecutor that contains the execution logic.   
 */
public interface CliCommandExecutor {
	/**
	 * Returns one future per change sent. A caller may get an empty list or futures that are
	 * already failed, depending on the executor.
	 */
	public List<SrFuture<Void>> executeCliCommand(ClusterImpl aCluster, CliCommand aCommand);
	/**
	 * Names the command type this executor handles.
	 */
	public CliCommand.CliCommandType getCliCommandType();
}
