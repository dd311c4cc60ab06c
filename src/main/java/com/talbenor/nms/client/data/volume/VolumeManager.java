/*
 * Keeps a client-side tree of volume nodes in step with the server's volume objects and reports
 * each change to VolumeListener subscribers. Server notices arrive through elementCreate,
 * elementChanged, elementRemove and propagatedStateChanged. Nodes are looked up or registered in
 * SystemRootNode by their remote stub; createVolumeNode builds new ones from the event's parameter
 * map, fills any gaps from stub getters, and each change is announced through one of the informer
 * fields. Two side maps follow the tree: the per-cluster snapshot map, and a map from vSwitch IP
 * address to the journal active on that vSwitch. Other public methods forward create, expose,
 * resize and activation requests to ClientAOImpl and answer GUI validation questions, appending a
 * user-facing reason to a StringBuffer when they refuse. Nested classes supply two GUI actions and
 * a validator that follows disk sharing between volume trees to answer offline local copy
 * questions.
 */
package com.talbenor.nms.client.data.volume;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.activeobject.ClientAOImpl;
import com.talbenor.nms.client.comm.Communication;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.LUNode;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.alarm.AlarmsManager;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.dr.DRASyncPairNode;
import com.talbenor.nms.client.data.dr.DRPairManager;
import com.talbenor.nms.client.data.dr.DRPairNode;
import com.talbenor.nms.client.data.dr.SrPairDetailsTableModel;
import com.talbenor.nms.client.data.site.SiteNode;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceManager;
import com.talbenor.nms.client.data.storage.DirectAccessDeviceNode;
import com.talbenor.nms.client.data.storage.StorageDeviceNode;
import com.talbenor.nms.client.data.storage.StorageManager;
import com.talbenor.nms.client.data.storage.SubDirectAccessDeviceNode;
import com.talbenor.nms.client.data.target.TargetNode;
import com.talbenor.nms.client.data.volume.copy.CopyOperManager;
import com.talbenor.nms.client.data.volume.snapshot.ClusterSnapshotMap;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotSchedulerManager;
import com.talbenor.nms.client.data.volume.snapshot.SnapshotSchedulerNode;
import com.talbenor.nms.client.data.vswitch.VSwitchNode;
import com.talbenor.nms.client.event.alarm.PropagatedStateEvent;
import com.talbenor.nms.client.event.volume.VolumeEvent;
import com.talbenor.nms.client.event.volume.VolumeListener;
import com.talbenor.nms.client.event.volume.snapshot.SnapshotEvent;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.client.gui.SrDataValidationResourceBundleKeys;
import com.talbenor.nms.client.gui.actions.SrClientAction;
import com.talbenor.nms.client.gui.dr.SrCreateJournalDlg;
import com.talbenor.nms.client.gui.volume.ExposedVolumesTableHeader;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.alarm.AlarmSeverity;
import com.talbenor.nms.server.license.SrLicenseTreePath;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.LogicObject;
import com.talbenor.nms.server.logic.lu.LU;
import com.talbenor.nms.server.logic.physstorage.DirectAccessDevice;
import com.talbenor.nms.server.logic.physstorage.GeneralSCSIDevice;
import com.talbenor.nms.server.logic.physstorage.SubDirectAccessDevice;
import com.talbenor.nms.server.logic.storage.Storage;
import com.talbenor.nms.server.logic.volume.ConcatinationVolume;
import com.talbenor.nms.server.logic.volume.CubeVolume;
import com.talbenor.nms.server.logic.volume.JournalVolume;
import com.talbenor.nms.server.logic.volume.MirrorVolume;
import com.talbenor.nms.server.logic.volume.SnapshotVolume;
import com.talbenor.nms.server.logic.volume.StripeVolume;
import com.talbenor.nms.server.logic.volume.TransparentVolume;
import com.talbenor.nms.server.logic.volume.Volume;
import com.talbenor.nms.server.logic.volume.VolumeTree;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.DRModeConstant;
import com.talbenor.nms.server.util.types.constants.DRPairTypeConstant;
import com.talbenor.nms.server.util.types.constants.DRReplicationStateConstant;
import com.talbenor.nms.server.util.types.constants.JournalErrorStatusConstant;
import com.talbenor.nms.server.util.types.constants.JournalOperStatusConstant;
import com.talbenor.nms.server.util.types.constants.JournalVolumeActivityConstants;
import com.talbenor.nms.server.util.types.constants.SnapshotActivateTypeConstants;
import com.talbenor.nms.server.util.types.constants.SnapshotConfigFlagsConstant;
import com.talbenor.nms.server.util.types.constants.SrBITSConstant;
import com.talbenor.nms.server.util.types.constants.VolumeStateConstant;
import com.talbenor.swing.actions.OperationController;
import com.talbenor.swing.actions.View;
import com.talbenor.util.SrConstantsBundleKeys;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.Util;
import com.talbenor.util.concurrent.CompleteFuture;
import com.talbenor.util.concurrent.SrFuture;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * VolumeManager is a singleton.  It is the manager for the VolumeNode tree, which
 * is managed only by the client.
 * <br><br>
 * This class gets CommunicationEvents and fires VolumeEvents to its listeners.
 */
public class VolumeManager extends ElementManager
{
	/**
	 * Informer that carries a parent and child pair to addVolumeNodeToParent. The Informer
	 * interface passes only the listener and the event, so the pair has to live in fields.
	 * fireAddVolumeNodeToParent sets those fields just before a dispatch and clears them just
	 * after.
	 */
	private class AddVolumeNodeToParentInformer implements SrEventListenerManager.Informer<VolumeListener, VolumeEvent>
	{
		/**
		 * Valid only during one dispatch. Outside fireAddVolumeNodeToParent both fields are null.
		 */
		private VolumeTreeNode parentNode;
		private VolumeTreeNode childNode;
		
		public void setParentNode(VolumeTreeNode parentNode)
		{
			this.parentNode = parentNode;
		}
		
		public void setChildNode(VolumeTreeNode childNode)
		{
			this.childNode = childNode;
		}
		
		/**
		 * Called by the listener manager during fireEvent. It reads whichever pair was set for the
		 * dispatch in progress, so the setters must run before fireEvent.
		 */
		public void inform(VolumeListener listener, VolumeEvent event)
		{
			listener.addVolumeNodeToParent(event, parentNode, childNode);
		}
	}
	
	/**
	 * Same pattern as the add informer, but it carries only the child. The listener detaches the
	 * child from whatever parent it currently has, so no parent reference is needed.
	 */
	private class RemoveVolumeNodeFromParentInformer implements SrEventListenerManager.Informer<VolumeListener, VolumeEvent>
	{
		private VolumeTreeNode childNode;
		
		public void setChildNode(VolumeTreeNode childNode)
		{
			this.childNode = childNode;
		}
		
		public void inform(VolumeListener listener, VolumeEvent event)
		{
			listener.removeVolumeNodeFromParent(event, childNode);
		}
	}
	
	private static SrLogger theLogger = SrLogger.getLogger();

	/**
	 * Stays null until the first getInstance call creates the shared manager.
	 */
	private static VolumeManager theInstance = null;
	
	/**
	 * Characters refused in a volume alias. INVALID_ALIAS_CHARS_REGEX below is a character class
	 * matching the same six characters, with the regex-special ones escaped. The same pattern text
	 * is passed literally to Util.replaceInvalidCharacters in getDefaultSnapshotAlias.
	 */
	public static final List<Character> INVALID_ALIAS_CHARS = Arrays.asList('&', '#', '+', '-', '!', '*');
	public static final String INVALID_ALIAS_CHARS_REGEX = "[\\&#\\+\\-!\\*]";

	//Snapshot maps of the entire cluster
	private ClusterSnapshotMap clusterSnapshotMap = new ClusterSnapshotMap();
	
	//journal map on a specific VSwitch
	private Map<String,JournalVolumeNode> m_vswitchToJournalMap = new HashMap<String, JournalVolumeNode>();
	
	//used for offline local copies validations
	private DROfflineLocalCopyValidator m_drLocalCopyValidator = new DROfflineLocalCopyValidator();
	
