/*
 * Configures storage domain rows of the srStorageDomainsTable table, using its row status and
 * last-updated MIB items. The parameter set carries vSwitch keepalive, failover and takeover
 * settings, and each read of a row also requests the storage domain's last keepalive column.
 * Index-next recalculation is not supported.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrOid;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.SnmpCommKey;

import java.util.HashMap;

class StorageDomainConfigurator extends ElementConfigurator
{

	public StorageDomainConfigurator()
	{
		super(ClassID.STORAGE_DOMAIN,"srStorageDomainsTable",
				MibItem.STORAGE_DOMAIN_RS,
				MibItem.STORAGE_DOMAIN_TBL_LAST_UPDATED);
	}

	
	
	@Override
	public HashMap<ParameterCodes,Object> getListOfParams()
	{
		HashMap<ParameterCodes,Object> paramList = new HashMap<ParameterCodes,Object>();
		paramList.put(ParameterCode.VSWITCH_FAULTY_INTERVAL,null);
		paramList.put(ParameterCode.VSWITCH_KEEPALIVE_INTERVAL,null);
		paramList.put(ParameterCode.VSWITCH_LAST_KEEPALIVE,null);
		paramList.put(ParameterCode.VSWITCH_SUSPICIOUS_INTERVAL,null);
		paramList.put(ParameterCode.VSWITCH_TAKE_OVER_STATE,null);
		paramList.put(ParameterCode.VSWITCH_FAILOVER_ENABLE,null);
		return paramList;
	}

    @Override
    protected void addCommVarBindsToReadList(CommVarBindList list, ConfigElementData element)
    {
        // The superclass's bindings come first, and the extra one is appended after them.
        super.addCommVarBindsToReadList(list,element);
        SnmpCommKey snmpKey = element.getSnmpKey();
        // The OID joins the last-keepalive column base with the element's SNMP key as the row
        // index. The binding is added with a null value as a request entry.
        SrOid lastKeepAlive = new SrOid(MibItem.STORAGE_DOMAIN_LAST_KEEPALIVE.toString(),snmpKey.toString());
        list.add(new SrSnmpVarBind(lastKeepAlive,null));
    }


	/**
	 * Throws IllegalStateException - since this entity doesn't use an index-next
	 */
	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement)
	{
		throw new IllegalStateException(this.getClass()+"doesn't supply an index-next");
	}
}
