/*
 * Base class for configurators whose rows are folded into elements of another class,
 * m_baseClassId. mergeAnnexToBase reads all rows of this class from the base element's first SNMP
 * agent and copies the parameters of rows whose key and class equal the base's onto the base
 * element, appending list values rather than replacing them. On discovery or trap,
 * readDiscoverPostOperation rewrites the row into a base-class element: subclasses supply the
 * annex value, the parameter codes and the base key. Both event-sending overrides report their
 * lists as change events.
 */
package com.talbenor.nms.server.mgr;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.comm.CommVarBindList;
import com.talbenor.nms.server.comm.exception.SrCommException;
import com.talbenor.nms.server.comm.snmp.MibItem;
import com.talbenor.nms.server.comm.snmp.trap.SrTrap;
import com.talbenor.nms.server.event.SrEventHandler;
import com.talbenor.nms.server.util.ClassID;
import com.talbenor.nms.server.util.CommKey;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.CommKeyUtil;
import com.talbenor.nms.server.util.Parameter;
import com.talbenor.nms.server.util.ParameterCode;
import com.talbenor.nms.server.util.SnmpCommKey;
import com.talbenor.nms.server.util.types.AnnexData;
import com.talbenor.nms.server.util.types.ConfigElementDataList;
import com.talbenor.nms.server.util.types.ElementData;

import java.util.Iterator;

public abstract class AnnexConfigurator extends ElementConfigurator{
	private static SrLogger theLogger = SrLogger.getLogger();
	/**
	 * Class ID that elements take on in readDiscoverPostOperation, replacing this configurator's
	 * own class.
	 */
	protected ClassID m_baseClassId;

	public AnnexConfigurator( ClassID classId,String tableName,MibItem rowStatusMib,MibItem lastUpdateMib,ClassID baseClassId){
		super(classId,tableName, rowStatusMib,lastUpdateMib);
		m_baseClassId = baseClassId;
	}

	protected void delay(ConfigElementData baseElement,CheckListConfigElementData annexElement) throws SrCommException{}

	public void mergeAnnexToBase(ConfigElementData baseElement) throws SrCommException {
		// A check-list template of this class carrying the full parameter list is passed to getAll
		// along with the base element's first SNMP agent index.
		CheckListConfigElementData annexElement = new CheckListConfigElementData(this.myClassId);
		annexElement.addParameter(getListOfParams());
		ConfigElementDataList annexValues = getAll(baseElement.getMyFirstSnmpAgentIndex(),null,annexElement);
		Iterator iter = annexValues.iterator();
		while (iter.hasNext()) {
			ConfigElementData elem = (ConfigElementData) iter.next();
			// Only a row whose CommKeyClassId equals the base element's is merged; every other row
			// is ignored.
			if(elem.getCommKeyClassId().equals(baseElement.getCommKeyClassId())){
				Iterator i  = elem.keySet().iterator();
				while (i.hasNext()) {
					ParameterCode code = (ParameterCode)i.next();
					// When the base already holds a ConfigElementDataList under this code, the
					// annex entries are appended, e.g. base [a] plus annex [b] gives [a, b]; any
					// other value is added or overwritten by the annex value. The append path
					// casts the annex value to a list as well.
					if(baseElement.getParametersList().get(code) instanceof ConfigElementDataList){
						((ConfigElementDataList)baseElement.getParametersList().get(code)).addAll((ConfigElementDataList)elem.getParametersList().get(code));
					}else{
						baseElement.addParameter(code, elem.getParametersList().get(code));
					}
				}
			}
		}
	}

	protected void trapProccessingPostOperation(ConfigElementData element, SrTrap trap) throws SrCommException  {
		// A trap reuses the discovery post-processing, with no var-bind list.
		readDiscoverPostOperation(element, null);
	}

	@Override
	protected void readDiscoverPostOperation(ConfigElementData element,CommVarBindList list) throws SrCommException {
		
		//create x , y element + source id

		theLogger.trace(SrLogCategories.LEGACY,"build source element from depended");

		AnnexData annex = generateAnnexValuesFromBase(element);
		ConfigElementDataList elementList = new ConfigElementDataList();
		elementList.add(annex);
		// The annex is wrapped in a one-entry list and stored under the code that the annex picks
		// from the subclass's base codes.
		element.setValue(annex.getParameterCode(getBaseParameterCodes()), elementList);
		// The element's keys are replaced by the single base key, computed while the element still
		// carries its annex class.
		element.setCommKeys(new CommKey[]{calculateCommKeyOfBase(element)});
		// The class changes last, so the subclass hooks above still see the annex class ID.
		element.setClassId(m_baseClassId);
	}

	protected abstract ParameterCode[] getBaseParameterCodes();

	protected abstract AnnexData generateAnnexValuesFromBase(
			ConfigElementData element);

	protected abstract SnmpCommKey calculateCommKeyOfBase(
			ConfigElementData element);

	@Override
	protected void sendDiscoveredElementsToEventMgr(ConfigElementDataList list,CommKeyClassId vSwitchData){
		for (ElementData data : list) {
			// When vSwitchData is given, each element gets a VSWITCH_ID parameter before the list
			// is sent.
			if(vSwitchData!=null)
				((ConfigElementData)data).addParameter(new Parameter(ParameterCode.VSWITCH_ID,vSwitchData));
			theLogger.trace( SrLogCategories.LEGACY,"Discover: ", data.getClassId(),
					" CommKey is:",CommKeyUtil.getKeyForMessage(data.getCommKey()));
		}
		// The whole list goes out as one change event, even though these elements were discovered.
		SrEventHandler.getEventMgr().sendChangeElementEvent(list, this);
	}

	@Override
	protected void sendRefreshedElementsToEventMgr(ConfigElementDataList list,CommKeyClassId vSwitchData){
		for (ElementData data : list) {
			if(vSwitchData!=null)
				((ConfigElementData)data).addParameter(new Parameter(ParameterCode.VSWITCH_ID,vSwitchData));
			theLogger.trace( SrLogCategories.LEGACY,"Discover: ", data.getClassId(),
					" CommKey is:",CommKeyUtil.getKeyForMessage(data.getCommKey()));
		}
		SrEventHandler.getEventMgr().sendChangeElementEvent(list, this);
	}
}
