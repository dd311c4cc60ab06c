/*
 * Client-side table row for one remote initiator's statistics: it holds the initiator and target
 * identity strings, four BigInteger counters set from outside by the manager, and the parameter
 * map from the last change event. The constructor registers the node with the TargetManager, so
 * target alias changes reach targetAliasChanged. removeListeners undoes that registration. Target
 * alias and name are read once from the target stub over RMI. When no alias results, both fall
 * back to Utility.NO_VAL. VSwitch property events rename the switch, but only when the event's
 * stub equals this node's parent stub.
 */
package com.talbenor.nms.client.data.iscsi.remoteinitiator.statistics;

import com.talbenor.log.SrLogCategories;
import com.talbenor.nms.client.data.target.TargetManager;
import com.talbenor.nms.client.data.vswitch.TableRowNode;
import com.talbenor.nms.client.event.target.TargetEvent;
import com.talbenor.nms.client.event.target.TargetListener;
import com.talbenor.nms.client.event.vswitch.VSwitchEvent;
import com.talbenor.nms.client.event.vswitch.VSwitchListener;
import com.talbenor.nms.client.gui.util.Utility;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiatorStatistics;
import com.talbenor.nms.server.logic.target.ISCSITarget;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.HashMap;

public class ISCSIRemoteInitiatorStatisticsNode extends TableRowNode<ISCSIRemoteInitiatorStatistics> implements TargetListener, VSwitchListener {

	private String m_initiatorAlias;
	private String m_initiatorName;  	
	/**
	 * Kept as a plain Object and cast to ISCSITarget only to read alias and name;
	 * targetAliasChanged matches events against it with equals, so it may be null.
	 */
	private Object m_tagretStub;
	private String m_targetAlias;
	private String m_targetName;
	private BigInteger m_attachedTimes;
	private BigInteger m_outCommands;
	private BigInteger m_readMB;
	private BigInteger m_writtenMB;
	/**
	 * Parameter map of the most recent change event, or null before any change and after
	 * clearStatisticNodeParamsList resets it.
	 */
	private HashMap m_values;
	
	public ISCSIRemoteInitiatorStatisticsNode(
			ISCSIRemoteInitiatorStatistics stub, 
			String initiatorAlias, 
			String initiatorName, 
			Object tagretStub,
			VSwitch vswitchStub) throws RemoteException{
		super(stub, vswitchStub);
		// Registration happens on every construction, so each node stays known to the
		// TargetManager until removeListeners is called.
		TargetManager.getInstance().addTargetListener(this);
		m_initiatorAlias = initiatorAlias;
		m_initiatorName = initiatorName;		
		m_tagretStub = tagretStub;						
		try{
			if(m_tagretStub!=null){
				// Two separate remote calls: if getAlias succeeds and getName throws, the alias is
				// kept and the name stays null.
				m_targetAlias = ((ISCSITarget)m_tagretStub).getAlias();
				m_targetName = ((ISCSITarget)m_tagretStub).getName();
			}
			
		}catch(RemoteException e){
			theLogger.error(SrLogCategories.LEGACY, e);
		}
		// Only the alias is tested. A missing target, a failure on the first remote call, or a
		// null alias from the server sets both fields to NO_VAL and replaces any name already
		// read.
		if (m_targetAlias == null){
			m_targetAlias = Utility.NO_VAL;
			m_targetName = Utility.NO_VAL;
		}
				
	}
	
	public void removeListeners(){
		TargetManager.getInstance().removeTargetListener(this);
	}
	@Override	
	public String type(){
		return "Remote Initiator Statistics Node"; 
	}	
	
	public String getInitiatorAlias(){
		return m_initiatorAlias;
	}
	
	public String getInitiatorName(){
		return m_initiatorName;
	}
	
	public void setInitiatorName(String initiatorName){
		m_initiatorName = initiatorName;
	} 
	
	public void setChangedValues(HashMap values){
		m_values = values;
	}
	
	public HashMap getChangedValues(){
		return m_values;
	}  	
	
	public Object getTargetStub(){
		return m_tagretStub;
	}
	
	public String getTargetAlias(){
		return m_targetAlias;
	}

	public void setTargetAlias(String targetAlias){
		m_targetAlias = targetAlias ;
	}
	
	public String getTargetName(){
		return m_targetName;
	}

	public void setTargetName(String targetName){
		m_targetName = targetName ;
	}
	
	public void setAttachedTimes(BigInteger attachedTimes){
		m_attachedTimes = attachedTimes;
	}

	public BigInteger getAttachedTimes(){
		return m_attachedTimes;
	}

	public void setOutCommands(BigInteger outCommands){
		m_outCommands = outCommands;
	}

	public BigInteger getOutCommands(){
		return m_outCommands;
	}
	
	public void setReadMB(BigInteger readMB){
		m_readMB = readMB;
	}

	public BigInteger getReadMB(){
		return m_readMB;
	}
	
	public void setWrittenMB(BigInteger writtenMB){
		m_writtenMB = writtenMB;
	}

	public BigInteger getWrittenMB(){
		return m_writtenMB;
	}
	
	@Override
	public void newTargetCreate(TargetEvent e) {
	}

	@Override
	public void targetRemove(TargetEvent e) {
	}

	@Override
	public void targetAliasChanged(TargetEvent e) {
		// The null check covers rows with no target. Only the alias follows the event; the target
		// name keeps the value read at construction.
		if(m_tagretStub != null && m_tagretStub.equals(e.getStub())){
			this.setTargetAlias(e.getAlias());
		}	
	}

	@Override
	public void targetNameChanged(TargetEvent e) {
	}

	@Override
	public void targetVSwitchNameChanged(TargetEvent e) {
	}

	@Override
	public void targetStatusCanged(TargetEvent e) {
	}
	
	@Override
	public void targetUserNameChanged(TargetEvent e) {
	}
	
	@Override
	public void vSwitchPropertiesChanged(VSwitchEvent e) {
		// The parent stub is the VSwitch given to the superclass constructor. A null name in the
		// event is ignored, so the previous switch name stays.
		if (this.getParentStub().equals(e.getStub())){
			String vSwitchAlias = e.getName();
			if (vSwitchAlias != null)
				this.setVSwitchName(vSwitchAlias);
		}
	}

	@Override
	public void vSwitchCreated(VSwitchEvent e) {
	}

	@Override
	public void vSwitchRemoved(VSwitchEvent e) {
	}

	@Override
	public void vSwitchRediscovered(VSwitchEvent e) {
	}

	@Override
	public void resetVSwitchStarted(VSwitchEvent e) {
	}
}
