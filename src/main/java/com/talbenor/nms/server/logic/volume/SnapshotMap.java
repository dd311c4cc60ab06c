package com.talbenor.nms.server.logic.volume;

import com.talbenor.log.SrLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Maps each source volume to its snapshots; a list never holds the same snapshot twice and, after
 * removals, empty lists are dropped.
 */
class SnapshotMap
{
	private HashMap<VolumeNodeImpl, List<SnapshotVolumeImpl>> snapshotMap = new HashMap<VolumeNodeImpl, List<SnapshotVolumeImpl>>();

	private static SrLogger theLogger = SrLogger.getLogger();

	public SnapshotMap()
	{

	}
	
	public void removeAll()
	{
		snapshotMap.clear();
	}

	/**
	 * Add a snapshot to the storage map in cluster agent's perspective
	 * 
	 * @param sourceVolume
	 * @param snapshotVolume
	 */
	public void addSnapshot(VolumeNodeImpl sourceVolume, SnapshotVolumeImpl snapshotVolume)
	{
		// A snapshot with a null source is never recorded.
		if (null == sourceVolume)
			return;

		List<SnapshotVolumeImpl> snapshotList = null;

		if (snapshotMap.containsKey(sourceVolume))
		{
			snapshotList = snapshotMap.get(sourceVolume);
			if (!snapshotList.contains(snapshotVolume))
				snapshotList.add(snapshotVolume);
			return;
		} else
		{
			snapshotList = new ArrayList<SnapshotVolumeImpl>();
		}

		snapshotList.add(snapshotVolume);
		snapshotMap.put(sourceVolume, snapshotList);
	}

	/**
	 * return the list of snapshots for a specific source volume
	 * 
	 * @param sourceVolume
	 * @return the snapshots of the source volume, or null if it has none
	 */
	public List<SnapshotVolumeImpl> getSnapshotsForSourceVolume(VolumeNodeImpl sourceVolume)
	{
		// Returns the stored list itself, so changes by the caller alter this map.
		return snapshotMap.get(sourceVolume);
	}

	public boolean isSourceOfSnapshot(VolumeNodeImpl sourceVolume)
	{
		return (snapshotMap.containsKey(sourceVolume));
	}

	/**
	 * Remove a snapshot volume from this map.
	 * 
	 * @param snapshotVolume
	 */
	public void removeSnapshot(SnapshotVolumeImpl snapshotVolume)
	{
		VolumeNodeImpl source = snapshotVolume.getSourceVolume();
		if (null == source) // source unknown: remove it from the list holding it
		{
			Iterator i = snapshotMap.keySet().iterator();
			while (i.hasNext())
			{
				Object snapSource = i.next();
				List<SnapshotVolumeImpl> snapList = snapshotMap.get(snapSource);
				if (snapList.remove(snapshotVolume))
				{
					if (snapList.isEmpty())
						i.remove();
					return;
				}
			}
			return;
		}

		if (snapshotMap.containsKey(source))
		{
			List<SnapshotVolumeImpl> sourceEntry = snapshotMap.get(source);
			sourceEntry.remove(snapshotVolume);
			// Dropping the empty list keeps isSourceOfSnapshot false once a source has no
			// snapshots left.
			if (sourceEntry.isEmpty())
			{
				snapshotMap.remove(source);
			}
		}
	}

	public void removeSnapshotBySource(SnapshotVolume snapshotVolume, VolumeNode source)
	{
		if (snapshotMap.containsKey(source))
		{
			List<SnapshotVolumeImpl> sourceEntry = snapshotMap.get(source);
			sourceEntry.remove(snapshotVolume);
			if (sourceEntry.isEmpty())
			{
				snapshotMap.remove(source);
			}
		}
	}

	/**
	 * 
	 * @param snap
	 * @return the volume node, which is the source of the given snapshot.
	 */
	public VolumeNodeImpl getSourceOfSnapshot(SnapshotVolumeImpl snap)
	{
		VolumeNodeImpl source = null;
		// The snapshot's own source is used first; the lists are scanned only when it is null,
		// taking the first match in hash order.
		source = snap.getSourceVolume();
		if (null == source)
		{
			Iterator<VolumeNodeImpl> itr = snapshotMap.keySet().iterator();
			while (itr.hasNext())
			{
				VolumeNodeImpl candidate = itr.next();
				List<SnapshotVolumeImpl> snapsOfSource = snapshotMap.get(candidate);
				if (snapsOfSource.contains(snap))
				{
					source = candidate;
					break;
				}
			}
		}

		return source;
	}
}
