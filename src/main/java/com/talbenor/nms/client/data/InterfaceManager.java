/*
 * Keeps the client's interface table in step with interface rows held on the server. elementCreate
 * builds a client row node from a communication event, registers it against its stub in
 * SystemRootNode and adds it to the parent VSwitch node's interface table. elementChanged finds an
 * existing node by its stub and applies each attribute the event carries. Each creation or change
 * is sent to InterfaceListener objects through the inherited m_listeners, with one Informer per
 * listener callback. Edits going the other way pass a row's identifier and a parameter map to
 * ClientAOImpl.changeElements, and one lazily created instance is shared through getInstance.
 */
package com.talbenor.nms.client.data;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.vswitch.InterfaceTableRowNode;
import com.talbenor.nms.client.data.vswitch.SFPConnectedInterfaceTableRow;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.data.vswitch.interfaces.fc.FCTopologyConstants;
import com.talbenor.nms.client.event.InterfaceEvent;
import com.talbenor.nms.client.event.InterfaceListener;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.vswitch.InterfaceTableRow;
import com.talbenor.nms.server.logic.vswitch.SFPConnectedInterface;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.ethernet.EthernetInterfaceTableRow;
import com.talbenor.nms.server.logic.vswitch.fc.FCInterfaceTableRow;
import com.talbenor.nms.server.logic.vswitch.pscsi.PSCSIInterfaceTableRow;
import com.talbenor.nms.server.util.types.constants.FcAdminSpeedConstant;
import com.talbenor.nms.server.util.types.constants.FcPortTypeConstant;
import com.talbenor.nms.server.util.types.constants.IfJumboMtuConstant;
import com.talbenor.nms.server.util.types.constants.InterfaceSFPConnectorConstant;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

public class InterfaceManager extends ElementManager {

	public static final String FC_INTERFACE = "fibreChannel";

	public static final String PSCSI_INTERFACE = "ultra";

	public static final String ETHERNET_INTERFACE = "ethernetCsmacd";

	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Interface table row manager instance variable
	 */
	private static InterfaceManager instance = null;

	/**
	 * Returns an instance of the manager
	 */
	public static synchronized InterfaceManager getInstance() {
		// The method is synchronized on the class, so two threads making the first call at the
		// same time still end up sharing one manager.
		if (instance == null) {
			instance = new InterfaceManager();
		}
		return instance;
	}

	/**
	 * Manager construction
	 */
	private InterfaceManager() {
		super();
	}

