/*
 * Sends the SNMP sets of several element operations as one list in a single CommMgr call. run
 * registers with ThreadMgr using the first operation's element, executes, then deregisters with
 * that same element, so operationList must hold at least one operation. Execution pairs
 * configurator i with operation i and gathers each pair's varbinds. The list is then stamped with
 * the first operation's SNMP agent index and sent with setList. Only after that does each
 * operation's post-execution step run. A failure while gathering or setting stops before any
 * post-execution step.
 */
package com.talbenor.nms.server.mgr.threads;

import com.talbenor.log.Log;
import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.comm.CommMgr;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommunicationException;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.mgr.operation.ElementOperation;
import com.talbenor.nms.server.mgr.operation.ElementOperationList;

import java.util.Vector;

public class MultiOperationsThread extends SrThread {

	private ElementOperationList operationList;

	static Log logger = LogMgr.getServerLog();

	public MultiOperationsThread(ElementOperationList operationList) throws SrThreadCreationException {
		
		super("MultiChanges", ThreadType.MULTI_CHANGES_THREAD_TYPE);
				
		this.operationList = operationList;
	}

	/**
	 * After all varBinds gathered create list and try to perform.
	 */
	public void run() {

		logger.debug("MultiOperationThread is running.");

		// Index 0 is used for both the manage and done calls, so they refer to the same element.
		operationThreadManageSupportFromThreadMgr(((ElementOperation) operationList.get(0)).getElement());

		executeOperations();

		// Runs after executeOperations also when it returned early on a failure, since those paths
		// return normally.
		operationThreadDoneSupportFromThreadMgr(((ElementOperation) operationList.get(0)).getElement());

	}
	
	/**
	 * Assumes getAllConfigurators lists configurators in the same order as operationList, because
	 * configurator i is paired with operation i. The loop runs over the configurators' count. A
	 * communication failure on any pair discards the whole list and returns null.
	 */
	private CommVarBindList getCommVarBindsList(Vector configurators) {
	
		CommVarBindList varBinds = new CommVarBindList();
		
		try {

			for (int i=0; i<configurators.size(); i++) {
	
				ElementConfigurator config = (ElementConfigurator)configurators.get(i);
				ElementOperation operation = (ElementOperation) operationList.get(i);
	
				// add the operation's varbinds to the list
				varBinds.add(operation.getVarBindsForElement(config));
			}

			ElementOperation operation = (ElementOperation) operationList.get(0);
			
			char vsIndex = operation.getElement().getMyFirstSnmpAgentIndex();
			
			// executeOperations reads this index back for both the CommMgr lookup and setList, so
			// it must be set before the send.
			operationList.setVswitchIndex(vsIndex);
			
			logger.debug("MultiOperationThread- got all varbinds.");
			
			return varBinds;
			
		} catch (SrCommunicationException sce) {
			
			LogMgr.getServerLog().debug(sce);
			
			return null;
		}
	}
		
	private void executeOperations() {
		
		boolean operationFailed = false;

		// get the vector of configurators
		Vector configurators = operationList.getAllConfigurators();

		// get the configurators varbinds list
		CommVarBindList varBinds = getCommVarBindsList(configurators);
		
		// A null list means varbind gathering failed, so nothing is sent and no post-execution
		// step runs.
		if (varBinds == null) {
			
			logger.debug("MultiOperationsThread - could not get the varbinds...");
			
			return;
		}
		
		try {
				
			logger.debug("MultiOperationThread- setting the varbinds list.");
	
			// perform the changes
			CommMgr.getInstance(operationList.getVswitchIndex()).setList(varBinds, operationList.getVswitchIndex());
	
		} catch (SrCommunicationException e) {

			logger.debug("Failed to Create multi-operations ", e);

			operationFailed = true;

		} catch (Exception e) {

			LogMgr.getServerLog().debug(e);

			operationFailed = true;
		}
		
		// Skips the post-execution steps when the set failed.
		if (operationFailed) {
			return;
		}

		// An SrCommunicationException from one operation's post step stops the steps of the
		// operations after it.
		try {
			
			// run the post-execution step of each operation
			for (int i=0; i<configurators.size(); i++) {
				
				ElementConfigurator config = (ElementConfigurator) configurators.get(i);
				
				ElementOperation operation = (ElementOperation) operationList.get(i);
				
				operation.postMultiOperationsExecution(config);
			}
						
		} catch (SrCommunicationException ex) {
			
			logger.debug("MultiOperationsThread - failed to perform the 'post multi-operations execusion'", ex);
		}
	}	
}
