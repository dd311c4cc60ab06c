package com.talbenor.nms.server.mgr.volume;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.exception.MissingValueException;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.SrType;
import com.talbenor.nms.server.util.types.constants.VolumeTypeConstants;

import java.util.HashMap;

public class StripeVolumeConfigurator extends VirtualVolumeConfigurator {

    public StripeVolumeConfigurator() {
        super(ClassID.STRIPE_VOLUME, "srVirtVolSpecStrippedTable", MibItem.VIRTUAL_VOLUME_RS, VolumeTypeConstants.VOLUME_TYPE_STRIPE);
    }

    private static SrLogger theLogger = SrLogger.getLogger();

    @Override
    public void internalCreate(ConfigElementData element) throws SrCommException {
        Object stripSize = element.getValue(ParameterCode.VIRTUAL_VOLUME_STRIPE_SIZE);
        // A missing stripe size throws before anything is created on the device.
        if (stripSize == null) {
            throw new MissingValueException("Stripe Size is missing for the new volume");
        }
        element.removeParameter(ParameterCode.VIRTUAL_VOLUME_STRIPE_SIZE);
        // The size is absent from the element only for this initial create, and is added back on
        // the next line.
        CommKey[][] allChildrenCommKey = createVolumeNoAttachVolume(element);
        element.addParameter(new Parameter(ParameterCode.VIRTUAL_VOLUME_STRIPE_SIZE, stripSize));
        // This element carries only the stripe size, keyed to the new volume, so the change
        // touches nothing else.
        ConfigElementData changeStripeSizeCED = new ConfigElementData(element.getCommKeyClassId());
        changeStripeSizeCED.setValue(ParameterCode.VIRTUAL_VOLUME_STRIPE_SIZE, (SrType) stripSize);
        this.internalChange(changeStripeSizeCED);
        // The size is set before the children are attached. Their positions are then read using
        // the children array stored under VOLUME_CHILDREN.
        attachVolumeToChildren(element, allChildrenCommKey);
        CommKeyClassId children[] = (CommKeyClassId[]) element.getValue(ParameterCode.VOLUME_CHILDREN);
        readVolumePosition(children, element.getCommKeyClassId());
    }

    @Override
    public HashMap<ParameterCodes, Object> getListOfParams() {
    	HashMap<ParameterCodes, Object> paramList = super.getListOfParams();
        paramList.put(ParameterCode.VIRTUAL_VOLUME_STRIPE_SIZE,null);    	
    	return paramList;
    }
    
}
