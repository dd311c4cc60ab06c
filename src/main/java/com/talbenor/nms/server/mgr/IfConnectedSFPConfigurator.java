/*
 * Reads the connected-SFP columns of srIfConnectedSFPTable for interface elements and tidies the
 * vendor OUI after each read. IfConfigurator merges this list into its interface list in
 * getAllExtended. It also reads this table for each single element in internalReadExtentionTable.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.ParameterCodes;
import com.talbenor.nms.server.util.types.SrEntityNameFormat;
import com.talbenor.nms.server.util.types.SrString;

import java.util.HashMap;

public class IfConnectedSFPConfigurator extends ElementConfigurator {

    public IfConnectedSFPConfigurator() {
        super(ClassID.INTERFACE, "srIfConnectedSFPTable", null, null);
    }

    /**
     * Return the list of parameters for this class
     *
     * @return
     */
    @Override
    public HashMap<ParameterCodes, Object> getListOfParams() {
        HashMap<ParameterCodes, Object> paramList = new HashMap<ParameterCodes, Object>();
        // The keys name the four columns read for each row, and every value starts as null.
        paramList.put(ParameterCode.IF_CONNECTED_SFP_CONNECTOR, null);
        paramList.put(ParameterCode.IF_CONNECTED_SFP_VENDOR_NAME, null);
        paramList.put(ParameterCode.IF_CONNECTED_SFP_SPEED, null);
        paramList.put(ParameterCode.IF_CONNECTED_SFP_VENDOR_OUI, null);

        return paramList;
    }

    /**
     * Overiedentd the method to handle specil requrments after discover
     *
     * @param element
     * @param list
     * @throws SrCommException
     */
    @Override
    protected void readDiscoverPostOperation(ConfigElementData element, CommVarBindList list) throws SrCommException {
        // This step runs only when an OUI was read. If the value is absent, the element is left
        // untouched.
        SrString vendorOUI = (SrString) element.getValue(ParameterCode.IF_CONNECTED_SFP_VENDOR_OUI);
        if (vendorOUI != null) {
            // The raw text goes through SrEntityNameFormat. Its bytes are then turned back into a
            // String with the platform default charset.
            String convertedValue = new String(new SrEntityNameFormat(vendorOUI.toString()).getBytes());
            // An empty conversion result is stored as "N/A", so an empty OUI string is never
            // written back.
            if ((convertedValue == null) || (convertedValue.length() == 0)) {
                convertedValue = "N/A";
            } else if (vendorOUI.toString().equals("'000000'H")) {
                convertedValue = "000000";
            }
            // The converted text replaces the read value under the same parameter code, wrapped in
            // a new SrString.
            element.setValue(ParameterCode.IF_CONNECTED_SFP_VENDOR_OUI, new SrString(convertedValue));
        }
    }

    /**
     * No need for this method
     *
     * @param element
     * @return
     */
    @Override
    protected CommKeyClassId recalculateNextIndex(ConfigElementData element) {
        // This table supplies no next index, so any call fails with IllegalStateException.
        throw new IllegalStateException(getClass() + "doesn't supply an index-next");
    }
}