	/**
	 * creates a new InterfaceTableRowNode according to CommunicationEvent e and
	 * puts it in the SystemRootNode
	 */
	@Override
	public void elementCreate(CommunicationEvent e) {
		Object element = e.getElement();

		// Events that arrive while the cluster is in discovery are ignored. A stub that
		// alreadyExist reports as known is not built again, which keeps duplicate nodes out of the
		// interface table.
		if (isClusterInDiscovery(element))
			return;

		if (alreadyExist(element))
			return;

		try {
			// Every element reaching this method must be an InterfaceTableRow. Any other type
			// throws ClassCastException, and the RemoteException handler below does not catch it.
			InterfaceTableRow rowStub = (InterfaceTableRow) element;

			/***********************************************/
			/* Get Interface attributes from communication */
			/***********************************************/
			HashMap map = getParameterList(e);
			// Each attribute is first looked up in the event's parameter map. Wherever that lookup
			// yields null, the matching getter on the stub supplies the value in the block below.
			Object aliasObj = getObjectForParam(map,
					ClientParameterCode.INTERFACE_ALIAS, true);
			Object descriptorObj = getObjectForParam(map,
					"Missing code - ClientParameterCode.INTERFACE_DESCRIPTOR",
					true);
			Object highSpeedObj = getObjectForParam(map,
					"Missing code - ClientParameterCode.INTERFACE_HIGH_SPEED",
					true);
			Object nameObj = getObjectForParam(map,
					"Missing code - ClientParameterCode.INTERFACE_NAME", true);
			Object typeObj = getObjectForParam(map,
					"Missing code - ClientParameterCode.INTERFACE_TYPE", true);
			Object physAddressObj = getObjectForParam(map,
					"Missing code - ClientParameterCode.INTERFACE_PHYS_ADDRESS",
					true);
			VSwitch parentObj = (VSwitch) getObjectForParam(map,
					"Missing code - ClientParameterCode. (should be VS ID) INTERFACE_PARENT_OBJ",
					true);
			Object operStatusObj = getObjectForParam(map,
					"Missing code - ClientParameterCode.INTERFACE_OPER_STATUS",
					true);

			Object mtuJumboObj = getObjectForParam(map,
					ClientParameterCode.INTERFACE_JUMBO_MTU,
					true);

			// These are the fallbacks to the stub for each attribute the map did not supply. A
			// RemoteException from anywhere in this try block is logged and handed to
			// onConnectionError, and then no row is created.
			if (aliasObj == null)
				aliasObj = rowStub.getAlias();
			if (descriptorObj == null)
				descriptorObj = rowStub.getDescriptor();
			if (highSpeedObj == null)
				highSpeedObj = rowStub.getHighSpeedMbits();
			if (nameObj == null)
				nameObj = rowStub.getName();
			if (typeObj == null)
				typeObj = rowStub.getType();
			if (physAddressObj == null)
				physAddressObj = rowStub.getPhysicalAddress();
			if (parentObj == null)
				parentObj = rowStub.getParentVSwitch();
			if (operStatusObj == null)
				operStatusObj = rowStub.getOperationalStatus();
			
			if (mtuJumboObj == null)
				mtuJumboObj = rowStub.getJumboMtu();
			

			// Whichever source a value came from, these casts require alias, descriptor, name,
			// type, physical address and operational status to be Strings and the speed to be a
			// BigInteger.
			String alias = (String) aliasObj;

			String descriptor = (String) descriptorObj;

			BigInteger highSpeed = (BigInteger) highSpeedObj;

			String name = (String) nameObj;

			String type = (String) typeObj;

			String physAddress = (String) physAddressObj;

			String operStatus = (String) operStatusObj;

			/******************************************************/
			/* Create the client row according to interface type */
			/******************************************************/

			InterfaceTableRowNode row = null;

			// The client row class follows the stub's server type. FC, pSCSI and Ethernet stubs
			// get their own subclasses with extra attributes, and any other stub becomes a plain
			// InterfaceTableRowNode.
			if (rowStub instanceof FCInterfaceTableRow) {

				FCInterfaceTableRow fcRow = (FCInterfaceTableRow) rowStub;

				row = new com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow(fcRow, parentObj, alias,
						descriptor, highSpeed, name, physAddress, type,
						operStatus

				);

				// The FC-only attributes WWPN, admin speed, connect mode and oper type use the
				// same map-then-stub fallback. They are set on the row after it is constructed and
				// must all be Strings.
				Object wwpnObj = getObjectForParam(map,
						"Missing code - ClientParameterCode.FC_IF_WWPN", true);
				Object adminSpeedObj = getObjectForParam(map,
						"Missing code - ClientParameterCode.FC_IF_ADMIN_SPEED",
						true);
				Object connectModeObj = getObjectForParam(map,
						"Missing code - ClientParameterCode.FC_IF_CONNECT_NODE",
						true);
				Object operTypeObj = getObjectForParam(map,
						"Missing code - ClientParameterCode.FC_IF_OPER_TYPE",
						true);
				

				if (wwpnObj == null)
					wwpnObj = fcRow.getWWPN();
				if (adminSpeedObj == null)
					adminSpeedObj = fcRow.getAdminSpeed();
				if (connectModeObj == null)
					connectModeObj = fcRow.getConnectMode();
				if (operTypeObj == null)
					operTypeObj = fcRow.getOperType();
				
				((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow) row).setWWPN((String)wwpnObj);
				((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow) row).setSpeed((String)adminSpeedObj);
				((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow) row).setTopology((String)connectModeObj);
				((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow) row).setPortType((String)operTypeObj);


			} else if (rowStub instanceof PSCSIInterfaceTableRow) {

				PSCSIInterfaceTableRow pscsiRow = (PSCSIInterfaceTableRow) rowStub;

				row = new com.talbenor.nms.client.data.vswitch.interfaces.pscsi.PSCSIInterfaceTableRow(pscsiRow, parentObj, alias,
						descriptor, highSpeed, name, physAddress, type,
						operStatus

				);

				Object busIdObj = getObjectForParam(map,
						"Missing code - ClientParameterCode.PSCSI_BUS_ID", true);
				// The stub returns the bus id as an int. It is boxed here so that a value from
				// either source can be cast to Integer by setBusId.
				if (busIdObj == null)
					busIdObj = new Integer(pscsiRow.getBusId());

				((com.talbenor.nms.client.data.vswitch.interfaces.pscsi.PSCSIInterfaceTableRow) row).setBusId((Integer)busIdObj);

			}  else if (rowStub instanceof EthernetInterfaceTableRow) {

				EthernetInterfaceTableRow ethernetRow = (EthernetInterfaceTableRow) rowStub;

				row = new com.talbenor.nms.client.data.vswitch.interfaces.ethernet.EthernetInterfaceTableRow(ethernetRow, parentObj, alias,
						descriptor, highSpeed, name, physAddress, type,
						operStatus

				);

					
				// Jumbo MTU is resolved above for every row but is set only on Ethernet rows here.
				// The value must already be an IfJumboMtuConstant.
				row.setJumboMtu((IfJumboMtuConstant) mtuJumboObj);
				


			}
			
			else {

				// This is the fallback for stubs that are none of the three known subclasses; such
				// rows carry only the common attributes.
				row = new InterfaceTableRowNode(rowStub, parentObj, alias,
						descriptor, highSpeed, name, physAddress, type,
						operStatus);

			}




			// SFP data is handled for any stub implementing SFPConnectedInterface, whichever
			// branch above built the row. The row is then cast to SFPConnectedInterfaceTableRow,
			// so its client class must implement that type.
			if(rowStub instanceof SFPConnectedInterface) {

				SFPConnectedInterface sfpRowStub = (SFPConnectedInterface) rowStub;


				Object sfpTypeObj = getObjectForParam(map,
				"Missing code - ClientParameterCode.INTERFACE_CONNECTED_SFP_TYPE",
				true);
				Object sfpVendorNameObj = getObjectForParam(map,
					"Missing code - ClientParameterCode.INTERFACE_CONNECTED_SFP_VENDOR_NAME",
					true);
				Object sfpSpeedObj = getObjectForParam(map,
					"Missing code - ClientParameterCode.INTERFACE_CONNECTED_SFP_SPEED",
					true);
				Object sfpVendorOUIObj = getObjectForParam(map,
					"Missing code - ClientParameterCode.INTERFACE_CONNECTED_SFP_VENDOR_OUI",
					true);

				if (sfpTypeObj == null)
					sfpTypeObj = sfpRowStub.getConnectedSFPType();
				if (sfpVendorNameObj == null)
					sfpVendorNameObj = sfpRowStub.getConnectedSFPVendorName();
				if (sfpSpeedObj == null)
					sfpSpeedObj = sfpRowStub.getConnectedSFPSpeedMbits();
				if (sfpVendorOUIObj == null)
					sfpVendorOUIObj = sfpRowStub.getConnectedSFPVendorOUI();

				// If neither the map nor the stub gives an SFP type, the row is marked UNKNOWN and
				// vendor name, speed and OUI stay unset. Otherwise all four values are copied,
				// with speed cast to Integer.
				if (sfpTypeObj == null) {
					((SFPConnectedInterfaceTableRow) row).setSFPType(InterfaceSFPConnectorConstant.UNKNOWN);
				}
				else {
					((SFPConnectedInterfaceTableRow) row).setSFPType(
					(InterfaceSFPConnectorConstant) sfpTypeObj);
					((SFPConnectedInterfaceTableRow) row).setSFPVendorName(
					(String) sfpVendorNameObj);
					((SFPConnectedInterfaceTableRow) row).setSFPSpeed(
					(Integer) sfpSpeedObj);
					((SFPConnectedInterfaceTableRow) row).setSFPVendorOUI(
					(String) sfpVendorOUIObj);
				}

			}

			// The node is registered with SystemRootNode before listeners are told, so a listener
			// can map the event's stub back to its node through getRefByStub. If the parent
			// VSwitch has no node, the row is still registered and announced but joins no
			// interface table.
			SystemRootNode.getInstance().putRefAndStub(rowStub, row);
			Object node = SystemRootNode.getInstance().getRefByStub(parentObj);
			if (node != null) {
				VSwitchNode vswitchNode = (VSwitchNode) node;

				vswitchNode.getInterfaceTable().add(row);
				theLogger
						.trace(SrLogCategories.LEGACY, new Object[] {
								"Interface row was created: ", alias, " on ",
								ClientLoader.VSWITCH_DISPLAY_STRING, ": ",
								vswitchNode.getName() });
			}

			fireInterfaceTableRowCreated(row);

		}

		catch (RemoteException re) {
			// The RemoteException is logged and the connection-error handling is triggered. The
			// event is dropped, and it is not retried here.
			theLogger.error(SrLogCategories.LEGACY, re, new Object[] {});
			onConnectionError();
		}
	}

