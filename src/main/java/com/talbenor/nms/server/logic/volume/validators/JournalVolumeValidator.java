/*
 * Validates creating a journal volume and changing its settings. isValid checks a new journal in
 * turn: the threshold, the active vswitch, that every child is known by the vswitches involved,
 * which child types are allowed, and that no other journal already holds the active or inactive
 * role on those vswitches. isValid(HashMap) checks only the values that were supplied, returns an
 * error text or null, and fills the parameter map with the accepted values. Both use the two scans
 * of the cluster's journal volumes at the end of the class.
 */
package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.JournalVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.types.SrInteger;
import com.talbenor.nms.server.util.types.SrString;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

public class JournalVolumeValidator extends VirtualVolumeValidator
{
	private VSwitchImpl m_vswitchActiveOn;
	private VSwitchImpl m_otherVswitch;
	/**
	 * Threshold percentage. When it is null, isValid rejects the volume, while isValid(HashMap)
	 * skips the threshold check.
	 */
	private Integer m_thresholdPrecent;
	/**
	 * isValid(HashMap) checks and stores the active vswitch only when this flag is true.
	 */
	private boolean m_vswitchActiveOnChanged = false;
	/**
	 * True when there is no active vswitch but an inactive one is given. It lets isValid accept a
	 * missing active vswitch and skip the active-journal conflict check.
	 */
	private boolean m_createInActiveJournalOnly = false;

	public JournalVolumeValidator(ClusterImpl cluster,
								   String volAlias,
								   Integer threshold,
								   List<VolumeNodeImpl> children,
								   boolean vswitchActiveOnChanged,
								   VSwitchImpl vswitchActiveOn,
								   VSwitchImpl vswitchInActiveOn,
								   VolumeManager volumeMgr)
	{
		super(cluster, ClassID.JOURNAL_VOLUME, volAlias, children, volumeMgr);
		m_thresholdPrecent = threshold;
		m_vswitchActiveOnChanged = vswitchActiveOnChanged;
		m_vswitchActiveOn = vswitchActiveOn;
		m_otherVswitch = vswitchInActiveOn;

		//no active vswitch but an inactive one is given - only the inactive journal is created
		m_createInActiveJournalOnly = (m_vswitchActiveOn == null && m_otherVswitch != null);
	}
	
