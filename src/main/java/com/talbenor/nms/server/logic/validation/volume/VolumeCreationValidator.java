package com.talbenor.nms.server.logic.validation.volume;

import com.talbenor.nms.server.Server;
import com.talbenor.nms.server.SrServerBundleKeys;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRPairImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDeviceImpl;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.validation.CreationValidator;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
*<p> This class hold the business rules for validation of the Volume creation command
*/
public class VolumeCreationValidator extends CreationValidator
{
	/**
	 * Keep this list and INVALID_ALIAS_CHARS_REGEX holding the same six characters; the two are
	 * separate definitions of one rule.
	 */
	public static final List<Character> INVALID_ALIAS_CHARS = Arrays.asList('&', '#', '+', '-', '!', '*');
	/**
	 * Inside the character class '-' is escaped so it matches a literal hyphen rather than forming
	 * a range, and '&' is escaped as well.
	 */
	public static final String INVALID_ALIAS_CHARS_REGEX = "[\\&#\\+\\-!\\*]";
	protected VolumeCreationValidator(  )
	{
		// Both parameters must be present; the validations below read them without checking.
		addMandatoryParameter(ClientParameterCode.VOLUME_ALIAS);
		addMandatoryParameter(ClientParameterCode.VOLUME_CHILDREN);
	}

	protected String innerValidate(ClientConfigElementData aCed) 
	{
		ArrayList<ElementValidation> validations = new ArrayList<ElementValidation>();
		validations.add(new AliasValidation(aCed, ClientParameterCode.VOLUME_ALIAS));

		// The alias is valid (long enough etc.)
		validations.add(new VolumeChildrenTypeValidation(aCed));

		// All children types are valid
		validations.add(new VolumeAliasValidation(aCed));

		// Alias not used already
		validations.add(new VolumeChildCopyOperValidation(aCed));

		// Children are not part of active copy operations
		validations.add(new VolumeDiskChildValidation(aCed));

		// If exists, direct access device children are not split
		validations.add(new NonFunctionalChildrenValidation(aCed));

		// Chidren are not "over" nonfunctional volumes!
		validations.add(new DrOfflineCopyValidation(aCed));
		validations.add(new SnapshotSourceValidation(aCed));
		validations.add(new ChildExposedValidation(aCed));
		validations.add(new DRPairVolumeValidation(aCed));
		return executeValidations(validations);
	}

	/**
	* Returns the already created children for the passed in volume alias command.
	* The returned actually are only the ready children - all other created 
	* children are ignored.
	*/
	protected static List<VolumeNodeImpl> getAlreadyCreatedChildren(ClientConfigElementData aCed)
	{
		CommKeyClassId[] childrenIds = null;
		if (aCed.isNested(ClientParameterCode.VOLUME_CHILDREN)) 
		{
			ArrayList<CommKeyClassId> childIdList = new ArrayList<CommKeyClassId>();
			ClientConfigElementData[] childrenCeds = (ClientConfigElementData[])aCed.getValue(ClientParameterCode.VOLUME_CHILDREN);
			for (ClientConfigElementData volChildCed : childrenCeds)
				if (volChildCed.isCreated()) // If the child was already created
					childIdList.add(volChildCed.getCommKeyClassId()); // We need to verify it exists already

			childrenIds = childIdList.toArray(new CommKeyClassId[childIdList.size()]);
		} 
		else 
			childrenIds = (CommKeyClassId[])aCed.getValue(ClientParameterCode.VOLUME_CHILDREN);

		ArrayList<VolumeNodeImpl> children = new ArrayList<VolumeNodeImpl>();
		for (CommKeyClassId id : childrenIds) 
		{
			// The cast assumes every id resolves to a volume node. VolumeChildrenTypeValidation
			// runs earlier in innerValidate to check the child types.
			VolumeNodeImpl volumeChild = (VolumeNodeImpl)getLogicObject(id);
			if (volumeChild == null)
				throw new IllegalStateException("Volume child not found for ID " + id);

			children.add(volumeChild);
		}
		return children;
	}

	//-----------------------------------------------------------------------------------
	// INNER CLASSES
	//-----------------------------------------------------------------------------------
	protected static class VolumeChildrenTypeValidation extends ElementValidation 
	{
		VolumeChildrenTypeValidation( ClientConfigElementData aCed ) {
			super(aCed);
		}

		protected ClientParameterCode getParameterCode() 
		{ return ClientParameterCode.VOLUME_CHILDREN; }