	//Threshold for the new Journal dialog
	public static final int JOURNAL_DEFAULT_THRESHOLD_VALUE = Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.JOURNAL_DEFAULT_THRESHOLD));

	//Threshold for the new Snapshot dialog
	public static final int SNAPSHOT_DEFAULT_THRESHOLD_VALUE = Integer.parseInt(ClientLoader.CONSTANSTS_BUNDLE.getString(SrConstantsBundleKeys.SNAPSHOT_DEFAULT_THRESHOLD));
	
	//Maximal number of snapshot per volume
	public static int MAX_SNAPSHOTS_PER_VOLUME;
		
	/**
	 * Private so that the only instance comes from getInstance.
	 */
	private VolumeManager() 
	{

	}

	/**
	 * Creates the manager on the first call and returns that same object on every later call.
	 */
	public static VolumeManager getInstance()
	{
		if (theInstance == null)
		{
			theInstance = new VolumeManager();
		}

		return theInstance;
	}
	
	/**
	 * Sets the static per-volume snapshot cap. Until this runs, MAX_SNAPSHOTS_PER_VOLUME holds
	 * Java's default int value of 0.
	 */
	public static void setMaxSnapshotsPerVolume(int aMaxNumber)
	{
		MAX_SNAPSHOTS_PER_VOLUME = aMaxNumber;
	}

	/**
	 * This method is used for easy getting all snapshot per cluster.
	 * @return - the snapshot cluster map
	 */
	public ClusterSnapshotMap getClusterSnapshotMap()
	{
		return clusterSnapshotMap;
	}
	
	/**
	 * This method is used for DR pairs
	 * @return
	 */
	public DROfflineLocalCopyValidator getDROfflineLocalCopyValidator()
	{
	    return m_drLocalCopyValidator;
	}

	/**
   * Add an Event Listener for Volume events.
   * @param l, a VolumeListener object.
   */
  public void addVolumeListener(VolumeListener l) 
  {
  	// m_listeners is the listener manager inherited from ElementManager. Every fire method in this
  	// class dispatches through it, so a listener added here receives all volume callbacks below.
  	m_listeners.add(l);
  }
  
  /**
   * Removes an Event Listener for Volume events.
   * @param l, a VolumeListener object.
   */
  public void removeVolumeListener(VolumeListener l) 
  {
  	m_listeners.remove(l);
  }
	
	/**
	 * Narrows the candidate targets for exposing a snapshot to those on the same vSwitch as the
	 * target its source is exposed through. When the source is not exposed, the input list itself
	 * is returned, not a filtered copy. Example: source exposed on "VS1", candidates on "vs1" and
	 * "VS2": only the "vs1" target is kept, because the names are compared ignoring case.
	 */
	public List<TargetNode> filterTargetsForSnapshotVolume(List<TargetNode> aTargetList, SnapshotVolumeNode snapshot)
	{
		VolumeTreeNode source = snapshot.getSourceVolume();
		if (!source.isExposed())
		{
			return aTargetList;
		}
		
		ArrayList<TargetNode> filterTargets = new ArrayList<TargetNode>();

		// An exposed source is reached through its LU node. The LU's parent target records the
		// vSwitch name it is exposed on, and that name is the filter key.
		TargetNode targetNode = source.getLUNode().getTargetParent();
		String vSwitch = targetNode.getExposedOnVSwitchName();
		for (TargetNode target : aTargetList)
		{
			if (target.getExposedOnVSwitchName().equalsIgnoreCase(vSwitch)) 
			{
				filterTargets.add(target);
			}
		}
		
		return filterTargets;
	}

	/**
	 * Supplies no element. Volume nodes in this manager are built from communication events and
	 * from readAllVolumes.
	 */
	protected Object discoverElement()
	{
		return null;
	}

	/**
	 * Handles a server notice that a volume was created. Events for a cluster still in discovery,
	 * and elements already known, are dropped before any work. Otherwise createVolumeNode builds
	 * the node from the event's parameter list and links it into the tree. Disk children then get
	 * their free space re-read, and volumeCreate is fired last, so listeners see a node that is
	 * already registered and linked. A null node ends the handling with no event.
	 */
	public void elementCreate(CommunicationEvent e)
	{
		Object element = e.getElement();
		if (isClusterInDiscovery(element))
		{
			return;
		}
		
	  if (alreadyExist(element))
	  {
	  	return;
	  }

	  theLogger.trace(SrLogCategories.LEGACY, "VolumeManager: volume created.");
		// The cast assumes every element delivered to this handler is a Volume stub.
		Volume volume = (Volume)element;

		// The parameter list carries the values sent with the event. createVolumeNode prefers
		// these and calls stub getters only for the values the list lacks.
		HashMap params = getParameterList(e);

		// create the new volume node, which will be translated to a tree node
		VolumeTreeNode node = createVolumeNode(volume, params);
		if (node == null)
		{
			return;
		}
		theLogger.trace(SrLogCategories.LEGACY, "VolumeManager: volume created: alias: ", node.getAlias());
		
		// Disk children directly under the new volume have their non-allocated space refreshed
		// from the server before the create event goes out.
		updateDirectAccessDeviceChildren(node);
		
		// fire volume create event to the volume managers listeners
		fireVolumeCreated(node);
	}

  /**
   * Re-reads the non-allocated space of each direct child that is a DirectAccessDevice stub, and
   * fires a device-changed event for each one. Only immediate children are examined; sub-disks and
   * disks deeper in the tree are not touched. A RemoteException is logged and ends the loop at the
   * child that failed, so earlier disks stay refreshed.
   */
  private void updateDirectAccessDeviceChildren(VolumeTreeNode volumeNode) 
  {
	  try
	  {
	    Vector children = getChildrenStubs(volumeNode);
	    Enumeration iter = children.elements();
	    while (iter.hasMoreElements())
	    {
	    	RemoteObject childStub = (RemoteObject) iter.nextElement();
	  		if (childStub instanceof DirectAccessDevice)
	  		{
	  			// The child node is found through the stub-to-node registry, the same lookup used
	  			// throughout this class, and the cast assumes a disk stub maps to a
	  			// DirectAccessDeviceNode.
	  			DirectAccessDeviceNode childNode = (DirectAccessDeviceNode) SystemRootNode.getInstance().getRefByStub(childStub);
	  			childNode.setNonAllocatedSpace(((DirectAccessDevice) childStub).getNonAllocatedSpace());
	  			DirectAccessDeviceManager.getInstance().fireDirectAccessDeviceChanged(childNode);
	  		}
	    }
	  }
	  catch (RemoteException re)
	  {
	  	theLogger.error(SrLogCategories.LEGACY,re);
	  }
  }

	public void alreadyKnownByVSwitch(CommunicationEvent e)
	{
		//nothing to do
	}

  /**
   * Reacts to a change in the alarm severity carried up the tree. Stubs that are not volumes, and
   * volume stubs with no registered node, are ignored. For a known volume, the base class handler
   * runs first and then volumeStatusChanged is fired.
   */
  public void propagatedStateChanged(PropagatedStateEvent e) 
  {
  	RemoteObject element = e.getStub();
		if (isClusterInDiscovery(element))
		{
			return;
		}
	
	  if (! (element instanceof Volume) )
	  {
	    //do nothing
	    return;
	  }

	  VolumeTreeNode volumeNode = 
		(VolumeTreeNode)SystemRootNode.getInstance().getRefByStub(element);
	  if (volumeNode == null)
	  {
	    //should not be happen
	    theLogger.trace(SrLogCategories.LEGACY, "VolumeManager- propagatedStateChanged() on an unknown element !");
	    return;
	  }
	
	  theLogger.trace(SrLogCategories.LEGACY, "VolumeManager: Volume propagated state changed.");

	  super.propagatedStateChanged(e);
	  
	  // Built directly rather than through createVolumeEvent, so the event carries no alias and no
	  // exposed flag.
	  VolumeEvent event = new VolumeEvent(this, volumeNode);
	  // fire status change event
	  fireStatusChanged(event);
  }

	/**
	 * fires status changed to it's listeners
	 */
	public void fireStatusChanged(VolumeEvent event)
	{
		// Takes a ready-made event, unlike the private fire methods that build one from a node.
		// This lets the public entry point and propagatedStateChanged share the same informer.
		m_listeners.fireEvent(VolumeListener.class, event, volumeStatusChangedInformer);
	}

	/**
	 * Turns the generic fireEvent call into volumeStatusChanged. Like the other informer fields
	 * below, it holds no state, so one instance serves every dispatch.
	 */
	SrEventListenerManager.Informer volumeStatusChangedInformer = new SrEventListenerManager.Informer<VolumeListener, VolumeEvent>()
	{
		public void inform(VolumeListener listener, VolumeEvent event)
		{
			listener.volumeStatusChanged(event);
		}
	};

	/**
	 * Fired from elementChanged after the node's state bits have been replaced, so listeners read
	 * the new state from the node.
	 */
	private void fireVolumeStateChanged(VolumeTreeNode node)
	{
  	VolumeEvent event = createVolumeEvent(node);
  	
		m_listeners.fireEvent(VolumeListener.class, event, volumeStateChangedInformer);
	}
	
	SrEventListenerManager.Informer volumeStateChangedInformer = new SrEventListenerManager.Informer<VolumeListener, VolumeEvent>()
	{
		public void inform(VolumeListener listener, VolumeEvent event)
		{
			listener.volumeStateChanged(event);
		}
	};
	
	/**
	 * Builds a SnapshotEvent rather than a plain VolumeEvent and stamps it with the node's
	 * activation flag at the moment of firing. It must therefore run after setActivatedState;
	 * elementChanged keeps that order.
	 */
	private void fireSnapshotVolActivationStateChanged(SnapshotVolumeNode node)
	{
  	SnapshotEvent event = new SnapshotEvent(this, node); 	  	
  	event.setActivatedState(node.isActivated());
  	
		m_listeners.fireEvent(VolumeListener.class, event, snapshotVolActiveStateChangedInformer);
	}
	
	SrEventListenerManager.Informer snapshotVolActiveStateChangedInformer = new SrEventListenerManager.Informer<VolumeListener, VolumeEvent>()
	{
		public void inform(VolumeListener listener, VolumeEvent event)
		{
			listener.snapshotVolActiveStateChanged(event);
		}
	};
  
	/**
	 * Used after updateVolumeCapacityFromServer has refreshed the sizes. elementChanged calls it
	 * both for a volume whose capacity key arrived and for the root of a volume whose children
	 * changed.
	 */
	private void fireVolumeCapacityChanged(VolumeTreeNode node)
	{
  	VolumeEvent event = createVolumeEvent(node);
  	
		m_listeners.fireEvent(VolumeListener.class, event, volumeCapacityChangedInformer);
	}

	SrEventListenerManager.Informer volumeCapacityChangedInformer = new SrEventListenerManager.Informer<VolumeListener, VolumeEvent>()
	{
		public void inform(VolumeListener listener, VolumeEvent event)
		{
			listener.volumeCapacityChanged(event);
		}
	};
	
	/**
	 * Final step of elementCreate, reached only when a non-null node was built or found.
	 */
	private void fireVolumeCreated(VolumeTreeNode node)
	{
  	VolumeEvent event = createVolumeEvent(node);
		m_listeners.fireEvent(VolumeListener.class, event, volumeCreateInformer);
	}

	SrEventListenerManager.Informer volumeCreateInformer = new SrEventListenerManager.Informer<VolumeListener, VolumeEvent>()
	{
		public void inform(VolumeListener listener, VolumeEvent event)
		{
			listener.volumeCreate(event);
		}
	};

	/**
	 * One shared instance that is reconfigured for every dispatch. fireAddVolumeNodeToParent must
	 * set and clear its pair around each fire.
	 */
	AddVolumeNodeToParentInformer addVolumeNodeToParentInformer = new AddVolumeNodeToParentInformer();
	
	/**
	 * The event is built on the parent, and the child travels in the informer. Both informer
	 * fields are nulled afterwards, so no node references are kept between fires.
	 */
	private void fireAddVolumeNodeToParent(VolumeTreeNode parentNode, VolumeTreeNode childNode)
	{
  	VolumeEvent event = createVolumeEvent(parentNode);
  	addVolumeNodeToParentInformer.setParentNode(parentNode);
  	addVolumeNodeToParentInformer.setChildNode(childNode);
  	m_listeners.fireEvent(VolumeListener.class, event, addVolumeNodeToParentInformer);
  	addVolumeNodeToParentInformer.setParentNode(null);
  	addVolumeNodeToParentInformer.setChildNode(null);
	}
	
	RemoveVolumeNodeFromParentInformer removeVolumeNodeFromParentInformer = new RemoveVolumeNodeFromParentInformer();
	
	/**
	 * Tells listeners to detach the child from its current parent. addVolumeChild calls it before
	 * re-attaching the child under a new volume parent.
	 */
	private void fireRemoveVolumeNodeToParent(VolumeTreeNode childNode)
	{
  	VolumeEvent event = createVolumeEvent(childNode);
  	removeVolumeNodeFromParentInformer.setChildNode(childNode);
  	m_listeners.fireEvent(VolumeListener.class, event, removeVolumeNodeFromParentInformer);
  	removeVolumeNodeFromParentInformer.setChildNode(null);
	}
	
	/**
	 * Fired from elementChanged when the event carries a new journal timestamp, after the node has
	 * been updated.
	 */
	private void fireJournalVolDateAndTimeChanged(VolumeTreeNode childNode)
	{
  	VolumeEvent event = createVolumeEvent(childNode);
		m_listeners.fireEvent(VolumeListener.class, event, journalVolDateAndTimeChangedInformer);
	}
	
	SrEventListenerManager.Informer journalVolDateAndTimeChangedInformer = new SrEventListenerManager.Informer<VolumeListener, VolumeEvent>()
	{
		public void inform(VolumeListener listener, VolumeEvent event)
		{
			listener.journalVolDateAndTimeChanged(event);
		}
	};
	
	/**
	 * Fired from elementChanged after a new utilization percentage has been stored on the journal
	 * node.
	 */
	private void fireJournalVolPercentageUtilizationChanged(VolumeTreeNode childNode)
	{
  	VolumeEvent event = createVolumeEvent(childNode);
		m_listeners.fireEvent(VolumeListener.class, event, journalVolPercentageUtilizationChangedInformer);
	}
	  
	SrEventListenerManager.Informer journalVolPercentageUtilizationChangedInformer = new SrEventListenerManager.Informer<VolumeListener, VolumeEvent>()
	{
		public void inform(VolumeListener listener, VolumeEvent event)
		{
			listener.journalVolPercentageUtilizationChanged(event);
		}
	};
	  
	/**
	 * Fired from elementChanged after a new threshold percentage has been stored on the journal
	 * node.
	 */
	private void fireJournalVolPercentageThresholdChanged(VolumeTreeNode childNode)
	{
  	VolumeEvent event = createVolumeEvent(childNode);
		m_listeners.fireEvent(VolumeListener.class, event, journalVolPercentageThresholdChangedInformer);
	}
		  
	SrEventListenerManager.Informer journalVolPercentageThresholdChangedInformer = new SrEventListenerManager.Informer<VolumeListener, VolumeEvent>()
	{
		
		public void inform(VolumeListener listener, VolumeEvent event)
		{
			listener.journalVolPercentageThresholdChanged(event);
		}
	};
	  
	/**
	 * Fired from elementChanged when the event itself carries an activity state. An activity state
	 * read from the stub as a fallback is applied without this event.
	 */
	private void fireJournalVolActivityStateChanged(VolumeTreeNode childNode)
	{
  	VolumeEvent event = createVolumeEvent(childNode);
		m_listeners.fireEvent(VolumeListener.class, event, journalVolActivityStateChangedInformer);
	}
	 
	SrEventListenerManager.Informer journalVolActivityStateChangedInformer = new SrEventListenerManager.Informer<VolumeListener, VolumeEvent>()
	{
		public void inform(VolumeListener listener, VolumeEvent event)
		{
			listener.journalVolActivityStateChanged(event);
		}
	};
	
	/**
	 * Fired whenever elementChanged re-reads a non-null active vSwitch for a journal, even if the
	 * vSwitch did not change.
	 */
	private void fireJournalVolActivateOnVSwitchChanged(VolumeTreeNode childNode)
	{
  	VolumeEvent event = createVolumeEvent(childNode);
		m_listeners.fireEvent(VolumeListener.class, event, journalVolActivateOnVSwitchChangedInformer);
	}
	 
	SrEventListenerManager.Informer journalVolActivateOnVSwitchChangedInformer = new SrEventListenerManager.Informer<VolumeListener, VolumeEvent>()
	{
		public void inform(VolumeListener listener, VolumeEvent event)
		{
			listener.journalVolActivateOnVSwitchChanged(event);
		}
	};

	/**
	 * Collects the remote stub of each direct child, in child order; grandchildren are not
	 * included. A leaf node yields an empty Vector.
	 */
	public static Vector getChildrenStubs(VolumeTreeNode node)
	{
		Vector stubs = new Vector();

		Enumeration e = node.children();
		while(e.hasMoreElements())
		{
			VolumeTreeNode child = (VolumeTreeNode)(e.nextElement());
			stubs.addElement(child.getStub());		    
		}

		return stubs;		
	}	

	/**
	 * Like getChildrenStubs, but each child stub is mapped back through the registry. The Vector
	 * holds whatever node is registered for each stub, in child order.
	 */
	public static Vector getChildrenNodes(VolumeTreeNode node)
	{
		Vector nodes = new Vector();

		Enumeration e = node.children();
		while(e.hasMoreElements())
		{
			VolumeTreeNode child = (VolumeTreeNode)(e.nextElement());
			nodes.addElement(SystemRootNode.getInstance().getRefByStub(child.getStub()));		    
		}

		return nodes;		
	}
	
	/**
	 * Moves a node under a volume parent. If the node already sits under a volume, listeners are
	 * first told to detach it, and then to attach it to the new parent. Only after that is the
	 * node's configuration parent set and its LU link dropped, so a node under a volume keeps no
	 * LU node.
	 */
	private void addVolumeChild(VolumeTreeNode parentNode, VolumeTreeNode childNode)
	{
		
		// A current parent that is not a volume needs no detach event.
		if (childNode.getParent() instanceof VolumeTreeNode)
		{
			fireRemoveVolumeNodeToParent(childNode);
		}
		
	  theLogger.trace(SrLogCategories.LEGACY, "VolumeManager: adding ", childNode.getAlias(),
	              "to ", parentNode.getAlias(), " as a child.");

		// make the reference bi-directional tree connection
	  fireAddVolumeNodeToParent(parentNode, childNode);
	  childNode.setConfigurationParent(parentNode);
	  childNode.setLUNode(null);
	}

	/**
	 * Builds or returns the client node for a volume stub and links it into the tree. Each value
	 * comes from the parameter map first; a stub getter is called only when the map yields null,
	 * and each such call is remote. A stub that is already registered returns its existing node.
	 * Otherwise createVolume builds the typed node, which is filled in and registered, its
	 * children are attached, and it is hung under its parent volume or LU. A RemoteException is
	 * logged and reported, and whatever node exists at that point is returned.
	 */
	private VolumeNode createVolumeNode(Volume stub, HashMap params)
	{
		VolumeNode volume = null;
	  
		try
		{
	  	// get basic parameters
		  Object aliasObj = getObjectForParam(params, ClientParameterCode.VOLUME_ALIAS, true);
		  Object isExposedObj = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_EXPOSED", true);
		  Object blockSizeObj = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_BLOCK_SIZE", true);
		  Object potentialSpaceObj = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_POTENTIAL_SPACE", true);
		   
		  Object childrenObj = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_CHILDREN", true);
		  Volume parentObj = (Volume)getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_PARENT", true);
		  LU parentLUObj = (LU)getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_PARENT_LU", true);
		   
		  Object allocatedSpaceObj = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_ALLOCATED_SPACE", true);
		  Object accessibleSpaceObj = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_ACCESSIBLE_SPACE", true);
		   
		  Object volStateObj = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_STATE", true);
		  Object positionInParentObj = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_POSITION_IN_PARENT", true);
		  Object propagatedState = getObjectForParam(params, "Missing code - ClientParameterCode.PROPAGATED_STATE", true);
	
		  // set parameters that where retrieved from stub or server discovery
		  if (aliasObj == null)
		  {
		  	// Fallbacks from here on: each missing value is read from the stub. Any
		  	// RemoteException jumps to the handler at the end and skips the rest of the build.
		  	aliasObj = stub.getAlias();
		  }
		  
		  if (isExposedObj == null)
		  {
		  	isExposedObj = new Boolean(stub.isExposed());
		  }
		  
		  if (blockSizeObj == null)
		  {
		  	blockSizeObj = new Integer(stub.getBlockSize());
		  }
		  
		  if (potentialSpaceObj == null)
		  {
		  	potentialSpaceObj = stub.getPotentialCapacity();
		  }
		  
		  if (childrenObj == null)
		  {
		  	childrenObj = stub.getChildren();
		  }
		  
		  if (parentObj == null)
		  {
		  	parentObj = stub.getParentVolume();
		  }
		  
		  if (parentLUObj == null)
		  {
		  	parentLUObj = stub.getParentLU();
		  }
		  
		  if (allocatedSpaceObj == null)
		  {
		  	allocatedSpaceObj = stub.getAllocatedSpace();
		  }
		  
		  if (accessibleSpaceObj == null)
		  {
		  	accessibleSpaceObj = stub.getAccessibleSpace();
		  }
		  
		  if (volStateObj == null)
		  {
		  	volStateObj = stub.getVolumeState();
		  }
		  
		  if (positionInParentObj == null)
		  {
		  	positionInParentObj = stub.getPositionInParent();
		  }
		    
		  if (propagatedState == null)
		  {
		    propagatedState = stub.getPropagatedState();
		  }
	  
		  //cast the params to their relevant type
			String alias = (String)aliasObj;
			boolean exposed = ((Boolean)isExposedObj).booleanValue();
			BigInteger accessibleSpace = (BigInteger)accessibleSpaceObj;
			Integer blockSize = (Integer)blockSizeObj;
			BigInteger allocatedSpace = (BigInteger)allocatedSpaceObj;
			BigInteger potentialSpace = (BigInteger)potentialSpaceObj;
			Integer position = (Integer)positionInParentObj;
	
	    // check if we already have it in tree
	  	Object exist = SystemRootNode.getInstance().getRefByStub(stub);
	
	  	// The registry check comes after the values were gathered. A registered stub returns its
	  	// node without any of those values being applied to it.
	  	if (exist != null)
	  	{
	  		return updateExistingNode((VolumeNode)exist, stub);
	  	}
	
	  	//create new vol node and set basic data
			volume = createVolume(stub, alias, exposed, blockSize, params);
			if (volume == null)
			{
				return null;
			}
	    volume.setAccessibleSpace(accessibleSpace);
	    volume.setPotentialSpace(potentialSpace);
	    volume.setAllocatedSpace(allocatedSpace);
	    volume.setVolStateBits((SrBITSConstant) volStateObj);
	    volume.setPositionInParent(position);
	
	    //set propageted sate:
	    volume.setStatus(getSeverity((AlarmSeverity)propagatedState));
	    
	    //map the new node with the volume stub
			SystemRootNode.getInstance().putRefAndStub(stub, volume);
	
			//concatination node only
			if (volume instanceof ConcatinationVolumeNode)
			{
		    //Get the Volume node parameters
		    Object isExpandableObj = getObjectForParam(params, ClientParameterCode.VOLUME_EXPANDABLE, true);
		    // Concatenation volumes also need their expandable and retractable flags, again map
		    // first and stub second. canBeExpand and canBeRetract read these flags later.
		    Object isRetractableObj = getObjectForParam(params, ClientParameterCode.VOLUME_RETRACTABLE, true);

		    if (isExpandableObj == null)
		    {
		    	isExpandableObj = new Boolean(((ConcatinationVolume)stub).isExpandable());
		    }

		    if (isRetractableObj == null)
		    {
		    	isRetractableObj = new Boolean(((ConcatinationVolume)stub).isRetractable());
		    }
		    
		    ((ConcatinationVolumeNode)volume).setExpandable(((Boolean) isExpandableObj).booleanValue());
		    ((ConcatinationVolumeNode)volume).setRetractable(((Boolean) isRetractableObj).booleanValue());
			}
		
			// iterate over volume's children and add their instances to the volume's node tree children
			List children = (List)childrenObj;
			// The children value is treated as a List here, while elementChanged reads a children
			// parameter as an Object array.
			int childrenSize = children.size();
	
	    theLogger.trace(SrLogCategories.LEGACY, "create Volume: volume ", volume.getAlias(), " has ", childrenSize, " children");
			for (int i = 0; i <childrenSize ; i++)
			{
				// Fully qualified because the server-side VolumeNode type shares its simple name
				// with the client VolumeNode class in this package.
				com.talbenor.nms.server.logic.volume.VolumeNode childStub = (com.talbenor.nms.server.logic.volume.VolumeNode)children.get(i);
				Object child = SystemRootNode.getInstance().getRefByStub(childStub);
				// A registered child is moved under this node. An unregistered child is built only
				// when it is itself a Volume stub, so other unregistered child types are skipped.
				if (child != null)
				{
					addVolumeChild(volume, (VolumeTreeNode)child);
				} 
				else
				{
		      if (childStub instanceof Volume)
				  {
		    		// A null map makes every value of the child come from its own stub.
		    		VolumeNode childVolumeNode = createVolumeNode((Volume)childStub, null); 
		    		if (childVolumeNode != null)
		    		{
		    			addVolumeChild(volume, childVolumeNode);
		    		}
				  }
				}
			}
	
		  // .. and add it to it's parent's node children
			Object parentNode = SystemRootNode.getInstance().getRefByStub(parentObj);
			if (parentNode != null)
			{
				// looking for the volume in its parent's children.
				Enumeration iter = ((VolumeTreeNode)(parentNode)).children();
		    
		    
				while(iter.hasMoreElements())
				{
					if (iter.nextElement().equals(volume))
					{
						// already a child - return the existing volume node
						return volume;
					}
				}
			
				theLogger.trace(SrLogCategories.LEGACY, "VolumeManager: adding ", volume.getAlias(), " to ",
						         ((VolumeTreeNode) parentNode).getAlias(), " as a child");
				
				// Insertion goes through the not-exposed tree model of this volume's cluster,
				// looked up by the cluster stub, rather than through a direct tree edit.
				SrNotExposedVolumeTreeModel model = (SrNotExposedVolumeTreeModel)
				    NotExposedVolumeTreeModelCollection.getInstance().getModel(SystemRootNode.getInstance().
						getClusterNodeOfSource(volume).getStub());
			
		    model.insertVolumeNodeToModel(volume,(VolumeTreeNode) parentNode);
			}
			else
			{
				// no parent volume - check if we have an LU instance. volume can be child only of an LU or of
				// another volume. if the LU is not null, our parent is a LUNode
				
				parentNode = SystemRootNode.getInstance().getRefByStub(parentLUObj);
				// A volume with no registered parent volume may be the volume child of an LU. The
				// LU and the volume are linked both ways, and a config-changed event then
				// announces the new link.
				if (parentNode != null)
		    {
			  	((LUNode)parentNode).setVolumeChild(volume);
			  	volume.setLUNode((LUNode) parentNode);
			  	// the volume which appears in the node tree has now non null lu node -
			  	// the tree structure was changed, so notify listeners
			  	fireVolumeConfigChanged(volume);
				}
			}		
	  }
		catch (RemoteException re)
		{
			theLogger.error(SrLogCategories.LEGACY, re);
	  	// After the error is reported, volume is still returned below, so a caller can receive
	  	// null or a partly filled node.
	  	onConnectionError("Failed to create the Volume.");
		}
	  
		return volume;
	}

	/**
	 * Overwrites the node's basic fields with fresh stub values, one remote call per field. A
	 * RemoteException partway through leaves the earlier fields updated and the later ones
	 * unchanged. No event is fired here.
	 */
	public void updateVolumeDataFromServer(VolumeNode volume)
	{
	  Volume stub = (Volume)volume.getStub();

	  try
	  {
	  	volume.setAlias(stub.getAlias());
	  	volume.setExposed(stub.isExposed());
	    volume.setVolStateBits(stub.getVolumeState());
	    volume.setBlockSize(new Integer(stub.getBlockSize()));
	    volume.setAccessibleSpace(stub.getAccessibleSpace());
	    volume.setPotentialSpace(stub.getPotentialCapacity());
	    volume.setAllocatedSpace(stub.getAllocatedSpace());    
	    volume.setPositionInParent(stub.getPositionInParent());
			volume.setStatus(getSeverity(stub.getPropagatedState()));
	  }
	  catch (RemoteException re)
	  {
	  	theLogger.error(SrLogCategories.LEGACY, re);
	  	onConnectionError("Failed to read Volume data from server.");
	  }
	}
	
	/**
	 * Refreshes only the three sizes and the position. elementChanged calls this right before
	 * firing a capacity event.
	 */
	public void updateVolumeCapacityFromServer(VolumeNode volume)
	{
	  Volume stub = (Volume)volume.getStub();

	  try
	  {
	    volume.setAccessibleSpace(stub.getAccessibleSpace());
	    volume.setPotentialSpace(stub.getPotentialCapacity());
	    volume.setAllocatedSpace(stub.getAllocatedSpace());    
	    volume.setPositionInParent(stub.getPositionInParent());
	  }
	  catch (RemoteException re)
	  {
	  	theLogger.error(SrLogCategories.LEGACY, re);
	  	onConnectionError("Failed to read Volume data from server.");
	  }
	}
	
	private VolumeNode updateExistingNode(VolumeNode exist, Object stub)
	{
	  return exist;
	}
	
	/**
	 * Picks the client node class by testing the stub type in a fixed order; the first match wins.
	 * Every built node gets the block size. The stripe, snapshot and journal branches also read
	 * their own parameters, map first and stub second. A GeneralSCSIDevice stub throws an
	 * unchecked exception, while a SubDirectAccessDevice or any unmatched type leaves the result
	 * null.
	 */
	private VolumeNode createVolume(Volume stub, String alias, boolean exposed, Integer blockSize, HashMap params)
	{
	  VolumeNode volume = null;
	  
		try
		{
	    if (stub instanceof CubeVolume)
	    {
	    	volume = new CubeVolumeNode((CubeVolume)stub, alias, exposed);
	    	((CubeVolumeNode)volume).setBlockSize(blockSize);
	    }
	    else if (stub instanceof ConcatinationVolume)
	    {
	    	volume = new ConcatinationVolumeNode((ConcatinationVolume)stub, alias, exposed);
	    	((ConcatinationVolumeNode)volume).setBlockSize(blockSize);
	    }
	    else if (stub instanceof MirrorVolume)
	    {
	    	volume = new MirrorVolumeNode((MirrorVolume)stub, alias, exposed); 
	    	((MirrorVolumeNode)volume).setBlockSize(blockSize);
	    }
	    else if (stub instanceof StripeVolume)
	    {
	    	// Built from the plain Volume stub, while the other branches pass the stub cast to its
	    	// subtype.
	    	volume = new StripeVolumeNode(stub, alias, exposed); 
	    	
	      // start retrieving the stripe vol parameters
	      // get stripe size
	      Object stripeSizeObj = getObjectForParam(params, "Missing code - ClientParameterCode.VOLUME_STRIPE_SIZE", true);
	      // Stripe size follows the same map-then-stub rule and is stored as a BigInteger.
	      if(stripeSizeObj == null)
	      {
	      	stripeSizeObj = ((StripeVolume)stub).getStripeSize();
	      }
	      
	      BigInteger stripeSize = (BigInteger)stripeSizeObj;
	      
	      ((StripeVolumeNode)volume).setStripeSize(stripeSize);
	      ((StripeVolumeNode)volume).setBlockSize(blockSize);
	    }
	    else if (stub instanceof TransparentVolume)
		  {
	    	volume = new TransparentVolumeNode((TransparentVolume)stub, alias, exposed);
	    	((TransparentVolumeNode)volume).setBlockSize(blockSize);
		  }
	    else if (stub instanceof SnapshotVolume)
		  {
	    	//create the snapshot volume node
	    	volume = new SnapshotVolumeNode((SnapshotVolume)stub, alias, exposed); 
	    	// The snapshot node needs its timestamp, load and threshold percentages, source
	    	// volume, activation state and config flags. Each comes from the map first, and all
	    	// but the config flags fall back to the stub.
	    	SnapshotVolumeNode snapshotVolumeNode = (SnapshotVolumeNode) volume;
	    	
	    	snapshotVolumeNode.setBlockSize(blockSize);
	    	
	    	SnapshotVolume snapshotVolume = (SnapshotVolume) stub;
	    	
        //Get the Snapshot Volume node parameters
        Object dateAndTimeObj = getObjectForParam(params, ClientParameterCode.SNAPSHOT_VOLUME_DATE_AND_TIME, true);
        Object percentLoadObj = getObjectForParam(params, ClientParameterCode.SNAPSHOT_VOLUME_LOAD, true);
        Object percentThreshObj = getObjectForParam(params, ClientParameterCode.SNAPSHOT_VOLUME_THRESHOLD, true);
        com.talbenor.nms.server.logic.volume.VolumeNode snapSourceStub = 
        	(com.talbenor.nms.server.logic.volume.VolumeNode) getObjectForParam(params, ClientParameterCode.SNAPSHOT_VOLUME_SOURCE, true);
        Object isActivatedObj = getObjectForParam(params, ClientParameterCode.SNAPSHOT_ACTIVATE, true);   
				SnapshotConfigFlagsConstant snapConfigFlags = 
  				(SnapshotConfigFlagsConstant) getObjectForParam(params, ClientParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS, true);

        if (dateAndTimeObj == null)
        {
        	dateAndTimeObj = snapshotVolume.getDateAndTime();
        }
        
        if (percentLoadObj == null)
        {
        	percentLoadObj = new Integer(snapshotVolume.getPercentageLoad());
        }
        
        if (percentThreshObj == null)
        {
        	percentThreshObj = new Integer(snapshotVolume.getPercentageThreshold());
        }
        
        if (snapSourceStub == null)
        {
        	snapSourceStub = snapshotVolume.getSourceVolume();
        }
        
        if (isActivatedObj == null)
        {
        	isActivatedObj = snapshotVolume.getActivatedState();
        }

        // dateAndTime can still be null after the fallback. The node's date is then left unset,
        // not set to zero.
        Long dateAndTime = (Long)dateAndTimeObj;
        int percentLoad = ((Integer)percentLoadObj).intValue();
        int percentThresh = ((Integer)percentThreshObj).intValue();
        
        // The source is resolved through the registry, so it resolves only if its node was created
        // earlier. readAllVolumes builds non-snapshot roots in its first pass for this reason.
        Object volumeSource = SystemRootNode.getInstance().getRefByStub(snapSourceStub);
                
        if (dateAndTime != null)
        {
        	snapshotVolumeNode.setDateAndTime(new Date(dateAndTime.longValue()));
        }
        
        snapshotVolumeNode.setPercentageLoad(percentLoad);
        snapshotVolumeNode.setPercentageThreshold(percentThresh);
        snapshotVolumeNode.setSourceVolume((VolumeTreeNode) volumeSource);
        // The activation state may arrive as a raw Integer code or already as a constant. An
        // Integer is converted first, and a null result leaves the node's state as constructed.
        if(isActivatedObj instanceof Integer)
        {
          isActivatedObj = SnapshotActivateTypeConstants.getSnapshotActivateTypeConstants((Integer)isActivatedObj);
        }
        
        if (isActivatedObj != null)
        {
        	snapshotVolumeNode.setActivatedState((SnapshotActivateTypeConstants) isActivatedObj);
        }
        
        snapshotVolumeNode.setConfigFlags(snapConfigFlags);
        
        // Each snapshot node built here is added to its cluster's entry in the snapshot map.
        // canBeDeleted, canBeOtherVolumeChild and getDefaultSnapshotAlias query that map.
        ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfStub(snapshotVolume);
        clusterSnapshotMap.addSnapshotVolume(clusterNode, snapshotVolumeNode);
		  }
	    else if (stub instanceof JournalVolume)
			{
	    	JournalVolume journalStub = (JournalVolume) stub;
	    	
	    	// The journal's active vSwitch is needed at construction, so it is resolved before the
	    	// node is built.
	    	VSwitch activeOnVSwitchIDObj = (VSwitch) getObjectForParam(params, ClientParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID, true);
	    	 
	    	if (activeOnVSwitchIDObj == null)
	    	{
	    		activeOnVSwitchIDObj = journalStub.getActiveOnVSwitch();
	    	}
	    	
	    	// Unlike the other types, the journal node is constructed with the active vSwitch stub
	    	// and without an exposed flag.
	    	volume = new JournalVolumeNode(journalStub, alias, activeOnVSwitchIDObj);
	    	JournalVolumeNode journalVolumeNode = (JournalVolumeNode) volume;
	    	
	    	journalVolumeNode.setBlockSize(blockSize);
	    	
        //Get the journal Volume node parameters
        Long dateAndTimeObj = (Long) getObjectForParam(params, ClientParameterCode.JOURNAL_VOLUME_DATE_AND_TIME, true);
        Integer percentUtilizationObj = (Integer)getObjectForParam(params, ClientParameterCode.JOURNAL_VOLUME_PRECENT_UTILIZATION, true);
        Integer percentThreshObj = (Integer)getObjectForParam(params, ClientParameterCode.JOURNAL_VOLUME_PRECENT_THRESH, true);
        JournalVolumeActivityConstants activityStateObj = 
        	(JournalVolumeActivityConstants) getObjectForParam(params, ClientParameterCode.JOURNAL_VOLUME_ACTIVITY, true);
        JournalOperStatusConstant journalOperStatus = 
        	(JournalOperStatusConstant) getObjectForParam(params, ClientParameterCode.JOURNAL_VOLUME_OPER_STATUS, true);
        JournalErrorStatusConstant journalErrorStatus = 
        	(JournalErrorStatusConstant) getObjectForParam(params, ClientParameterCode.JOURNAL_VOLUME_ERROR_STATUS, true);

        // Timestamp, utilization and threshold may each stay null after the stub fallback. A null
        // value leaves that field of the node unset.
        if (dateAndTimeObj == null)
        {
        	dateAndTimeObj = journalStub.getDateAndTime();
        }
        
        if (dateAndTimeObj != null)
        {
        	journalVolumeNode.setDateAndTime(dateAndTimeObj.longValue());
        }
        
        if (percentUtilizationObj == null)
        {
        	percentUtilizationObj = journalStub.getPercentageUtilization();
        }

        if (percentUtilizationObj != null)
        {
        	journalVolumeNode.setPercentageUtilization(percentUtilizationObj.intValue());
        }
        
        if (percentThreshObj == null)
        {
        	percentThreshObj = journalStub.getPercentageThreshold();
        }
        
        if (percentThreshObj != null) 
        {
        	journalVolumeNode.setPercentageThreshold(percentThreshObj.intValue());
        }
        
        // Only a journal with an active vSwitch gets an activity state fallback and a map entry.
        // The key is the registered vSwitch node's IP address, or the stub's management address
        // when no node is registered yet. hasJournalOnVSwitch and getJournalOnVSwitch look up this
        // key.
        if (activeOnVSwitchIDObj != null)
        {
        	if (activityStateObj == null)
        	{
        		activityStateObj = journalStub.getActivityState(activeOnVSwitchIDObj.getCommKeyClassId());
        	}
        	
        	VSwitchNode activeOnVSwitch = (VSwitchNode) SystemRootNode.getInstance().getRefByStub(activeOnVSwitchIDObj);
        	String vswitchIP = null;
        	if (activeOnVSwitch != null)
        	{
        		vswitchIP = activeOnVSwitch.getIPAddress();
        	}
        	else
        	{
        		vswitchIP = activeOnVSwitchIDObj.getMgmIPAddr();
        	}
        	
        	// HashMap.put replaces any earlier journal stored under the same address.
        	m_vswitchToJournalMap.put(vswitchIP, journalVolumeNode);
        	journalVolumeNode.setActivateOnVSwitch(activeOnVSwitchIDObj);
        }
        
        if (activityStateObj != null)
        {
        	journalVolumeNode.setActivityState(activityStateObj);
        }
        
        journalVolumeNode.setOperationalStatus(journalOperStatus);
        journalVolumeNode.setErrorStatus(journalErrorStatus);
			}
	    else if (stub instanceof GeneralSCSIDevice)
	    {
		  	// Rejected with an unchecked exception, which the RemoteException handler below does
		  	// not catch.
		  	throw new RuntimeException("stub instanceof GeneralSCSIDevice");
		  }
	    else if (stub instanceof SubDirectAccessDevice)
	    {
		  	theLogger.trace(SrLogCategories.LEGACY, "stub instanceof SubDirectAccessDevice");
		  }
		}
		catch (RemoteException re)
		{
			theLogger.error(SrLogCategories.LEGACY,re);
		  onConnectionError("Failed to create the volume.");
		}
	  
		return volume;
	}
	
	/**
	 * Handles removal of a volume on the server. For a registered node, the free space of its disk
	 * children is refreshed and volumeRemove is fired. The snapshot map or journal map entry is
	 * then dropped, and the stub's registration is removed last, so listeners still find the node
	 * registered while they react.
	 */
	public void elementRemove(CommunicationEvent e)
	{
		RemoteObject element = e.getElement();
		if (isClusterInDiscovery(element))
		{
			return;
		}
		
		theLogger.trace(SrLogCategories.LEGACY, "VolumeManager: volume removed");
		VolumeTreeNode volume = 
		(VolumeTreeNode)SystemRootNode.getInstance().getRefByStub(element);
		
		// fire remove only if the element is in the tree
		if (volume != null)
		{
			theLogger.trace(SrLogCategories.LEGACY, "VolumeManager: volume removed - alias- ", volume.getAlias());
			updateDirectAccessDeviceChildren(volume);
		  VolumeEvent event = createVolumeEvent(volume);
			m_listeners.fireEvent(VolumeListener.class, event, volumeRemoveInformer);
		}

		//remove snapshot or journal volumes entires from the internal maps
		//if they exist there
		if (volume instanceof SnapshotVolumeNode)
		{
      ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfStub(element);
      clusterSnapshotMap.removeSnapshotVolume(clusterNode, (SnapshotVolumeNode) volume);
		}
		else if (volume instanceof JournalVolumeNode)
		{
			if (((JournalVolumeNode) volume).getActiveOnVSwitchNode() != null)
			{
				// The entry is removed under the IP address of the journal's current active
				// vSwitch node.
				m_vswitchToJournalMap.remove(((JournalVolumeNode) volume).getActiveOnVSwitchNode().getIPAddress());
			}
		}
		
		SystemRootNode.getInstance().removeRefAndIdByStub(element);
	}

	SrEventListenerManager.Informer volumeRemoveInformer = new SrEventListenerManager.Informer<VolumeListener, VolumeEvent>()
	{
		public void inform(VolumeListener listener, VolumeEvent event)
		{
			listener.volumeRemove(event);
		}
	};
	
	/**
	 * Applies a change notice to a registered volume node. Values are read from the event map
	 * only. Each value that is present updates the node and fires its own event, in this order:
	 * children, position, alias, exposure, state, concatenation flags, capacity, snapshot
	 * activation, other snapshot values, journal values. Absent values leave the node untouched,
	 * and an unregistered stub changes nothing.
	 */
	public void elementChanged(CommunicationEvent e)
	{
		RemoteObject element = e.getElement();
		
		if (isClusterInDiscovery(element))
		{
			return;
		}
		
		HashMap params = getParameterList(e);
		// node is null for an unregistered stub, and every update below is then skipped.
		Object node = SystemRootNode.getInstance().getRefByStub(element);
		
		theLogger.trace(SrLogCategories.LEGACY, "VolumeManager: ", node, "elementChanged().");

		// get parameters
		
		Object aliasChanged = getObjectForParam(params, ClientParameterCode.VOLUME_ALIAS, false);
	  Object exposed = getObjectForParam(params, ClientParameterCode.VOLUME_EXPOSED, false);
	  Object[] children = (Object[])
	  getObjectForParam(params, ClientParameterCode.VOLUME_CHILDREN, false);
	  Object state = getObjectForParam(params, ClientParameterCode.VOLUME_STATE, false);
	  
	  // Capacity is signalled by the key's presence alone. The new sizes are then fetched from the
	  // stub instead of being read from the event.
	  boolean capacityWasChanged = params.containsKey(ClientParameterCode.VOLUME_SPACE);
	  
	  Object isExpnadable = getObjectForParam(params, ClientParameterCode.VOLUME_EXPANDABLE, false);
	  Object isRetractable = getObjectForParam(params, ClientParameterCode.VOLUME_RETRACTABLE, false);
	  
	  Object snapshotLoad = getObjectForParam(params, ClientParameterCode.SNAPSHOT_VOLUME_LOAD, false); 
	  Object snapshotThresh = getObjectForParam(params, ClientParameterCode.SNAPSHOT_VOLUME_THRESHOLD, false);
	  com.talbenor.nms.server.logic.volume.VolumeNode snapshotSource = 
	  		(com.talbenor.nms.server.logic.volume.VolumeNode) getObjectForParam(params, ClientParameterCode.SNAPSHOT_VOLUME_SOURCE, false);
	  Object snapshotDateAndTime = getObjectForParam(params, ClientParameterCode.SNAPSHOT_VOLUME_DATE_AND_TIME, false);
	  Object snapshotActivatedState = getObjectForParam(params, ClientParameterCode.SNAPSHOT_ACTIVATE, false);
	  SnapshotConfigFlagsConstant snapshotConfigFlags = 
	  		(SnapshotConfigFlagsConstant)getObjectForParam(params, ClientParameterCode.SNAPSHOT_VOLUME_CONFIG_FLAGS, false);

	  VolumeTreeNode volNode = (VolumeTreeNode)node;
	  
	  try
		{
		  if (node != null)
		  {
		  	theLogger.trace(SrLogCategories.LEGACY, "VolumeManager: elementChanged(). the volume is ", volNode.getAlias());
	
			  // get the actual child list from the event, and not from the stub
			  if ((children != null) && (volNode instanceof VirtualVolumeNode))
			  {
				  
		  		// The event's Object array is copied into a RemoteObject array because setChildren
		  		// takes that element type. System.arraycopy throws ArrayStoreException for any
		  		// element that is not a RemoteObject.
		  		RemoteObject[] childrenStubs = new RemoteObject[children.length];
		  		System.arraycopy(children, 0, childrenStubs, 0, children.length);
			    ((VirtualVolumeNode)volNode).setChildren(childrenStubs);
		    	
		  		//update the volume node itself
		    	fireVolumeConfigChanged(volNode);
		    	
		  		//update the root volume capacity
		    	Object root = volNode.getRoot();
		    	if (root instanceof VolumeTreeNode)
		    	{
		    		VolumeTreeNode volumeRoot = (VolumeTreeNode) root;
		    		updateVolumeCapacityFromServer((VolumeNode) volumeRoot); 
		    		fireVolumeCapacityChanged(volumeRoot);
		    	}
			  }
			  
			  // Position is applied with no event of its own.
			  if (params.containsKey(ClientParameterCode.VOLUME_POSITION))
			  {
			  	Integer volumePosition =
			  	(Integer)getObjectForParam(params, ClientParameterCode.VOLUME_POSITION, false);
			  	volNode.setPositionInParent(volumePosition);
		    }
	
			  if (aliasChanged != null)
			  {
			  	theLogger.trace(SrLogCategories.LEGACY, "VolumeManager: volume ", volNode.getAlias(), "alias changed.");
			  	volNode.setAlias(aliasChanged.toString());
			  	fireVolumeAliasChanged(volNode);
			  }		  
			  
			  if (exposed != null)
			  {
			  	Boolean isExposed = (Boolean) exposed;
			  	
				theLogger.trace(SrLogCategories.LEGACY, "VolumeManager: volume state changed");
				
				
			  	// Example: node already exposed and the event says true, so bothExposed holds and
			  	// no event fires. Node unexposed and the event says true: setExposed(true), then
			  	// volumeExposed fires.
			  	boolean bothExposed = (volNode.isExposed()) && (isExposed.booleanValue()) ;
			  	boolean bothNotExposed = (!volNode.isExposed()) && (!isExposed.booleanValue());
	
				if (bothExposed || bothNotExposed)
				{
					theLogger.trace(SrLogCategories.LEGACY, "VolumeManager: expose state already known for volume : ", volNode.getAlias());
					// The exposed flag matches what is already known, so no expose event is fired.
					// Any other values carried in the same event are still applied below.
				}
				else
				{
			  	
			  	volNode.setExposed(isExposed.booleanValue());
			  	if (isExposed.booleanValue())
			  	{
			  		theLogger.trace(SrLogCategories.LEGACY, "Volume: ", volNode.getAlias(), " exposed !");
			  		fireVolumeExposed(volNode);
			  	}
			  	else
			  	{
			  		theLogger.trace(SrLogCategories.LEGACY, "Volume: ", volNode.getAlias(), " Unexposed !");
			  		fireVolumeDeExposed(volNode);
			  	}
				}
			  }
			  if (state != null)
			  {
			  	// The state bits are replaced before the event, so listeners read the new state
			  	// from the node.
			  	volNode.setVolStateBits((SrBITSConstant) state);
			  	theLogger.trace(SrLogCategories.LEGACY, "Volume: ", volNode.getAlias(), " State Changed: ", volNode.getVolStateStr());
			  	fireVolumeStateChanged(volNode);
			  }
			  
				// Precondition: only concatenation volume nodes receive these flags, since the
				// node is cast without a type check.
				if (isExpnadable != null)
				{
					((ConcatinationVolumeNode) volNode).setExpandable(((Boolean) isExpnadable).booleanValue());
				}

				if (isRetractable != null)
				{
					((ConcatinationVolumeNode) volNode).setRetractable(((Boolean) isRetractable).booleanValue());
				}
				
				if (capacityWasChanged)
				{
					// Reads sizes and position from the stub, a remote call that can end the whole
					// update through the RemoteException handler.
					updateVolumeCapacityFromServer((VolumeNode) volNode); 
					fireVolumeCapacityChanged(volNode);
				}
				
				if (snapshotActivatedState != null)
				{
					// The value is expected as a constant here, while createVolume also accepts an
					// Integer code.
					SnapshotActivateTypeConstants snapshotActivatedStateType = (SnapshotActivateTypeConstants) snapshotActivatedState; 
					
					((SnapshotVolumeNode) volNode).setActivatedState(snapshotActivatedStateType);				
					fireSnapshotVolActivationStateChanged((SnapshotVolumeNode) volNode);
				}
				
				// Any one of these five values routes to updateSnapshotParameters, which fires its
				// own events.
				if (snapshotLoad != null || snapshotThresh != null || snapshotSource != null 
						|| snapshotDateAndTime != null || snapshotConfigFlags != null)
				{
					updateSnapshotParameters(volNode, snapshotLoad, snapshotThresh, 
																	 snapshotSource, snapshotDateAndTime, snapshotConfigFlags);
				}
				
				if (volNode instanceof JournalVolumeNode)
				{
					JournalVolumeNode jourVolume = (JournalVolumeNode) volNode;
					// When the event has no active-vSwitch entry, the node's current one is put
					// into the parameter map returned for this event.
					if (!params.containsKey(ClientParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID))
					{
						params.put(ClientParameterCode.JOURNAL_VOLUME_ACTIVE_ON_VSWITCH_ID, jourVolume.getActivateOnVSwitch());
					}
					
          Long dateAndTimeObj = (Long) getObjectForParam(params, ClientParameterCode.JOURNAL_VOLUME_DATE_AND_TIME, false);
          Integer percentUtilizationObj = 
          	(Integer) getObjectForParam(params, ClientParameterCode.JOURNAL_VOLUME_PRECENT_UTILIZATION, false);
          Integer percentThreshObj = (Integer) getObjectForParam(params, ClientParameterCode.JOURNAL_VOLUME_PRECENT_THRESH, false);
          // The active vSwitch is read from the stub, a remote call, on every change notice for a
          // journal. The map re-keying below therefore runs whenever the stub returns a vSwitch.
          VSwitch activeOnVSwitchIDObj = jourVolume.getStub().getActiveOnVSwitch();
          Object activityStateObj = getObjectForParam(params, ClientParameterCode.JOURNAL_VOLUME_ACTIVITY, false);
	        JournalOperStatusConstant journalOperStatus = 
	        	(JournalOperStatusConstant) getObjectForParam(params, ClientParameterCode.JOURNAL_VOLUME_OPER_STATUS, false);
	        JournalErrorStatusConstant journalErrorStatus = 
	        	(JournalErrorStatusConstant) getObjectForParam(params, ClientParameterCode.JOURNAL_VOLUME_ERROR_STATUS, false);
          
          if (dateAndTimeObj != null)
          {
          	jourVolume.setDateAndTime(dateAndTimeObj.longValue());
          	fireJournalVolDateAndTimeChanged(jourVolume);
          }
          
          if (percentUtilizationObj != null)
          {
          	jourVolume.setPercentageUtilization(percentUtilizationObj.intValue());
          	// Journal value events follow the same pattern: set on the node, then fire, so
          	// listeners read the new value from the node.
          	fireJournalVolPercentageUtilizationChanged(volNode);
          }
          
          if (percentThreshObj != null)
          {
          	jourVolume.setPercentageThreshold(percentThreshObj.intValue());
          	fireJournalVolPercentageThresholdChanged(volNode);
          }
          
          if (activityStateObj != null)
          {
          	jourVolume.setActivityState((JournalVolumeActivityConstants) activityStateObj);
          	fireJournalVolActivityStateChanged(volNode);
          }
          
    	    // Operational and error status changes are announced as a general config change rather
    	    // than a journal-specific event. An event carrying both fires it twice.
    	    if (journalOperStatus != null)
    	    {
    	    	jourVolume.setOperationalStatus(journalOperStatus);
          	fireVolumeConfigChanged(jourVolume);
    	    }
    	    
    	    if (journalErrorStatus != null)
    	    {
    	    	jourVolume.setErrorStatus(journalErrorStatus);
          	fireVolumeConfigChanged(jourVolume);
    	    }
          
          if (activeOnVSwitchIDObj != null)
          {
          	// An activity state missing from the event is read from the stub for this vSwitch and
          	// applied without an activity event.
          	if (activityStateObj == null)
          	{
          		JournalVolume journalStub = (JournalVolume) element;
          		activityStateObj = journalStub.getActivityState(activeOnVSwitchIDObj.getCommKeyClassId());
          		if (activityStateObj != null)
          		{
          			jourVolume.setActivityState((JournalVolumeActivityConstants) activityStateObj);
          		}
          	}
          	
          	// The old entry is removed before the new one is put, so the map does not hold this
          	// journal under both the previous and the new address.
          	if (jourVolume.getActiveOnVSwitchNode() != null)
          	{
          		m_vswitchToJournalMap.remove(jourVolume.getActiveOnVSwitchNode().getIPAddress());
          	}
          	
          	jourVolume.setActivateOnVSwitch(activeOnVSwitchIDObj);
        	  VSwitchNode activeOnVSwitch =
          		(VSwitchNode) SystemRootNode.getInstance().getRefByStub(activeOnVSwitchIDObj);
          	String vswitchIP = null;
          	if (activeOnVSwitch != null)
          	{
          		vswitchIP = activeOnVSwitch.getIPAddress();
          	}
          	else
          	{
          		vswitchIP = activeOnVSwitchIDObj.getMgmIPAddr();
          	}
          	
          	// Same key rule as in createVolume: the registered vSwitch node's IP address, else the
          	// stub's management address.
          	m_vswitchToJournalMap.put(vswitchIP, jourVolume);
          	jourVolume.setActivateOnVSwitch(activeOnVSwitchIDObj);
          	
          	fireJournalVolActivateOnVSwitchChanged(jourVolume);
          }
				}
			}
		}
		catch (RemoteException re)
		{
			// A remote failure stops the remaining updates for this event. Updates and events
			// already applied stay in effect.
			theLogger.error(SrLogCategories.LEGACY,
					            "Volume: ", volNode.getAlias(), " Failed to get Volume state from Server", re);
		}
	}
	
	/**
	 * Applies the snapshot values that are present. Load, threshold, time and config flags share
	 * one volumeParametersChanged event, fired once if any of them changed. A new source is
	 * resolved through the registry and announced separately with snapshotSourceChanged. Example:
	 * an event with load 40 and a new source sets the load, fires one parameters event, then sets
	 * the source and fires the source event.
	 */
	private void updateSnapshotParameters(VolumeTreeNode snapshotNode, Object snapshotLoad, 
			                                  Object snapshotThresh, com.talbenor.nms.server.logic.volume.VolumeNode snapshotSource, 
			                                  Object snapshotDateAndTime, SnapshotConfigFlagsConstant aConfigFlags)
	{
		//update any snapshot volume parameters
    boolean changed = false;

    SnapshotVolumeNode snapshot = (SnapshotVolumeNode) snapshotNode;
    
  	if (snapshotLoad != null)
  	{
  		int load = ((Integer) snapshotLoad).intValue();
  		
  		snapshot.setPercentageLoad(load);
  		changed = true;
  	}
  	
  	if (snapshotThresh != null)
  	{
  		int thresh = ((Integer) snapshotThresh).intValue();
  		
  		snapshot.setPercentageThreshold(thresh);
  		changed = true;
  	}
  	
  	if (snapshotDateAndTime != null)
  	{
  		// The time arrives as milliseconds in a Long and is wrapped in a Date, the same form
  		// createVolume uses.
  		Date dateAndTime = new Date(((Long) snapshotDateAndTime).longValue());

  		snapshot.setDateAndTime(dateAndTime);
  		changed = true;
  	}
  	
  	if (aConfigFlags != null)
 		{
  		snapshot.setConfigFlags(aConfigFlags);
 			changed = true;
 		}
  	
  	if (changed)
	  {
	  	fireVolumeParametersChanged(snapshot);
	  }
  	
  	if (snapshotSource != null)
  	{
  		// Resolves to whatever node is registered for the source stub, and that value is stored as
  		// given.
  		VolumeTreeNode source = (VolumeTreeNode) SystemRootNode.getInstance().getRefByStub(snapshotSource);
  		
  		snapshot.setSourceVolume(source);
  		fireSnapshotSourceChanged(snapshot);
  	}
	}

	/**
	 * Used only by updateSnapshotParameters, after all its value changes have been applied, so one
	 * event covers them all.
	 */
	private void fireVolumeParametersChanged(VolumeTreeNode node)
	{
  	VolumeEvent event = createVolumeEvent(node);
		m_listeners.fireEvent(VolumeListener.class, event, volumeParametersChangedInformer);
	}

	SrEventListenerManager.Informer volumeParametersChangedInformer = new SrEventListenerManager.Informer<VolumeListener, VolumeEvent>()
	{
		public void inform(VolumeListener listener, VolumeEvent event)
		{
			listener.volumeParametersChanged(event);
		}
	};
	
	/**
	 * Fired after setSourceVolume, so listeners read the new source from the node.
	 */
	private void fireSnapshotSourceChanged(VolumeTreeNode node)
	{
  	VolumeEvent event = createVolumeEvent(node);
  	
		m_listeners.fireEvent(VolumeListener.class, event, snapshotSourceChangedInformer);
	}

	SrEventListenerManager.Informer snapshotSourceChangedInformer = new SrEventListenerManager.Informer<VolumeListener, VolumeEvent>()
	{
		public void inform(VolumeListener listener, VolumeEvent event)
		{
			listener.snapshotSourceChanged(event);
		}
	};

	/**
	 * Fired after the alias is set, and createVolumeEvent copies the new alias into the event.
	 */
	private void fireVolumeAliasChanged(VolumeTreeNode node)
	{
  	VolumeEvent event = createVolumeEvent(node);
		m_listeners.fireEvent(VolumeListener.class, event, volumeAliasChangedInformer);
	}

	SrEventListenerManager.Informer volumeAliasChangedInformer = new SrEventListenerManager.Informer<VolumeListener, VolumeEvent>()
	{
		public void inform(VolumeListener listener, VolumeEvent event)
		{
			listener.volumeAliasChanged(event);
		}
	};

	/**
	 * Public; elementChanged uses it when a volume becomes exposed. The event records the node's
	 * alias and exposed flag at firing time.
	 */
	public void fireVolumeExposed(VolumeTreeNode volume)
	{
		theLogger.trace(SrLogCategories.LEGACY, "VolumeManager: volume exposed");
		VolumeEvent event = createVolumeEvent(volume);
		m_listeners.fireEvent(VolumeListener.class, event, volumeExposedInformer);
	}

	SrEventListenerManager.Informer volumeExposedInformer = new SrEventListenerManager.Informer<VolumeListener, VolumeEvent>()
	{

		public void inform(VolumeListener listener, VolumeEvent event)
		{
			listener.volumeExposed(event);
		}
	};

	/**
	 * Public. This class fires it when tree links or children change, and when a journal's
	 * operational or error status changes.
	 */
	public void fireVolumeConfigChanged(VolumeTreeNode volume)
	{
		theLogger.trace(SrLogCategories.LEGACY, "VolumeManager: volume config changed");
		VolumeEvent event = createVolumeEvent(volume);
		m_listeners.fireEvent(VolumeListener.class, event, volumeConfigChangedInformer);
	}
	
  SrEventListenerManager.Informer volumeConfigChangedInformer = new SrEventListenerManager.Informer<VolumeListener, VolumeEvent>()
  {

    public void inform(VolumeListener listener, VolumeEvent event)
    {
      listener.volumeConfigChanged(event);
    }
  };
	
	/**
	 * Counterpart of fireVolumeExposed, fired when a node changes from exposed to unexposed.
	 */
	public void fireVolumeDeExposed(VolumeTreeNode volume)
	{
		theLogger.trace(SrLogCategories.LEGACY, "VolumeManager: volume de-exposed");
		VolumeEvent event = createVolumeEvent(volume);
		m_listeners.fireEvent(VolumeListener.class, event, volumeDeExposedInformer);
	}
	
  SrEventListenerManager.Informer volumeDeExposedInformer = new SrEventListenerManager.Informer<VolumeListener, VolumeEvent>()
  { 
    public void inform(VolumeListener listener, VolumeEvent event)
    {
      listener.volumeDeExposed(event);
    }
  };

  /**
   * Each event built here records the node's alias and exposed flag as they are at that moment. A
   * listener sees those values even if the node changes again before it reads the event.
   */
  private VolumeEvent createVolumeEvent(VolumeTreeNode volume)
	{
		VolumeEvent event = null;
		
		event = new VolumeEvent(this, volume);

		event.setVolumeAlias(volume.getAlias());
		event.setExposed(volume.isExposed());
		
		return event;
	}

	
	/**
	 * Sends the whole parameter map as a change request for this one node's identifier and returns
	 * the server future. The local node is not changed here.
	 */
	public SrFuture<Void> setAlias(SrTreeNode node, HashMap params)
	{
		return ClientAOImpl.getInstance().changeElements(Collections.singleton(node.getIdentifier()), params);
	}
	
	/**
	 * Returns the server future; no node is built here. The cluster is taken from the first child,
	 * and the children are sent as identifiers in vector order.
	 */
	public SrFuture<Void> createMirrorVolume(String volAlias, Vector<VolumeTreeNode> childrenNodes)
	{
	
		return ClientAOImpl.getInstance().createMirrorVolume(getWorkingCluster(childrenNodes).getStorageID(), 
					volAlias, getIds(childrenNodes));
	}
	
	/**
	 * Same as the mirror request, plus the stripe size passed through unchanged.
	 */
	public SrFuture<Void> createStripeVolume(String volAlias, Vector<VolumeTreeNode> childrenNodes, BigInteger stripeSize)
	{
		return ClientAOImpl.getInstance().createStripeVolume(getWorkingCluster(childrenNodes).getStorageID(), 
					volAlias, getIds(childrenNodes), stripeSize);
	}

	public SrFuture<Void> createTransparentVolume(String volAlias, Vector<VolumeTreeNode> childrenNodes)
	{
		// A transparent volume wraps one child, and only element 0 of the identifiers is sent.
		CommKeyClassId[] childrenCommKeyClassId = getIds(childrenNodes);
		
		theLogger.logAndAssert(SrLogCategories.ERROR, childrenCommKeyClassId.length == 1,
													 "Transparent volume  may not contain other than 1 child");

		return ClientAOImpl.getInstance().createTransparentVolume(getWorkingCluster(childrenNodes).getStorageID(), 
				volAlias, childrenCommKeyClassId[0]);
	}
  
	public SrFuture<Void> createConcatinationVolume(String volAlias, Vector<VolumeTreeNode> childrenNodes)
	{
		return ClientAOImpl.getInstance().createConcatinationVolume(getWorkingCluster(childrenNodes).getStorageID(), 
				volAlias, getIds(childrenNodes));
	}

	/**
	 * Only the first entry of children is sent, together with the source identifier and the
	 * threshold, to the cluster of the first child.
	 */
	public SrFuture<Void> createSnapshotVolume(String volAlias, VolumeTreeNode<?> sourceVolume, 
			                                      Vector<VolumeTreeNode> children, int threshold)
	{
		return ClientAOImpl.getInstance().createSnapshotVolume(getWorkingCluster(children).getStorageID(),
				volAlias, sourceVolume.getIdentifier(), getIds(children)[0], threshold);
	}

	/**
	 * Builds nodes for every volume tree root of the cluster's storage and returns the root nodes.
	 * Non-snapshot roots are built in a first pass with their own client parameter list. Snapshot
	 * roots are built in a second pass, since a snapshot resolves its source through the registry.
	 * Restore operations are then loaded. A RemoteException ends the scan and returns what was
	 * built so far; a cluster with no storage stub yields an empty list.
	 */
	public List<VolumeTreeNode> readAllVolumes(ClusterNode clusterNode) 
  {
		ArrayList<VolumeTreeNode>nodes = new ArrayList<VolumeTreeNode>();
		try
		{
			Storage storageStub = Communication.getInstance().getStorageStub(clusterNode.getStub());
			if (storageStub != null)
			{
				Vector allVolumes = storageStub.getVolumeTrees();
				int size = allVolumes.size();
	      
	      ArrayList<SnapshotVolume> snapshotsVolumesStubs = new ArrayList<SnapshotVolume>();
	      
	      //Go over all the root volumes of the volume trees and create their volume nodes
	      for (int i=0; i<size; i++)
	      {
	    	  VolumeTree volumeTree = (VolumeTree)allVolumes.get(i);
	    	  com.talbenor.nms.server.logic.volume.VolumeNode subTreeRootStub = volumeTree.getTreeRoot();

	    	  if (subTreeRootStub instanceof SnapshotVolume)
	      	{
	      		snapshotsVolumesStubs.add((SnapshotVolume)subTreeRootStub);
	      	} 
	      	else if (subTreeRootStub instanceof Volume)
	      	{
	      		HashMap params = null;
						// A failed parameter read leaves params null, so createVolumeNode reads
						// every value from the stub instead.
						try
						{
							params = ((LogicObject)subTreeRootStub).getClientParameterList();
						}
						catch (RemoteException re)
						{
							theLogger.error(SrLogCategories.LEGACY, re);
							re.printStackTrace();
						}
						catch (IllegalValueException re)
						{
							theLogger.trace(SrLogCategories.LEGACY, re.getMessage());
							re.printStackTrace();
						}
	      		VolumeTreeNode node = createVolumeNode((Volume)subTreeRootStub, params);
	      		// A root that produced no node is reported through the logger, with the parameter
	      		// list as the message, and left out of the result.
	      		theLogger.logAndAssert(SrLogCategories.ERROR, node != null, params);

	      		if (node != null)
	      		{
	      			nodes.add(node);
	      		}
	      	}
	      }
	      
	      //create snapshot volumes last - since they have reference to their parents
	      for (SnapshotVolume snapshotStub : snapshotsVolumesStubs)
	      {
    	    // Snapshot parameters go through a CommunicationEvent built here, so the same
    	    // getParameterList path used for server events applies to them.
    	    HashMap params = 
    	    	getParameterList(new CommunicationEvent(this, snapshotStub));
    	    
    	    VolumeTreeNode node = createVolumeNode(snapshotStub, params);
    	    theLogger.logAndAssert(SrLogCategories.ERROR, node != null, snapshotStub.getAlias());
    	    
	        if (node != null)
	        {
	        	nodes.add(node);
	        }
	      } 
	      
	      // Loaded after all volume nodes exist for the cluster.
	      CopyOperManager.getInstance().getRestoreOperationsFromServer(clusterNode);
			}
		}
		catch(RemoteException re)
		{
			theLogger.error(SrLogCategories.LEGACY,re);
		}
		return nodes;
	}

  /**
   * Convenience form that passes no LU serial number.
   */
  public SrFuture<Void> exposeVolume(Integer lun, VolumeTreeNode<?> volume, CommKeyClassId targetId)
  {
  	return exposeVolume(lun, null, volume, targetId);
  }
  
  /**
   * The storage identifier comes from the volume's cluster, and the LUN, volume identifier, target
   * and serial number are passed through as given.
   */
  public SrFuture<Void> exposeVolume(Integer lun, String luSerialNumber, VolumeTreeNode<?> volume, CommKeyClassId targetId)
  {
  	theLogger.trace(SrLogCategories.LEGACY, "trying to expose Volume. ");
    return ClientAOImpl.getInstance().exposeVolume(SystemRootNode.getInstance().
    		getClusterNodeOfSource(volume).getStorageID(),lun,
    		volume.getIdentifier(),targetId, luSerialNumber);
  }
  
  /**
   * Reads the snapshot volumes from the server, if the cluster has a vswitch.
   */
  public SrFuture<Void> refreshSnapshotTable(ClusterNode clusterNode)
  {
  	// Without a vSwitch no request is sent, and a CompleteFuture is returned in place of the
  	// server call.
  	if (clusterNode.hasVSwitch())
  	{
  		return ClientAOImpl.getInstance().readSnapshotVolumes(clusterNode.getStorageID());
			}

		return (SrFuture) new CompleteFuture("VolumeManager.refreshSnapshotTable");
	}

  /**
   * GUI action that activates or deactivates the selected snapshots in one server call. The
   * boolean fixed at construction picks the direction and the action's name. The action is shown
   * only when every selected node is a snapshot, and it is disabled with a reason when a snapshot
   * is already in the target state or fails canSnapshotBeActivated.
   */
  public static class ActivateDeactivateSnapshot<T extends VolumeTreeNode> extends SrClientAction<T, Void>
  {
  	private boolean myActive;
  	
    public ActivateDeactivateSnapshot(boolean active, View<T> myView, OperationController controller)
  	{
    	super(true, true, myView, SrLicenseTreePath.VOLUME_PATH);
    	myActive = active;
    	addControllerAsListener(controller);
    	setName(myActive ? "Activate" : "Deactivate");
    }
    
    /**
     * All identifiers go in one request to the cluster of the last node in the selection, so the
     * selection is assumed to lie in a single cluster and to be non-empty.
     */
    public Collection<SrFuture<Void>> derivedActionPerformed(Collection<T> arg)
    {
    	CommKeyClassId[] snapshotIds = new CommKeyClassId[arg.size()];
  		int i = 0;
  		ClusterNode cluster = null;
  		for (VolumeTreeNode<?> snapshot : arg)
  		{
				snapshotIds[i++] = snapshot.getIdentifier();
				cluster = SystemRootNode.getInstance().getClusterNodeOfSource(snapshot);
	    }
    	
  		SnapshotActivateTypeConstants sat = 
  			myActive ? SnapshotActivateTypeConstants.SNAPSHOT_ACTIVE : SnapshotActivateTypeConstants.SNAPSHOT_INACTIVE;

      return Collections.singleton(ClientAOImpl.getInstance().
    		activateDeactivateSnapshots(cluster.getStorageID(), snapshotIds, sat));
    }

  	/**
  	 * Returns null to enable the action, or the first reason found. Example: action Activate, with
  	 * an active snapshot in the selection, returns "Selection contains an active volume." before
  	 * any other check. The activation checks also gate the Deactivate action.
  	 */
  	protected String derivedClientUpdateEnabled()
    {
  		Collection<T> value = myView.getValue();
  		for (VolumeTreeNode volumeNode : value)
  		{
    		SnapshotVolumeNode snapshotVolume = (SnapshotVolumeNode) volumeNode;

    		boolean isSnapshotVolumeInActiveState = snapshotVolume.isActivated();
    		if (isSnapshotVolumeInActiveState == myActive)
    		{
					if (myActive)
					{
						return "Selection contains an active volume.";
					}
					
					return "Selection contains an inactive volume.";
    		}
    		
    		StringBuffer reason = new StringBuffer("");
    		boolean canSnapshotVolumeBeActived = VolumeManager.getInstance().canSnapshotBeActivated(snapshotVolume, reason);
    		if (!canSnapshotVolumeBeActived)
    		{
    			return reason.toString();
    		}
  		}
  		
  		return null;
  	}
 
    /**
     * Visible only if every selected node is a snapshot. An empty selection counts as visible.
     */
    protected boolean shouldClientActionBeVisible()
    {
    	for (VolumeTreeNode volumeNode : myView.getValue())
    	{
    		if (!VolumeManager.getInstance().isSnapshotVolume(volumeNode))
    		{
    			return false;
    		}
    	}
    	
    	return true;
    }
  }
  
  /**
   * Sends the old and new node identifiers, in that order, as a replace request.
   */
  public SrFuture<Void> replaceVolume(VolumeTreeNode<?> oldNode, VolumeTreeNode<?> newNode)
  {
  	return ClientAOImpl.getInstance().replace(oldNode.getIdentifier(), newNode.getIdentifier());
  }
  
  /**
   * Retracts one concatenation volume. canBeRetract reports whether the node's flag allows it.
   */
  public SrFuture<Void> retract(ConcatinationVolumeNode node)
  {
    return ClientAOImpl.getInstance().retract(Collections.singleton(node.getIdentifier()));
  }
  
  /**
   * Sends the node identifier, the new child's identifier and cubeAlias, in that order.
   */
  public SrFuture<Void> resize(String cubeAlias, VolumeTreeNode<?> node, VolumeTreeNode<?> newChild)
  {
    return ClientAOImpl.getInstance().resize(node.getIdentifier(), newChild.getIdentifier(), cubeAlias);
  }
  
	/**
	 * A concatenation volume reports expandability through its own flag. A mirror can grow when
	 * its accessible space is below its smallest child's. Example: children of 100 and 80 with the
	 * mirror at 60 gives a minimum of 80, and 60 < 80 returns true; with the mirror at 80 it
	 * returns false. A mirror with no children keeps a minimum of 0, and any other node type
	 * returns false.
	 */
	public boolean canBeExpand(VolumeTreeNode node)
	{
		if (node instanceof ConcatinationVolumeNode)
		{
			ConcatinationVolumeNode concatNode = (ConcatinationVolumeNode) node;
			
			return concatNode.getExpandable();
		} 
		else if (node instanceof MirrorVolumeNode)
		{
			MirrorVolumeNode mirrorNode = (MirrorVolumeNode) node;
			BigInteger currentMirrorSpace = mirrorNode.getAccessibleSpace();
			int indexOfChilds = 0;
			long minChildSpace = 0;
			
			Enumeration iter = mirrorNode.children();
			while (iter.hasMoreElements())
			{
				VolumeTreeNode volumeTreeNode = (VolumeTreeNode) iter.nextElement();
				BigInteger space = volumeTreeNode.getAccessibleSpace();
				// The first child seeds the minimum instead of starting from a large value.
				if (indexOfChilds == 0)
				{
					minChildSpace = space.longValue();
				} 
				else if (space.longValue() < minChildSpace)
				{
					minChildSpace = space.longValue();
				}
				
				indexOfChilds++;
			}
			
			if (currentMirrorSpace.longValue() < minChildSpace)
			{
				return true;
			}
		}
			
		return false;
	}
	
	/**
	 * Only concatenation volumes can be retracted, and only when their retractable flag is set.
	 */
	public boolean canBeRetract(VolumeTreeNode node)
	{
		if (node instanceof ConcatinationVolumeNode)
		{
			return ((ConcatinationVolumeNode) node).getRetractable();
		}

		return false;
	}
  
  /**
   * Runs a fixed series of checks and stops at the first failure, appending its reason to reason
   * and returning false. Device checks come first (tape, processor, active restore), then the
   * snapshot and journal rules, then rules for every node: not in an active restore, no volume
   * parent, no active offline copy. A snapshot passes only if it is active and its source is
   * exposed; a journal node is refused every time.
   */
  public boolean canBeExposed(VolumeTreeNode node, StringBuffer reason)
  {
  	if (node instanceof StorageDeviceNode)
  	{
  		StorageDeviceNode storageNode = (StorageDeviceNode) node;
  		if (storageNode.isTape())
  		{
    		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
    	      SrDataValidationResourceBundleKeys.EXPOSED_VALIDATION_CANNOT_EXPOSED_SEQUENTIAL_STORAGE_DEVICE));
    		
    		return false;
  		}
  		
  		if (storageNode.isProcessor())
  		{
    		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
    	    SrDataValidationResourceBundleKeys.EXPOSED_VALIDATION_CANNOT_EXPOSED_PROCESSOR_STORAGE_DEVICE));
    		
    		return false;
  		}
  		
  		if (CopyOperManager.getInstance().isInvolvedInActiveRestore(node))
  		{
    		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
      	      SrDataValidationResourceBundleKeys.EXPOSED_VALIDATION_CANNOT_EXPOSED_SOURCE_OF_SNAPSHOT_UNDER_ACTIVE_RESTORE));
      		
      		return false;
  		}
  	}
  	
  	if (node instanceof SnapshotVolumeNode)
  	{
  		//an inactive snapshot cannot be exposed.
  		SnapshotVolumeNode snapshotVolume = (SnapshotVolumeNode) node;
  		// An inactive snapshot is refused before the source check.
  		if (!isSnapshotInActivState(snapshotVolume))
  		{
      	reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
  					SrDataValidationResourceBundleKeys.EXPOSED_VALIDATION_CANNOT_EXPOSED_INACTIVE_SNAPSHOT));
  			
  			return false;
  		}
  		
  		// The snapshot's source must itself be exposed.
  		if (!snapshotVolume.getSourceVolume().isExposed())
  		{
      	reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
          SrDataValidationResourceBundleKeys.EXPOSED_VALIDATION_CANNOT_EXPOSED_SNAPSHOT_WHO_HAS_AN_INTERNAL_SOURCE));
      	
      	return false;
  		}
  	}
  	else if (node instanceof JournalVolumeNode)
  	{
  		//journals cannot be exposed.
    	reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
    	  SrDataValidationResourceBundleKeys.EXPOSED_VALIDATION_CANNOT_EXPOSED_JOURNAL));
  		
  		return false;
  	}

  	// common rules for all
  	if (CopyOperManager.getInstance().isInvolvedInActiveRestore(node))
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
  		  SrDataValidationResourceBundleKeys.EXPOSED_VALIDATION_CANNOT_EXPOSED_SOURCE_OF_SNAPSHOT_UNDER_ACTIVE_RESTORE));
  		
  		return false;
  	}
  	
  	// a volume which has a parent volume cannot be exposed
  	boolean parentIsVolume =
  		node.getParent() instanceof VolumeTreeNode ? true : false; //can be also a root in case of child of an LU.
  	// A node whose parent is a volume is refused. A node whose parent is an LU or that has no
  	// parent goes on to the copy checks.
  	if (parentIsVolume)
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
  		  SrDataValidationResourceBundleKeys.EXPOSED_VALIDATION_CANNOT_EXPOSED_VOLUME_WHO_HAS_A_PARENT_VOLUME));
  		
  		return false;
  	}
  	
  	boolean involvedInRestoreOperation = CopyOperManager.getInstance().isInvolvedInActiveRestore(node);
  	if (involvedInRestoreOperation)
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
  			SrDataValidationResourceBundleKeys.EXPOSED_VALIDATION_CANNOT_EXPOSED_VOLUME_WHO_IS_INVOLVE_IN_RESTORE));
  		
  		return false;
  	}
  	
    boolean isInvolvedInActiveOfflineCopy = CopyOperManager.getInstance().isInvolvedInActiveOfflineCopy(node);
    if (isInvolvedInActiveOfflineCopy)
    {
    	reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
          SrDataValidationResourceBundleKeys.EXPOSED_VALIDATION_CANNOT_EXPOSED_VOLUME_WHO_IS_INVOLVE_IN_OFFLINE_COPY));
    	
      return false;
    }
    
  	return true;
  }
  
  /**
   * Returns null when the node may become a child of a new volume, or else an English message for
   * the first rule it breaks. The checks run in this order: already under a volume, transparent,
   * snapshot, journal, listed in any copy operation table, source of a snapshot in its cluster.
   */
  public String canBeOtherVolumeChild(VolumeTreeNode node)
  {
  	ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(node);
  	
    if (node.getParent() instanceof VolumeTreeNode)
    {
      return "Volume " + node.getAlias() + " is a child of Volume " +
      ((VolumeTreeNode)node.getParent()).getAlias(); 
    }
    
  	if (node instanceof TransparentVolumeNode)
  	{
  		return "Volume " + node.getAlias() + " is transparent";
  	}
  	
  	if (node instanceof SnapshotVolumeNode)
  	{
  		return "Volume " + node.getAlias() + " is snapshot"; 
  	}
  	
  	if (node instanceof JournalVolumeNode)
  	{
  		return "Volume " + node.getAlias() + " is journal";
  	}
  	
  	if (CopyOperManager.getInstance().isInvolvedInAnyCopyOperTable(node) )
  	{
  		return "Volume " + node.getAlias() + " is involved in a copy operation";
  	}
  	
  	if (clusterSnapshotMap.isSourceOfSnapshot(clusterNode, node))
  	{
  		return "Volume " + node.getAlias() + " is a source of a snapshot";
  	}

  	return null;
  }

  /**
   * Computes every rule first, appends the reason for only the first rule that holds (in the
   * else-if order below), and returns true only if none hold. Tape and processor devices are
   * refused earlier with their own message. Example: a nonfunctional volume that is also a child
   * of another volume gets only the "has a parent volume" reason.
   */
  public boolean canBeSnapshotSource(VolumeTreeNode node, StringBuffer reason)
  {
  	boolean isParentAVolume = 
  		(node.getParent() != null) && (node.getParent() instanceof VolumeTreeNode);
  	
  	boolean isSnapShotVolume = node instanceof SnapshotVolumeNode;
  	
  	boolean isTransparentVolume = node instanceof TransparentVolumeNode;
  	
  	boolean isJournalVolume = node instanceof JournalVolumeNode;
  	
  	boolean isVolumeNonFunctional = node.isInState(VolumeStateConstant.VOLUME_STATE_NONFUNCTIONAL);
  	
  	boolean isVolumeInvolvedInOfflineCopy = CopyOperManager.getInstance().isInvolvedInOfflineCopy(node);
  	
  	boolean isExposedOnDisconnected = false;
  	
  	if (node instanceof StorageDeviceNode)
  	{
  		StorageDeviceNode storageNode = (StorageDeviceNode) node; 
  		if (storageNode.isTape() || storageNode.isProcessor())
  		{
        reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
            SrDataValidationResourceBundleKeys.SNAPSHOT_SOURCE_VALIDAION_THE_SOURCE_IS_NOT_A_DISK_OR_A_SUBDISK));
  			
  			return false;
  		}
  	}
  	
  	if (node.isExposed())
  	{
  		ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(node);
  		if (clusterNode.isUnderTakeover() && !isParentAVolume)
  		{
  			String exposedOnVSwitch =
  				node.getLUNode().getTargetParent().getExposedOnVSwitchName();
  			
  			clusterNode.getVSwitchByName(exposedOnVSwitch);
  		}
  	}
  	
 		if (isParentAVolume)
 		{
 			String parentAlias = ((VolumeTreeNode) node.getParent()).getAlias();
 			reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
 		  	SrDataValidationResourceBundleKeys.SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_HAS_A_PARENT_VOLUME, 
 		  	new String[]{parentAlias}));
 		}
 		else if (isSnapShotVolume)
 		{
 			reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
 		  	SrDataValidationResourceBundleKeys.SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_IS_A_SNAPSHOT));
 		}
 		else if (isTransparentVolume)
 		{
 			reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
 		  	SrDataValidationResourceBundleKeys.SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_IS_A_TRANSPARENT));
 		}
 		else if (isJournalVolume)
 		{
 			reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
 		  	SrDataValidationResourceBundleKeys.SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_IS_A_JOURNAL));
 		}
 		else if (isVolumeNonFunctional)
 		{
 			reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
 		  	SrDataValidationResourceBundleKeys.SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_IS_A_NONFUNCTIONAL));
 		}
 		else if (isVolumeInvolvedInOfflineCopy)
 		{
			reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
 		  	SrDataValidationResourceBundleKeys.SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_IS_AN_OFFLINE_COPY_SRC_OR_DEST));
 		}
 		else if (isExposedOnDisconnected)
 		{
			reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
		  	SrDataValidationResourceBundleKeys.SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_IS_EXPOSED_ON_DISCONNECTED_VSWITCH));
 		}
 		
 		return 	!isParentAVolume && 
 						!isSnapShotVolume && 
 						!isTransparentVolume && 
 						!isJournalVolume && 
 						!isVolumeNonFunctional &&
 						!isExposedOnDisconnected &&
 						!isVolumeInvolvedInOfflineCopy;
  }
  
  /**
   * Default form that applies the exposed check.
   */
  public boolean canBeDeleted(VolumeTreeNode node, StringBuffer reason)
  {
  	return canBeDeleted(node, reason, false);
  }
  	
  /**
   * Stops at the first rule broken and appends its reason. The checks run in this order:
   * nonfunctional device, disk or tape that is not removable, child of a volume, snapshot source,
   * active copy operation, exposed (skipped when aIgnoreExposedCheck is true), then type rules. A
   * snapshot's answer is final once canSnapshotBeDeleted is consulted. A journal used by a pair is
   * refused; other journals continue to the DR pair and scheduler checks.
   */
  public boolean canBeDeleted(VolumeTreeNode node, 
                              StringBuffer reason, boolean aIgnoreExposedCheck)
  {
		if (node instanceof StorageDeviceNode)
		{     
			StorageDeviceNode storageNode = (StorageDeviceNode) node;
			if (storageNode.isNonFunctional())
			{
	    	reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
	        SrDataValidationResourceBundleKeys.STORAGE_CANNOT_BE_DELETED_ITS_A_NON_FUNCTIONAL));
				
				return false;
			}
			
			// A disk or tape device can be deleted only when the alarms manager reports it as
			// removable.
			if ((storageNode.isDisk() || storageNode.isTape()) && !AlarmsManager.getInstance().isRemovableDisk(storageNode))
			{
	  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
			  	SrDataValidationResourceBundleKeys.VOLUME_CANNOT_BE_DELETED_ITS_A_DISK_OR_TAPE));
	  		
	  		return false;
			}
		}

  	ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(node);
  	
  	if (node.getParent() instanceof VolumeTreeNode)
  	{
  		VolumeTreeNode parent = (VolumeTreeNode) node.getParent();
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_CANNOT_BE_DELETED_CHILD_OF_ANOTHER_VOLUME, new String[]{parent.getAlias()}));
  		return false;
  	}

  	if (getClusterSnapshotMap().isSourceOfSnapshot(clusterNode, node))
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_CANNOT_BE_DELETED_SOURCE_OF_SNAPSHOT));
  		return false;
  	}
  	
  	if (CopyOperManager.getInstance().isInvolvedInAnyActiveCopyOper(node))
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_CANNOT_BE_DELETED_INVOLVE_IN_COPY_OPR));
  		return false;
  	}
  	
  	if (!aIgnoreExposedCheck && node.isExposed())
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VOLUME_CANNOT_BE_DELETED_ITS_EXPOSED));
  		return false;
  	}
  	
  	if (node instanceof SnapshotVolumeNode)
  	{
  		// canSnapshotBeDeleted returns null to allow deletion, so any non-null text becomes the
  		// reason.
  		String canSnapshotBeDeleted = canSnapshotBeDeleted((SnapshotVolumeNode) node);
  		if (canSnapshotBeDeleted == null)
  		{
  			return true;
  		}
  		else
  		{
  			reason.append(canSnapshotBeDeleted);
  			return false;
  		}
  	}
  	else if (node instanceof JournalVolumeNode)
  	{
  		if (isJournalVolumeUsedByAPair((JournalVolumeNode) node))
  		{
    		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.JOURNAL_USED_BY_PAIR));
    		
    		return false;
  		}
  	}
  	
  	if (DRPairManager.getPairContainingVolume(node) != null)
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
  			SrDataValidationResourceBundleKeys.VOLUME_CANNOT_BE_DELETED_USED_BY_DR_PAIR));
  		
  		return false;
  	}
  	
  	// A volume that is the source of a snapshot scheduler cannot be deleted while that scheduler
  	// exists.
  	if (SnapshotSchedulerManager.getInstance().getSnapshotSchedulerOfSource(node) != null)
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
  			SrDataValidationResourceBundleKeys.VOLUME_CANNOT_BE_DELETED_SCHEDULER_SOURCE));
  		
  		return false;
  	}
  	
  	return true;
  }
  
  public boolean isMissingOrInvalidDisk(StorageDeviceNode node)
  {
  	return AlarmsManager.getInstance().isMissingInvalidOrConfiguredDisk(node);
  }
  
  /**
   * Two nodes are in the same tree when their head volumes are equal.
   */
  public boolean isPartOfTheSameTree(VolumeTreeNode<?> node1, VolumeTreeNode<?> node2)
  {
  	return node1.getHeadVolume().equals(node2.getHeadVolume());
  }
  
  /**
   * Activation runs the full rule set, while deletion stops after the shared part.
   */
  public boolean canSnapshotBeActivated(VolumeTreeNode node, StringBuffer reason)
  {
  	return canSnapshotBeActivatedOrDeleted(false, node, reason);
  }
  
  /**
   * Returns null when deletion is allowed, or the reason text when it is not.
   */
  public String canSnapshotBeDeleted(SnapshotVolumeNode node)
  {
  	StringBuffer reason = new StringBuffer();
  	if (!canSnapshotBeActivatedOrDeleted(true, node, reason))
  	{
  		return reason.toString();
  	}
  	
  	return null;
  }
  
  /**
   * Checks shared by activation and deletion run first: not exposed, no child mirror in an active
   * sync, not in an active offline copy, no child in an offline copy, source not used by a DR pair
   * through this snapshot, not under restore, not owned by a running scheduler. Deletion returns
   * true at that point. Activation also needs a functional source and a functional first child. A
   * node that is not a snapshot returns false with no reason appended.
   */
  private boolean canSnapshotBeActivatedOrDeleted(boolean isForDeleteOperation, VolumeTreeNode node, StringBuffer reason)
  {
  	if (node instanceof SnapshotVolumeNode)
  	{
  		SnapshotVolumeNode snapshotVol = (SnapshotVolumeNode) node;
  		if (snapshotVol.isExposed())
  		{
    		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
    	    SrDataValidationResourceBundleKeys.SNAPSHOT_IS_EXPOSED));
    		
    		return false;
  		}
  		
  		if (isSnapshotChildInvolvedInActiveMirrorSync(snapshotVol))
  		{
    		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
    	    SrDataValidationResourceBundleKeys.SNAPSHOT_CHILD_INVOLVED_IN_A_MIRROR_SYNC));
    		
    		return false;
  		}
  		
  		if (isSnapshotInvolvedInActiveOfflineCopy(snapshotVol))
  		{
    		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
    	    SrDataValidationResourceBundleKeys.SNAPSHOT_INVOLVED_IN_A_COPY_OPERATION));
    		
    		return false;
  		}
  		
  		if (isSnapshotChildInvolvedInCopyOperation(snapshotVol))
  		{
    		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
    	    SrDataValidationResourceBundleKeys.SNAPSHOT_CHILD_INVOLVED_IN_A_COPY_OPERATION));
    		
    		return false;
  		}
  		
  		if (isSnapshotSourceUsedByAPair(snapshotVol))
  		{
    		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
    	    SrDataValidationResourceBundleKeys.SNAPSHOT_SOURCE_USED_BY_PAIR));
    		
    		return false;
  		}
  		
  		if (isSnapshotUnderRestoringOperation(snapshotVol))
  		{
    		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
    	    SrDataValidationResourceBundleKeys.SNAPSHOT_IS_UNDER_RESTORE_OPERATION));
    		
    		return false;
  		}
  		
  		SnapshotSchedulerNode scheduler = 
  			SnapshotSchedulerManager.getInstance().getSchedulerOfSnapshot(snapshotVol);
  		if (scheduler != null && scheduler.isRunning())
  		{
    		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
    	    SrDataValidationResourceBundleKeys.SNAPSHOT_BELONGS_RUNNING_SCHEDULER));
    		
    		return false;
  		}
  		
    	if (isForDeleteOperation)
    	{
    		return true;
    	}
    		
  		// Reached only for activation. A snapshot with no resolved source counts as nonfunctional
  		// here.
  		if (isSnapshotSourceNonFunctional(snapshotVol))
  		{
    		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
  				SrDataValidationResourceBundleKeys.SNAPSHOT_SOURCE_VALIDAION_THE_VOLUME_IS_A_NONFUNCTIONAL));
  			
  			return false;
  		}
  		
  		// getChildAt(0) assumes the snapshot has at least one child, and only that first child is
  		// checked.
  		if (((VolumeTreeNode) snapshotVol.getChildAt(0)).isNonFunctional())
  		{
    		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
  				SrDataValidationResourceBundleKeys.SNAPSHOT_CHILD_VALIDAION_THE_VOLUME_IS_A_NONFUNCTIONAL));
  			
  			return false;
  		}
  		
  		VolumeTreeNode sourceVolume = snapshotVol.getSourceVolume();
  		DRPairNode pair = DRPairManager.getPairContainingVolume(sourceVolume);
  		if (pair != null && DRPairTypeConstant.ASYNC.equals(pair.getPairType()))
  		{
  			if ((pair.getPairSecondaryVolume() != null && pair.getPairSecondaryVolume().equals(sourceVolume)
  					 &&	DRModeConstant.NORMAL.equals(pair.getMode()))
  					 || (pair.getPairPrimaryVolume() != null && pair.getPairPrimaryVolume().equals(sourceVolume)
  					&& DRModeConstant.SWITCHED.equals(pair.getMode())))
  			{
  				DRASyncPairNode asyncPair = (DRASyncPairNode) pair;
  			}
  		}
  		
  		return true;
  	}
  	
  	return false;
  }
 
  /**
   * Only direct children that are mirror volumes are examined; other child types are ignored.
   */
  private boolean isSnapshotChildInvolvedInActiveMirrorSync(SnapshotVolumeNode snapshotVol)
  {
  	//Get all mirror volume children, check is there is a sync under each mirror under the snapshot.
  	Enumeration iter = snapshotVol.children();
  	while (iter.hasMoreElements())
  	{
  		VolumeTreeNode volumeTreeNode = (VolumeTreeNode) iter.nextElement();
  		if (volumeTreeNode instanceof MirrorVolumeNode)
  		{
  			MirrorVolumeNode mirrorVol = (MirrorVolumeNode) volumeTreeNode; 
  			if (CopyOperManager.getInstance().isInvolvedInActiveMirrorSync(mirrorVol))
  			{
  				return true;
  			}
  		}
  	}
  	
  	return false;
  }
  
  private boolean isSnapshotInvolvedInActiveOfflineCopy(SnapshotVolumeNode snapshotVol)
  {	
  	return CopyOperManager.getInstance().isInvolvedInActiveOfflineCopy(snapshotVol);  	
  }
  
  /**
   * Every direct child is passed to the offline copy check, whatever its type.
   */
  private boolean isSnapshotChildInvolvedInCopyOperation(SnapshotVolumeNode snapshotVol)
  {
  	Enumeration iter = snapshotVol.children();
  	while (iter.hasMoreElements())
  	{
  		VolumeTreeNode volumeTreeNode = (VolumeTreeNode) iter.nextElement();
  		if (CopyOperManager.getInstance().isInvolvedInOfflineCopy(volumeTreeNode))
  		{
  			return true;
  		}
  	}
  	
  	return false;
  }

  /**
   * True only when the source belongs to an async pair whose primary or secondary snapshot is this
   * snapshot, compared by stub. A sync pair, or an async pair whose snapshots are other volumes,
   * gives false.
   */
  public boolean isSnapshotSourceUsedByAPair(SnapshotVolumeNode snapshotVol)
  {
  	VolumeTreeNode snapshotSource = snapshotVol.getSourceVolume();
  	DRPairNode pairNode = DRPairManager.getPairContainingVolume(snapshotSource);
  	if (pairNode != null)
  	{
  		if (pairNode instanceof DRASyncPairNode)
  		{
  			DRASyncPairNode aSyncPairNode = (DRASyncPairNode) pairNode;
  			SnapshotVolumeNode primarySnapshot = aSyncPairNode.getPrimarySnapshot();
  			SnapshotVolumeNode secondarySnapshot = aSyncPairNode.getSecondarySnapshot();
  			
  			if ((primarySnapshot != null && primarySnapshot.getStub().equals(snapshotVol.getStub())) ||
  					(secondarySnapshot != null && secondarySnapshot.getStub().equals(snapshotVol.getStub()))) 
  			{
  				return true;
  			}
  		}
  	}
  	
  	return false;
  }
  
  public boolean isSnapshotUnderRestoringOperation(SnapshotVolumeNode snapshotVol)
  {
  	return snapshotVol.isInvolvedInAnotherActiveRestoreOperation();
  }
  
  /**
   * True when DRPairManager finds a pair that uses this journal.
   */
  public boolean isJournalVolumeUsedByAPair(JournalVolumeNode journalVol)
  {
  	DRPairNode pairNode = DRPairManager.getJournalVolumeUsedByPair(journalVol);
  	if (pairNode != null)
  	{
  		return true;
  	}
  	
  	return false;
  }

  public boolean isSnapshotInActivState(SnapshotVolumeNode snapshotVol)
  {
  	return snapshotVol.isActivated();
  }  
	
  /**
   * A snapshot whose source did not resolve counts as nonfunctional, so activation is refused for
   * it.
   */
  public boolean isSnapshotSourceNonFunctional(SnapshotVolumeNode snapshotVol)
  {
  	VolumeTreeNode snapshotSource = snapshotVol.getSourceVolume();
  	if (snapshotSource != null)
  	{
  		return snapshotSource.isNonFunctional();
  	}
  	
  	return true;
  }
  
  public boolean isSnapshotVolume(VolumeTreeNode node)
  {
  	if (node instanceof SnapshotVolumeNode)
  	{
  		return true;
  	}
  	
  	return false;
  }
  
  /**
   * The journal is created on the cluster of the source node, and the active vSwitch and source
   * are sent as identifiers.
   */
  public SrFuture<Void> createJournalVolume(String volAlias, Integer threshold, VolumeTreeNode<?> sourceVolumeNode,
  		VSwitchNode activeOnVswitchNode)
  {
  	ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(sourceVolumeNode);
    return ClientAOImpl.getInstance().createJournalVolume(clusterNode.getStorageID(), volAlias, threshold, 
    		sourceVolumeNode.getIdentifier(), activeOnVswitchNode.getIdentifier());
  }
   
  /**
   * When the cluster check fails, its reason is appended and && then skips the volume check, so
   * only that reason is given.
   */
  public boolean isCreateJournalAllowed(VolumeTreeNode node, StringBuffer reason)
  {
  	ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(node);
  	boolean createAnotherJournalAllowed = isCreateAnotherJournalAllowed(clusterNode);
  	if (!createAnotherJournalAllowed)
  	{
    		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString
  	  		(SrDataValidationResourceBundleKeys.DR_CREATE_JOURNAL_THERE_ARE_JOURNALS_CREATED_FOR_THE_CURRENT_CLUSTER, 
  	  				new String []{clusterNode.getAlias()}));
  	}
  	
  	return createAnotherJournalAllowed && isVolumeLegalForJournalCreation(node, reason);
  }
  
  /**
   * A valid site layout is required first, and then the node must not already be in a DR pair. A
   * volume node must pass canBePairSource. Any other node must not sit under a volume and must be
   * a sub-disk.
   */
  public boolean isCreatePairAllowed(VolumeTreeNode node, StringBuffer reason)
  {
  	if (!isSitesConfigurationAllwedForPairCreation(reason))
  	{
  		return false;
  	}
  	
  	if (DRPairManager.getPairContainingVolume(node) != null)
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
  		SrDataValidationResourceBundleKeys.DR_PAIR_VALIDAION_THE_SOURCE_IS_USED_BY_GDR));
  		
  		return false;
  	}
  	
  	//check if the node is valid
  	if (node instanceof VolumeNode)
  	{
    	if (!canBePairSource((VolumeNode) node, reason))
    	{
    		return false;
    	}
  	}
  	else //storage node 
  	{
  		boolean isParentAVolume = (node.getParent() != null && node.getParent() instanceof VolumeNode);
  		if (isParentAVolume)
  		{
      	reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
      	SrDataValidationResourceBundleKeys.DR_PAIR_VALIDAION_THE_SOURCE_PARENT_IS_A_VOLUME));
      	
      	return false;
  		} 
  		else //not a volume node and his parent is not a volume node 
  		{
  			if (node instanceof SubDirectAccessDeviceNode)
  			{
  				//nothing to check
  			}
  			else
  			{
  				//only a subdisk is legitimate as a storage device pair source
  				reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
    	      SrDataValidationResourceBundleKeys.DR_CREATE_PAIR_THE_STORAGE_DEVICE_IS_NOT_LEGITIMATE_FOR_PAIR));
  				
  				return false;
  			}
  		}
  	}
  	
  	return true;
  }
  
  /**
   * This method validates the sites configurations - in order to proceed with the create pair operation,
   * we need at least two sites, where each site has clusters and each cluster has at least one vswitch
   * @param reason - gets the reason why pair creation won't be allowed
   * @return
   */
  private boolean isSitesConfigurationAllwedForPairCreation(StringBuffer reason)
  {
  	SiteNode[] sites = SystemRootNode.getInstance().getSiteNodes();
  	// Zero or one site refuses pair creation.
  	if (sites.length <= 1)
		{
    	reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_CREATE_PAIR_MUST_HAVE_2_SITES));
		  return false;
		}

  	for (int index1 = 0; index1 < sites.length; index1++) 
  	{
  		SiteNode siteNodeIteration = sites[index1];
  		ClusterNode[] siteClusters = siteNodeIteration.getSiteClusters();
  		// Example: two sites where one has a cluster with an empty vSwitch list returns false with
  		// the vSwitch message. A site with no clusters gets the same message.
  		if (siteClusters.length == 0)
  		{
      	reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_CREATE_PAIR_MUST_HAVE_VSWITCH_IN_CLUSTER));
  		  return false;
  		}
  		
    	for (int index2 = 0; index2 < siteClusters.length; index2++) 
    	{
    		List<VSwitchNode> clusterVSwitches = siteClusters[index2].getClusterVSwitches();
    		if (clusterVSwitches == null || clusterVSwitches.size() == 0)
    		{
        	reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_CREATE_PAIR_MUST_HAVE_VSWITCH_IN_CLUSTER));
    		  return false;
    		}
  		}
  	}
  	
  	return true;
  }
  
  /**
   * Volume nodes go to canBeJournalSource. Any other node is cast to StorageDeviceNode and must
   * not have a volume parent. A sub-disk must also not have a volume parent of its own. A whole
   * disk passes only with no sub-disks and no volume parent. Tapes and processors are refused.
   */
  private boolean isVolumeLegalForJournalCreation(VolumeTreeNode node, StringBuffer reason)
  {
  	//check if the node is valid
  	if (node instanceof VolumeNode)
  	{
    	if (!canBeJournalSource(node, reason))
    	{
    		return false;
    	}
  	}
  	else //storage node 
  	{
  		StorageDeviceNode storageNode = (StorageDeviceNode) node;

  		boolean isParentInstanceofVolume = (node.getParent() != null && node.getParent() instanceof VolumeNode);
  		if (isParentInstanceofVolume)
  		{
      	reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_PAIR_VALIDAION_THE_SOURCE_PARENT_IS_A_VOLUME));
      	return false;
  		}
  		else
  		{
  			if (storageNode.isSubDisk())
  			{
  				SubDirectAccessDeviceNode subDiskNode = (SubDirectAccessDeviceNode) storageNode;
  				subDiskNode.getDirectAccessDeviceParent();
  				
  				//check if the subdisk is parent of volume
  				if (subDiskNode.hasVolumeParent())
  				{
  		    	reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_CREATE_JOURNAL_THE_SUBDISK_OR_TAPE_HAS_A_PARENT_VOLUME));
  		    	return false;
  				}
  			}
  			
  			if (storageNode.isDisk())
  			{
  				DirectAccessDeviceNode diskNode = (DirectAccessDeviceNode) node;
  				
  				SubDirectAccessDeviceNode[] subDisks = StorageManager.getInstance().
  								getSubdisksNodes(diskNode.getSplits(), diskNode);
  				
  				// A disk with no sub-disks and no volume parent returns true here, before the tape
  				// and processor check below.
  				if ((subDisks == null || subDisks.length == 0) && !diskNode.hasVolumeParent())
  				{
  					return true;
  				}
  				
    			if (subDisks != null && subDisks.length != 0)
    			{
    		    reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_CREATE_JOURNAL_THE_DISK_HAS_SUBDISKS));
    		    return false;
    			} 

  				if (diskNode.hasVolumeParent())
  				{
    		    reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_CREATE_JOURNAL_THE_DISK_HAS_A_PARENT_VOLUME));
    		    return false;
  				}
  			}
  			
  			if (storageNode.isTape() || storageNode.isProcessor())
  			{
      		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(
      		SrDataValidationResourceBundleKeys.DR_CREATE_JOURNAL_THE_STORAGE_DEVICE_IS_NOT_LEGITIMATE_FOR_JOURNAL_VOLUME));
      		
      		return false;
  			}
  		}
  	}
  	
  	return true;
  }
  
  /**
   * Every rule is computed; the first one that holds, in else-if order, supplies the reason, and
   * the result is true only if none hold. Exposure is the first rule here, while canBePairSource
   * has no exposure rule.
   */
  public boolean canBeJournalSource(VolumeTreeNode node, StringBuffer reason)
  {
  	boolean isExposed = node.isExposed();
  	boolean isTransparentVolume = node instanceof TransparentVolumeNode;
  	boolean isSnapShotVolume = node instanceof SnapshotVolumeNode;
  	boolean isJournalVolume = node instanceof JournalVolumeNode;
  	boolean isParerentAVolume = (node.getParent() != null && node.getParent() instanceof VolumeNode);
  
  	if (isExposed)
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_JOURNAL_VALIDAION_THE_SOURCE_IS_EXPOSED));
  	}
  	else if (isParerentAVolume) 
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_JOURNAL_VALIDAION_THE_SOURCE_PARENT_IS_A_VOLUME));
  	}
  	else if (isSnapShotVolume)
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_JOURNAL_VALIDAION_THE_SOURCE_IS_A_SNAPSHOT));
  	}
  	else if (isTransparentVolume)
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_JOURNAL_VALIDAION_THE_SOURCE_IS_A_TRANSPARENT));
  	}
  	else if (isJournalVolume)
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_JOURNAL_VALIDAION_THE_SOURCE_IS_A_JOURNAL));
  	}
  	
  	return !isExposed && !isSnapShotVolume && !isTransparentVolume && !isJournalVolume && !isParerentAVolume;
  }
  
  /**
   * Same pattern as canBeJournalSource, without the exposure rule. Being a child of any volume is
   * checked first.
   */
  public boolean canBePairSource(VolumeNode node, StringBuffer reason)
  {
  	boolean isTransparentVolume = node instanceof TransparentVolumeNode;
  	boolean isSnapShotVolume = node instanceof SnapshotVolumeNode;
  	boolean isJournalVolume = node instanceof JournalVolumeNode;
  	boolean isChildVolume = node.getParent() instanceof VolumeTreeNode;
  	
  	if (isChildVolume)
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_PAIR_VALIDAION_THE_SOURCE_PARENT_IS_A_VOLUME));
  	}
  	else if (isSnapShotVolume)
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_PAIR_VALIDAION_THE_SOURCE_IS_A_SNAPSHOT));
  	} 
  	else if (isTransparentVolume)
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_PAIR_VALIDAION_THE_SOURCE_IS_A_TRANSPARENT));
  	} 
  	else if (isJournalVolume)
  	{
  		reason.append(ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.DR_PAIR_VALIDAION_THE_SOURCE_IS_A_JOURNAL));
  	}
  	
  	return !isSnapShotVolume && !isTransparentVolume && !isJournalVolume && !isChildVolume;
  }
  
  /**
   * True as soon as one connected vSwitch of the cluster has no journal in the map. A null cluster
   * logs an error and gives false, and a cluster with no vSwitches gives false.
   */
  public boolean isCreateAnotherJournalAllowed(ClusterNode cluster)
  {
  	if (cluster == null)
  	{
  		theLogger.error(SrLogCategories.ILLEGAL_STATE, "The given cluster should not be null");
  		return false;
  	}
  		
  	//check if we are allowed to create another journal
  	boolean showCreateJournal = false;
  	List<VSwitchNode> vswitches = cluster.getClusterVSwitches();
  	for (VSwitchNode vswitch : vswitches)
  	{
  		if (vswitch.isConnected() && !hasJournalOnVSwitch(vswitch))
  		{
  			showCreateJournal = true;
  			break;
  		}
  	}
  	
  	return showCreateJournal;	
  }
  
  /**
   * Scans every cluster of every site, from last to first, and stops at the first cluster that
   * allows a journal.
   */
  public boolean isCreateAnotherJournalAllowed()
  {
  	SiteNode[] sites = SystemRootNode.getInstance().getSiteNodes();
  	int i = sites.length;
  	while (i-->0)
  	{
  		ClusterNode[] clusters = sites[i].getSiteClusters();
  		int j = clusters.length;
  		while (j-->0)
  		{
  			if (isCreateAnotherJournalAllowed(clusters[j]))
  			{
  				return true;
  			}
  		}
  	}
  	
  	return false;
  }
  
  /**
   * Counts connected vSwitches that have no journal in the map. Example: three vSwitches, one
   * disconnected and one already holding a journal, gives 1.
   */
  public int getJournalCreateAllowedCount(ClusterNode cluster)
  {
  	int count = 0;
  	
  	//count the connected vswitches which have no journal
  	List<VSwitchNode> vswitches = cluster.getClusterVSwitches();
  	for (VSwitchNode vswitch : vswitches)
  	{
  		if (vswitch.isConnected() && !hasJournalOnVSwitch(vswitch))
  		{
  			count++;
  		}
  	}
  	
  	return count;
  }

  /**
   * Sums the per-cluster counts over every cluster of every site.
   */
  public int getJournalCreateAllowedCount()
  {
  	int count = 0;
  	SiteNode[] sites = SystemRootNode.getInstance().getSiteNodes();
  	int i = sites.length;
  	while (i-->0)
  	{
  		ClusterNode[] clusters = sites[i].getSiteClusters();
  		int j = clusters.length;
  		while (j-->0)
  		{
  			count += getJournalCreateAllowedCount(clusters[j]);
  		}
  	}
  	
  	return count;
  }
  
  /**
   * Keyed by IP address, so two vSwitch nodes with the same address share one entry.
   */
  public boolean hasJournalOnVSwitch(VSwitchNode vswitch)
  {
  	return m_vswitchToJournalMap.containsKey(vswitch.getIPAddress());
  }
  
  public JournalVolumeNode getJournalOnVSwitch(VSwitchNode vswitch)
  {
  	return m_vswitchToJournalMap.get(vswitch.getIPAddress());
  }
  
  /**
   * GUI action that opens the journal creation dialog for the first selected node. The dialog is
   * shown later on the Swing event thread, so the action returns an empty future list and sends no
   * server request. It is enabled only when isCreateJournalAllowed passes for that node.
   */
  public static class OpenCreateJournalDialog<T extends VolumeTreeNode> extends SrClientAction<T, Void>
  {

		public OpenCreateJournalDialog(View<T> view)
		{
			super(ClientLoader.BUNDLE.getString(SrClientBundleKeys.CLIENT_GUI_DR_POPUP_MENU_CREATE_JOURNAL_LABEL), true, true, view, SrLicenseTreePath.GENERAL_PATH, true);
		}
		
		public Collection<SrFuture<Void>> derivedActionPerformed(Collection<T> arg)
		{
			// Captured as finals so the Runnable below can use them after this method returns.
			final VolumeTreeNode node = (VolumeTreeNode) arg.iterator().next();
			final ClusterNode clusterNode = SystemRootNode.getInstance().getClusterNodeOfSource(node);
			
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
	        // The cluster's parent is cast to SiteNode to pass the site alias to the dialog.
	        SrCreateJournalDlg dlg = new SrCreateJournalDlg(ClientLoader.getMainFrame(), 
	        		((SiteNode) clusterNode.getParent()).getAlias(), clusterNode, node);
	        
	        dlg.show();
				}
			});
			
			return Collections.emptyList();
		}
		
		protected String derivedClientUpdateEnabled()
		{
			// Only the first selected node is validated. getMultipleSelectionTooltip supplies the
			// text used for a multiple selection.
			VolumeTreeNode node = (VolumeTreeNode) myView.getValue().iterator().next();
			StringBuffer reason = new StringBuffer("");
			
			
			
			if (!VolumeManager.getInstance().isCreateJournalAllowed(node, reason))
			{
				return reason.toString();
			}
			
			return null;
		}
		
		public String getMultipleSelectionTooltip()
		{
			return ClientLoader.DATA_VALIDATION_BUNDLE.getString(SrDataValidationResourceBundleKeys.VALIDAION_MORE_THAN_ONE_SOURCE_WAS_SELECTED);
		}
  }

  public void openCreatePairWizard(VolumeTreeNode primaryVolume)
  {
  }
  
	/** Clears the vswitch-to-journal volume mapping for a given cluster
	 * @param cluster - the cluster for which the mapping should be cleared.
	 */
	public void clearClusterJournals(ClusterNode cluster)
	{
		// Removes the map entry for each vSwitch of the cluster, by IP address.
		List<VSwitchNode> vswitches = cluster.getClusterVSwitches();
		for (VSwitchNode vswitch : vswitches)
		{
			clearVSwitchJournals(vswitch);
		}
	}
	
	/**
	 * Removes whichever journal is stored under this vSwitch's IP address.
	 */
	public void clearVSwitchJournals(VSwitchNode aVswitchNode)
	{
		m_vswitchToJournalMap.remove(aVswitchNode.getIPAddress());
	}

	/**
	 * A volume in a DR pair counts as replicating unless the pair's replication state is INACTIVE.
	 * A volume in no pair is not replicating.
	 */
	public boolean isVolumeInvolvedInReplication(VolumeTreeNode node)
	{
		DRPairNode pairNode = DRPairManager.getPairContainingVolume(node);
		if (pairNode != null)
		{
			boolean isInactive = DRReplicationStateConstant.INACTIVE.equals(pairNode.getReplicationState());
			return !isInactive;
		}
		
		return false;
	}
	
  /**
   * Asks the server to refresh the journal's utilization percentage. The node's value changes only
   * when a change notice reaches elementChanged.
   */
  public SrFuture<Void> refreshJournalUtilization(JournalVolumeNode journal)
  {
    return ClientAOImpl.getInstance().refreshPercentUtilization(journal.getIdentifier());
  }
  
  /**
   * Counts the cluster's snapshots whose alias starts with the prefix, starts at that count plus
   * one, and steps up past any alias that is already taken. A null snapshot list counts as zero
   * and gives the suffix 1.
   */
  public String getDefaultSnapshotAlias(VolumeTreeNode snapshotSource)
  {
		// The prefix is "S", the source alias with the characters of INVALID_ALIAS_CHARS_REGEX
		// replaced, then "_". For a source "vol1" with two existing snapshots starting "Svol1_",
		// the result is "Svol1_3", or the next free number if that alias is taken.
		String defaultAliasPrefix = "S" + Util.replaceInvalidCharacters(snapshotSource.getAlias(), "[\\&#\\+\\-!\\*]") + "_";
		List clusterSnapshots = getClusterSnapshotMap().getAllSnapshotsVolumes(
    		SystemRootNode.getInstance().getClusterNodeOfSource(snapshotSource));
		
    int numberOfAliasesStartWithPrefix = 0;
		HashSet<String> existingAliases = new HashSet<String>();
		if (clusterSnapshots != null)
		{
			for (int index = 0; index < clusterSnapshots.size(); index++) 
			{
				SnapshotVolumeNode snapshotVolume = (SnapshotVolumeNode) clusterSnapshots.get(index);
				if (snapshotVolume.getAlias().startsWith(defaultAliasPrefix)) 
				{
					numberOfAliasesStartWithPrefix++;
					existingAliases.add(snapshotVolume.getAlias());
				}
			}
		}
		
		// Example: existing "Svol1_1" and "Svol1_3" give a count of 2, so 3 is tried first; it is
		// taken, and the result is "Svol1_4". An alias such as "Svol1_old" also counts toward the
		// starting number.
		int suffix = numberOfAliasesStartWithPrefix + 1;
		while (existingAliases.contains(defaultAliasPrefix + suffix))
		{
			suffix++;
		}
		return defaultAliasPrefix + suffix;
  }

	/**
	 * The first node decides the cluster for the whole request. An empty vector makes elementAt(0)
	 * throw ArrayIndexOutOfBoundsException.
	 */
	private ClusterNode getWorkingCluster(Vector<VolumeTreeNode> aChildrenNodes)
	{
		return SystemRootNode.getInstance().getClusterNodeOfSource(
			aChildrenNodes.elementAt(0));
	}
	
	/**
	 * Identifiers keep the vector's order, which is the order the create requests send them in.
	 */
	private CommKeyClassId[] getIds(Vector<VolumeTreeNode> aChildrenNodes)
	{
		int size = aChildrenNodes.size();
		CommKeyClassId[] childrenCommKeyClassId = new CommKeyClassId[size];
		for (int i = 0; i < size; i++)
		{
			VolumeTreeNode<?> child = aChildrenNodes.elementAt(i);
			childrenCommKeyClassId[i] = child.getIdentifier();
		}
		return childrenCommKeyClassId;
	}
	
	/**
	 * Joins the two per-cluster GUI models: every volume from the not-exposed tree model, then the
	 * volume-name column value of each row of the exposed volumes table. The result reflects what
	 * those models hold.
	 */
	public List<VolumeTreeNode> getAllVolumes(ClusterNode aCluster)
  {
		ArrayList<VolumeTreeNode> allVolumes = new ArrayList<VolumeTreeNode>();
		
		SrNotExposedVolumeTreeModel notExposedVolumesModel = (SrNotExposedVolumeTreeModel) NotExposedVolumeTreeModelCollection.getInstance().getModel(aCluster.getStub());
		allVolumes.addAll(notExposedVolumesModel.getAllVolumes());

		SrExposedVolumesTableModel exposedVolumesModel = (SrExposedVolumesTableModel) ExposedVolumesTableModelCollection.getInstance().getModel(aCluster.getStub());
		int volColIndex = exposedVolumesModel.getColumnIndex(ExposedVolumesTableHeader.VOLUME_NAME.getColumnName());
		for (int i = 0; i < exposedVolumesModel.getRowCount(); i++)
		{
			allVolumes.add((VolumeTreeNode)exposedVolumesModel.getValueAt(i, volColIndex));
		}
		return allVolumes;
  }

	/**
	 * Collects the aliases of every volume and of every node beneath it, depth first, with each
	 * parent before its children.
	 */
	public List<String> getAllVolumeAliases(ClusterNode aCluster)
  {
		ArrayList<String> allAliases = new ArrayList<String>();
		
		for (VolumeTreeNode volume : getAllVolumes(aCluster))
		{
			collectAllVolumeSubTreeAliases(volume, allAliases);
		}
		
		return allAliases;
  }

	/**
	 * Volume nodes recurse into their children, and other nodes end the descent.
	 */
	private void collectAllVolumeSubTreeAliases(VolumeTreeNode aVolume, List<String> aCollectAliases)
	{
		aCollectAliases.add(aVolume.getAlias());
		if (aVolume instanceof VolumeNode)
		{
			for (Object childObj : aVolume.getChildren())
			{
				collectAllVolumeSubTreeAliases((VolumeTreeNode)childObj, aCollectAliases);
			}
		}
		else if (aVolume.isDevice())
		{
      StorageDeviceNode device = (StorageDeviceNode) aVolume;
			aCollectAliases.add(device.getAlias());
		}
	}

	/**
   * This inner class is used for verify if the source volume tree root
   * is valid for offline local copy process within dr environment.
   *
   */
  public static class DROfflineLocalCopyValidator
  {
    /**
     * Validates if the volume is a valid source for offline local copy.
     * The validation is performed for the whole volume tree: it is valid only when all the volumes
     * using its disks are offline local copies on the given site.
     * 
     * @param volume - the validated volume
     * @param secondarySite - the site in which we search for offline local copy
     * 
     * @return true if valid.
     */
    public boolean isValidForOfflineLocalCopy(VolumeTreeNode volume, SiteNode secondarySite)
    {
      // searchedDisks is shared across the whole recursion, so each disk is examined once even
      // when several volumes share it.
      ArrayList searchedDisks = new ArrayList();
      //first we load all the disks to a list
      ArrayList involvedDisks = getChildrenDiskList(volume);
      // A false result from any disk ends the check immediately.
      int i = involvedDisks.size();
      while (i-- > 0)
      {
        DirectAccessDeviceNode disk = (DirectAccessDeviceNode)involvedDisks.get(i);
        if (!areAllVolumesOfflineLocals(disk, searchedDisks, secondarySite))
        {
          return false;
        }
      }
      
      return true;
    }
    
    /**
     * Form with no candidate volume, so only existing offline local copies count.
     */
    public boolean isDiskChildUsedByOfflineLocalCopy(VolumeTreeNode volume)
    {
    	return isDiskChildUsedByOfflineLocalCopy(volume, null);
    }
    
    
    /**
     * Checks if the volume tree's disk or subdisk holds another parent 
     * who's an offline local copy.
     *
     * @return true if the given node is being used as an offline local copy.
     */
    public boolean isDiskChildUsedByOfflineLocalCopy(VolumeTreeNode volume, VolumeTreeNode candidateForLocalCopy)
    {
      // For each disk under the volume, looks at each other root volume on that disk. The first
      // time one is found, a list of offline local copies is built once from the async pairs
      // returned by getPairsPrimaryOnSite for the volume's site, with the candidate added first.
      // It returns true at once if the volume itself is such a copy. Otherwise it returns true if
      // any other volume sharing a disk is in the list.
      VolumeTreeNode []otherVolumes;
      ArrayList offlineLocalVolumesList = null;
      ArrayList diskList = getChildrenDiskList(volume);
      int i = diskList.size();
      while (i-- > 0)
      {
        DirectAccessDeviceNode disk = (DirectAccessDeviceNode)diskList.get(i);
        otherVolumes = getParentVolumes(disk);
        int j = otherVolumes.length;
        while (j-- > 0)
        {
          // Reference comparison: the volume itself never counts as another user of its disk.
          if (otherVolumes[j] != volume)
          {
            if (offlineLocalVolumesList == null)
            {
              offlineLocalVolumesList = new ArrayList();
              if (candidateForLocalCopy != null)
              {
                offlineLocalVolumesList.add(candidateForLocalCopy); //we insert it because it does not have a pair!
              }
              
              //create offline locals list
              ClusterNode cluster = SystemRootNode.getInstance().getClusterNodeOfSource(volume); 

              SiteNode site = (SiteNode)cluster.getParent();
              DRPairNode[] pairs = SrPairDetailsTableModel.getInstance().getPairsPrimaryOnSite(site);
              int k = pairs.length;
              while (k-- > 0)
              {//note that we only handle A-SYNC pairs 
                // getClass().equals excludes subclasses of DRASyncPairNode, unlike instanceof.
                if (pairs[k].getClass().equals(DRASyncPairNode.class))
                {
                  VolumeTreeNode offlineLocalCopy = ((DRASyncPairNode)pairs[k]).getOfflineLocalCopy();
                  if (offlineLocalCopy != null)
                  {
                    offlineLocalVolumesList.add(offlineLocalCopy);
                    if (offlineLocalCopy.equals(volume))
                    {
                      return true;
                    }
                  }
                }
              }
            }
            if (offlineLocalVolumesList.contains(otherVolumes[j]))
            {
              return true;
            }
          }
        }
      }
      
      return false;
    }
    
    /**
     * Marks the disk as searched, then requires every root volume on it to be an offline local
     * copy on the secondary site. For each such volume, its own disks not yet searched are checked
     * recursively, so the whole group of volumes linked by shared disks must qualify. Example: V1
     * on disk D1, V2 on D1 and D2, V3 on D2: all three must be offline local copies.
     */
    private boolean areAllVolumesOfflineLocals(DirectAccessDeviceNode disk, ArrayList searchedDisks, SiteNode secSite)
    {
      searchedDisks.add(disk);
    
      VolumeTreeNode []diskVolumes = getParentVolumes(disk);
      int i = diskVolumes.length;
      while (i-- > 0)
      {
        if (!isOfflineLocalVolume(diskVolumes[i], secSite))
        {
          return false;
        }
        
        //now we load all the sub-disks and disks of our parents
        ArrayList involvedDisks = getChildrenDiskList(diskVolumes[i]);
        //remove all disk which were searched prior to now
        involvedDisks.removeAll(searchedDisks);
        //now check all involved disk
        int j = involvedDisks.size();
        
        while (j-- > 0)
        {
          DirectAccessDeviceNode disk1 = (DirectAccessDeviceNode)involvedDisks.get(j);
          if (!areAllVolumesOfflineLocals(disk1, searchedDisks, secSite))
          {
            return false;
          }
        }
      }
      
      return true;
    }
    
    /**
     * Returns a new list for each call, so removeAll in the caller does not affect other lookups.
     */
    private ArrayList getChildrenDiskList(VolumeTreeNode volume)
    {
      ArrayList disks = new ArrayList();
      loadChildrenDisk(volume, disks);
      return disks;
    }
    
    /**
     * Collects the disks reachable under a node, adding a sub-disk's parent disk in place of the
     * sub-disk. A node that is exactly a DirectAccessDeviceNode returns at once without adding
     * itself. Exact class tests mean subclasses are descended into like ordinary volumes. A disk
     * can appear more than once when several of its sub-disks are reached.
     */
    private void loadChildrenDisk(VolumeTreeNode volume, ArrayList childrenDisks)
    {
      if (volume.getClass().equals(DirectAccessDeviceNode.class))
      {
        return;
      }
      if (volume.getClass().equals(SubDirectAccessDeviceNode.class))
      {
        childrenDisks.add(((SubDirectAccessDeviceNode)volume).getDirectAccessDeviceParent());
      }
      
      Enumeration e = volume.children();
      while (e.hasMoreElements())
      {
        VolumeTreeNode child = (VolumeTreeNode)e.nextElement();
        if (child.getClass().equals(DirectAccessDeviceNode.class))
        {
          childrenDisks.add(child);
        }
        else if (child.getClass().equals(SubDirectAccessDeviceNode.class))
        {
          childrenDisks.add(((SubDirectAccessDeviceNode)child).getDirectAccessDeviceParent());
        }
        else
        {
          loadChildrenDisk(child, childrenDisks);
        }
      }
    }
    
    /**
     * Returns the distinct root volumes that use a disk. A disk with no sub-disks climbs from the
     * disk itself. With sub-disks, each registered sub-disk node climbs on its own, so a disk
     * split among several volumes yields each root once, with the HashSet removing repeats.
     * Sub-disks with no registered node are skipped.
     */
    private VolumeTreeNode[] getParentVolumes(DirectAccessDeviceNode disk)
    {
      VolumeTreeNode volumeParent;
      HashSet volSet = new HashSet();

      if (!disk.hasSubdisks())
      {
        volumeParent = disk;
        // Climbs while the node is a child of another volume, stopping at the topmost volume.
        while (volumeParent.isChildOfAnotherVolume())
        {
          volumeParent = (VolumeTreeNode)volumeParent.getParent();
        }
        
        volSet.add(volumeParent);
      }
      else
      {
        List splits = disk.getSplits();
        Object subDisk;
        
        int i = splits.size();
        while (i-- > 0)
        {
          subDisk = SystemRootNode.getInstance().getRefByStub((RemoteObject)splits.get(i));
          if (subDisk instanceof VolumeTreeNode)
          {
            volumeParent = (VolumeTreeNode)subDisk;
            
            if (subDisk != null)
            {
              while (volumeParent.isChildOfAnotherVolume())
              {
                volumeParent = (VolumeTreeNode)volumeParent.getParent();
              }
              
              volSet.add(volumeParent);
            }
          }
        }
      }

      VolumeTreeNode[] result = new VolumeTreeNode[volSet.size()];
      volSet.toArray(result);
      
      return result;
    }
    
    /**
     * True when the volume is the offline local copy of an async pair listed by
     * getPairsSecondaryOnSite for the site. Only pairs whose class is exactly DRASyncPairNode are
     * considered.
     */
    private boolean isOfflineLocalVolume(VolumeTreeNode volume, SiteNode secSite)
    {
      DRPairNode[] pairs = SrPairDetailsTableModel.getInstance().getPairsSecondaryOnSite(secSite);
      
      int i = pairs.length;
      while (i-- > 0)
      {//note that we only handle A-SYNC pairs 
        if (pairs[i].getClass().equals(DRASyncPairNode.class))
        {
          VolumeTreeNode offlineLocalCopy = ((DRASyncPairNode)pairs[i]).getOfflineLocalCopy();
          if (offlineLocalCopy != null)
          {
            if (offlineLocalCopy.equals(volume))
            {
              return true;
            }
          }
        }
      }
      
      return false;
    }
  }
}