	@Override
	public boolean isValid() throws RemoteException
	{
		// isNotEnoughChildren is overridden below to return false, so the right operand is always
		// true. The method therefore returns false exactly when the base check fails.
		if(!super.isValid(  ) && !isNotEnoughChildren())
			return false;

    	// When this fails, isChildStorageMissing has already set the error message naming the
    	// child whose storage is missing.
    	if (isChildStorageMissing())
    		return false;

    	if(m_thresholdPrecent == null)
    	{
    		setErrorMsg("Journal volume threshold precentage is missing for the new volume");
            return false;
    	}

		// A null active vswitch passes only in inactive-only mode. From here on, outside that
		// mode, m_vswitchActiveOn is non-null.
		if(m_vswitchActiveOn == null && !m_createInActiveJournalOnly)
		{
    		setErrorMsg("Journal volume " + ClassID.VSWITCH + " activate on is missing for the new volume");
            return false;
		}

		int val = m_thresholdPrecent.intValue();
		// The accepted range is 6 to 99 inclusive: 5 fails, 6 passes, 99 passes and 100 fails.
		if(val < 6 || val >= 100)
		{
    		setErrorMsg(ErrorMessage.JOURNAL_THRESHOLD_INVALID.getMessage());
            return false;
		}

        List volChildren = (List)children;
		// Children are walked from last to first, so when several children are unknown the message
		// names the last one in the list. The inactive vswitch is checked only while it is
		// connected.
		int i = volChildren.size();

		// Check that every child is known by the vswitches
		while(i-- > 0)
		{
           VolumeNodeImpl child = (VolumeNodeImpl)volChildren.get(i);
            // MAIN VSWITCH
			if(m_vswitchActiveOn != null && !child.isKnownByVSwitch(m_vswitchActiveOn))
			{
                StringBuffer sb = new StringBuffer("Cannot create Journal ");
                sb.append(alias).append(" active on " + ClassID.VSWITCH +" ").append(m_vswitchActiveOn.getName());
				sb.append(" ,the volume ").append(child.getAlias()).append(" is not defined this " + ClassID.VSWITCH);
				setErrorMsg(sb.toString());
				return false;
			}

            // OTHER VSWITCH
			if(m_otherVswitch != null && m_otherVswitch.isConnected())
			{
				if(!child.isKnownByVSwitch(m_otherVswitch))
				{
					StringBuffer sb = new StringBuffer("Cannot create Journal ");
                    sb.append(alias).append(" inactive on " + ClassID.VSWITCH +" ").append(m_otherVswitch.getName());
					sb.append(" ,the volume ").append(child.getAlias()).append(" is not defined this " + ClassID.VSWITCH);
					setErrorMsg(sb.toString());
					return false;
				}
			}
		}

		//validate childrent types 
		for(VolumeNode child : (List<VolumeNode>)children)
		{
			// The first child whose type or state is not allowed sets the message and ends the
			// check. Transparent, snapshot and journal volumes are refused, and so are exposed or
			// nonfunctional children.
			if(child.getClassId().equals(ClassID.TRANSPARENT_VOLUME))
			{
	    		setErrorMsg(ErrorMessage.VOLUME_CANNOT_BE_A_CHILD_OF_JOURNAL_VOLUME.getMessage(ClassID.TRANSPARENT_VOLUME.toString()));
	            return false;
			}
			if(child.getClassId().equals(ClassID.SNAPSHOT_VOLUME))
			{
	    		setErrorMsg(ErrorMessage.VOLUME_CANNOT_BE_A_CHILD_OF_JOURNAL_VOLUME.getMessage(ClassID.SNAPSHOT_VOLUME.toString()));
	            return false;

			}

			if(child.getClassId().equals(ClassID.JOURNAL_VOLUME))
			{
	    		setErrorMsg(ErrorMessage.VOLUME_CANNOT_BE_A_CHILD_OF_JOURNAL_VOLUME.getMessage(ClassID.JOURNAL_VOLUME.toString()));
	            return false;

			}

			if(child.isExposed())
			{
	    		setErrorMsg(ErrorMessage.VOLUME_CANNOT_BE_A_CHILD_OF_JOURNAL_VOLUME.getMessage("an exposed child"));
	            return false;
			}

			if(child.isNonFunctional())
			{
	    		setErrorMsg(ErrorMessage.VOLUME_CANNOT_BE_A_CHILD_OF_JOURNAL_VOLUME.getMessage("a nonfunctional child"));
	            return false;
			}
		}

		//an active journal cannot be created on a vswitch that already has an active journal volume
		if (!m_createInActiveJournalOnly)
		{
			// m_vswitchActiveOn is non-null here, because outside inactive-only mode a null value
			// was already rejected above.
			if (isThereActiveJournalVolOnVSwitch(m_vswitchActiveOn.getName()))
			{
				setErrorMsg(ErrorMessage.VSWITCH_HAS_ACTIVE_JOURNAL.getMessage(m_vswitchActiveOn.getName()));
				return false;
			}
		}

		//the first child decides whether the inactive vswitch is involved
		VolumeNodeImpl child = (VolumeNodeImpl)((List)children).get(0);

		// Only the first child decides whether the inactive vswitch takes part. If that child is
		// not known by it, no inactive-journal conflict is checked.
		if (m_otherVswitch != null && child.isKnownByVSwitch(m_otherVswitch))
		{
			//we do not create new one if there is an inActive journal on the inactive vswitch
			if (isThereInActiveJournalVolOnVSwitch(m_otherVswitch.getName()))
			{
				setErrorMsg(ErrorMessage.VSWITCH_HAS_INACTIVE_JOURNAL.getMessage(m_otherVswitch.getName()));
				return false;
			}
		}

		return true;
	}

	/**
	 * Reports that the child count is always enough for a journal volume.
	 */
	@Override
	protected boolean isNotEnoughChildren()
	{
		return false;
	}

