package com.talbenor.nms.server.mgr.identity;

import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.mgr.CheckListConfigElementData;
import com.talbenor.nms.server.mgr.ConfigElementData;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.SrTimeTicks;

/**
 * Configurator for the CHAP credentials extension table.
 */
public class CHAPCredentialsExtensionConfigurator extends
		CredentialsExtentionConfigurator {

	
  public CHAPCredentialsExtensionConfigurator() {
    // This is the middle of a chain: credentials rows merge with this table, and this table merges
    // with srAuthCredChapAttributesTable.
    super(ClassID.CHAP_CREDENTIALS, "ipsAuthCredChapAttributesTable", 
    		MibItem.CHAP_CREDENTIALS_EXTENSION_RS);

  }

  /**
   * Returns a data list that contains all data relevant specifically to
   * CHAPCredentialsExtensionConfigurator.
   * 
   * @param snmpAgentIndex
   *          The SNMP agent index that is used for discover the requested
   *          elements in the supplied data list.
   * @param checkListElement -
   *          The list of elements in the cache.
   * @param lastUpdate -
   *          The table-lastUpdate value as exists in the cache.
   * @return A data list as mentioned above.
   * @throws SrCommException
   *           In case of an error occurred in the underlying communication
   *           protocol or in case there was an error sending the SNMP command to
   *           the device.
   */
  @Override
  public ConfigElementDataList getAllExtended(char snmpAgentIndex,
      SrTimeTicks lastUpdate, CheckListConfigElementData checkListElement)
      throws SrCommException {
    SrTimeTicks noLastUpdateValuePerTable = null;
    // Plain getAll is used here, not the base getAllExtended, so no auth-method filtering applies.
    ConfigElementDataList chapXList = getAll(snmpAgentIndex, lastUpdate,
        checkListElement);

    // The attributes table is read in full only when this table returned rows.
    if (chapXList.size() > 0) {

      CHAPCredAttrExtentConfigurator attrConfig = new CHAPCredAttrExtentConfigurator();
      ConfigElementDataList chapAttrList = attrConfig.getAllExtended(
          snmpAgentIndex, noLastUpdateValuePerTable, CheckListConfigElementData.NO_CHECK_LIST_NEEDED);
      mergeElementLists(chapXList, chapAttrList, true);
    }
    return chapXList;

  }
  
  /**
   * This method is relevant for connected elements that require additional SNMP
   * parameters.
   * <p>
   * It adds the extension data to given <code>element</code>
   * 
   * @param element the element where the new parameters should be added
   * @param retrievedElements - the list of retrieved elements in case of get-All operation
   * {@link ElementConfigurator#internalRead(ConfigElementData)}
   */
  @Override
  protected void internalReadExtentionTable(ConfigElementData element,
      ConfigElementDataList retrievedElements) throws SrCommException {

    ClassID elementClassId = element.getClassId();
    SnmpCommKey elementCommKey = element.getSnmpKey();
    // A fresh element under the same key collects only the attributes row's parameters before they
    // are copied.
    ConfigElementData newElement = new ConfigElementData(elementCommKey,
        elementClassId);
    CHAPCredAttrExtentConfigurator chapXConfig = new CHAPCredAttrExtentConfigurator();
    chapXConfig.internalRead(newElement);
    element.addParameter(newElement.getParametersList());
    // A null list means a single read, and elements already in the list are not added twice.
    if ((retrievedElements != null) && ((!retrievedElements.contains(element)))) {
      retrievedElements.add(element);
    }
  }
  
 
}
