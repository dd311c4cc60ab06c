/*
 * Runs one volume operation on a config element as a thread, and is released from the thread
 * manager on each normal or caught exit. It registers with the manager, then calls the
 * configurator's operate and then postOperate with the same operation kind. Most caught exceptions
 * are logged and set a failure flag, which makes the thread send a volume-operation-failed event
 * after the try block. Two exception kinds instead release the thread and return at once. The time
 * the operation was sent is held in a field with its own setters and getter.
 */
package com.talbenor.nms.server.mgr.threads;

import com.talbenor.log.LogMgr;
import com.talbenor.nms.server.comm.exception.SrCommunicationException;
import com.talbenor.nms.server.comm.snmp.exception.SrSnmpTimeoutException;
import com.talbenor.nms.server.event.SrCreateElementFailedEvent;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.event.SrVolumeOperationFailedEvent;
import com.talbenor.nms.server.exception.MissingValueException;
import com.talbenor.nms.server.exception.SrElementOperationErrorException;
import com.talbenor.nms.server.exception.SrElementOperationFailedException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.volume.VolumeOperationConfigurator;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.constants.VolumeOperationType;

public class VolumeOperationThread extends SrThread
{
  /**
   * The last time the operation was sent to the
   * vSwitch in this thread.
   */
  SrDateAndTime timeOperSentToVSwitch;
  
  /**
   * Operation kind given to both operate and postOperate; the constructor sets it once.
   */
  VolumeOperationType myOperType;

  public VolumeOperationThread(ConfigElementData element, VolumeOperationType volOperType)
           throws SrThreadCreationException
  {
    // Passes the element, a name and the volume-operation thread type to SrThread; creation can
    // fail with SrThreadCreationException.
    super(element, "VolumeOperation", ThreadType.VOL_OPERATION_THREAD_TYPE);
    myOperType = volOperType;
  }
  
  public void setTimeSentToVSwtich(Long time)
  {
    // Wraps a Long time in a new SrDateAndTime, while the overload below stores the given object
    // as it is.
    timeOperSentToVSwitch = new SrDateAndTime(time);
  }
  
  public void setTimeSentToVSwtich(SrDateAndTime time)
  {
    timeOperSentToVSwitch = time;
  }
  
  public SrDateAndTime getTimeSentToVSwtich()
  {
    return timeOperSentToVSwitch;
  }
  


  public void run()
  {
    // Registration comes before any work, and each caught or normal path later makes the matching
    // done call, either at the end or before an early return.
    operationThreadManageSupportFromThreadMgr();
    VolumeOperationConfigurator operConfig = new VolumeOperationConfigurator();
    boolean operationFailed = false;
    try{
      operConfig.operate(m_Element, myOperType);
      // postOperate runs only when operate returned without throwing.
      operConfig.postOperate(m_Element, myOperType);
    }
    catch(SrSnmpTimeoutException e)
    {
      LogMgr.getServerLog().error(
      new StringBuffer().append("Timeout while changing ")
        .append(m_Element.getClassId().toString())
        .append(" CommKey is: ").append(
          CommKeyUtil.getKeyForMessage(m_Element.getCommKey())).toString());
          
      // A timeout sends a separate timeout event. Because the flag is also set, the
      // volume-operation-failed event below is sent as well.
      sendTimeOutEvent(this, e);
      operationFailed = true;
    }
    catch(SrCommunicationException e)
    {
      // Communication failures are logged at debug level only, unlike timeouts, which are logged
      // as errors.
      LogMgr.getServerLog().debug(
      new StringBuffer().append("Operation ")
        .append(myOperType.toString())
        .append(" Failed for ")
        .append(m_Element.getClassId().toString())
        .append(" CommKey is: ").append(
          CommKeyUtil.getKeyForMessage(m_Element.getCommKey())).toString(),e);
          
      
      operationFailed = true;
    }
    catch(NullPointerException e)
    {
      e.printStackTrace();
      LogMgr.getServerLog().debug(
        new StringBuffer().append("Operation ")
        .append(myOperType.toString())
        .append(" Failed for ")
        .append(m_Element.getClassId().toString())
        .append(" CommKey is: ").append(
          CommKeyUtil.getKeyForMessage(m_Element.getCommKey()))
           .append(". Got null value")
            .toString(),e);
      operationFailed = true;
    }
    catch(SrElementOperationErrorException e)
    {
    	 // An operation error counts as finished work: it is logged, the thread is released, and
    	 // no failed event is sent.
    	 LogMgr.getServerLog().debug(
    		        new StringBuffer().append("Operation")
    		        .append(myOperType.toString())
    		        .append("completed wirh Error ")
    		        .append(m_Element.getClassId().toString())
    		        .append(" CommKey is: ").append(
    		          CommKeyUtil.getKeyForMessage(m_Element.getCommKey())).toString()
    		           
    		            ,e);
    	operationThreadDoneSupportFromThreadMgr();
    	return;
    }
    catch(SrElementOperationFailedException ex)
    {
      LogMgr.getServerLog().debug(ex);

      // This path sends a create-element-failed event built from the exception's element rather
      // than m_Element, and skips the volume-operation-failed event.
      SrCreateElementFailedEvent event = new SrCreateElementFailedEvent(this,ex.getElement());
      SrEventHandler.getEventMgr().sendElementOperationEvent(event);

      // the operation did not complete successfully,
      // but the thread is still released from the thread manager
      operationThreadDoneSupportFromThreadMgr();

      return; // no need to do anything more
    }
    catch (com.talbenor.nms.server.exception.MissingValueException e){
      // A missing value is logged twice: once at debug with its message and once at error.
      LogMgr.getServerLog().debug( new StringBuffer()
            .append("ERROR !!!!")
            .append(e.getMessage()).toString(),e);
      
      LogMgr.getServerLog().error(e);
      operationFailed = true;
    }
    catch(Exception e)
    {
      // The catch-all runs only for exceptions not matched above. Its debug entry carries no stack
      // trace, so the error entry is the one that records the exception.
      LogMgr.getServerLog().error(e);
      LogMgr.getServerLog().debug(
        new StringBuffer().append("Operation ")
        .append(myOperType.toString())
        .append(" Failed for ")
        .append(m_Element.getClassId().toString())
        .append(" CommKey is: ").append(
          CommKeyUtil.getKeyForMessage(m_Element.getCommKey())).toString());
      operationFailed = true;
    }
    
    // Only paths that set the flag reach this event; the two early returns have already released
    // the thread.
    if(operationFailed)
    {
      SrVolumeOperationFailedEvent event = new SrVolumeOperationFailedEvent(this, 
                                                                            m_Element);
      SrEventHandler.getEventMgr().sendElementOperationEvent(event);
    }

    // Final release for the normal path and for every catch that did not return early.
    operationThreadDoneSupportFromThreadMgr();
  }
}
