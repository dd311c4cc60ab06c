/*
 * Builds a modal dialog that collects the settings for a new physical storage device and, on OK,
 * asks DirectAccessDeviceManager to create it on the current cluster. NewStoragePropertyPanel lays
 * out rows for alias, storage type, transport type, target, LUN and serial number, and its getters
 * feed the OK action. PhysStorageEntityNamePanel is a card-switched target field with one card
 * each for iSCSI, Fibre Channel and parallel SCSI, keyed by the transport type's string form.
 * Choosing a transport type swaps the target label, switches the card and changes which target
 * getters return real values, so the name panel's type must be set before its value is set or
 * read.
 */
package com.talbenor.nms.client.gui.storage.dialogs;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrOKCancelDialog;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.util.types.constants.PhysStorTransportTypeConstant;
import com.talbenor.nms.server.util.types.constants.PhysicalStorageTypeConstant;
import com.talbenor.swing.SrPanel;
import com.talbenor.swing.SrPropertyPanel;
import com.talbenor.swing.actions.SrAction;
import com.talbenor.swing.components.SrComboBox;
import com.talbenor.swing.components.SrComponent;
import com.talbenor.swing.components.SrHexAddressTextField;
import com.talbenor.swing.components.SrIntegerTextField;
import com.talbenor.swing.components.SrLabelField;
import com.talbenor.swing.components.SrLengthLimitedTextField;
import com.talbenor.swing.components.SrMultiTextField;
import com.talbenor.swing.components.SrTextField;
import com.talbenor.swing.components.SrWidget;
import com.talbenor.swing.text.IntegerDocument;
import com.talbenor.swing.text.LengthLimitedDocument;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.util.Collection;
import java.util.Collections;
import java.util.EventListener;

import javax.swing.JFrame;

public class NewPhysStorageDeviceDialog extends SrOKCancelDialog {

    /**
     * Created by the field initializer, before the constructor body runs, so both constructors can
     * configure its widgets directly.
     */
    private NewStoragePropertyPanel panel = new NewStoragePropertyPanel();

    /**
     * Starts with an empty target name and no fixed transport type, so the transport combo stays
     * enabled.
     */
    public NewPhysStorageDeviceDialog(JFrame owner) {
        this(owner, "", null);
    }

