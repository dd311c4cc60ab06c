/*
 * Declares only a change callback for SCSI initiator ports, with no creation or removal notice.
 */
package com.talbenor.nms.client.event.initiator;

import java.util.EventListener;

public interface SrSCSIInitiatorPortsListener extends EventListener
{
    public void scsiInitiatorPortChanged(SrSCSIInitiatorPortEvent scsiInitiatorPortEvent);
}
