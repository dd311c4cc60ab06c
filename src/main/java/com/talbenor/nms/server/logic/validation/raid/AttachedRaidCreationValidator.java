/*
 * Checks a request to create an attached RAID. The constructor makes VSWITCH_ID mandatory, and
 * innerValidate runs a single RaidExistenceValidation through executeValidations. That check reads
 * the RAID name, WWN and two controller IP strings from the request and asks the cluster's
 * attached-RAID manager whether a matching RAID exists. If none matches, the error text lists all
 * four values.
 */
package com.talbenor.nms.server.logic.validation.raid;

import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.cluster.ClusterImpl;
import com.talbenor.nms.server.logic.validation.CreationValidator;
import com.talbenor.nms.server.util.ClientConfigElementData;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.SrIpAddress;

import java.util.ArrayList;

public class AttachedRaidCreationValidator extends CreationValidator {

    /**
     * C'tor
     */
    public AttachedRaidCreationValidator() {
        addMandatoryParameter(ClientParameterCode.VSWITCH_ID);
    }

    @Override
    protected String innerValidate(ClientConfigElementData aCed) {
        ArrayList<ElementValidation> validations = new ArrayList<ElementValidation>();
        validations.add(new RaidExistenceValidation(aCed));
        return executeValidations(validations);
    }

    private static class RaidExistenceValidation extends ElementValidation {

        RaidExistenceValidation(ClientConfigElementData aCed) {
            super(aCed);
        }

        @Override
        protected ClientParameterCode getParameterCode() {
            return ClientParameterCode.ATTACHED_RAID_NAME;
        }

        /**
         * {@inheritDoc}
         *
         */
        @Override
        protected String validate() {
            String raidName = (String) myCed.getValue(ClientParameterCode.ATTACHED_RAID_NAME);
            SrEntityNameFormat raidWwn = (SrEntityNameFormat) myCed.getValue(ClientParameterCode.ATTACHED_RAID_UNIQUE_NAME);
            String ipStr1 = (String) myCed.getValue(ClientParameterCode.ATTACHED_RAID_CTRL_IP1);
            String ipStr2 = (String) myCed.getValue(ClientParameterCode.ATTACHED_RAID_CTRL_IP2);
            // A missing or empty IP string becomes null, so both forms give the manager the same
            // absent value; in the error text such an IP prints as "null".
            SrIpAddress ip1 = (null == ipStr1 || ipStr1.isEmpty()) ? null : new SrIpAddress(ipStr1);
            SrIpAddress ip2 = (null == ipStr2 || ipStr2.isEmpty()) ? null : new SrIpAddress(ipStr2);
           
            // The cluster comes from the request's cluster id, and the existence check runs
            // against that cluster's attached-RAID manager only.
            ClusterImpl cluster = (ClusterImpl)getLogicObject(myCed.getClusterId());
            if (!cluster.getAttachedRaidsMgr().isExists(raidName, raidWwn, ip1, ip2)) {
                StringBuilder error = new StringBuilder();
                error.append("RAID with parameters name=");
                error.append(raidName).append(", ");
                error.append("wwn=").append(raidWwn).append(", ");
                error.append("first-control-IP=").append(ip1).append(", ");
                error.append("second-control-IP=").append(ip2).append(' ');
                error.append("does not exist");
                
                return error.toString();
            }
            
            return null;
        }
        
    }

}
