/*
 * Checks that an identity can be given access on a target. It counts the target's connected
 * virtual switches that the identity is also connected to, and fails only when that count is zero.
 * On failure it stores a message naming the identity's alias.
 */
package com.talbenor.nms.server.logic.acl;

import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.LogicObjectValidator;
import com.talbenor.nms.server.logic.identity.IdentityImpl;
import com.talbenor.nms.server.logic.target.TargetImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.rmi.RemoteException;
import java.util.List;

public class AclEntryValidator extends LogicObjectValidator
{
   private IdentityImpl m_identity;
   private TargetImpl m_target;

   public AclEntryValidator(Acl acl, IdentityImpl identity, TargetImpl target)
   {
      m_identity = identity;
      m_target = target;
   }

   public boolean isValid() throws RemoteException
   {
      List<VSwitchImpl> targetConnectedVSwitches = m_target.getConnectedVSwitchesAsList();
      List<VSwitchImpl> identityConnectedVSwitches = m_identity.getConnectedVSwitchesAsList();
      int numOfVSwitchesFoundInIdentity = 0;
      // Example: a target on switches A and B with an identity on B and C gives a count of 1 and
      // passes; an identity on C alone gives 0 and fails. Membership uses VSwitchImpl.equals.
      for (int i = 0; i < targetConnectedVSwitches.size(); i++)
      {
         VSwitchImpl vs = targetConnectedVSwitches.get(i);
         if(identityConnectedVSwitches.contains(vs))
            numOfVSwitchesFoundInIdentity++;
      }
      if(numOfVSwitchesFoundInIdentity == 0)
      {
         String[] msg = new String[]{m_identity.getAlias()};
         setErrorMsg(ErrorMessage.IDENTITY_NOT_DEFINED_ON_TARGET_VSWITCHES.getMessage(msg));
         return false;
      }
      return true;
   }
}
