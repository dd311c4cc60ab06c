package com.talbenor.nms.client.event.dr;

import com.talbenor.nms.client.data.dr.pit.DRPiTNode;
import com.talbenor.nms.client.data.dr.pit.PiTContainer;

import java.util.EventObject;

/**
 * A DRPiTEvent is fired when a specific PiT is either created,
 * changed or removed.
 */
public class DRPiTEvent extends EventObject
{
	private DRPiTNode m_pit;
	private PiTContainer m_pitParent;
	
	/**
	 * Leaves the parent container null, so getPiTParent derives it from this node.
	 */
	public DRPiTEvent(Object source, DRPiTNode node)
	{
	    super(source);
	    m_pit = node;
	}
	
	/**
	 * Leaves the PiT node null, so getDRPiTNode returns null for events built this way.
	 */
	public DRPiTEvent(Object source, PiTContainer pitParent)
	{
	    super(source);
	    m_pitParent = pitParent;
	}
	
	public DRPiTNode getDRPiTNode()
	{
		return m_pit;
	}
	
	/**
	 * Falls back to the node's parent when no container was given. If both are null, this throws
	 * NullPointerException.
	 */
	public PiTContainer getPiTParent()
	{		
		return m_pitParent != null ? m_pitParent : m_pit.getParentNode();
	}
}
