/*
 * A client node for a journal volume, always built as not exposed, with the "Journal" tag and the
 * journal icon. It keeps client-side copies of the journal's state: the vSwitch stub it is active
 * on, a date/time value, utilization and threshold percentages, and activity, operational and
 * error status. Callers set these and read them back through the accessors. The stored vSwitch
 * stub becomes a display name or node by lookup in the system root. The deletion check adds a
 * pair-usage test after the inherited checks.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.server.logic.volume.JournalVolume;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.types.constants.JournalErrorStatusConstant;
import com.talbenor.nms.server.util.types.constants.JournalOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.JournalVolumeActivityConstants;

import java.rmi.RemoteException;

public class JournalVolumeNode extends VirtualVolumeNode<JournalVolume>
{
	/**
	 * When this is null, no active vSwitch is known, and getActivateOnVSwitch returns the
	 * localized not-available text.
	 */
	private VSwitch m_vSwitchStub = null;

	private long m_dateAndTime;

	/**
	 * Neither percentage has a range check, so any int passed to its setter is stored and returned
	 * unchanged.
	 */
	private int m_percentageUtilization;

	private int m_percentageThreshold;
	
	private JournalVolumeActivityConstants m_activeState;
	
	private JournalOperStatusConstant myOperationalStatus;
	
    private JournalErrorStatusConstant myErrorStatus;


	/**
	 * The vSwitch argument is typed Object and cast to VSwitch. Null is accepted; a non-null
	 * object of another type throws ClassCastException here.
	 */
	public JournalVolumeNode(JournalVolume stub, String alias, Object activeVSwitchStub)
		throws RemoteException
	{
		super(stub, alias, false, "Journal");
		
		setNodeIcon(ClientImageObject.JOURNAL_NODE);
		m_vSwitchStub = (VSwitch)activeVSwitchStub;
	}


	/**
	 * @return Returns the activeState.
	 */
	public JournalVolumeActivityConstants getActivityState()
	{
		return m_activeState;
	}

	/**
	 * @param activeState
	 *            The activeState to set.
	 */
	public void setActivityState(JournalVolumeActivityConstants activeState)
	{
		this.m_activeState = activeState;
	}


	public long getDateAndTime()
	{
		return m_dateAndTime;
	}


	public void setDateAndTime(long dateAndTime)
	{
		m_dateAndTime = dateAndTime;
	}


	/**
	 * This returns the name of the VSwitchNode that the system root maps to the stored stub. It
	 * returns the not-available text in two cases: no stub is set, or the root has no node for it.
	 */
	public String getActivateOnVSwitch()
	{
		if(m_vSwitchStub != null)
		{
			VSwitchNode vswitchNode = (VSwitchNode)SystemRootNode.getInstance().getRefByStub(
				m_vSwitchStub);
			
			return vswitchNode != null ? vswitchNode.getName() : 
					             ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_NOT_AVAILABLE_VALUE);
		}
		
		return ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_DIALOG_NOT_AVAILABLE_VALUE);
	}


	public void setActivateOnVSwitch(VSwitch vsStub)
	{
		m_vSwitchStub = vsStub;
	}
	
	
	/**
	 * The stored stub, even if null, goes straight to getRefByStub. Callers should expect a null
	 * result, as getActivateOnVSwitch does.
	 */
	public VSwitchNode getActiveOnVSwitchNode()
	{
		return (VSwitchNode)SystemRootNode.getInstance().getRefByStub(m_vSwitchStub);
	}


	public int getPercentageThreshold()
	{
		return m_percentageThreshold;
	}


	public void setPercentageThreshold(int percentageThreshold)
	{
		m_percentageThreshold = percentageThreshold;
	}


	public int getPercentageUtilization()
	{
		return m_percentageUtilization;
	}


	public void setPercentageUtilization(int percentageUtilization)
	{
		m_percentageUtilization = percentageUtilization;
	}


	public String type()
	{
		return "Volume: Journal";
	}

	/**
	 * This returns the first blocking message, or null if deletion may proceed. The inherited
	 * checks run first. If they pass, the localized journal-used-by-pair message is returned when
	 * VolumeManager reports that a pair uses this journal.
	 */
	public String getProblemOnDeletion()
    {
        String superRetVal = super.getProblemOnDeletion();
        if(superRetVal != null)
        	return superRetVal;
        
        if(VolumeManager.getInstance().isJournalVolumeUsedByAPair(this))
        {
        	return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.JOURNAL_USED_BY_PAIR);
        }
            
	    
        return null;
    }


	public JournalOperStatusConstant getOperationalStatus()
	{
		return myOperationalStatus;
	}


	public void setOperationalStatus(JournalOperStatusConstant operationalStatus)
	{
		this.myOperationalStatus = operationalStatus;
	}
	
	public JournalErrorStatusConstant getErrorStatus()
	{
		return myErrorStatus;
	}


	public void setErrorStatus(JournalErrorStatusConstant errorStatus)
	{
		this.myErrorStatus = errorStatus;
	}

}