	/**
	 * performs no action
	 */
	@Override
	public void elementRemove(CommunicationEvent e) {
	}

	/**
	 * change attributes of a row in the interface table
	 */
	@Override
	public void elementChanged(CommunicationEvent e) {
		RemoteObject element = e.getElement();
		if (isClusterInDiscovery(element))
			return;

		theLogger.trace(SrLogCategories.LEGACY,new Object[]{"Interface row was changed."});
		// Only rows already registered by elementCreate are updated. A change event for an unknown
		// stub is dropped without any message beyond the trace above.
		InterfaceTableRowNode interfaceRow = (InterfaceTableRowNode) SystemRootNode
				.getInstance().getRefByStub(element);
		if (interfaceRow != null) {
			/*******************************************************/
			/* Check which attribute needs to be changed and act */
			/*******************************************************/
			HashMap map = getParameterList(e);
			// Each parameter is read and applied on its own, so one event can update several
			// attributes. Each update fires its own notification; for example, an event with both
			// a new alias and a new speed calls interfaceTableRowChanged twice.
			Object newAlias = getObjectForParam(map,
					ClientParameterCode.INTERFACE_ALIAS, false);
			Object newSpeed = getObjectForParam(map,
					ClientParameterCode.INTERFACE_SPEED, false);

			Object portOperType = getObjectForParam(map,
					ClientParameterCode.FC_IF_PORT_OPER_TYPE, false);
			Object fcSpeed = getObjectForParam(map,
					ClientParameterCode.FC_IF_SPEED, false);
			Object fcTopology = getObjectForParam(map,
					ClientParameterCode.FC_IF_TOPOLOGY, false);
			Object busId = getObjectForParam(map,
					ClientParameterCode.PSCSI_IF_BUS_ID, false);			
			Object newOperStatus = getObjectForParam(map,	
					ClientParameterCode.INTERFACE_OPER_STATUS, false);
					
			Object newJumboMtuVal = getObjectForParam(map,
					ClientParameterCode.INTERFACE_JUMBO_MTU, false);
			
			// The bus id branch casts to the pSCSI row class and the three FC branches cast to the
			// FC row class. These parameters must therefore arrive only for rows of that type, or
			// a ClassCastException results.
			if (busId != null) {
				((com.talbenor.nms.client.data.vswitch.interfaces.pscsi.PSCSIInterfaceTableRow) interfaceRow)
						.setBusId((Integer) busId);
				firePSCSIParameterChanged((com.talbenor.nms.client.data.vswitch.interfaces.pscsi.PSCSIInterfaceTableRow) interfaceRow);
			}
			if (newAlias != null) {
				interfaceRow.setAlias(newAlias.toString());
				fireInterfaceChanged(interfaceRow);
			}
			if (newSpeed != null) {
				interfaceRow.setHighSpeed((BigInteger) newSpeed);
				fireInterfaceChanged(interfaceRow);
			}
			if (portOperType != null) {
				// The raw Integer codes are turned into constants by getType, getSpeed and
				// getTopology. The results are stored as their toString text, matching the String
				// setters that elementCreate uses.
				FcPortTypeConstant pType = FcPortTypeConstant
						.getType((Integer) portOperType);

				((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow) interfaceRow).setPortType(pType
						.toString());
				fireFcParameterChanged((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow) interfaceRow);
			}
			if (fcSpeed != null) {
				FcAdminSpeedConstant speed = FcAdminSpeedConstant
						.getSpeed((Integer) fcSpeed);

				((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow) interfaceRow)
						.setSpeed(speed.toString());
				fireFcParameterChanged((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow) interfaceRow);
			}
			if (fcTopology != null) {
				FCTopologyConstants topology = FCTopologyConstants
						.getTopology((Integer) fcTopology);

				((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow) interfaceRow).setTopology(topology
						.toString());
				fireFcParameterChanged((com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow) interfaceRow);
			}
			// An operational status change is the only one sent through the oper-status callback.
			// The new value's text is copied into the event.
			if (newOperStatus != null) {
				interfaceRow.setOperStatus(newOperStatus.toString());
				fireInterfaceOperStatusChanged(interfaceRow);	
			}
			if (newJumboMtuVal != null) {
				// Unlike creation, a change event carries the jumbo MTU as an Integer code, and
				// valueOf converts it to the constant before it is stored.
				int mtuVal = (Integer) newJumboMtuVal;
				IfJumboMtuConstant mtuToSet = IfJumboMtuConstant.valueOf(mtuVal);
				interfaceRow.setJumboMtu(mtuToSet);
				fireInterfaceChanged(interfaceRow);	
			}
				
		}

	}

