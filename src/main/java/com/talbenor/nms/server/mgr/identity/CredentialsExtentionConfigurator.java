package com.talbenor.nms.server.mgr.identity;

import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.SrSnmpVarBind;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.mgr.ElementConfigurator;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;

/**
 * Base configurator for the credentials extension tables.
 */
public abstract class CredentialsExtentionConfigurator extends ElementConfigurator{
	
	  /**
	   * A constructor of this class.
	   * 
	   */
	
	  protected CredentialsExtentionConfigurator(ClassID classId, String tableName, MibItem rowStatus) {

	    // Every extension table shares the identity extension lastUpdate item with the base
	    // credentials table.
	    super(classId, tableName, rowStatus, MibItem.IDENTITY_EXTENTION_TBL_LAST_UPDATE);
	  }

	  /**
	   * Creates the row status varBind for the given key.
	   */
	  protected SrSnmpVarBind getRowStatusVarBind(CommKey commKey) {
	    return createRowStatusVarBind(commKey);
	  }
	  
	  /**
		 * The new index is not calculated for extended credential elements.
		 */

		@Override
		protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
			// Extension rows take their key from the credential row, so asking for a next index
			// always throws.
			throw new IllegalStateException(getClass() + "doesn't supply an index-next");
		}


}
