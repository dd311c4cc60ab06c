/*
 * Checks a request to create a sub-disk on an existing parent disk. Alias, size and parent are
 * mandatory. The checks run in order: alias length, alias uniqueness in the cluster's storage
 * pool, then five parent-disk checks. All five share DiskParentValidation, which resolves the
 * parent from its CommKeyClassId and hands it to validateParentDisk. Each subclass rejects one
 * condition of the parent: it belongs to a volume, is exposed, is in a GDR pair, is in a copy
 * operation, or is a snapshot source.
 */
package com.talbenor.nms.server.logic.validation.storage;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.ErrorMessage;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.dr.DRPairImpl;
import com.talbenor.nms.server.logic.dr.DRRootImpl;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDeviceImpl;
import com.talbenor.nms.server.logic.validation.CreationValidator;
import com.talbenor.nms.server.logic.volume.VolumeImpl;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.CommKeyClassId;

import java.util.ArrayList;

public class SubdiskCreationValidator extends CreationValidator {

    /**
     * C'tor
     */
    public SubdiskCreationValidator() {
        addMandatoryParameter(ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS);
        addMandatoryParameter(ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_SIZE);
        addMandatoryParameter(ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_PARENT);
    }

    @Override
    protected String innerValidate(ClientConfigElementData aCed) {
        ArrayList<ElementValidation> validations = new ArrayList<ElementValidation>();
        //validate alias length
        validations.add(new AliasValidation(aCed, ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS));
        validations.add(new AliasUniqueValidation(aCed));
        validations.add(new DiskVolumeChildValidation(aCed));
        validations.add(new DiskExposureValidation(aCed));
        validations.add(new DiskGdrValidation(aCed));
        validations.add(new DiskCopyOperationValidation(aCed));
        validations.add(new DiskSnapshotSourceValidation(aCed));
        
        return executeValidations(validations);
    }

    private static class AliasUniqueValidation extends ElementValidation {
        AliasUniqueValidation(ClientConfigElementData aCed) {
            super(aCed);
        }

        @Override
        protected ClientParameterCode getParameterCode() {
            return ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS;
        }

        @Override
        protected String validate() {
            // The alias is looked up among the sub direct access devices of this cluster's storage
            // pool only. Any existing device with that alias rejects the request, and the message
            // holds both the requested alias and the found device's alias.
            ClusterImpl cluster = (ClusterImpl) getLogicObject(myCed.getClusterId());
            String alias = (String) myCed.getValue(ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_ALIAS);
            DirectAccessDeviceImpl dad = cluster.getStoragePool().getSubDirectAccessDevice(alias);
            
            if (null != dad) {
                String[] fmtParams = {alias, dad.getAlias()};
                return ErrorMessage.SUB_DISK_ALIAS_ALREADY_IN_USE.getMessage(fmtParams);
            }

            return null;
        }
    }

    /**
     * Template for the parent checks. validate resolves the parent once per check, and subclasses
     * only decide whether that parent is acceptable.
     */
    private abstract static class DiskParentValidation extends ElementValidation {
        DiskParentValidation(ClientConfigElementData aCed) {
            super(aCed);
        }

        @Override
        protected ClientParameterCode getParameterCode() {
            return ClientParameterCode.SUB_DIRECT_ACCESS_DEVICE_PARENT;
        }

        @Override
        protected String validate() {
            // When the parent value is nested, no parent object is resolved, and the check passes
            // with null.
            if (!myCed.isNested(getParameterCode())) {
                DirectAccessDeviceImpl parent = (DirectAccessDeviceImpl) getLogicObject((CommKeyClassId) myCed.getValue(getParameterCode()));
                return validateParentDisk(parent);
            }
            
            return null;
        }
        
        protected abstract String validateParentDisk(DirectAccessDeviceImpl parent);
    }

    private static class DiskVolumeChildValidation extends DiskParentValidation {
        DiskVolumeChildValidation(ClientConfigElementData aCed) {
            super(aCed);
        }

        @Override
        protected String validateParentDisk(DirectAccessDeviceImpl aParent) {
            // A disk that already belongs to a volume can't be split. The message names the disk
            // and the volume as its class id followed by its alias.
            VolumeImpl volParent = aParent.getParentVolume();
            if (null != volParent) {
                String[] msgBody = {aParent.getAlias(), volParent.getClassId() + " " + volParent.getAlias()};
                return ErrorMessage.DISK_HAS_VOLUME_CANNOT_CREATE_SUB_DISK.getMessage(msgBody);
            }
            
            return null;
        }
    }

    private static class DiskExposureValidation extends DiskParentValidation {
        DiskExposureValidation(ClientConfigElementData aCed) {
            super(aCed);
        }
        
        @Override
        protected String validateParentDisk(DirectAccessDeviceImpl aParent) {
            if (aParent.isExposed()) {
                return "The disk " + aParent.getAlias() + " is exposed";
            }
            
            return null;
        }
    }
    
    private static class DiskGdrValidation extends DiskParentValidation {
        DiskGdrValidation(ClientConfigElementData aCed) {
            super(aCed);
        }

        @Override
        protected String validateParentDisk(DirectAccessDeviceImpl aParent) {
            // The pair lookup by volume comes first. The iSCSI-disk lookup runs only when that
            // finds nothing, and a match from either rejects the parent.
            DRPairImpl pair = DRRootImpl.getInstance().getPairUsingVolume(aParent);
            if (null == pair) {
                pair = DRRootImpl.getInstance().getPairContainsISCSIDisk(aParent);
            }
            if (null != pair) {
                return "Parent disk " + aParent.getAlias() + " is part of a GDR pair";
            }
            
            return null;
        }
    }

    private static class DiskCopyOperationValidation extends DiskParentValidation {
        DiskCopyOperationValidation(ClientConfigElementData aCed) {
            super(aCed);
        }
        
        @Override
        protected String validateParentDisk(DirectAccessDeviceImpl aParent) {
            // The copy-operation manager belongs to the request's cluster and is queried by the
            // parent's CommKeyClassId.
            ClusterImpl cluster = (ClusterImpl) getLogicObject(myCed.getClusterId());
            if (cluster.getCopyOperManager().isInvolvedInCopyOper(aParent.getCommKeyClassId())) {
                return "Parent disk " + aParent.getAlias() + " involved in copy operation";
            }
            
            return null;
        }
    }

    private static class DiskSnapshotSourceValidation extends DiskParentValidation {
        DiskSnapshotSourceValidation(ClientConfigElementData aCed) {
            super(aCed);
        }
        
        @Override
        protected String validateParentDisk(DirectAccessDeviceImpl aParent) {
            if (aParent.isSnapshotSource()) {
                return "Parent disk " + aParent.getAlias() + " is a snapshot volume source";
            }
            
            return null;
        }
    }
}