	/**
	 * notifies the listeners that a parameter of the given FC interface row
	 * has changed
	 */
	private void fireFcParameterChanged(
			com.talbenor.nms.client.data.vswitch.interfaces.fc.FCInterfaceTableRow fcInterface) {
		// This event carries only the row. Listeners read the changed FC value from the row
		// itself, since nothing else is set on the event.
		InterfaceEvent event = new InterfaceEvent(this, fcInterface
				);
		theLogger.trace(SrLogCategories.LEGACY,new Object[]{"fire event: FC Interface row parameter changed."});
		m_listeners.fireEvent(InterfaceListener.class, event,
				interfaceTableRowParameterChangedInformer);
	}

	/**
	 * notifies the listeners that a parameter of the given pSCSI interface row
	 * has changed
	 */
	private void firePSCSIParameterChanged(
			com.talbenor.nms.client.data.vswitch.interfaces.pscsi.PSCSIInterfaceTableRow pscsiInterface) {
		InterfaceEvent event = new InterfaceEvent(this, pscsiInterface);
		theLogger
				.trace(SrLogCategories.LEGACY,new Object[]{"fire event: pSCSI Interface row parameter changed."});
		m_listeners.fireEvent(InterfaceListener.class, event,
				interfaceTableRowParameterChangedInformer);
	}

