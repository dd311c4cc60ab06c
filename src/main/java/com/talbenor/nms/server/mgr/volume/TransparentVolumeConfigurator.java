package com.talbenor.nms.server.mgr.volume;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.VolumeTypeConstants;

public class TransparentVolumeConfigurator extends NonVirtualVolumeConfigurator{

    public TransparentVolumeConfigurator() {
	super(ClassID.TRANSPARENT_VOLUME,null,MibItem.VIRTUAL_VOLUME_RS, VolumeTypeConstants.VOLUME_TYPE_TRANSPARENT);

    }	

    @Override
    public void internalCreate(ConfigElementData element) throws SrCommException{
	char snmpAgentIndex = element.getSnmpAgentFromParameter();
	// Only the first child is used. A null or empty children array throws before the base create
	// runs.
	CommKeyClassId physStorData[] = (CommKeyClassId[])element.getValue(ParameterCode.VOLUME_CHILDREN);
	SimpleVolumeConfigurator simpleCnf = new SimpleVolumeConfigurator();
        simpleCnf.removeSimpleVolume(
            physStorData[0], snmpAgentIndex);
	super.internalCreate(element); 
    }
}
