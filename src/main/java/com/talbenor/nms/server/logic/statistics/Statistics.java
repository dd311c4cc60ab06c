package com.talbenor.nms.server.logic.statistics;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.vswitch.TableRow;
import com.talbenor.util.concurrent.SrFuture;

import java.rmi.RemoteException;

/**
 * Statistics row of a vswitch table that joins and leaves a polling group. stopPolling fails when
 * polling was never started for this element.
 */
public interface Statistics extends TableRow
{    

    /**
     * To join the Statistics with the relevant polling group instance
     * @return the result of the async process.
     * @throws RemoteException   
     */
    SrFuture<Void> startPolling() throws RemoteException;

    
    /**
     * To leave the Statistics with the relevant polling group instance 
     * @return the result of the async process.
     * @throws RemoteException
     * @throws IllegalValueException if polling was never started for this Statistics object 
     */
    SrFuture<Integer> stopPolling() throws RemoteException, IllegalValueException;
}