    /**
     * With a non-null transType, the name panel's card is switched first, then the combo is set to
     * match and disabled so the user cannot pick another transport.
     */
    public NewPhysStorageDeviceDialog(JFrame owner, String targetName, PhysStorTransportTypeConstant transType) {
        super(owner, ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CREATE_STORAGE_DLG_TITLE), true);
        if (transType != null) {
            panel.entityNamePanel.setFieldByTransportType(transType);
            panel.transTypeWidget.getComponent().setValue(transType);
        	panel.transTypeWidget.getComponent().setEnableComponent(false);
        }
        // Runs after any card switch so the name goes into the field of the selected transport;
        // setValue on the name panel does nothing if its type matches none of the three
        // transports.
        panel.entityNamePanel.setValue(targetName);
        // Content and the OK action are set before pack so the dialog is sized to fit the finished
        // panel.
        addCenterPanel(panel);
        setOKAction();
        pack();
    }
    
    protected void setOKAction() {
        SrAction myOKAction = new SrClientAction<Void, Void>(SrLicenseTreePath.GENERAL_PATH) {
            // Reads every value from the panel when OK fires and returns either one creation
            // future or an empty collection.
            @Override
            public Collection<SrFuture<Void>> derivedActionPerformed(Collection<Void> arg) {
                // Without a current cluster nothing is created and an empty list is returned.
                ClusterNode cluster = SystemRootNode.getInstance().getCurrentClusterNode();
                if (cluster != null) {
                	PhysStorTransportTypeConstant transType = panel.getTransportType();
            		DirectAccessDeviceManager mgr = DirectAccessDeviceManager.getInstance();
                	SrFuture<Void> future = null;
                	PhysicalStorageTypeConstant type = panel.getStorageType();
                	String alias = panel.getAlias();
                	// Stays -1 when the LUN text is not an integer; for example an empty field
                	// makes Integer.parseInt("") throw, the catch swallows it, and -1 is passed to
                	// the manager.
                	int lun  = -1;
                	try {lun = panel.getLUN();}catch (NumberFormatException nfe){/* NO OP */}
                	String serialNumber = panel.getSerialNumber();
                	// Only the target getters for the chosen transport are called; the Fibre
                	// Channel and parallel SCSI getters on the name panel are gated by its own
                	// type and would give null or 0 for any other transport.
                	if(PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI.equals(transType)){
                		future = mgr.createISCSIPhysicalStorage(cluster, type, alias, panel.getTargetName(), lun, serialNumber);
                	}
                	else if(PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_SPI.equals(transType)){
                		// Port and bus are the first and second parts of the parallel SCSI
                		// multi-field.
                		future = mgr.createPSCSIPhysicalStorage(cluster, type, alias, panel.getParallelScsiPort(), panel.getParallelScsiBus() ,lun, serialNumber);
                	}
                	else if(PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_FCP.equals(transType)){
                		future = mgr.createFiberChannelStorage(cluster, type, alias, panel.getFiberChannelTargetName(), lun, serialNumber);
                	}
                	// future stays null when transType matches none of the three branches, such as
                	// a null combo value, and then the empty list below is returned.
                	if(future != null){
                		return Collections.singleton(future);
                	}                    
                }
                return Collections.emptyList();
            }

            @Override
            protected String derivedClientUpdateEnabled() {
                return null;
            }
        };
        setOKAction(myOKAction);
    }
    
    @Override
	public void doOnCancel() {
	}

	@Override
	public void removeListeners() {
	}

	/**
	 * Property panel that owns every input widget of the dialog; the dialog reads its values only
	 * through the package-private getters.
	 */
	private static class NewStoragePropertyPanel extends SrPropertyPanel {
    	private SrWidget storTypeWidget = new SrWidget();
        private SrWidget aliasWidget = new SrWidget();
        private SrWidget targetNameWidget = new SrWidget();
        private SrWidget lunWidget = new SrWidget();
        private SrWidget transTypeWidget = new SrWidget();
        private SrWidget serialNumberWidget = new SrWidget();
        
        // either parrallel scsi port/bus or target name, depends on phys storage trasport type value
        private SrWidget targetNameLabel; 
        
        /**
         * Both label texts are looked up once, at class initialization, and the transport listener
         * swaps them onto targetNameLabel.
         */
        private static final String TARGET_NAME = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CREATE_STORAGE_DLG_TARGET_LBL);
        private static final String PSCSI_PORT_BUS = ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CREATE_STORAGE_DLG_PSCSI_PORT_BUS_LBL);
        
        //Layout manager will put one column on the left then one column on the right of the panel
    	// (column, row, nbColumns, nbRows, xWeight, YWeight, anchor, fill, insets, iPadx, iPady)
    	GridBagConstraints grid_0_0 = new GridBagConstraints(1, 0, 1, 1, 0.1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, m_leftInsets, 0, 0); 
    	GridBagConstraints grid_0_1 = new GridBagConstraints(1, 1, 1, 1, 0.1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, m_leftInsets, 0, 0);
    	GridBagConstraints grid_0_2 = new GridBagConstraints(1, 2, 1, 1, 0.1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, m_leftInsets, 0, 0);
    	GridBagConstraints grid_0_3 = new GridBagConstraints(1, 3, 1, 1, 0.1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, m_leftInsets, 0, 0);
    	GridBagConstraints grid_0_4 = new GridBagConstraints(1, 4, 1, 1, 0.1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, m_leftInsets, 0, 0);
    	GridBagConstraints grid_0_5 = new GridBagConstraints(1, 5, 1, 1, 0.1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, m_leftInsets, 0, 0);
    	
    	/**
    	 * Right-column constraints use grid column 2 with weightx 0.7 against 0.1 on the left, so
    	 * most extra width goes to the value side; rows 0 and 5 fill horizontally, the others keep
    	 * their preferred width.
    	 */
    	GridBagConstraints grid_1_0 = new GridBagConstraints(2, 0, 1, 1, 0.7, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, m_rightInsets, 0, 0);
    	GridBagConstraints grid_1_1 = new GridBagConstraints(2, 1, 1, 1, 0.7, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, m_rightInsets, 0, 0);
    	GridBagConstraints grid_1_2 = new GridBagConstraints(2, 2, 1, 1, 0.7, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, m_rightInsets, 0, 0);
    	GridBagConstraints grid_1_3 = new GridBagConstraints(2, 3, 1, 1, 0.7, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, m_rightInsets, 0, 0);
    	GridBagConstraints grid_1_4 = new GridBagConstraints(2, 4, 1, 1, 0.7, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, m_rightInsets, 0, 0);
    	GridBagConstraints grid_1_5 = new GridBagConstraints(2, 5, 1, 1, 0.7, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, m_rightInsets, 0, 0);
        
    	/**
    	 * Shared with the dialog, which switches its card and sets its value directly.
    	 */
    	PhysStorageEntityNamePanel entityNamePanel = new PhysStorageEntityNamePanel();
    	
    	
    	
    	/**
    	 * All rows are built here, so the getters work as soon as the panel exists.
    	 */
    	NewStoragePropertyPanel() {
    		super("mainPanel");
            addMyComponents();
    	}
    	
    	
    	PhysicalStorageTypeConstant getStorageType(){
        	return (PhysicalStorageTypeConstant)storTypeWidget.getComponent().getValue();
        }
        String getAlias(){
        	return (String)aliasWidget.getComponent().getValue();
        }
        String getTargetName(){
        	// Reads the iSCSI field's text whatever card is shown; only the iSCSI branch of the OK
        	// action calls it.
        	return entityNamePanel.getEnetityName();
        }
        byte[] getFiberChannelTargetName() {
        	return entityNamePanel.getFiberChannelTargetName();
        }
        
        int getParallelScsiPort() {
        	return entityNamePanel.getParallelScsiPort();
        }
        
        int getParallelScsiBus() {
        	return entityNamePanel.getParallelScsiBus();
        }
        
        /**
         * Throws NumberFormatException when the field text is not a decimal integer; the OK action
         * catches it and falls back to -1.
         */
        int getLUN(){
        	return Integer.parseInt((String) lunWidget.getComponent().getValue());
        }
        PhysStorTransportTypeConstant getTransportType(){
        	return (PhysStorTransportTypeConstant)transTypeWidget.getComponent().getValue();
        }
        String getSerialNumber() {
        	return (String)serialNumberWidget.getComponent().getValue();
        }
        
        private void addMyComponents() {
        	SrWidget aliasLabel = createLabelWidget(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CREATE_STORAGE_DLG_ALIAS_LBL));
            aliasWidget.setName("alias");
            aliasWidget.setMandatory(true);
            SrTextField aliasField = new SrTextField();
            // The text field gets a LengthLimitedDocument built with 80.
            aliasField.setDocument(new LengthLimitedDocument(80));
            aliasWidget.setComponent(aliasField);
            addProperty(aliasLabel, aliasWidget);
            
            SrWidget storTypeLabel = createLabelWidget(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CREATE_STORAGE_DLG_STORAGETYPE_LBL));
            storTypeWidget.setName("Storage Type");
            // The storage type combo holds a single choice and is disabled, so the user cannot
            // change it.
            storTypeWidget.setComponent(createComboBoxForStorageType());
            storTypeWidget.setConstraints(grid_1_1);
        	addProperty(storTypeLabel, storTypeWidget);
        	
        	SrWidget transTypeLabel = createLabelWidget(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CREATE_STORAGE_DLG_TRANSPORTTYPE_LBL));
            transTypeWidget.setName("Transport type");
            transTypeWidget.setComponent(createComboBoxForTrsportType());
            transTypeWidget.setConstraints(grid_1_2);
        	addProperty(transTypeLabel, transTypeWidget);
        	
        	// Syncs the name panel's card and type with whatever the combo reports as selected;
        	// until this runs the panel's type is null, isComponentValid returns false and the
        	// gated target getters return null or 0.
        	entityNamePanel.setFieldByTransportType((PhysStorTransportTypeConstant)transTypeWidget.getComponent().getValue());
        	
        	targetNameLabel = createLabelWidget(TARGET_NAME);
            targetNameWidget.setName("targetName");
            // The widget's component is the whole card panel, so the row shows whichever card the
            // transport type selects.
            targetNameWidget.setComponent(entityNamePanel);
            targetNameWidget.setMandatory(true);
            addProperty(targetNameLabel, targetNameWidget);
        	
        	SrWidget lunLabel = createLabelWidget(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CREATE_STORAGE_DLG_LUN_LBL));
            lunWidget.setName("lun");
            SrIntegerTextField lunTF = new SrIntegerTextField();
            // The LUN maximum comes from the constants bundle; Integer.parseInt throws
            // NumberFormatException if that entry is not a decimal integer.
            lunTF.setMaxValue(Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.MAX_LUN_VALUE)));
            lunWidget.setComponent(lunTF);
            lunWidget.setMandatory(true);
            lunWidget.setConstraints(grid_1_4);
        	addProperty(lunLabel, lunWidget);
        	
        	SrWidget serialNumberLabel = createLabelWidget(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_CREATE_STORAGE_DLG_SERIAL_NUMBER_LBL));
        	serialNumberWidget.setName("serialNumber");
        	serialNumberWidget.setComponent(new SrTextField());
        	// Serial number is not marked mandatory, unlike alias, target and LUN.
        	addProperty(serialNumberLabel, serialNumberWidget);
        }
        private SrComboBox createComboBoxForStorageType() {
            // Only the direct access device type is offered.
            SrComboBox<PhysicalStorageTypeConstant> cb = new SrComboBox<PhysicalStorageTypeConstant>(new PhysicalStorageTypeConstant[]{PhysicalStorageTypeConstant.PHYS_STOR_TYPE_DIRECT_ACCESS_DEVICE});
            cb.setEnabled(false);
            return cb;
        }
        
        private SrComboBox createComboBoxForTrsportType() {
    		// Item order sets the order shown in the drop-down.
    		PhysStorTransportTypeConstant[] objs = {PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI,
    				PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_FCP, 
    				PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_SPI};
            
            SrComboBox<PhysStorTransportTypeConstant> cb = new SrComboBox<PhysStorTransportTypeConstant>(objs);
            
    		cb.addItemListener(new ItemListener() {
    			@Override
				public void itemStateChanged(ItemEvent e){
					// Only SELECTED events are handled, so the DESELECTED event for the previous
					// item does not switch the card twice.
					if(e.getStateChange() == ItemEvent.SELECTED) {
						PhysStorTransportTypeConstant type = (PhysStorTransportTypeConstant)e.getItem();
						if(type == PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_SPI) {
							((SrLabelField)targetNameLabel.getComponent()).setText(PSCSI_PORT_BUS);
						}
						else {
							((SrLabelField)targetNameLabel.getComponent()).setText(TARGET_NAME);
						}
						// The card is switched after the label, then onUpdateEvent(e) passes the
						// selection change on to the property panel.
						entityNamePanel.setFieldByTransportType(type);
						onUpdateEvent(e);
					}
				}
    		});
    		return cb;
    	}
    }
    
    /**
     * Target field that shows one of three editors in a CardLayout and acts as an SrComponent
     * whose validity and value follow the current transport type.
     */
    private static class PhysStorageEntityNamePanel extends SrPanel implements SrComponent {
    	SrHexAddressTextField fibreChannelTextField = null;  
    	SrMultiTextField parallelScsiTextField = null;  
    	SrLengthLimitedTextField iscsiTextField = null;
    	/**
    	 * Transport type of the visible card; it gates the target getters, isComponentValid and
    	 * setValue, and is null until setFieldByTransportType runs.
    	 */
    	PhysStorTransportTypeConstant type = null;
    	FocusListener focusListener = null;
    	final CardLayout layout = new CardLayout();
    	
    	/**
    	 * Holds the listeners given to addComponentValidListener; each transport switch informs
    	 * them through propertyChangeInformer.
    	 */
    	private SrEventListenerManager m_listeners = new SrEventListenerManager();
        /**
         * Forwards each fired event to the listener's propertyChange.
         */
        SrEventListenerManager.Informer propertyChangeInformer = new SrEventListenerManager.Informer<SrPropertyPanel.SrListener, PropertyChangeEvent>() {
            @Override
            public void inform(SrPropertyPanel.SrListener listener, PropertyChangeEvent event) {
                listener.propertyChange(event);
            }
        };
    	
    	PhysStorageEntityNamePanel() {
    		setLayout(layout);
    		fibreChannelTextField = new SrHexAddressTextField();
			
			int maxPortValue = 4;
			SrIntegerTextField[] parallelScsiFields = new SrIntegerTextField[2];
    		parallelScsiFields[0] = new SrIntegerTextField(1, 1, maxPortValue);
    		// Replaces the port document so each keystroke is checked against the whole resulting
    		// number: with "" at offset 0, typing 3 gives "3", valid; with "2" at offset 1, typing
    		// 5 gives "25", rejected since 25 > 4.
    		parallelScsiFields[0].setDocument(new IntegerDocument() {
				@Override
				protected boolean isValid(String currentValue, int addedValue, int offset) {
					String leftValue = currentValue.substring(0, offset);
					String rightValue = currentValue.substring(offset, currentValue.length());
					String newStrValue = leftValue + addedValue + rightValue;
					int newValue = Integer.parseInt(newStrValue);
					return newValue >= 1 && newValue <= 4;
				}
			});
    		// Bus field, the second part of the multi-field.
    		parallelScsiFields[1] = new SrIntegerTextField(2, 15);
    		
    		// Both parts are shown in one field joined by " / ", and getText(0) and getText(1)
    		// read them back.
    		parallelScsiTextField = new SrMultiTextField(parallelScsiFields, " / ");
    		
    		// The iSCSI field is created with a limit argument of 255.
    		iscsiTextField = new SrLengthLimitedTextField(255);
    		
    		// Card names are the transport types' toString values, the same keys
    		// setFieldByTransportType passes to layout.show.
    		add(fibreChannelTextField, PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_FCP.toString());
    		add(parallelScsiTextField, PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_SPI.toString());
    		add(iscsiTextField, PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI.toString());
    	}
    	String getEnetityName(){
    		return iscsiTextField.getText();
    	}
    	/**
    	 * Returns null unless the Fibre Channel card is the current type.
    	 */
    	byte[] getFiberChannelTargetName() {
    		if(type == PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_FCP) {
    			return fibreChannelTextField.getBytes();
    		}
    		return null;
    	}
    	
    	/**
    	 * Returns 0 unless parallel SCSI is the current type; otherwise part 0 of the multi-field
    	 * is parsed as the port.
    	 */
    	int getParallelScsiPort() {
    		if(type == PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_SPI) {
    			return Integer.parseInt(parallelScsiTextField.getText(0));
    		}
    		return 0;
    	}
    	
    	/**
    	 * Same as the port getter but reads part 1, the bus.
    	 */
    	int getParallelScsiBus() {
    		if(type == PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_SPI) {
    			return Integer.parseInt(parallelScsiTextField.getText(1));
    		}
    		return 0;
    	}
    	
    	/**
    	 * Listeners are informed, with a null event, before type and the visible card change.
    	 */
    	void setFieldByTransportType(PhysStorTransportTypeConstant type){
    		m_listeners.fireEvent(SrPropertyPanel.SrListener.class, null, propertyChangeInformer);
    		this.type = type;
    		// type.toString() must match a card name added in the constructor for layout.show to
    		// switch cards.
    		layout.show(this, this.type.toString());
    	}

		@Override
		public int compareTo(SrComponent com1) {
			return 0;
		}

		@Override
		public Component getComponent() {
			return this;
		}

		@Override
		public Object getValue() {
			return null;
		}

		@Override
		public boolean isComponentEnabled() {
			return true;
		}

		/**
		 * Validity is that of the visible card's field only; with a null or unknown type the
		 * result is false.
		 */
		@Override
		public boolean isComponentValid() {
			if(type == PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI){
				return iscsiTextField.isComponentValid();
			}
			else if(type == PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_SPI){
				return parallelScsiTextField.isComponentValid();
			}
			else if(type == PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_FCP){
				return fibreChannelTextField.isComponentValid();
			}
			return false;
		}

		/**
		 * Focus listeners go to all three fields so focus is reported whichever card is shown.
		 */
		@Override
		public void addComponentFocusListener(FocusListener fl) {
			iscsiTextField.addComponentFocusListener(fl);
			parallelScsiTextField.addComponentFocusListener(fl);
			fibreChannelTextField.addComponentFocusListener(fl);
		}

		/**
		 * A valid listener is kept in m_listeners for transport switches and also added to each
		 * field so edits on any card reach it.
		 */
		@Override
		public void addComponentValidListener(EventListener l) {
			m_listeners.add(l);
			iscsiTextField.addComponentValidListener(l);
			parallelScsiTextField.addComponentValidListener(l);
			fibreChannelTextField.addComponentValidListener(l);
		}

		@Override
		public void removeComponentFocusListener(FocusListener fl) {
			iscsiTextField.removeComponentFocusListener(fl);
			parallelScsiTextField.removeComponentFocusListener(fl);
			fibreChannelTextField.removeComponentFocusListener(fl);
		}

		@Override
		public void removeComponentValidListener(EventListener l) {
			m_listeners.remove(l);
			iscsiTextField.removeComponentValidListener(l);
			parallelScsiTextField.removeComponentValidListener(l);
			fibreChannelTextField.removeComponentValidListener(l);
		}

		/**
		 * All three fields change together, so hidden cards match the visible one when the
		 * transport changes later.
		 */
		@Override
		public void setEnableComponent(boolean enable) {
			iscsiTextField.setEnabled(enable);
			parallelScsiTextField.setEnabled(enable);
			fibreChannelTextField.setEnabled(enable);
		}

		/**
		 * The value goes only to the field of the current type; with a null or unknown type it is
		 * ignored.
		 */
		@Override
		public void setValue(Object value) {
			if(PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_ISCSI.equals(type)){
				iscsiTextField.setValue(value);
			}
			else if(PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_SPI.equals(type)){
				parallelScsiTextField.setValue(value);
			}
			else if(PhysStorTransportTypeConstant.PHYS_STOR_TRANS_TYPE_FCP.equals(type)){
				fibreChannelTextField.setValue(value);
			}
		}
    }

}