		protected String validate() 
		{
			ClassID illegalClassID = null;
			if (myCed.isNested(ClientParameterCode.VOLUME_CHILDREN)) 
			{
				ClientConfigElementData[] children = (ClientConfigElementData[])myCed.getValue(ClientParameterCode.VOLUME_CHILDREN);
				// Nested entries are checked by their own class id, including children not created
				// yet. Only the first illegal type is reported.
				for (ClientConfigElementData volChild : children) 
				if (!isValidType(volChild.getClassId())) 
				{
					illegalClassID = volChild.getClassId();
					break;
				}
			} 
			else 
			{
				CommKeyClassId[] children = (CommKeyClassId[])myCed.getValue(ClientParameterCode.VOLUME_CHILDREN);
				for (CommKeyClassId volChildId : children) 
				if (!isValidType(volChildId.getClassID())) 
				{
					illegalClassID = volChildId.getClassID();
					break;
				}
			}
			if (illegalClassID != null) return "Element of type " + illegalClassID + " cannot be a volume child";
			else return null;
		}

		protected boolean isValidType(ClassID aType) 
		{
			// Snapshot and journal volumes are volume nodes but are still refused as children.
			return aType.isVolumeNode()
				&& !aType.equals(ClassID.SNAPSHOT_VOLUME)
				&& !aType.equals(ClassID.JOURNAL_VOLUME);
		}
	}

	//---------------------------------------------------------------------------------------
	static class VolumeAliasValidation extends ElementValidation 
	{
		VolumeAliasValidation( ClientConfigElementData aCed ) {
			super(aCed);
		}

		protected ClientParameterCode getParameterCode() 
		{ return ClientParameterCode.VOLUME_ALIAS; }

		protected String validate() 
		{
			String alias  = (String)myCed.getValue(ClientParameterCode.VOLUME_ALIAS);

			// If the alias is the same as one of the nested volume children aliases, it is already in use
			boolean isSameAsNestedChildAlias = false;
			if (myCed.isNested(ClientParameterCode.VOLUME_CHILDREN)) 
			{
				ClientConfigElementData[] children = (ClientConfigElementData[])myCed.getValue(ClientParameterCode.VOLUME_CHILDREN);
				for (ClientConfigElementData volChild : children) 
				{
					String childAlias = (String)volChild.getValue(ClientParameterCode.VOLUME_ALIAS);
					// alias is the receiver, so a nested child without an alias (null) simply does
					// not match.
					if (alias.equals(childAlias)) 
					{
						isSameAsNestedChildAlias = true;
						break;
					}
				}
			}
			ClusterImpl cluster = (ClusterImpl)getLogicObject(myCed.getClusterId());
			if (!isSameAsNestedChildAlias && !cluster.getVolumeMgr().isAliasExist(alias)) return null;
			else return ErrorMessage.ALIAS_ALREADY_IN_USE.getMessage(alias);
		}
	}

	//---------------------------------------------------------------------------------------
	protected abstract static class VolumeChildrenValidation extends ElementValidation 
	{
		VolumeChildrenValidation( ClientConfigElementData aCed ) {
			super(aCed);
		}

		protected ClientParameterCode getParameterCode() 
		{ return ClientParameterCode.VOLUME_CHILDREN; }

		/**
		 * Final, so subclasses only judge one child at a time. Checking stops at the first child
		 * that fails, and only already created children are checked.
		 */
		protected final String validate() 
		{
			List<VolumeNodeImpl> allChildren = getAlreadyCreatedChildren(myCed);
			for (VolumeNodeImpl volChild : allChildren) 
			{
				String error = validateChild(volChild);
				if (error != null)
				return error;
			}
			return null; // Everything is OK!
		}

		protected abstract String validateChild(VolumeNodeImpl aChild);
	}

	//---------------------------------------------------------------------------------------
	private static class VolumeChildCopyOperValidation extends VolumeChildrenValidation 
	{
		ClusterImpl cluster;
		String alias;

		VolumeChildCopyOperValidation( ClientConfigElementData aCed ) {
			super(aCed);
			// The cluster and alias are looked up once per validation object, when innerValidate
			// builds it, and are reused for every child.
			this.cluster = (ClusterImpl)getLogicObject(myCed.getClusterId());
			this.alias   = (String)myCed.getValue(ClientParameterCode.VOLUME_ALIAS);
		}

		protected String validateChild( VolumeNodeImpl aChild ) 
		{
			if (cluster.getCopyOperManager().isInvolvedInActiveCopyOper(aChild.getCommKeyClassId())) 
			{
				String[] msg = { alias, aChild.getAlias() };
				return ErrorMessage.CHILD_VOLUME_IS_PART_OF_COPY_OPER.getMessage(msg);
			} 
			else return null; // Child volume is not part of an active copy oper - everything is OK!
		}
	}

