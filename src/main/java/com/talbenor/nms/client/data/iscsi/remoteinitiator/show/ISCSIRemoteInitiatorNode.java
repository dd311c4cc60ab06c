/*
 * Client-side table row for one remote iSCSI initiator, built around its server stub and parent
 * vswitch, which go to the superclass. The name is fixed when the node is constructed, while the
 * alias and session list can be replaced later. The node owns its session vector and keeps that
 * same instance for its whole life.
 */
package com.talbenor.nms.client.data.iscsi.remoteinitiator.show;

import com.talbenor.nms.client.data.iscsi.session.show.ISCSISessionNode;
import com.talbenor.nms.client.data.vswitch.TableRowNode;
import com.talbenor.nms.server.logic.initiator.ISCSIRemoteInitiator;
import com.talbenor.nms.server.logic.vswitch.VSwitch;

import java.rmi.RemoteException;
import java.util.Vector;

public class ISCSIRemoteInitiatorNode extends TableRowNode<ISCSIRemoteInitiator>{
    private String m_initiatorName;
    private String m_initiatorAlias;
    private Vector m_initiatorSessions = new Vector();

    public ISCSIRemoteInitiatorNode(ISCSIRemoteInitiator i_initiator, VSwitch i_parent, String i_initiatorName) throws RemoteException {
        super(i_initiator, i_parent);
        this.m_initiatorName = i_initiatorName;
    }

    public String type(){
        return "Remote Initiator Node";
    }

    public String getInitiatorName(){
        return this.m_initiatorName;
    }

    public void setInitiatorAlias(String i_alias){
        this.m_initiatorAlias = i_alias;
    }

    public String getInitiatorAlias(){
        return this.m_initiatorAlias;
    }

    /**
     * Copies the elements into the node's own vector, so later edits to the caller's vector do not
     * reach the node; clearing happens first, so a null argument leaves the list empty before
     * addAll throws.
     */
    public void setInitiatorSessions(Vector i_sessions){
        this.m_initiatorSessions.clear();
        this.m_initiatorSessions.addAll(i_sessions);
    }

    /**
     * Matches by stub equality, not node identity, so a different node object for the same server
     * session still matches; only the first match is removed, and the immediate return keeps the
     * index loop from running over the shrunken vector.
     */
    public void removeInitiatorSessions(ISCSISessionNode isessionNode){
        for(int i=0; i<m_initiatorSessions.size() ; ++i){
            ISCSISessionNode temp = (ISCSISessionNode) m_initiatorSessions.get(i);
            if(temp.getStub().equals(isessionNode.getStub())){
                // this is the statement that removes the session from vector
                m_initiatorSessions.remove(temp);
                return;
            }
        }
    }

    /**
     * Returns the live internal vector, so callers that modify it change this node.
     */
    public Vector getInitiatorSessions(){
        return this.m_initiatorSessions;
    }

    public String toString(){
        return type();
    }
}
