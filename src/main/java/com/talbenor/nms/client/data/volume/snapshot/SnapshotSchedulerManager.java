/*
 * Keeps the client's record of snapshot schedulers, grouped by cluster, and tells
 * SnapshotSchedulerListeners when one is created, changed or removed. Nodes are built from server
 * parameter maps in two ways: in bulk through readDataFromServer, and one at a time through the
 * create, change and remove communication events. Two structures must stay in step: the
 * cluster-to-list map here, and the stub-to-node lookup in SystemRootNode. addSnapshotScheduler
 * and removeSnapshotScheduler update both. Change and remove events find their node through the
 * stub lookup. A node's cluster is found by scanning the map, and a volume's scheduler is found by
 * comparing source volume IDs.
 */
package com.talbenor.nms.client.data.volume.snapshot;

import com.talbenor.log.SrLogCategories;
import com.talbenor.log.SrLogger;
import com.talbenor.nms.client.comm.CommunicationEvent;
import com.talbenor.nms.client.data.ElementManager;
import com.talbenor.nms.client.data.Manager;
import com.talbenor.nms.client.data.SystemRootNode;
import com.talbenor.nms.client.data.cluster.ClusterNode;
import com.talbenor.nms.client.data.volume.SnapshotVolumeNode;
import com.talbenor.nms.client.data.volume.VolumeManager;
import com.talbenor.nms.client.data.volume.VolumeTreeNode;
import com.talbenor.nms.client.event.volume.snapshot.SnapshotSchedulerEvent;
import com.talbenor.nms.client.event.volume.snapshot.SnapshotSchedulerListener;
import com.talbenor.nms.server.logic.ClientParameterCode;
import com.talbenor.nms.server.logic.IllegalValueException;
import com.talbenor.nms.server.logic.volume.snapshot.SnapshotScheduler;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.SnapshotSchedulerStateConstant;
import com.talbenor.util.SrEventListenerManager;
import com.talbenor.util.Util;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SnapshotSchedulerManager extends ElementManager {

    private static SrLogger theLogger = SrLogger.getLogger();

    /**
     * Created eagerly when the class loads; the private constructor makes getInstance the only way
     * to reach it.
     */
    private static SnapshotSchedulerManager theInstance = new SnapshotSchedulerManager();

    /**
     * A cluster appears as a key only while it has at least one scheduler. Lists are created on
     * the first add and the key is dropped when its list becomes empty, so a null list counts as a
     * broken state.
     */
    private HashMap<ClusterNode, ArrayList<SnapshotSchedulerNode>> myClusterToSchedulersMap;

	{
		myClusterToSchedulersMap = new HashMap<ClusterNode, ArrayList<SnapshotSchedulerNode>>();
	}

    //Informers:
    SrEventListenerManager.Informer mySnapshotSchedulerRemovedInformer = new SrEventListenerManager.Informer<SnapshotSchedulerListener, SnapshotSchedulerEvent>() {
        public void inform(SnapshotSchedulerListener listener, SnapshotSchedulerEvent aEvent) {
            listener.snapshotSchedulerRemoved(aEvent);
        }
    };

    SrEventListenerManager.Informer mySnapshotSchedulerCreatedInformer = new SrEventListenerManager.Informer<SnapshotSchedulerListener, SnapshotSchedulerEvent>() {
        public void inform(SnapshotSchedulerListener listener, SnapshotSchedulerEvent aEvent) {
            listener.snapshotSchedulerCreated(aEvent);
        }
    };

    SrEventListenerManager.Informer mySnapshotSchedulerChangedInformer = new SrEventListenerManager.Informer<SnapshotSchedulerListener, SnapshotSchedulerEvent>() {
        public void inform(SnapshotSchedulerListener listener, SnapshotSchedulerEvent aEvent) {
            listener.snapshotSchedulerChanged(aEvent);
        }
    };

    private SnapshotSchedulerManager() {
    }

    public static SnapshotSchedulerManager getInstance() {
        return theInstance;
    }

    /**
     * Registers on the listener manager inherited from ElementManager, which the three fire
     * methods use.
     */
    public void addSnapshotSchedulerListener(SnapshotSchedulerListener aListener) {
        m_listeners.add(aListener);
    }

    public void removeSnapshotSchedulerListener(SnapshotSchedulerListener aListener) {
        m_listeners.remove(aListener);
    }

	/**
	 * Works on the copy from getSnapshotSchedulers, so a cluster with no list gives false.
	 * Matching uses the node's equals.
	 */
	private boolean isSchedulerExists(ClusterNode aCluster, SnapshotSchedulerNode aScheduler) {
		Util.validateInputNotNull(aCluster, "ClusterNode");

		List<SnapshotSchedulerNode> schedulers = getSnapshotSchedulers(aCluster);
		return schedulers.contains(aScheduler);
	}

	/**
	 * A node already in the cluster's list causes an IllegalArgumentException, which elementCreate
	 * and readDataFromServer do not catch.
	 */
	private void addSnapshotScheduler(ClusterNode aCluster, SnapshotSchedulerNode aSnapshotSchedulerNode) {
		Util.validateInputNotNull(aCluster, "ClusterNode");
		Util.validateInputNotNull(aSnapshotSchedulerNode, "Snapshot Scheduler");

		if (isSchedulerExists(aCluster, aSnapshotSchedulerNode)) {
			throw new IllegalArgumentException("Snapshot scheduler " + aSnapshotSchedulerNode + " already exists");
		}

		ArrayList<SnapshotSchedulerNode> schedulers = myClusterToSchedulersMap.get(aCluster);
		if (schedulers == null) {
			schedulers = new ArrayList<SnapshotSchedulerNode>();
			myClusterToSchedulersMap.put(aCluster, schedulers);
		}

		// Registering the stub is what lets elementChanged and elementRemove find this node later;
		// without it their lookups return null and the events are ignored.
		SystemRootNode.getInstance().putRefAndStub(aSnapshotSchedulerNode.getStub(), aSnapshotSchedulerNode);
		schedulers.add(aSnapshotSchedulerNode);
	}

    @Override
    public void elementRemove(CommunicationEvent e) {
        super.elementRemove(e);

        SnapshotScheduler snapshotSchedulerStub = (SnapshotScheduler) e.getElement();
        SnapshotSchedulerNode snapshotSchedulerNode = (SnapshotSchedulerNode) SystemRootNode.getInstance().getRefByStub(snapshotSchedulerStub);
		if (snapshotSchedulerNode == null) {
            return;
        }

        theLogger.trace(
                SrLogCategories.INFORMATIVE,
                new Object[]{"SnapshotSchedulerManager: snapshot scheduler removed: ", snapshotSchedulerNode}
        );

        // Scans the map. A node that is registered in SystemRootNode but in no list gives null,
        // which then reaches removeSnapshotScheduler's null check.
        ClusterNode cluster = getSnapshotSchedulerCluster(snapshotSchedulerNode);
        removeSnapshotScheduler(snapshotSchedulerNode, cluster);

        fireSnapshotSchedulerRemoved(snapshotSchedulerNode, cluster);
    }

	/**
	 * Unregisters the stub from SystemRootNode and Manager before touching the list, so the
	 * lookups stop even when the cluster has no list. An emptied list is removed to keep the map's
	 * rule that keys have non-empty lists.
	 */
	private void removeSnapshotScheduler(SnapshotSchedulerNode aSnapshotScheduler, ClusterNode aCluster) {
		Util.validateInputNotNull(aCluster, "ClusterNode");
		Util.validateInputNotNull(aSnapshotScheduler, "Snapshot Scheduler");

		SystemRootNode.getInstance().removeRefAndIdByStub(aSnapshotScheduler.getStub());
		Manager.removeStubAndId(aSnapshotScheduler);

		ArrayList<SnapshotSchedulerNode> schedulers = myClusterToSchedulersMap.get(aCluster);
		if (schedulers == null) {
			return;
		}

		schedulers.remove(aSnapshotScheduler);
		if (schedulers.isEmpty()) {
			myClusterToSchedulersMap.remove(aCluster);
		}
	}

	/**
	 * Linear scan over clusters; returns the first cluster whose list contains the node, or null
	 * if none does.
	 */
	private ClusterNode getSnapshotSchedulerCluster(SnapshotSchedulerNode aSnapshotSchedulerNode) {
		for (ClusterNode cluster : myClusterToSchedulersMap.keySet()) {
			ArrayList<SnapshotSchedulerNode> schedulers = myClusterToSchedulersMap.get(cluster);
			if (schedulers == null) {
				throw new IllegalStateException("The mapping contains null for cluster: " + cluster);
			}

			if (schedulers.contains(aSnapshotSchedulerNode)) {
				return cluster;
			}
		}

		return null;
	}

	/**
	 * Returns a new list, so callers can change it without affecting the map. An unknown cluster
	 * gives an empty list.
	 */
	public List<SnapshotSchedulerNode> getSnapshotSchedulers(ClusterNode aCluster) {
		Util.validateInputNotNull(aCluster, "Cluster");
		ArrayList<SnapshotSchedulerNode> retSchedulers = new ArrayList<SnapshotSchedulerNode>();
		ArrayList<SnapshotSchedulerNode> schedulers = myClusterToSchedulersMap.get(aCluster);
		if (schedulers != null) {
			retSchedulers.addAll(schedulers);
		}

		return retSchedulers;
	}

    @Override
    protected Object discoverElement() {
        return null;
    }

    @Override
    public void elementChanged(CommunicationEvent e) {
        SnapshotScheduler stub = (SnapshotScheduler) e.getElement();

        SnapshotSchedulerNode scheduler = (SnapshotSchedulerNode)
                SystemRootNode.getInstance().getRefByStub(stub);
		if (scheduler == null) {
            return;
        }

		HashMap params = getParameterList(e);

		BigInteger period = (BigInteger) params.get(ClientParameterCode.SNAPSHOT_SCHEDULER_PERIOD);
		Long startAt = (Long) params.get(ClientParameterCode.SNAPSHOT_SCHEDULER_START_AT);
		BigInteger snapCount = (BigInteger) params.get(ClientParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT);
		SnapshotSchedulerStateConstant state = (SnapshotSchedulerStateConstant) params.get(ClientParameterCode.SNAPSHOT_SCHEDULER_STATE);
		BigInteger snapshotSize = (BigInteger) params.get(ClientParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE);

        if (period != null) {
            scheduler.setPeriodSeconds(period);
        }

        if (startAt != null) {
            scheduler.setStartAt(startAt);
        }

        if (snapCount != null) {
            // BigInteger.intValue keeps only the low 32 bits, so a count beyond the int range
            // wraps instead of failing.
            scheduler.setSnapCount(snapCount.intValue());
        }

        if (state != null) {
            scheduler.setState(state);
        }

        if (snapshotSize != null) {
            scheduler.setSnapshotsSize(snapshotSize);
        }

        // The cluster comes from the event, not from the map.
        ClusterNode cluster = e.getClusterNode();
        fireSnapshotSchedulerChanged(scheduler, cluster);
    }

    @Override
    public void elementCreate(CommunicationEvent e) {
        SnapshotScheduler stub = (SnapshotScheduler) e.getElement();
        HashMap params = getParameterList(e);

        SnapshotSchedulerNode snapshotSchedulerNode = null;
        try {
            snapshotSchedulerNode = createSnapshotSchedulerNode(stub, params);
        } catch (RemoteException ex) {
            theLogger.error(
                    SrLogCategories.CLIENT_SERVER_INTERFACE,
                    ex,
                    new Object[0]
            );
            return;
        }

        ClusterNode cluster = e.getClusterNode();

        if (snapshotSchedulerNode != null && cluster != null) {
			addSnapshotScheduler(cluster, snapshotSchedulerNode);

			fireSnapshotSchedulerCreated(snapshotSchedulerNode, cluster);
        }
    }

    private void fireSnapshotSchedulerCreated(SnapshotSchedulerNode aScheduler, ClusterNode aCluster) {
        // Each event carries this manager as its source plus the scheduler.
        SnapshotSchedulerEvent event = new SnapshotSchedulerEvent(this, aScheduler);
        m_listeners.fireEvent(SnapshotSchedulerListener.class, event, mySnapshotSchedulerCreatedInformer);
    }

    private void fireSnapshotSchedulerRemoved(SnapshotSchedulerNode aScheduler, ClusterNode aCluster) {
        SnapshotSchedulerEvent event = new SnapshotSchedulerEvent(this, aScheduler);
        m_listeners.fireEvent(SnapshotSchedulerListener.class, event, mySnapshotSchedulerRemovedInformer);
    }

    private void fireSnapshotSchedulerChanged(SnapshotSchedulerNode aScheduler, ClusterNode aCluster) {
        SnapshotSchedulerEvent event = new SnapshotSchedulerEvent(this, aScheduler);
        m_listeners.fireEvent(SnapshotSchedulerListener.class, event, mySnapshotSchedulerChangedInformer);
    }

    /**
     * Unlike elementChanged, creation needs all six parameters. If any one is missing, the error
     * is logged with a fresh IllegalStateException as the cause and null is returned, so callers
     * must check for null.
     */
    private SnapshotSchedulerNode createSnapshotSchedulerNode(
            SnapshotScheduler aStub, HashMap aParams) throws RemoteException {
        BigInteger period = (BigInteger) aParams.get(ClientParameterCode.SNAPSHOT_SCHEDULER_PERIOD);
        Long startAt = (Long) aParams.get(ClientParameterCode.SNAPSHOT_SCHEDULER_START_AT);
        BigInteger snapCount = (BigInteger) aParams.get(ClientParameterCode.SNAPSHOT_SCHEDULER_SNAP_COUNT);
        CommKeyClassId sourceVolume = (CommKeyClassId) aParams.get(ClientParameterCode.SNAPSHOT_VOLUME_SOURCE);
        SnapshotSchedulerStateConstant state = (SnapshotSchedulerStateConstant) aParams.get(ClientParameterCode.SNAPSHOT_SCHEDULER_STATE);
        BigInteger snapshotSize = (BigInteger) aParams.get(ClientParameterCode.SNAPSHOT_SCHEDULER_SNAPSHOT_SIZE);
        if (period == null
                || startAt == null
                || snapCount == null
                || sourceVolume == null
                || state == null
                || snapshotSize == null) {
            theLogger.error(
                    SrLogCategories.ILLEGAL_ARGUMENT,
                    new IllegalStateException(),
                    new Object[]{"The snapshot scheduler stub = ", aStub,
                            " with params ", aParams, " received with empty or missing elements."}
            );

            return null;
        }

		// The constructor asks the stub for its key remotely, which is where the declared
		// RemoteException comes from.
		SnapshotSchedulerNode scheduler = new SnapshotSchedulerNode(aStub);

		scheduler.setPeriodSeconds(period);
		scheduler.setStartAt(startAt);
		scheduler.setSnapCount(snapCount.intValue());
		scheduler.setSourceVolumeId(sourceVolume);
		scheduler.setState(state);
		scheduler.setSnapshotsSize(snapshotSize);

        return scheduler;
    }

    /**
     * Makes one remote call to list the cluster's schedulers, then one more per stub for its
     * parameters. A RemoteException or IllegalValueException ends the loop at that stub, and
     * schedulers added before it stay registered. Stubs with incomplete parameters are skipped.
     */
    public void readDataFromServer(ClusterNode aCluster) {
        try {
			for (SnapshotScheduler stub : aCluster.getStub().getSnapshotSchedulers()) {
				HashMap params = stub.getClientParameterList();

                SnapshotSchedulerNode curSchedNode = createSnapshotSchedulerNode(stub, params);
                if (curSchedNode != null) {
					addSnapshotScheduler(aCluster, curSchedNode);
                }
            }
        } catch (RemoteException e) {
            theLogger.error(
                    SrLogCategories.CLIENT_SERVER_INTERFACE,
                    new Object[]{e.getMessage()}
            );
        } catch (IllegalValueException e) {
            theLogger.error(
                    SrLogCategories.CLIENT_SERVER_INTERFACE,
                    new Object[]{e.getMessage()}
            );
        }
    }

    public void readDataFromServer() {
        // Reads each cluster known to SystemRootNode in turn; a failure in one cluster is logged
        // inside the call and does not stop the others.
        for (ClusterNode cluster : SystemRootNode.getInstance().getClusterNodes()) {
            readDataFromServer(cluster);
		}
	}

	/**
	 * The map entry is detached first. removeSnapshotScheduler then finds no list for the cluster
	 * and returns right after unregistering each stub, so the list being iterated is never
	 * modified. No removal events are fired.
	 */
	public void removeSnapshotSchedulers(ClusterNode aCluster) {
		ArrayList<SnapshotSchedulerNode> snapshotSchedulers = myClusterToSchedulersMap.remove(aCluster);
		if (snapshotSchedulers == null) {
			return;
		}

		for (SnapshotSchedulerNode node : snapshotSchedulers) {
            removeSnapshotScheduler(node, aCluster);
		}
	}

	/**
	 * Returns the first scheduler in any cluster whose source ID matches the volume's identifier,
	 * or null. HashMap iteration order is unspecified, so if several match, which one is returned
	 * is not defined.
	 */
	public SnapshotSchedulerNode getSnapshotSchedulerOfSource(VolumeTreeNode aVolumeNode) {
		Util.validateInputNotNull(aVolumeNode, "Volume node");

		for (ArrayList<SnapshotSchedulerNode> currSchedulerList : myClusterToSchedulersMap.values()) {
			for (SnapshotSchedulerNode currScheduler : currSchedulerList) {
				if (Util.equals(currScheduler.getSourceVolumeId(), aVolumeNode.getIdentifier())) {
					return currScheduler;
				}
			}
		}

		return null;
	}

	/**
	 * Only scheduled snapshots have a scheduler; others give null. A scheduled snapshot without a
	 * source volume is treated as an illegal state.
	 */
	public SnapshotSchedulerNode getSchedulerOfSnapshot(SnapshotVolumeNode aSnapshot) {
		Util.validateInputNotNull(aSnapshot, "Snapshot volume");

		if (aSnapshot.isScheduled()) {
			VolumeTreeNode sourceVolume = aSnapshot.getSourceVolume();
			if (sourceVolume == null) {
				throw new IllegalStateException("The snapshot " + aSnapshot + " has no source volume");
			}

			return getSnapshotSchedulerOfSource(sourceVolume);
		}

		return null;
	}

	/**
	 * Throws if the scheduler is not listed under any cluster, for example after its removal. The
	 * list returned for the source is then filtered in place through its iterator, so that
	 * unscheduled snapshots are dropped.
	 */
	public List<SnapshotVolumeNode> getSchedulerSnapshots(SnapshotSchedulerNode aSchedulerNode) {
		Util.validateInputNotNull(aSchedulerNode, "Scheduler Node");

		ClusterNode cluster = getSnapshotSchedulerCluster(aSchedulerNode);
		if (cluster == null) {
			throw new IllegalStateException("No cluster found for Snapshot Scheduler - " + aSchedulerNode);
		}

		List<SnapshotVolumeNode> allSnapshots = VolumeManager.getInstance().getClusterSnapshotMap().getSnapshotsForSource(
				cluster, aSchedulerNode.getSourceVolume());

		Iterator<SnapshotVolumeNode> i = allSnapshots.iterator();
		while (i.hasNext()) {
			SnapshotVolumeNode curSnapshot = i.next();
			if (!curSnapshot.isScheduled()) {
                i.remove();
			}
        }

        return allSnapshots;
    }
}