   /**
    * Checks the supplied values in this order: alias, threshold, active vswitch. It returns the
    * first error text, or null when all pass. Each accepted value is put into parameterList under
    * its client parameter code before later checks run, so on an error the map may already hold
    * earlier values.
    */
   public String isValid(HashMap parameterList)
   {
      if(alias != null)
      {
         String errMsg = isAliasValid(alias);
         if(errMsg != null)
            return errMsg;

          // The alias must be unused both among volumes and in the cluster's storage pool.
          if(volumeMgr.isAliasExist(alias))
            return ErrorMessage.ALIAS_ALREADY_IN_USE.getMessage(alias);

            //make sure that the alias is not in use by any storage pool
			if (cluster.getStoragePool().isAliasExist(alias))
				return ErrorMessage.ALIAS_ALREADY_IN_USE.getMessage(alias);

          parameterList.put(ClientParameterCode.VOLUME_ALIAS, new SrString(alias));
      }

	   if(m_thresholdPrecent != null)
	   {
    		int val = m_thresholdPrecent.intValue();
    		// Here 100 is accepted, so the range for a settings change is 6 to 100 inclusive.
    		if(val < 6 || val > 100)
    			return ErrorMessage.JOURNAL_THRESHOLD_INVALID.getMessage();;

			parameterList.put (ClientParameterCode.JOURNAL_VOLUME_PRECENT_THRESH, new SrInteger(m_thresholdPrecent));
	   }

		if (m_vswitchActiveOnChanged)
		{
			// A changed active vswitch may not be cleared: a null value is returned as an error.
			if (m_vswitchActiveOn == null)
				return "Journal volume " + ClassID.VSWITCH + " activate on is missing";

			//an active journal cannot be set on a vswitch that already has an active journal volume
			if (!m_createInActiveJournalOnly)
			{
				if (isThereActiveJournalVolOnVSwitch(m_vswitchActiveOn.getName()))
				{
					 return ErrorMessage.VSWITCH_HAS_ACTIVE_JOURNAL.getMessage(m_vswitchActiveOn.getName());
				}
			}

			if (m_otherVswitch != null)
			{
				//we do not create new one if there is an inActive journal on the inactive vswitch
				if (isThereInActiveJournalVolOnVSwitch(m_otherVswitch.getName()))
				    return ErrorMessage.VSWITCH_HAS_INACTIVE_JOURNAL.getMessage(m_otherVswitch.getName());
			}

			// The active vswitch is stored only after both conflict checks have passed.
			parameterList.put(ClientParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID, m_vswitchActiveOn.getCommKeyClassId());
		}

		return null;
   }

	/**
	 * Scans every journal volume in the cluster's storage and compares vswitches by name, not by
	 * reference. Journals with no active vswitch never match, and the scan returns true at the
	 * first match.
	 */
	private boolean isThereActiveJournalVolOnVSwitch(String vswitchName)
	{
		 //see if any journal volume in this cluster is active on the given vswitch
         List<? extends VolumeNodeImpl> allJournalVolumesInCluster = cluster.getStorage().getInteranlVolumesByType(ClassID.JOURNAL_VOLUME);
         int index=0;
         for(index=0; index<allJournalVolumesInCluster.size(); index++)
         {
            JournalVolumeImpl volume = (JournalVolumeImpl)allJournalVolumesInCluster.get(index);

	            VSwitchImpl vSwitch = volume.getActiveOnVSwitch();
	            if ((vSwitch != null) && (vswitchName.equals(vSwitch.getName())))
	            {
		            return true;
	            }
         }

		return false;
	}

	/**
	 * Same scan as above, but it matches the inactive vswitch and skips journals that have none.
	 */
	private boolean isThereInActiveJournalVolOnVSwitch(String vswitchName)
	{
		//see if any journal volume in this cluster is inactive on the given vswitch
		List<? extends VolumeNodeImpl> allJournalVolumesInCluster = cluster.getStorage().getInteranlVolumesByType(ClassID.JOURNAL_VOLUME);
		int index=0;
		for(index=0; index<allJournalVolumesInCluster.size(); index++)
		{
			JournalVolumeImpl volume = (JournalVolumeImpl)allJournalVolumesInCluster.get(index);
			VSwitchImpl vSwitch = volume.getInactiveOnVSwitch();

			if (vSwitch == null)
				continue;

			if ((vswitchName.equals(vSwitch.getName())))
				return true;
		}

		return false;
	}
}
