/*
 * Base table model for a virtual switch's interface properties. The constructor stores the switch
 * node and then calls the subclass's initModel to fill the rows. Registration with the shared
 * InterfaceManager is left to callers, through addListeners and removeListeners.
 */
package com.talbenor.nms.client.data.vswitch.interfaces;

import com.talbenor.nms.client.data.InterfaceManager;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.InterfaceListener;
import com.talbenor.swing.SrTableColumns;
import com.talbenor.swing.SrTableModel;

public abstract class SrInterfacePropertiesTableModel extends SrTableModel implements InterfaceListener {
	
	protected VSwitchNode m_vSwitchNode;
	
	public SrInterfacePropertiesTableModel(SrTableColumns cols, VSwitchNode vSwitchNode) {
		super(cols);
		m_vSwitchNode = vSwitchNode;
		// m_vSwitchNode is assigned before this call because initModel reads it; fields declared
		// in the subclass are not yet initialised at this point.
		initModel();
	}
	public void removeListeners() {
		InterfaceManager.getInstance().removeInterfaceListener(this);
	}
	
	public void addListeners() {
		InterfaceManager.getInstance().addInterfaceListener(this);
	}
	
	public VSwitchNode getVSwitchNode() {
		return m_vSwitchNode;
	}
		
	protected abstract void initModel();
	
}