	//---------------------------------------------------------------------------------------
	/**
	* We don't allow creating volume nodes over DirectAccessDevices that have sub-disks!
	*/
	private static class VolumeDiskChildValidation extends VolumeChildrenValidation 
	{ 
		VolumeDiskChildValidation( ClientConfigElementData aCed ) 
		{ super(aCed); }

		protected String validateChild( VolumeNodeImpl aChild ) 
		{
			if (ClassID.DIRECT_ACCESS_DEVICE.equals(aChild.getClassId())) 
			{
				DirectAccessDeviceImpl disk = (DirectAccessDeviceImpl)aChild;
				// Only a split disk is refused; a direct access device with no sub-disks may be a
				// child.
				if (disk.hasSubdisks())
					return ClassID.DIRECT_ACCESS_DEVICE + " " + disk.getAlias() + " is split - it cannot be a child of a volume";
			}
			return null; // Child is not a direct access device or it has no subdisks - everything is OK!
		}
	}

	//---------------------------------------------------------------------------------------
	/** We don't allow creating volume nodes over children that are nonfunctional on a connected vSwitch */
	private static class NonFunctionalChildrenValidation extends VolumeChildrenValidation 
	{
		NonFunctionalChildrenValidation( ClientConfigElementData aCed ) 
		{ super(aCed); }

		protected String validateChild( VolumeNodeImpl aChild ) 
		{
			// A child with no connected vSwitch passes. Otherwise one nonfunctional vSwitch is
			// enough to refuse it.
			VSwitchImpl[] vSwitches = aChild.getConnectedVSwitches();
			for (int i = 0; i < vSwitches.length; i++) 
			{
				if (aChild.isNonFunctional(vSwitches[i])) 
				{
					// Message arguments in order: the new volume's class, the child's class, the
					// child's alias.
					String[] msgParams = { myCed.getClassId().toString(), aChild.getClassId().toString(), aChild.getAlias() };
					return ErrorMessage.VOLUME_OVER_NONFUNCTIONAL_VOLUME.getMessage(msgParams);
				}
			}
			return null; // The volume is not on top of a nonfunctional volume
		}
	}

	//---------------------------------------------------------------------------------------
	/**
	* We don't allow creating volume nodes over volumes that are
	* DR local copy targets in off-line mode
	*/
	private static class DrOfflineCopyValidation extends VolumeChildrenValidation 
	{
		DrOfflineCopyValidation( ClientConfigElementData aCed ) {
			super(aCed);
		}

		protected String validateChild( VolumeNodeImpl aChild ) 
		{
			if (aChild.isDROfflineLocalCopy())
				return "Volume " + aChild + " is used for DR offline local copy";
			else return null; // Child volume is not used as replication local copy that is offline
		}
	}

	//---------------------------------------------------------------------------------------
	/**
	* We don't allow creating volume nodes over volume children that are 
	* snapshot sources!
	*/
	private static class SnapshotSourceValidation extends VolumeChildrenValidation 
	{
		SnapshotSourceValidation( ClientConfigElementData aCed )
		{ super(aCed); }

		protected String validateChild( VolumeNodeImpl aChild ) 
		{
			if (aChild.isSnapshotSource())
				return "Volume " + aChild + " cannot be a trasparent volume child because it is a snapshot volume source";
			else return null; // Child volume is not a snapshot volume source - everything is OK!
		}
	}

	//---------------------------------------------------------------------------------------
	private static class ChildExposedValidation extends VolumeChildrenValidation
	{
		ChildExposedValidation( ClientConfigElementData aCed ) {
			super(aCed);
		}

		protected String validateChild( VolumeNodeImpl aChild ) 
		{
			if (aChild.isExposed()) 
				return "Volume " + aChild + " cannot be a volume child because it is exposed";
			else return null; // Child volume is not exposed - everything is OK!
		}
	}

	//---------------------------------------------------------------------------------------
	/**
	* We don't allow creating volume nodes over disks that are MISSING!
	*/
	protected static class StorageMissingValidation extends VolumeChildrenValidation 
	{
		StorageMissingValidation( ClientConfigElementData aCed )
		{ super(aCed); }

		protected String validateChild(VolumeNodeImpl aChild) 
		{
			GeneralSCSIDeviceImpl disk = null;
			// A sub-disk has no missing state of its own here, so its parent direct access device
			// is the one checked.
			if (aChild instanceof GeneralSCSIDeviceImpl)
			disk = (GeneralSCSIDeviceImpl)aChild;
			else if (aChild instanceof SubDirectAccessDeviceImpl)
			disk = ((SubDirectAccessDeviceImpl)aChild).getDirectAccessDeviceParent();

			// Children that are neither a SCSI device nor a sub-disk leave disk null and pass.
			if (disk != null && disk.isMissing()) 
			{
				String[] msgParama = { myCed.getClassId().toString(), aChild.getClassId().toString(), aChild.getAlias() };
				return ErrorMessage.VOLUME_OVER_MISSING_STORAGE.getMessage(msgParama);

			} 
			else return null; // The child isn't a disk, or it is not missing - everything is OK!
		}
	}

