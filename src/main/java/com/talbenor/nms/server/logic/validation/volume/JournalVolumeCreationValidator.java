/*
 * Checks journal volume creation. It first runs the base volume checks and stops at their error.
 * It then requires exactly one child, storage, a threshold percentage within bounds, and a child
 * that is not a transparent volume. The child must also be known to the vswitch the journal will
 * be active on, and that vswitch must not already have an active journal. The threshold and the
 * active vswitch id are mandatory parameters.
 */
package com.talbenor.nms.server.logic.validation.volume;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.validation.CreationValidator;
import com.talbenor.nms.server.logic.volume.JournalVolumeImpl;
import com.talbenor.nms.server.logic.volume.VolumeNodeImpl;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.util.ArrayList;
import java.util.List;

public class JournalVolumeCreationValidator extends VolumeCreationValidator {

    /**
     * C'tor
     */
    public JournalVolumeCreationValidator() {
        addMandatoryParameter(ClientParameterCode.JOURNAL_VOLUME_PRECENT_THRESH);
        addMandatoryParameter(ClientParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    protected String innerValidate(ClientConfigElementData aCed) {
        String superErr = super.innerValidate(aCed);

        if (null != superErr) {
            return superErr;
        }
        
        ArrayList<ElementValidation> validations = new ArrayList<ElementValidation>();

        // Arguments are the maximum and then the minimum, as in the concat validator, so 1 and 1
        // mean exactly one child.
        validations.add(new ChildrenCountValidation(aCed, 1, 1));
        validations.add(new StorageMissingValidation(aCed));
        validations.add(new ThresholdRangeValidation(aCed));
        validations.add(new JounalChildTypeValidation(aCed));
        validations.add(new JournalChildExistanceValidation(aCed));
        validations.add(new UniqueActiveJournalValidation(aCed));

        return executeValidations(validations);
    }

    /**
     * Bounds the threshold percentage using the string limits "100" and "6", with "%" as the unit
     * shown in messages.
     */
    private static class ThresholdRangeValidation extends NumberRangeValidation {
        ThresholdRangeValidation(ClientConfigElementData aCed) {
            super(aCed, ClientParameterCode.JOURNAL_VOLUME_PRECENT_THRESH,
                     "100", "6", "%");
        }
    }
    
    private static class JounalChildTypeValidation extends VolumeChildrenTypeValidation {
        JounalChildTypeValidation(ClientConfigElementData aCed) {
            super(aCed);
        }
        
        @Override
        protected boolean isValidType(ClassID aType) {
            // A child type must pass the parent's type check and also not be TRANSPARENT_VOLUME.
            // This only narrows the accepted set and never widens it.
            return super.isValidType(aType) && !ClassID.TRANSPARENT_VOLUME.equals(aType);
        }
    }
    
    private static class JournalChildExistanceValidation extends VolumeChildrenValidation {
        private VSwitchImpl myActiveVswitch;
        private String myAlias;
        
        /**
         * The active vswitch and the journal alias are read when the check is built, which happens
         * in innerValidate before any validation runs.
         */
        JournalChildExistanceValidation(ClientConfigElementData aCed) {
            super(aCed);
            CommKeyClassId vsId = (CommKeyClassId) aCed.getValue(ClientParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID);
            myActiveVswitch = (VSwitchImpl) getLogicObject(vsId);
            myAlias = (String) aCed.getValue(ClientParameterCode.VOLUME_ALIAS);
        }

        /**
         *{@inheritDoc} 
         */
        @Override
        protected ClientParameterCode getParameterCode() {
            return ClientParameterCode.VOLUME_CHILDREN;
        }

        /**
         *{@inheritDoc} 
         */
        @Override
        protected String validateChild(VolumeNodeImpl aChild) {
            // Rejects any child volume the active vswitch doesn't know about. The message names
            // the journal alias, the vswitch and the unknown child.
            if (!aChild.isKnownByVSwitch(myActiveVswitch)) {
                return "Cannot create Journal " + myAlias + " active on " + ClassID.VSWITCH + " " + myActiveVswitch.getName() + " ," + 
                    "the volume " + aChild.getAlias() + " is unknown in this " + ClassID.VSWITCH;
            }
            
            return null;
        }
    }
    
    private static class UniqueActiveJournalValidation extends ElementValidation{

        UniqueActiveJournalValidation(ClientConfigElementData aCed) {
            super(aCed);
        }

        @Override
        protected ClientParameterCode getParameterCode() {
            return ClientParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID;
        }

        @Override
        protected String validate() {
            ClusterImpl cluster = (ClusterImpl) getLogicObject(myCed.getClusterId());
            // Lists every internal volume of type JOURNAL_VOLUME in the request's cluster. Each
            // entry is cast to JournalVolumeImpl to read the vswitch it is active on.
            List<? extends VolumeNodeImpl> allJournalVolumesInCluster = 
                cluster.getStorage().getInteranlVolumesByType(ClassID.JOURNAL_VOLUME);

            CommKeyClassId activeVsId = (CommKeyClassId) myCed.getValue(ClientParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID);
            for (VolumeNodeImpl volume : allJournalVolumesInCluster) {
                JournalVolumeImpl journal = (JournalVolumeImpl) volume;
                VSwitchImpl vswitchActiveOn = journal.getActiveOnVSwitch();
                // Journals with no active vswitch can't conflict, so they are skipped.
                if (null == vswitchActiveOn) {
                    continue;
                }
                
                // The first existing journal active on the requested vswitch ends the loop with an
                // error. For example, if journal J is active on vswitch V and the request asks for
                // V, the message names V.
                if (activeVsId.equals(vswitchActiveOn.getCommKeyClassId())) {
                    VSwitchImpl vswitch = (VSwitchImpl) getLogicObject(activeVsId);
                    return ErrorMessage.VSWITCH_HAS_ACTIVE_JOURNAL.getMessage(vswitch.getName());
                }
            }
            
            return null;
        }
        
    }

}