	@Override
	public void propagatedStateChanged(PropagatedStateEvent e) {
		// do nothing
	}

	/*****************************************************************/
	/* Private methods for firing InterfaceEvents to its listeners */
	/*****************************************************************/

	private void fireInterfaceChanged(InterfaceTableRowNode row) {
		// The current alias is copied into the event. The same notification is sent for alias,
		// speed and jumbo MTU changes, and listeners receive it as interfaceTableRowChanged.
		InterfaceEvent event = new InterfaceEvent(this, row);
		event.setAlias(row.getAlias());
		theLogger
				.trace(SrLogCategories.LEGACY, new Object[] { "fire event: Interface row alias changed." });
		m_listeners.fireEvent(InterfaceListener.class, event,
				interfaceTableRowAliasChangedInformer);
	}

	private void fireInterfaceOperStatusChanged(InterfaceTableRowNode row) {
		InterfaceEvent event = new InterfaceEvent(this, row);
		event.setOperStatus(row.getOperStatus());
		theLogger
				.trace(SrLogCategories.LEGACY, new Object[] { "fire event: Interface row oper status changed." });
		m_listeners.fireEvent(InterfaceListener.class, event,
				interfaceTableRowOperStatusChangedInformer);
	}

	@Override
	protected Object discoverElement() {
		// Returns null; in this class, interface nodes are built only from communication events in
		// elementCreate.
		return null;
	}

