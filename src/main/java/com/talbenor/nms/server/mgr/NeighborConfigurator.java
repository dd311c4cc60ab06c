/*
 * Reads neighbor rows from the "srSDNeighboursTable" table. Whenever the last-keepalive parameter
 * is requested, the read also fetches the switch date-and-time and sys-up-time scalars. After
 * discovery, the keepalive value is turned from time ticks into a date through getDate. Keys of
 * local neighbors lose their leading "1." segment. This configurator never supplies an index-next.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.SrDateAndTime;
import com.talbenor.nms.server.util.types.SrTimeTicks;

import java.util.HashMap;

/**
 * a configurator for the vswitch Neighbor element
 */
public class NeighborConfigurator extends ElementConfigurator {
    public NeighborConfigurator()
    {
        super(ClassID.NEIGHBORE, "srSDNeighboursTable", null, MibItem.STORAGE_DOMAIN_TBL_LAST_UPDATED);
    }

    @Override
    protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list)
            throws SrCommException
    {
        //convert the time ticks to SrDateAndTime
        SrTimeTicks lastKeepAliveVal = (SrTimeTicks)element.getValue(ParameterCode.NEIGHBOR_LAST_KEEPALIVE);
        // The keepalive value is absent when it was not part of the read, and the conversion is
        // then skipped.
        if(lastKeepAliveVal != null)
        {
            // getDate works per agent and relies on the date-and-time and sys-up-time bindings
            // added in addCommVarBindsToReadList.
            SrDateAndTime keepaliveTime = getDate(element.getMyFirstSnmpAgentIndex(), lastKeepAliveVal);
            // The date replaces the ticks under the same parameter code, so later readers get an
            // SrDateAndTime and not an SrTimeTicks.
            element.setValue(ParameterCode.NEIGHBOR_LAST_KEEPALIVE, keepaliveTime);
        }
        //store the local neighbour
        SnmpCommKey snmpKey = element.getSnmpKey();
        String key = snmpKey.getKey();
        // The first dot-separated key segment marks the local neighbor: a key "1.5.3" becomes
        // "5.3" on the same agent, while "2.5.3" stays as it is. A key with no dot makes indexOf
        // return -1, and substring then throws.
        if(key.substring(0, key.indexOf(".")).equals("1")) //we have found the local neighbor
        {
            CommKey newKey = new SnmpCommKey(key.substring(key.indexOf(".")+1), snmpKey.getSnmpAgentIndex());
            element.setCommKey(newKey);
        }
    }

    @Override
    public HashMap<ParameterCodes, Object> getListOfParams() {
        HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
        // Only the keys matter; the null values mark which parameters this configurator handles.
        paramList.put(ParameterCode.NEIGHBOR_LAST_KEEPALIVE, null);
        paramList.put(ParameterCode.NEIGHBOR_STATUS, null);
        return paramList;
    }

    /**
     * add the vswitch date-and-time and sys-up-time to the list
     * needed in order to convert the keepalive time ticks to a date
     */
    @Override
    protected void addCommVarBindsToReadList(CommVarBindList list, ConfigElementData element) {
        super.addCommVarBindsToReadList(list, element);
        // The two extra scalars are requested only when the keepalive is read, since only its
        // conversion needs them.
        if(element.containsParameter(ParameterCode.NEIGHBOR_LAST_KEEPALIVE))
        {
            // Scalars are addressed with instance "0", and the binding value is null because this
            // is a read.
            SrOid dateAndTime = new SrOid(MibItem.VSWITCH_DATE_AND_TIME.toString(), "0");
            list.add(new SrSnmpVarBind(dateAndTime, null));
            SrOid sysUpTime = new SrOid(MibItem.VSWITCH_SYS_UP_TIME.toString(), "0");
            list.add(new SrSnmpVarBind(sysUpTime, null));
        }
    }

    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
        // Any request for a next index on this table ends in IllegalStateException.
        throw new IllegalStateException(getClass() + "doesn't supply an index-next");
    }
}
