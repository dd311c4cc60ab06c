/*
 * Applies one QoS activity state, chosen by the subclass through getQosValue, to the vSwitches of
 * a cluster. Each vSwitch not already in that state gets a CHANGE request through DataMgrAdapter.
 * The futures of these requests are collected into the returned list.
 */
package com.talbenor.nms.server.cli.executor;

import com.talbenor.nms.server.cli.CliCommand;
import com.talbenor.nms.server.logic.DataMgrAdapter;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ConfigOperation;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.constants.IscsiTgtQosActivityConstant;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.util.ArrayList;
import java.util.List;

public abstract class QosActivateDeactivateCommandExecutor implements CliCommandExecutor {
	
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
		IscsiTgtQosActivityConstant qosValue = getQosValue();
		for (VSwitchImpl curVS : aCluster.getVSwitches()) {
			// vSwitches already in the target state are skipped, so no request is sent for them.
			if (qosValue.equals(curVS.getQosState())) {
				continue;
			}
			qosCed = new ConfigElementData(curVS.getCommKeyClassId(), ConfigOperation.CHANGE);
			qosCed.addParameter(ParameterCode.VSWITCH_TGT_QOS_ACTIVITY, new SrInteger((Integer) qosValue.value()));
			retList.add(DataMgrAdapter.getInstance().changeElement(qosCed));
		}
		// If every vSwitch was skipped or the cluster has none, a completed future is added so
		// callers always get at least one future to wait on.
		if (retList.isEmpty()) {
			retList.add(new CompleteFuture<Void>("QosActivateOrDeactivateCommandExecutor.executeCliCommand"));
		}
		return retList;
	}

	protected abstract IscsiTgtQosActivityConstant getQosValue(); 
}
