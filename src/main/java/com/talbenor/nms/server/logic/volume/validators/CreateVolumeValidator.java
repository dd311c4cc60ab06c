package com.talbenor.nms.server.logic.volume.validators;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.SystemRootImpl;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.volume.VolumeManager;
import com.talbenor.nms.server.logic.volume.VolumeNode;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Validator for creating a volume. It runs the base checks first, then the alias check, the
 * nonfunctional-child check and the local-copy-child check.
 */
public class CreateVolumeValidator extends VolumeValidator
{

   /**
    * Both optional checks start on. They can only be switched off, never back on.
    */
   private boolean myIsDoAliasValidation = true;
   private boolean myIsDoNonFunctionalValidation = true;

   /**
    * @param alias
    */
   public CreateVolumeValidator(String alias)
   {
      super(alias);
   }
   
   /**
    * @param cluster
    * @param classId
    * @param alias
    * @param children
    * @param volumeMgr
    */
   public CreateVolumeValidator(ClusterImpl cluster, ClassID classId, String alias, Object children, VolumeManager volumeMgr)
   {
      super(cluster, classId, alias, children, volumeMgr);
   }

   public void turnOffAliasValidation() {
      myIsDoAliasValidation = false;
   }

   public boolean isDoAliasValidation() {
      return myIsDoAliasValidation;
   }

   public void turnOffNonFunctionalValidation() {
      myIsDoNonFunctionalValidation = false;
   }

   public boolean isDoNonFunctionalValidation() {
      return myIsDoNonFunctionalValidation;
   }

   @Override
   public boolean isValid() throws RemoteException  {
      // Any base failure stops here, and the error message the base set is kept.
      if(!super.isValid()) {
         return false;
      }

      // Skipped once turnOffAliasValidation() has been called.
      if (isDoAliasValidation() && isAliasExists()) {
         setErrorMsg(ErrorMessage.ALIAS_ALREADY_IN_USE.getMessage(alias));
         return false;
      }

      if (isDoNonFunctionalValidation()) {
         //if there is a nonfunctional child below => ERROR
         VolumeNode nonFunctionVolumeChild = getChildNonFunction();
         if (getChildNonFunction() != null) {
            //return the failure reason to the gui
            String[] msgParama = {classId.toString(), nonFunctionVolumeChild.getClassId().toString(), nonFunctionVolumeChild.getAlias()};
            setErrorMsg(ErrorMessage.VOLUME_OVER_NONFUNCTIONAL_VOLUME.getMessage(msgParama));
            return false;
         }
      }

      // A local-copy child fails even when the nonfunctional check is switched off. It reports the
      // same nonfunctional-volume message.
      VolumeNode localCopyVolumeChild = getChildLocalCopy();
      if (localCopyVolumeChild != null) {
         //return the failure reason to the gui
         String[] msgParama = {classId.toString(), localCopyVolumeChild.getClassId().toString(), localCopyVolumeChild.getAlias()};
         setErrorMsg(ErrorMessage.VOLUME_OVER_NONFUNCTIONAL_VOLUME.getMessage(msgParama));
         return false;
      }

      return true;
   }

   /**
    * Returns true and sets the error message when some child's storage is missing. The message
    * holds this class, the child's class and the child's alias.
    */
   protected boolean isChildStorageMissing()
      throws RemoteException
   {
      VolumeNode missingStorageChild = getChildStorageIsMissing();
      if (missingStorageChild != null)
      {
         //return the failure reason to the gui
         String[] msgParama = {classId.toString(), missingStorageChild.getClassId().toString(), missingStorageChild.getAlias()};
         setErrorMsg(ErrorMessage.VOLUME_OVER_MISSING_STORAGE.getMessage(msgParama));
         return true;
      }
      return false;
   }

   /**
    * Converts the vswitches to comm keys in list order and delegates. An empty list gives an empty
    * array.
    */
   public CommKeyClassId[] getLegalVSwitchesForOperation(List<VSwitchImpl> vSwitchToSet)
	  throws RemoteException,
			 IllegalValueException
   {
	  CommKeyClassId[] toSet = new CommKeyClassId[vSwitchToSet.size()];
	  for (int i = 0; i < vSwitchToSet.size(); i++)
		 toSet[i] = vSwitchToSet.get(i).getCommKeyClassId();
	  return getLegalVSwitchesForOperation(toSet);
   }

  /**
	* Intersect between the vswitchesToSet array with the list of vswitches (can be null) that 
	* the operation is valid to
	* @param vSwitchToSet the vswitches that reques to perform the operation on(can be null)
	* @return an array of all commkeys of vswitches involved in operation
	* @throws RemoteException
	* @throws IllegalValueException 
	*/
   @Override
   public CommKeyClassId[] getLegalVSwitchesForOperation(CommKeyClassId[] vSwitchToSet)
	  throws RemoteException,
			 IllegalValueException
   {
	  // Starts from the vswitches on which every child exists.
	  CommKeyClassId[] allChildrenExistOn = getVSwitchesAllElementsExistIn(children, cluster);

	  //disable on these vswitches the operation
	  int numOfLegalVSwitches = 0;
	  for (int i = 0; i < allChildrenExistOn.length; i++)
	  {
		 VSwitchImpl vSwitch = (VSwitchImpl) SystemRootImpl.getInstance().getRefByStub(allChildrenExistOn[i]);

		 //if there is a nonfunctional child below => ERROR
		 VolumeNode nonFunctionVolumeChild = getChildNonFunction(vSwitch);
		 // A vswitch with a nonfunctional child is nulled in place and not counted. The survivor
		 // count sizes the compacted array.
		 if (nonFunctionVolumeChild != null)
			allChildrenExistOn[i] = null;
		 else
			numOfLegalVSwitches++;
	  }

	  //remove all invalid vswitches from the list
	  if (numOfLegalVSwitches < allChildrenExistOn.length)
	  {
		 CommKeyClassId[] newList = new CommKeyClassId[numOfLegalVSwitches];
		 int j = 0;
		 for (int i = 0; i < allChildrenExistOn.length; i++)
		 {
			if (allChildrenExistOn[i] != null)
			   newList[j++] = allChildrenExistOn[i];
		 }

		 allChildrenExistOn = newList;
	  }

	  // Intersecting with the requested vswitches is left to getVSwitchesToSet.
	  return getVSwitchesToSet(vSwitchToSet, allChildrenExistOn);
   }
}
