/*
 * Records which snapshot volumes belong to which source volume, keeping a separate SnapshotMap for
 * each VSwitchImpl. Overloads that take a switch consult only that switch's map and return null,
 * false or nothing when the switch has no map. Overloads without a switch scan every map. Maps are
 * created lazily by addSnapshot and leave mySnapshotMaps only through removeAll().
 */
package com.talbenor.nms.server.logic.volume;

import com.talbenor.log.SrLogger;
import com.talbenor.nms.server.logic.vswitch.VSwitch;
import com.talbenor.nms.server.logic.vswitch.VSwitchImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SnapshotManager
{
	/**
	 * Maps a switch to its source-to-snapshots map and is package-visible.
	 */
	HashMap<VSwitchImpl, SnapshotMap> mySnapshotMaps;
	private static SrLogger theLogger = SrLogger.getLogger();

	public SnapshotManager()
	{
		mySnapshotMaps = new HashMap<VSwitchImpl, SnapshotMap>();
	}

	/**
	 * Creates the switch's map on first use. SnapshotMap ignores a null source and skips a
	 * snapshot already listed under that source.
	 */
	public void addSnapshot(VolumeNodeImpl source, SnapshotVolumeImpl snapshot,
			VSwitchImpl vSwitch)
	{
		SnapshotMap map = mySnapshotMaps.get(vSwitch);
		if (null == map)
		{
			SnapshotMap newMap = new SnapshotMap();
			mySnapshotMaps.put(vSwitch, newMap);
			map = newMap;
		}
		map.addSnapshot(source, snapshot);
	}

	/**
	 * Returns SnapshotMap's own list rather than a copy, so changes to it alter the stored
	 * mapping. The result is null if the switch or the source is unknown.
	 */
	public List<SnapshotVolumeImpl> getSnapshotsForSourceVolume(
			VolumeNodeImpl sourceVolume, VSwitchImpl vSwitch)
	{
		SnapshotMap map = mySnapshotMaps.get(vSwitch);
		if (null == map)
			return null;
		return map.getSnapshotsForSourceVolume(sourceVolume);
	}

	/**
	 * Merges the lists from all switches and never returns null. Duplicates are dropped with
	 * contains, so a snapshot held under this source on two switches appears once.
	 */
	public List<SnapshotVolumeImpl> getSnapshotsForSourceVolume(
			VolumeNodeImpl sourceVolume)
	{
		List<SnapshotVolumeImpl> retVal = new ArrayList<SnapshotVolumeImpl>();
		Iterator itr = mySnapshotMaps.keySet().iterator();
		while (itr.hasNext())
		{
			SnapshotMap map = mySnapshotMaps.get(itr.next());
			List<SnapshotVolumeImpl> snaps = map
					.getSnapshotsForSourceVolume(sourceVolume);
			if (null != snaps)
			{
				for (SnapshotVolumeImpl snap : snaps)
				{
					if (!retVal.contains(snap))
						retVal.add(snap);
				}
			}
		}
		return retVal;
	}

	public boolean isSourceOfSnapshot(VolumeNodeImpl sourceVolume,
			VSwitch vSwitch)
	{
		SnapshotMap map = mySnapshotMaps.get(vSwitch);
		if (null == map)
			return false;
		return map.isSourceOfSnapshot(sourceVolume);
	}

	/**
	 * Once retVal is true, the || short-circuits further isSourceOfSnapshot calls, but the loop
	 * still walks the remaining keys.
	 */
	public boolean isSourceOfSnapshot(VolumeNodeImpl sourceVolume)
	{
		boolean retVal = false;
		Iterator itr = mySnapshotMaps.keySet().iterator();
		while (itr.hasNext())
		{
			SnapshotMap map = mySnapshotMaps.get(itr.next());
			retVal = retVal || map.isSourceOfSnapshot(sourceVolume);
		}
		return retVal;
	}

	public void removeAll()
	{
		mySnapshotMaps.clear();
	}

	/**
	 * Only empties this switch's map and keeps its entry, so a later addSnapshot for the switch
	 * reuses the same SnapshotMap.
	 */
	public void removeAll(VSwitch vSwitch)
	{
		SnapshotMap map = mySnapshotMaps.get(vSwitch);
		if (null != map)
			map.removeAll();
	}

	/**
	 * SnapshotMap first asks the snapshot for its own source and scans its lists only when that
	 * source is null.
	 */
	public void removeSnapshot(SnapshotVolumeImpl snapshotVolume, VSwitchImpl vSwitch)
	{
		SnapshotMap map = mySnapshotMaps.get(vSwitch);
		if (null != map)
			map.removeSnapshot(snapshotVolume);
	}

	public void removeSnapshot(SnapshotVolumeImpl snapshotVolume)
	{
		Iterator itr = mySnapshotMaps.keySet().iterator();
		while (itr.hasNext())
		{
			SnapshotMap map = mySnapshotMaps.get(itr.next());
			map.removeSnapshot(snapshotVolume);
		}
	}

	/**
	 * Removes the snapshot under the given source instead of the one the snapshot reports.
	 */
	public void removeSnapshotBySource(SnapshotVolumeImpl snapshotVolume, VolumeNodeImpl source,
			VSwitch vSwitch)
	{
		SnapshotMap map = mySnapshotMaps.get(vSwitch);
		if (null != map)
			map.removeSnapshotBySource(snapshotVolume, source);
	}

	public void removeSnapshotBySource(SnapshotVolume snapshotVolume, VolumeNode source)
	{
		Iterator itr = mySnapshotMaps.keySet().iterator();
		while (itr.hasNext())
		{
			SnapshotMap map = mySnapshotMaps.get(itr.next());
			map.removeSnapshotBySource(snapshotVolume, source);
		}
	}

	/**
	 * Returns the first non-null answer in HashMap iteration order. A snapshot that reports its
	 * own source yields that source from whichever map is asked first, even if that map never held
	 * it.
	 */
	public VolumeNode getSourceOfSnapshot(SnapshotVolumeImpl snap)
	{
		VolumeNodeImpl source = null;
		Iterator itr = mySnapshotMaps.keySet().iterator();
		while (itr.hasNext())
		{
			SnapshotMap map = mySnapshotMaps.get(itr.next());
			source = map.getSourceOfSnapshot(snap);
			if (null != source)
				break;
		}
		return source;
	}

	public VolumeNodeImpl getSourceOfSnapshot(SnapshotVolumeImpl snap, VSwitchImpl vSwitch)
	{
		SnapshotMap map = mySnapshotMaps.get(vSwitch);
		if (null != map)
			return map.getSourceOfSnapshot(snap);
		return null;
	}
}
