package com.talbenor.nms.client.event;

import com.talbenor.nms.client.data.vswitch.InterfaceTableRowNode;
import com.talbenor.nms.server.RemoteObject;
import com.talbenor.nms.server.util.types.constants.IfJumboMtuConstant;

/**
 * This class holds the information for an interface-table event.
 */
public class InterfaceEvent extends ElementEvent
{
	/**
	 * The alias of the interface.
	 */
	private String alias = null;

	/**
	 * The MTU which was changed.
	 */
	private IfJumboMtuConstant myMtu = null;

	/**
	 * The row information.
	 */
	private InterfaceTableRowNode interfaceRow = null;

	/**
	 * The oper-status of the interface.
	 */
	private String operStatus = null;

	/**
	 * The constructor.
	 */
	public InterfaceEvent(Object source, RemoteObject stub)
	{
		// This constructor leaves the interface row null, so getInterface returns null; alias, mtu
		// and oper-status stay null until their setters are called.
		super(source, stub);
	}

	/**
	 * The constructor.
	 */
	public InterfaceEvent(Object source, InterfaceTableRowNode node)
	{
		// The node must not be null, since its stub is read before the row is stored.
		this(source, node.getStub());
		interfaceRow = node;
	}

	/**
	 * Sets the alias to the given value.
	 */
	public void setAlias(String alias)
	{
		this.alias = alias;
	}

	/**
	 * Returns the alias.
	 */
	public String getAlias()
	{
		return alias;
	}

	/**
	 * Returns the mtu.
	 */
	public IfJumboMtuConstant getJumboMtu()
	{
		// Getter and setter names differ; this returns the value given to setMtu.
		return myMtu;
	}

	/**
	 * Sets the mtu to the given value.
	 */
	public void setMtu(IfJumboMtuConstant aMtu)
	{
		myMtu = aMtu;
	}

	/**
	 * Returns the interface-table-row node.
	 */
	public InterfaceTableRowNode getInterface()
	{
		return interfaceRow;
	}

	/**
	 * Sets the oper-status to the given value.
	 */
	public void setOperStatus(String operStatus)
	{
		this.operStatus = operStatus;
	}

	/**
	 * Returns the oper-status.
	 */
	public String getOperStatus()
	{
		return operStatus;
	}
}
