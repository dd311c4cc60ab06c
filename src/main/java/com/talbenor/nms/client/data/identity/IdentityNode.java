/*
 * Client tree node for one remote Identity. It holds alias, description and purpose, plus vectors
 * of its IdentityNameNode and CredentialsNode children, which managers change through the add and
 * remove methods. compareTo orders nodes by alias, and isDisplayed decides, from alias and
 * purpose, whether the identity is shown in tables such as the available-identities list.
 */
package com.talbenor.nms.client.data.identity;

import com.talbenor.nms.client.data.SrTreeNode;
import com.talbenor.nms.client.data.identity.auth.CredentialsNode;
import com.talbenor.nms.client.gui.ClientImageObject;
import com.talbenor.nms.server.logic.identity.Identity;
import com.talbenor.nms.server.util.CommKeyClassId;
import com.talbenor.nms.server.util.types.constants.IdentityPurposeConstant;

import java.rmi.RemoteException;
import java.util.Vector;

public class IdentityNode extends SrTreeNode<Identity, CommKeyClassId> implements Comparable
{
    private String          alias;
    private String          description;
    /**
     * Neither vector is guarded against duplicates; addName appends even if the node is already
     * present.
     */
    private Vector          names = new Vector();       // names in use
    private Vector          credentials = new Vector(); // credentials in use
    private IdentityPurposeConstant m_purpose;  // the identity's purpose

    public IdentityNode(Identity stub) throws java.rmi.RemoteException {
        super(stub, stub.getCommKeyClassId());
        initNodeIcon();
    }

    public IdentityNode(Identity stub, String alias, String description, IdentityPurposeConstant purpose) throws RemoteException {
        this(stub);
        setAlias(alias);
        this.description = description;
        this.m_purpose = purpose;
    initNodeIcon();
    }

    private void initNodeIcon() {
        setNodeIcon(ClientImageObject.IDENTITIES);
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setPurpose(IdentityPurposeConstant purpose) {
        this.m_purpose =purpose;
    }

    public IdentityPurposeConstant getPurpose() {
        return m_purpose;
    }

    /**
     * Returns the live vector, not a copy, so callers see and share later addName and removeName
     * changes.
     */
    public Vector getNames() {
        return this.names;
    }

    public Vector getCredentials() {
        return credentials;
    }

    public void addName(IdentityNameNode name) {
        this.names.addElement(name);
    }

    /**
     * Removes the first element equal to the given node, and does nothing if none is present.
     */
    public void removeName(IdentityNameNode identityNameNode) {
        this.names.remove(identityNameNode);
    }

    public void addCredentials(CredentialsNode credNode) {
        this.credentials.addElement(credNode);
    }

    public void removeCredenrials(CredentialsNode credNode) {
        this.credentials.remove(credNode);
    }

    public String type() {
        return "Host Group";
    }

    /**
     * Needs a non-null alias, as does compareTo, and the result drops surrounding spaces from the
     * alias.
     */
    public String toString() {
    	return alias.trim();
    }

    /**
     * Compares aliases lexicographically; for example, "alpha" against "beta" gives a negative
     * value. Any object that is not an IdentityNode yields Integer.MIN_VALUE.
     */
    public int compareTo(Object o) {
        int answer = Integer.MIN_VALUE;
        if (o instanceof IdentityNode) {
            IdentityNode comp2 = (IdentityNode)o;
            String val1 = this.getAlias();
            answer = val1.compareTo(comp2.getAlias());
        }
        return answer;
    }

    /**
     * Hidden when the alias is "DEF_ALL" or starts with "SELF" or "DR". Also hidden when the
     * purpose is REMOTE_INITIATOR_DR, LOCAL_INITIATOR or REMOTE_TARGET, or the purpose is UNKNOWN
     * and the alias starts with REMOTE_INITIATOR_DR's description name. For example, alias "hostA"
     * with any other purpose is shown. Alias and purpose must both be non-null.
     */
    public boolean isDisplayed() {
        return !getAlias().equals("DEF_ALL") &&
                !getAlias().startsWith("SELF") &&
                !getAlias().startsWith("DR") &&
                !getPurpose().equals(IdentityPurposeConstant.REMOTE_INITIATOR_DR) &&
                (!getPurpose().equals(IdentityPurposeConstant.UNKNOWN) || !getAlias().startsWith(IdentityPurposeConstant.REMOTE_INITIATOR_DR.getDescriptionName())) &&
                !getPurpose().equals(IdentityPurposeConstant.LOCAL_INITIATOR) &&
                !getPurpose().equals(IdentityPurposeConstant.REMOTE_TARGET);
    }
}