	//---------------------------------------------------------------------------------------
	/** A volume child that is part of a DR pair cannot be a volume child */
	private static class DRPairVolumeValidation extends VolumeChildrenValidation 
	{
		/**
		 * Resolved once from the bundle when the class is initialised and shared by every
		 * instance.
		 */
		private static String PART_OF_PAIR_MSG = Server.BUNDLE.getString(SrServerBundleKeys.CANNOT_CREATE_VOLUME_BECAUSE_CHILD_IS_PART_OF_PAIR_ERR_MSG);
		String alias;

		DRPairVolumeValidation( ClientConfigElementData aCed ) {
			super(aCed);
			this.alias = (String)myCed.getValue(ClientParameterCode.VOLUME_ALIAS);
		}

		protected String validateChild( VolumeNodeImpl aChild ) 
		{
			// A pair can hold the child either as a volume or as an iSCSI disk, so both lookups
			// are tried before the child is accepted.
			DRPairImpl pair = DRRootImpl.getInstance().getPairUsingVolume(aChild);
			if (pair == null)
			pair = DRRootImpl.getInstance().getPairContainsISCSIDisk(aChild);

			if (pair != null) 
			{
				// MessageFormat placeholders: {0} is the new alias, {1} is the child alias, {2} is
				// the pair.
				Object[] msgArgs = { alias, aChild.getAlias(), pair };
				return MessageFormat.format(PART_OF_PAIR_MSG, msgArgs);
			} else return null; // Child volume is not part of a DR pair - everything is OK!
		}
	}

	//---------------------------------------------------------------------------------------
	/** All validations regarding the volume children count will be exected by this cass */
	protected static class ChildrenCountValidation extends ElementValidation 
	{
		/**
		 * Sentinel for either bound. A max must otherwise be at least 1 and a min at least 0;
		 * anything else is rejected in the constructor.
		 */
		static final int NO_LIMIT = -1;
		int myChildMaxCount;
		int myChildMinCount;

		ChildrenCountValidation( ClientConfigElementData aCed, int aChildMaxCount, int aChildMinCount )
		{
			super(aCed);
			if (aChildMaxCount < 1 && aChildMaxCount != NO_LIMIT)
			throw new IllegalArgumentException("Ilegal max child count - " + aChildMaxCount);

			if (aChildMinCount < 0 && aChildMinCount != NO_LIMIT)
			throw new IllegalArgumentException("Ilegal min child count - " + aChildMinCount);

			myChildMaxCount = aChildMaxCount;
			myChildMinCount = aChildMinCount;
		}

		protected ClientParameterCode getParameterCode() 
		{ return ClientParameterCode.VOLUME_CHILDREN; }

		protected String validate() 
		{
			boolean isTooMuch = false;
			boolean isTooLess = false;
			if (myCed.isNested(ClientParameterCode.VOLUME_CHILDREN)) 
			{
				// Nested children are counted whether or not they are created yet. For example,
				// max 2 with three nested entries is rejected.
				ClientConfigElementData[] children = (ClientConfigElementData[])myCed.getValue(ClientParameterCode.VOLUME_CHILDREN);
				// With max set to NO_LIMIT (-1), any length counts as too many here, so the
				// NO_LIMIT test below is what keeps an unlimited max from failing. With min set to
				// -1, isTooLess can never be true.
				isTooMuch = children.length > myChildMaxCount;
				isTooLess = children.length < myChildMinCount;
			} 
			else 
			{
				CommKeyClassId[] children = (CommKeyClassId[])myCed.getValue(ClientParameterCode.VOLUME_CHILDREN);
				isTooMuch = children.length > myChildMaxCount;
				isTooLess = children.length < myChildMinCount;
			}
			// The max is checked before the min, so only one message is returned even if both
			// bounds could fail.
			if (myChildMaxCount != NO_LIMIT && isTooMuch) 
			{
				String[] msg = { myCed.getClassId().toString(), Integer.toString(myChildMaxCount) };
				return ErrorMessage.CANNOT_CREATE_VOLUME_WITH_MORE_THEN_X_CHILDREN.getMessage(msg);

			} 
			else if (myChildMinCount != NO_LIMIT && isTooLess) 
			{
				String[] msg = { myCed.getClassId().toString(), Integer.toString(myChildMinCount) };
				return ErrorMessage.CANNOT_CREATE_VOLUME_WITH_LESS_THEN_X_CHILDREN.getMessage(msg);
			} 
			else return null; // Children count is valid - everything is OK!
		}
	}
}
