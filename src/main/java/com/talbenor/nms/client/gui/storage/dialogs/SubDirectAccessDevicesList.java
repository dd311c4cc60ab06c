/*
 * Lists the sub-disk stripes of one direct access device and serves as a storage component for the
 * shared storage actions. Its model holds the sub-devices together with the parent device, and
 * SubDirectAccessDeviceListRenderer draws its cells. A View over the current selection feeds the
 * delete action, both alarm actions and the right-click popup menu. Releasing the right mouse
 * button while something is selected shows the popup for the cluster of the parent device. The
 * remaining interface methods expose the selection and the model's elements.
 */
package com.talbenor.nms.client.gui.storage.dialogs;

import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.dialogs.SubDirectAccessDevicesListModel;
import com.talbenor.nms.client.gui.actions.AlarmAction;
import com.talbenor.nms.client.gui.actions.SynchronizeElementAction;
import com.talbenor.nms.client.gui.actions.delete.DeleteAction;
import com.talbenor.nms.client.gui.storage.SrDRStorageTablePopupMenu;
import com.talbenor.nms.client.gui.storage.SrStorageComponentInterface;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.SrTableView;
import com.talbenor.swing.actions.View;

import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.SwingUtilities;

/**
 * List to display sub-disks stripes.
 */
public class SubDirectAccessDevicesList extends JList implements SrStorageComponentInterface
{
    private SrDRStorageTablePopupMenu m_popup;
    private JFrame frameOwner;
    private final DeleteAction myDeleteAction;

    public SubDirectAccessDevicesList(List pListOfSubDirectAccessDevices,
    							DirectAccessDeviceNode pDirectAccessDevice,
                                    OperationController operationController,
    							JDialog ownerDialog,
    							JFrame pFrameOwner
    							)
    {
        super();

    	// The model keeps the parent device so the popup can later look up its cluster.
    	setModel(new SubDirectAccessDevicesListModel(pListOfSubDirectAccessDevices, pDirectAccessDevice));
        setCellRenderer(new SubDirectAccessDeviceListRenderer());

        this.setFont( new Font("Verdana", Font.PLAIN, 9 ) );
        this.frameOwner = pFrameOwner;
        // myView is already set here: field initializers run after super() and before the rest of
        // this body, although they are written further down. Deletions go through DeleteAction's
        // Confirmator.
        myDeleteAction = new DeleteAction<SubDirectAccessDeviceNode>(myView,
                operationController,
                new DeleteAction.Confirmator());
        m_popup = new SrDRStorageTablePopupMenu(this, myView,pFrameOwner);
        // The popup opens on mouse release only.
        this.addMouseListener(
        new MouseAdapter()
        {
            @Override
            public void mouseReleased(MouseEvent e)
            {
                showPopup(e);
            }
        }
        );
    }

        private void showPopup(MouseEvent e)
        {

            // Needs the right button and at least one selected item; getSelectedIndex returns -1
            // when nothing is selected.
            if ((SwingUtilities.isRightMouseButton(e)) && (getSelectedIndex() > -1))
            {
                SubDirectAccessDevicesListModel model = (SubDirectAccessDevicesListModel) getModel();
                // The popup receives the cluster of the parent device, not of the selected
                // sub-disks.
                m_popup.show(e, SystemRootNode.getInstance().getClusterNodeOfSource(model.getParentDirectAccessDeviceNode()));
            }
        }


    @Override
    public AlarmAction getSpecificAlarmsAction() {
        return myOpenSpecificAlarmsAction;
    }

    @Override
    public AlarmAction getPropagatedAlarmsAction() {
        return myOpenPropagatedAlarmsAction;
    }


    @Override
    public DeleteAction getDeleteAction(){
        return myDeleteAction;
    }
    /**
     * Built from the list's selection model; each call of getValue returns a fresh Vector of the
     * selected values, each cast to SubDirectAccessDeviceNode.
     */
    private View<SubDirectAccessDeviceNode> myView = new SrTableView<SubDirectAccessDeviceNode>(getSelectionModel()) {
        @Override
        public Collection<SubDirectAccessDeviceNode> getValue() {
            List<SubDirectAccessDeviceNode> retVal = new Vector<SubDirectAccessDeviceNode>();
            for (Object selValue : SubDirectAccessDevicesList.this.getSelectedValues()) {
                retVal.add((SubDirectAccessDeviceNode) selValue);
            }
            return retVal;
        }
    };

    /**
     * The flag true gives the specific alarms action and false the propagated one, matching the
     * two getters above.
     */
    private final AlarmAction<SubDirectAccessDeviceNode> myOpenSpecificAlarmsAction = new AlarmAction<SubDirectAccessDeviceNode>(
            myView, true);
    private final AlarmAction<SubDirectAccessDeviceNode> myOpenPropagatedAlarmsAction = new AlarmAction<SubDirectAccessDeviceNode>(
            myView, false);



    /**
     * This list provides no synchronize action, so callers get null.
     */
    public SynchronizeElementAction getSynchronizeAction() {
        return null;
    }


    @Override
    public Object getDevice(int pIndex)
    {
        // The index must be valid for the model.
        return getModel().getElementAt(pIndex);
    }


 	@Override
 	public JComponent getMyComponent()
  	{
  		return this;
  	}
    
    
    /**
     * Returns the selected values that the model reports as free.
     */
    @Override
    public Object[] getSelectedFreeAndNotExposedAliases()
    {
    	// Keeps only the selected values for which the model's isFree returns true; with no
    	// selection the result is an empty array.
    	Object[] selected = getSelectedValues();
    	ArrayList finalSelection = new ArrayList();

    	if (selected != null && selected.length > 0)
    	{
    		for (int i=0; i<selected.length; i++)
    		{
				boolean isFreeAndNotExposed = ((SubDirectAccessDevicesListModel)getModel()).isFree(selected[i]);
    			if (isFreeAndNotExposed)
    			{
    				finalSelection.add(selected[i]);
    			}
    		}
    	}

    	return finalSelection.toArray();
    }


 	@Override
 	public int[] getSelectedIndexes(){
       // JList returns these indices in ascending order, or an empty array when nothing is
       // selected.
       return getSelectedIndices();
 	}


    
}
