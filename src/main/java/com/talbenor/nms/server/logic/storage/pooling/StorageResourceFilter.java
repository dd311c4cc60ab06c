/*
 * Selects subsets of a fixed set of storage resources by applying rules from the shared filter
 * library. The constructor copies the given resources once. Each query wraps that copy in a new
 * SrFilteredArrayList, adds a single rule and returns the matches, so queries do not affect one
 * another. The private rules test attachment to a given RAID V-Switch, exposure on a given
 * V-Switch or on none, and a name match against a given string.
 */
package com.talbenor.nms.server.logic.storage.pooling;

import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.util.Util;
import com.talbenor.util.filter.SrCompoundFilter;
import com.talbenor.util.filter.SrFilterSimpleRule;
import com.talbenor.util.filter.SrFilteredArrayList;

import java.util.ArrayList;
import java.util.List;

public class StorageResourceFilter
{
	private ArrayList<StorageResource>			myDisks;

	//	 					***********	Constructors	************
	
	public StorageResourceFilter(List<StorageResource> aResources)
	{
		// An empty list is rejected like null, so every instance holds at least one resource.
		if (aResources == null || aResources.isEmpty())
			throw new IllegalArgumentException("Storage Resources must be supplied");
		
		// Later changes to the caller's list do not alter the set being filtered.
		myDisks = new ArrayList<>(aResources);
	}
	
	//	 					***********	Public	************
	
	public List<StorageResource> getAttachToVswitchDisks
			(VSwitchImpl aAttachToVswitch, VSwitchImpl aExposedOn)
	{
		SrFilterSimpleRule<StorageResource> 	filter = null;
		
		// Without an exposed-on switch, only RAID attachment is tested. With one, both rules are
		// combined through SrCompoundFilter.
		if (aExposedOn != null)
		{
			filter = new SrCompoundFilter<>
			(
				new RaidBelongingFilter(aAttachToVswitch),
				new ExposedOnFilter(aExposedOn)
			);
		}
		
		else
		{
			// RaidBelongingFilter rejects a null switch, so aAttachToVswitch must not be null in
			// either branch.
			filter = new RaidBelongingFilter(aAttachToVswitch); 
		}
		
		return getFilteredList(filter);
	}
	
	public List<StorageResource> getAttachToVswitchDisks
			(VSwitchImpl aAttachToVswitch)
	{
		// Same as passing a null exposed-on switch, so only RAID attachment applies.
		return getAttachToVswitchDisks(aAttachToVswitch, null);
	}
	
	public List<StorageResource> getDisksExposedOn(VSwitchImpl aExposedOn)
	{
		return getFilteredList(new ExposedOnFilter(aExposedOn));
	}
	
	public List<StorageResource> getSameRaidDisks(String aEntityName)
	{
		return getFilteredList(new RaidFilter(aEntityName));
	}
	
	//	 					***********	Home-Made Filtering Engine	************
	
	public List<StorageResource> getFilteredList(SrFilterSimpleRule<StorageResource> aFilter)
	{
		if (aFilter == null)
			throw new IllegalArgumentException("Filter must be supplied");
		
		// A new filtered list per call keeps the rule of one query out of the next.
		SrFilteredArrayList<StorageResource> list = new SrFilteredArrayList<>(myDisks);
		
		list.addRule(aFilter);
		
		return list.getAllOfMatched();
	}
	
	public List<DirectAccessDeviceImpl> getFilteredList
		(SrFilterSimpleRule<DirectAccessDeviceImpl>... aFilters)
	{
		return getFilteredList(new SrFilterSimpleRule[]{new SrCompoundFilter(aFilters)});
	}
	
	//	 					***********	Inner Classes	************
	
	//	 					***********	Filters	************
	
	private static class RaidBelongingFilter extends SrFilterSimpleRule<StorageResource>
	{
		private VSwitchImpl		myAttachToVswitch;
		
		RaidBelongingFilter(VSwitchImpl aAttachToVswitch)
		{
			// A null switch is rejected at construction, so isValid can call equals on the field
			// directly.
			Util.validateInputNotNull(aAttachToVswitch, "RAID attached V-Switch");
			
			myAttachToVswitch = aAttachToVswitch;
		}
		
		@Override
		public boolean isValid(StorageResource aDisk, Object... aParams)
		{
			return myAttachToVswitch.equals(aDisk.getRaidAttachedVswitch());
		}
	}
	
	private static class ExposedOnFilter extends SrFilterSimpleRule<StorageResource>
	{
		private VSwitchImpl		myExposedOnVswitch;

		//	 					***********	Constructors	************

		ExposedOnFilter(VSwitchImpl aExposedOnVswitch)
		{
			if (aExposedOnVswitch == null)
				throw new IllegalArgumentException("RAID attached V-Switch must be supplied");
			
			myExposedOnVswitch = aExposedOnVswitch;
		}
		
		//	 					***********	Interface Are Compliant	************
		
		@Override
		public boolean isValid(StorageResource aDisk, Object... aParams)
		{
			// Resources exposed on no V-Switch at all also pass, so unexposed resources are kept
			// alongside those exposed on the requested switch.
			return		aDisk.isExposedOnVswitch(myExposedOnVswitch)
					||	aDisk.getExposedOnVswitches().isEmpty();
		}
	}

	private static class RaidFilter extends SrFilterSimpleRule<StorageResource>
	{
		private String		myWwn;

		//	 					***********	Constructors	************
		
		RaidFilter(String aWwn)
		{
			if (aWwn == null)
				throw new IllegalArgumentException("WWN must be supplied");
			
			myWwn = aWwn;
		}

		//	 					***********	Interface Are Compliant	************
		
		@Override
		public boolean isValid(StorageResource aResource, Object... aParams)
		{
			// This is a substring test: a resource passes when its disk entity name occurs
			// anywhere within the given string. For example, the given string "disk12" matches the
			// entity names "disk1" and "disk12".
			return myWwn.contains(aResource.getDisk().getEntityName());
		}
	}
}
