/*
 * Sets the same maximum QoS rate limit on every vSwitch of a cluster, reading the limit from the
 * command's QOS_LIMIT parameter. One CHANGE request per vSwitch goes through DataMgrAdapter. The
 * returned list holds their futures in the order the vSwitches are iterated.
 */
package com.talbenor.nms.server.cli.executor;

import com.talbenor.nms.server.cli.CliCommand;
import com.talbenor.nms.server.cli.CliCommandParameter;
import com.talbenor.nms.server.cli.CliCommandParameterType;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrGauge;
import com.talbenor.util.concurrent.SrFuture;

import java.util.ArrayList;
import java.util.List;

public class QosLimitCommandExecutor implements CliCommandExecutor {
	
	/*
	 * Executes the given CliCommand on the given Cluster.
	 */
	public List<SrFuture<Void>> executeCliCommand(ClusterImpl aCluster, CliCommand aCommand) {
		if ((aCommand == null) || (aCluster == null)) {
			throw new IllegalArgumentException("The given arguments should not be null. aCluster = " + aCluster +
												"; aCommand = " + aCommand);
		}
		List<SrFuture<Void>> retList = new ArrayList<SrFuture<Void>>();
		ConfigElementData qosCed;
		// The parameter value is parsed as a decimal int, so "500" becomes 500. A non-numeric
		// string throws NumberFormatException before any request is sent.
		int limit = Integer.parseInt((String)aCommand.getParamList().get(CliCommandParameterType.QOS_LIMIT).getValue());
		// Unlike the enable and disable executors, no vSwitch is skipped and no completed future
		// is added. A cluster with no vSwitches therefore yields an empty list.
		for (VSwitchImpl curVS : aCluster.getVSwitches()) {
			qosCed = new ConfigElementData(curVS.getCommKeyClassId(), ConfigOperation.CHANGE);
			qosCed.addParameter(ParameterCode.VSWITCH_TGT_QOS_MAX_RATE_LIMIT, new SrGauge(limit));
			retList.add(DataMgrAdapter.getInstance().changeElement(qosCed));
		}
		return retList;
	}

	public CliCommand.CliCommandType getCliCommandType() {
		return CliCommand.CliCommandType.QOS_LIMIT_COMMNAD;
	}
}
