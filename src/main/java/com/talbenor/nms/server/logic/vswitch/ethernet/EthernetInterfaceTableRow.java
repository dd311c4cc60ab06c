/*
 * Remote type for Ethernet interface rows that adds nothing to the SFP-connected interface
 * contract.
 */
package com.talbenor.nms.server.logic.vswitch.ethernet;

import com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface;

public interface EthernetInterfaceTableRow extends SFPConnectedInterface {}
