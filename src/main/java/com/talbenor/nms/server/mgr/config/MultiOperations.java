/*
 * Sends a batch of element operations as a single set request. It collects each operation's
 * varbinds from its matching configurator, sends them together through the CommMgr instance picked
 * by the vSwitch index, then lets each operation finish with its configurator. Operations and
 * configurators are paired by list position.
 */
package com.talbenor.nms.server.mgr.config;

import com.talbenor.nms.server.comm.CommMgr;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.mgr.operation.ElementOperation;
import com.talbenor.nms.server.mgr.operation.ElementOperationList;

import java.util.List;

public class MultiOperations
    {
    private ElementOperationList myOperationList;

    public MultiOperations( ElementOperationList anOperationList )
    {
    myOperationList = anOperationList;
    }

    public void execute() throws SrCommException
    {
    executeOperations();
    }

    private void executeOperations() throws SrCommException
    {
        List<ElementConfigurator> configurators = myOperationList.getAllConfigurators();

        CommVarBindList varBinds = getCommVarBindsList(configurators);

        // getVswitchIndex here reads the value that getCommVarBindsList just stored, so that call
        // must come first.
        CommMgr.getInstance(myOperationList.getVswitchIndex()).setList(varBinds, myOperationList.getVswitchIndex());

        // Must perform the after-operation actions for each.
        for( int i = 0 ; i < configurators.size() ; ++i )
            {
            ElementConfigurator config = configurators.get(i);

            ElementOperation operation = myOperationList.get(i);

            // Runs only after setList returns; if setList throws, no operation gets its post step.
            operation.postMultiOperationsExecution(config);
            }
    }

    private CommVarBindList getCommVarBindsList(List<ElementConfigurator> configurators) throws SrCommException {
        CommVarBindList varBinds = new CommVarBindList();

        // Must get the varbinds for each.
        for( int i = 0 ; i < configurators.size() ; ++i )
            {
            ElementConfigurator config = configurators.get(i);

            ElementOperation operation = myOperationList.get(i);

            varBinds.add(operation.getVarBindsForElement(config));
            }
        // The index comes from the first operation's element, so the list must hold at least one
        // operation, and the whole batch goes to that one index.
        ElementOperation operation = myOperationList.get(0);
        char c = operation.getElement().getMyFirstSnmpAgentIndex();
        myOperationList.setVswitchIndex(c);
        return varBinds;
    }
    }
