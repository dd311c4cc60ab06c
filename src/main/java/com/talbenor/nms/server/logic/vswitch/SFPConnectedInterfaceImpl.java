/*
 * Abstract interface row that adds the four SFP parameters to those inherited from
 * InterfaceTableRowImpl and exposes them as typed getters reading the parent VSwitch's values.
 * Concrete subclasses choose the ClassID passed to the constructor. The reserved and unknown
 * helpers classify the connector type, and they treat a missing type differently.
 */
package com.talbenor.nms.server.logic.vswitch;

import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.InvalidElementException;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.constants.InterfaceSFPConnectorConstant;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class SFPConnectedInterfaceImpl extends InterfaceTableRowImpl implements SFPConnectedInterface
{
	/**
	 * SFP parameters validated in addition to the inherited ones; the map is built once and made
	 * unmodifiable.
	 */
	private static Map<ParameterCode, ParameterCode.Flags> theParameterCodeFlagsMap;

	static
	{
		Map<ParameterCode, ParameterCode.Flags> parameterCodeFlagsMap = new HashMap<ParameterCode, ParameterCode.Flags>();

		parameterCodeFlagsMap.put(ParameterCode.IF_CONNECTED_SFP_CONNECTOR, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.IF_CONNECTED_SFP_VENDOR_NAME, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.IF_CONNECTED_SFP_SPEED, new ParameterCode.Flags(true, false));
		parameterCodeFlagsMap.put(ParameterCode.IF_CONNECTED_SFP_VENDOR_OUI, new ParameterCode.Flags(true, false));
		theParameterCodeFlagsMap = Collections.unmodifiableMap(parameterCodeFlagsMap);
	}

	///////////////////////////////////////////////////////////////////////////////////////
	//  Constructors
	///////////////////////////////////////////////////////////////////////////////////////
	protected SFPConnectedInterfaceImpl(ClusterImpl cluster, ClassID classId, ConfigElementData aCED)
        throws RemoteException, IllegalValueException, InvalidElementException
	{
		super(cluster, classId, aCED);
		// Runs after the InterfaceTableRowImpl constructor, so the SFP parameters are checked on
		// top of the inherited interface validation.
		validateAndInit(aCED, theParameterCodeFlagsMap);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface#getConnectedSFPType()
	 */
	@Override
	public InterfaceSFPConnectorConstant getConnectedSFPType()
	{
		return (InterfaceSFPConnectorConstant) getSrValueOf(getParentVSwitch(), ParameterCode.IF_CONNECTED_SFP_CONNECTOR);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface#getConnectedSFPVendorName()
	 */
	@Override
	public String getConnectedSFPVendorName()
	{
		return (String) getValueOf(getParentVSwitch(), ParameterCode.IF_CONNECTED_SFP_VENDOR_NAME);
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface#getConnectedSFPSpeedMbits()
	 */
	@Override
	public Integer getConnectedSFPSpeedMbits()
	{
		Integer value = (Integer) getValueOf(getParentVSwitch(), ParameterCode.IF_CONNECTED_SFP_SPEED);
		// The stored value is multiplied by 100, so a stored 10 is reported as 1000 Mbit/s; a
		// missing value stays null.
		return (value != null) ? Integer.valueOf(value.intValue() * 100) : null;
	}

	/* (non-Javadoc)
	 * @see com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface#getConnectedSFPVendorOUI()
	 */
	@Override
	public String getConnectedSFPVendorOUI()
	{
		return (String) getValueOf(getParentVSwitch(), ParameterCode.IF_CONNECTED_SFP_VENDOR_OUI);
	}

	/**
	 * A missing connector type counts as not reserved.
	 */
	public boolean isConnctorTypeReserved()
	{
		InterfaceSFPConnectorConstant connectorType = getConnectedSFPType();
		return connectorType != null && connectorType.isReserved();
	}
	
	/**
	 * A missing connector type counts as unknown, the opposite default from
	 * isConnctorTypeReserved.
	 */
	public boolean isConnctorTypeUnknown()
	{
		InterfaceSFPConnectorConstant connectorType = getConnectedSFPType();
		if(connectorType == null)
		{
			return true;
		}
		return connectorType.isUnknown();
	}
}
