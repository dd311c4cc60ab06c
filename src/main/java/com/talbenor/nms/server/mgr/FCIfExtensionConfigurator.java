/*
 * Reads the extension table "srFCTable" for elements that are also of class FC_INTERFACE.
 * FCIfConfigurator uses it to add the connect mode to ports read from the port table. It declares
 * only that one parameter and refuses next-index calculation.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;

import java.util.HashMap;

public class FCIfExtensionConfigurator extends ElementConfigurator {

	public FCIfExtensionConfigurator() {
		super(ClassID.FC_INTERFACE, "srFCTable", null, null);
	}

	@Override
	public HashMap<ParameterCodes, Object> getListOfParams() {
		HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();

		paramList.put(ParameterCode.FC_IF_CONNECT_MODE, null);

		return paramList;
	}

	@Override
	protected CommKeyClassId recalculateNextIndex(ConfigElementData aElement) {
		throw new IllegalStateException(getClass() + "doesn't supply an index-next");
	}

}
