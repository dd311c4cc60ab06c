/*
 * Polls the identity attributes table and builds check lists for identities, identity names, CHAP
 * credentials and SRP credentials. getAllCheckLists has sortElementsListToCheckLists group the
 * configured elements by class ID, with addElementToCheckList appending each element's key to its
 * group. reorderByClassIdsCheckLists then moves the groups into fixed slots set by the index
 * constants, so slot 0 holds the identity keys that serve as prefixes for the other slots.
 */
package com.talbenor.nms.server.mgr.polling.groups;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.polling.LastChangedTableEntryItem;
import com.talbenor.nms.server.mgr.polling.PollingData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.types.ConfigElementDataList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PollAuthIdentTblItem extends LastChangedTableEntryItem
{
	private static final String[] TABLE_NAMES = { "ipsAuthIdentAttributesTable" };
	
	private static final ClassID[] CLASS_IDS = new ClassID[] { ClassID.IDENTITY };
	
	/**
	 * Static initializers run in textual order, so the four constants below get 0, 1, 2 and 3 and
	 * this field ends at 4. reorderByClassIdsCheckLists sizes its result from it, so a new slot
	 * also needs a branch in both mapping methods.
	 */
	private static int numOfIndexes = 0; // not final: counts the indexes assigned below
	private static final int IDENTITY_CHECK_LIST_INDEX = numOfIndexes++;
	private static final int IDENTITY_NAMES_CHECK_LIST_INDEX = numOfIndexes++;
	private static final int IDENTITY_CHAP_CHECK_LIST_INDEX = numOfIndexes++;
	private static final int IDENTITY_SRP_CHECK_LIST_INDEX = numOfIndexes++;

	public PollAuthIdentTblItem(char agentIndex)
	{
		super(agentIndex, MibItem.IDENTITY_EXTENTION_TBL_LAST_UPDATE, MibItem.IDENTITY_ENTRY_LAST_UPDATED, TABLE_NAMES, CLASS_IDS);
	}

	@Override
	protected PollingData refresh() throws SrCommException 
	{
		return refresh(ParameterCode.IDENTITY_LAST_UPDATE);
	}

	@Override
	protected final List<CheckListConfigElementData> getAllCheckLists(List<CommKeyClassId>checkListTopTable,ConfigElementDataList elementsList) 
	{
		ArrayList<CheckListConfigElementData>checkLists = new ArrayList<CheckListConfigElementData>();
		
		//  add the check list first
		checkLists.addAll(getCheckList(checkListTopTable));
		
		// With no elements, only the top-table check list is returned. Otherwise one check list is
		// added for each of slots 1 to 3, each built from its group.
		if(elementsList.size() >0 )
		{
			ArrayList<ArrayList<CommKeyClassId>> checkListsVectors =sortElementsListToCheckLists(elementsList);
			ArrayList<CommKeyClassId> listOfPrefixes = checkListsVectors.get(IDENTITY_CHECK_LIST_INDEX);
			ArrayList<CommKeyClassId> currCheckList =null;
			// Starting at 1 skips slot 0, the identity group, which is passed as prefixes to every
			// createCheckList call.
			for(int index=1 ; index < checkListsVectors.size() ; index++)
			{
				currCheckList = checkListsVectors.get(index);
				ClassID currClassId ;
				if (index == IDENTITY_NAMES_CHECK_LIST_INDEX)
					currClassId = ClassID.IDENTITY_NAME;
				else if (index == IDENTITY_CHAP_CHECK_LIST_INDEX)
					currClassId = ClassID.CHAP_CREDENTIALS;
				else // index ==IDENTITY_SRP_CHECK_LIST_INDEX
					currClassId = ClassID.SRP_CREDENTIALS;
				
				checkLists.add(createCheckList(currClassId, currCheckList,listOfPrefixes )) ;
			}
		}
		return checkLists;
	}
	
	
	/**
	 * Always returns numOfIndexes entries. Groups are matched by getId(), and null or empty groups
	 * are skipped. An unknown class ID is logged through logAndAssert and its group is left out.
	 * Slots left unfilled keep one shared empty list.
	 */
	private ArrayList<ArrayList<CommKeyClassId>> reorderByClassIdsCheckLists( ArrayList<ArrayList<CommKeyClassId>> source)
	{
		ArrayList<ArrayList<CommKeyClassId>> reorderedVecs = new ArrayList<ArrayList<CommKeyClassId>>(); 
		
		ArrayList<CommKeyClassId> dummyVec = new ArrayList<CommKeyClassId>();
		for (int i = 0 ; i < numOfIndexes; ++i)
			reorderedVecs.add(dummyVec);
		
		for(ArrayList<CommKeyClassId> currVec : source)
		{
			if(currVec !=null && currVec.size() >0)
			{
				ClassID currVecClassId = currVec.get(0).getClassID();
				if(currVecClassId.getId()== ClassID.IDENTITY.getId())
					reorderedVecs.set(IDENTITY_CHECK_LIST_INDEX, currVec);
				else if(currVecClassId.getId()== ClassID.IDENTITY_NAME.getId())
					reorderedVecs.set(IDENTITY_NAMES_CHECK_LIST_INDEX,currVec);
				else if(currVecClassId.getId()== ClassID.CHAP_CREDENTIALS.getId())
					reorderedVecs.set(IDENTITY_CHAP_CHECK_LIST_INDEX,currVec);
				else if(currVecClassId.getId()== ClassID.SRP_CREDENTIALS.getId())
					reorderedVecs.set(IDENTITY_SRP_CHECK_LIST_INDEX,currVec);
				else 
				     SrLogger.getLogger().logAndAssert(SrLogCategories.ERROR, new Object[]{
	                     "Unexpected class ID - " + currVecClassId});
			}
		}
		return 	reorderedVecs;
	}
	
	
	/**
	 * Example: elements of class IDENTITY, CHAP_CREDENTIALS, IDENTITY give classIdsList [IDENTITY,
	 * CHAP_CREDENTIALS] and groups [[k1, k3], [k2]]. The reorder turns these into [[k1, k3],
	 * empty, [k2], empty].
	 */
	private ArrayList<ArrayList<CommKeyClassId>> sortElementsListToCheckLists(ConfigElementDataList elementsList) 
	{
		Iterator elementIter = elementsList.iterator();
		
		List<ClassID> classIdsList = new ArrayList<ClassID>();
		
		//need to keep order of index by class id
		ArrayList<ArrayList<CommKeyClassId>> checkListsVectors = new ArrayList<ArrayList<CommKeyClassId>>();
		
		while(elementIter.hasNext())
		{
			ConfigElementData currElement =(ConfigElementData)elementIter.next();
			ClassID currElementClassId = currElement.getClassId();			
			int indexOfClassId = classIdsList.indexOf(currElementClassId);
			if ( indexOfClassId < 0 )
			{
				classIdsList.add(currElementClassId);
				indexOfClassId = classIdsList.indexOf(currElementClassId);
			}
			addElementToCheckList(checkListsVectors, indexOfClassId, currElement);
		}
		return reorderByClassIdsCheckLists(checkListsVectors);
	}
	private void addElementToCheckList(ArrayList<ArrayList<CommKeyClassId>> checkListsVectors,int indexOfClassId,ConfigElementData element)
	{
		ArrayList<CommKeyClassId> checkList  = null;
		// Group indexes are handed out one after another as new class IDs appear, so an index past
		// the end always equals size() and the new list is appended at exactly that position.
		if (indexOfClassId > checkListsVectors.size() -1)
		{
			checkList = new ArrayList<CommKeyClassId>();
			checkListsVectors.add(checkList);
		}
		else
			checkList =checkListsVectors.get(indexOfClassId);
		
		CommKeyClassId commKeyClassId = element.getCommKeyClassId();
		
		checkList.add(commKeyClassId);
	}

}