	private void fireInterfaceTableRowCreated(InterfaceTableRowNode row) {
		// Unlike the other events, this one is built from the server stub rather than the client
		// node.
		InterfaceEvent event = new InterfaceEvent(this, row
				.getStub());
		theLogger
				.trace(SrLogCategories.LEGACY, new Object[] { "fire event: Interface row created." });
		m_listeners.fireEvent(InterfaceListener.class, event,
				interfaceTableRowCreatedInformer);
	}

	public void addInterfaceListener(InterfaceListener listener) {
		// Listeners are kept in the inherited m_listeners, which also dispatches every interface
		// event fired above.
		m_listeners.add(listener);
	}

	public void removeInterfaceListener(InterfaceListener listener) {
		m_listeners.remove(listener);
	}

	/*******************************************************************************************
	 * Informers for notifying listeners of interface events
	 ********************************************************************************************/
	SrEventListenerManager.Informer<InterfaceListener,InterfaceEvent> interfaceTableRowParameterChangedInformer = new SrEventListenerManager.Informer<InterfaceListener,InterfaceEvent>()
	{

		/**
		 * called when firing an interface row parameter changed event.
		 * @param action the listener to inform
		 * @param event InterfaceEvent
		 */
		public void inform(InterfaceListener action, InterfaceEvent event) {
			// Each Informer ties fireEvent calls to one InterfaceListener callback; this one
			// serves the FC and pSCSI parameter changes.
			action.interfaceTableRowParameterChanged(event);
		}
	};
	/**
	 * This Informer is passed by fireInterfaceChanged, so alias, speed and jumbo MTU changes all
	 * reach interfaceTableRowChanged through it.
	 */
	SrEventListenerManager.Informer<InterfaceListener,InterfaceEvent> interfaceTableRowAliasChangedInformer = new SrEventListenerManager.Informer<InterfaceListener,InterfaceEvent>()
	{

		/**
		 * called when firing an interface row changed event.
		 * @param action the listener to inform
		 * @param event InterfaceEvent
		 */
		public void inform(InterfaceListener action, InterfaceEvent event) {
			action.interfaceTableRowChanged(event);
		}
	};
	/**
	 * This Informer is used only by fireInterfaceOperStatusChanged.
	 */
	SrEventListenerManager.Informer<InterfaceListener,InterfaceEvent> interfaceTableRowOperStatusChangedInformer = new SrEventListenerManager.Informer<InterfaceListener,InterfaceEvent>()
	{

		/**
		 * called when firing an interface row oper status changed event.
		 * @param action the listener to inform
		 * @param event InterfaceEvent
		 */
		public void inform(InterfaceListener action, InterfaceEvent event) {
			action.interfaceTableRowOperStatusChanged(event);
		}
	};
	/**
	 * This Informer is used only by fireInterfaceTableRowCreated, whose event holds the stub.
	 */
	SrEventListenerManager.Informer<InterfaceListener,InterfaceEvent> interfaceTableRowCreatedInformer = new SrEventListenerManager.Informer<InterfaceListener,InterfaceEvent>()
	{

		/**
		 * called when firing an interface row created event.
		 * @param action the listener to inform
		 * @param event InterfaceEvent
		 */
		public void inform(InterfaceListener action, InterfaceEvent event) {
			action.interfaceTableRowCreated(event);
		}
	};

