/*
 * Client tree node for one remote IdentityName. It holds the display name and the stub of the
 * owning Identity, so elementRemove and the list models can find the parent IdentityNode through
 * SystemRootNode's stub map.
 */
package com.talbenor.nms.client.data.identity;

import com.talbenor.nms.client.ClientLoader;
import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.gui.SrClientBundleKeys;
import com.talbenor.nms.server.logic.identity.Identity;
import com.talbenor.nms.server.logic.identity.IdentityName;
import com.talbenor.nms.server.util.CommKeyClassId;

public class IdentityNameNode extends SrTreeNode<IdentityName, CommKeyClassId> {

	/**
	 * Read once from the client resource bundle when the class loads, and shared by all instances.
	 */
	private static final String IDENTITY_NAME_NODE_TYPE = ClientLoader.BUNDLE.
			getString(SrClientBundleKeys.IDENTITY_NAME_NODE_TYPE);

	// the identity name
	private String name = null;

	private Identity parentStub = null;

	/**
	 * Leaves name and parentStub null. The three-argument constructor is the one
	 * createIdentityNameNode uses.
	 */
	public IdentityNameNode(IdentityName stub) throws java.rmi.RemoteException {
		super(stub, stub.getCommKeyClassId());
	}

	public IdentityNameNode(IdentityName stub, String name, Identity parentStub) throws java.rmi.RemoteException {
		this(stub);
		this.parentStub = parentStub;
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Identity getParentStub() {
		return this.parentStub;
	}

	@Override
	public String type() {
		return IDENTITY_NAME_NODE_TYPE;
	}

	/**
	 * Trims the stored name, so a node displayed this way needs a non-null name.
	 */
	@Override
	public String toString() {
		return name.trim();
	}
}