	public SrFuture<Void> changeInterfaceTableRow(InterfaceTableRowNode<?> val,
			HashMap params) {
		// The edit is sent through ClientAOImpl as a one-element set holding the node's
		// identifier. The returned future completes according to that call; the local node is not
		// changed by this method.
		return ClientAOImpl.getInstance().changeElements(
				Collections.singleton(val.getIdentifier()), params);
	}

	public Collection<SrFuture<Void>> editInterfaceTableRow(
			HashMap<? extends InterfaceTableRowNode, HashMap> interfaceParams) {
		// Returns one future per map entry, in the map's iteration order, and the Vector is sized
		// to the entry count. An empty map gives an empty collection.
		Collection<SrFuture<Void>> retVal = new Vector<SrFuture<Void>>(
				interfaceParams.size());
		Iterator<? extends InterfaceTableRowNode> i = interfaceParams.keySet()
				.iterator();

		while (i.hasNext()) {
			InterfaceTableRowNode val = i.next();
			HashMap params = interfaceParams.get(val);
			retVal.add(changeInterfaceTableRow(val, params));
		}

		return retVal;
	}

	/**
	 * A Callable that applies a parameter map directly to the row's server stub by calling
	 * changeElement.
	 */
	class InterfaceTableRowEditor implements Callable<Void> {
		private Object aliasObject;

		private HashMap myParams;

		public InterfaceTableRowEditor(Object aliasObject, HashMap params) {
			this.aliasObject = aliasObject;
			myParams = params;
		}

		public Void call() throws Exception {
			theLogger
					.trace(SrLogCategories.LEGACY, new Object[] { "Trying to change the parameters of the Interface" });
			InterfaceTableRowNode clientRow = null;
			// aliasObject may be an AliasObject that holds the row node as its additional value,
			// or it may be the row node itself. Any other type fails on the cast.
			if (aliasObject instanceof AliasObject) {
				AliasObject obj = (AliasObject) aliasObject;
				clientRow = (InterfaceTableRowNode) obj.getAdditionalValue();
			} else {
				clientRow = (InterfaceTableRowNode) aliasObject;
			}
			InterfaceTableRow row = (InterfaceTableRow) clientRow.getStub();
			// Any exception from the remote changeElement call leaves call and reaches whoever
			// runs this Callable.
			row.changeElement(myParams);
			return null;
		}
	}

	/**
	 * Finds an interface of the given VSwitch by its name.
	 * 
	 * @param aVS the VSwitch whose interface table is searched
	 * @param aIfName the interface name
	 * @return the matching interface row, or null if none matches or an
	 *         argument is null
	 */
	public InterfaceTableRowNode getInterfaceByName(VSwitchNode aVS,
			String aIfName) {
		if ((aIfName == null) || (aVS == null))
			return null;
		// The search runs over a copy of the table, so changes to the table during the loop do not
		// affect it. The first row whose name equals aIfName exactly, case included, is returned.
		List<InterfaceTableRowNode> interfaces = new ArrayList<InterfaceTableRowNode>(
				aVS.getInterfaceTable());
		for (InterfaceTableRowNode curIf : interfaces) {
			if (aIfName.equals(curIf.getName())) {
				return curIf;
			}
		}
		return null;
	}

}
